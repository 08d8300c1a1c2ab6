package app.ui.badge;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Fluent builder for a popup bubble. Every setter returns the builder, so calls can be chained.
 */
public interface PopupBuilder {
    /**
     * Receives user interaction with a popup made by this builder.
     */
    public interface ClickCallback {
        /**
         * a user action has been taken on the popup bubble
         *
         * @param messageId number passed along with the event
         * @param popup builder the user interacted with
         * @param view which is clicked
         */
        public void onClick(int messageId, PopupBuilder popup, View view);
    }

    /**
     * set a text message for the popup bubble
     *
     * @param text text to display within the bubble
     * @return builder pattern object for chaining
     */
    public PopupBuilder setText(String text);

    /**
     * set an icon for the bubble
     *
     * @param drawable icon to draw
     * @param animate if true, animate icon appearance
     * @return builder pattern object for chaining
     */
    public PopupBuilder setIcon(Drawable drawable, boolean animate);

    /**
     * Sets the bubble rotation in degrees. If animate is true, the change is animated. Returns the
     * builder for chaining.
     */
    public PopupBuilder setRotation(float degrees, boolean animate);

    /**
     * set a text color of the popup
     *
     * @param color for text rendering
     * @return builder pattern object for chaining
     */
    public PopupBuilder setColor(int color);

    /**
     * set a background color of the popup
     *
     * @param color for background color rendering
     * @return builder pattern object for chaining
     */
    public PopupBuilder setBackgroundColor(int color);

    /**
     * set the size to scale the popup
     *
     * @param size scale factor
     * @param animate if true, animate bubble size changes
     * @return builder pattern object for chaining
     */
    public PopupBuilder setScale(float size, boolean animate);

    /**
     * set the border of the popup
     *
     * @return builder pattern object for chaining
     */
    public PopupBuilder setBorder(int size, float color, boolean animate);

    /**
     * set the offset of the popup
     *
     * @return builder pattern object for chaining
     */
    public PopupBuilder setOffset(float xPx, float yPx, boolean animate);

    /**
     * set the gravity of the popup
     *
     * @param gravity the gravity
     * @return builder pattern object for chaining
     */
    public PopupBuilder setGravity(int gravity);

    /**
     * set the margin of the popup
     *
     * @param margin the margin
     * @return builder pattern object for chaining
     */
    public PopupBuilder setMargin(int margin);

    /**
     * set a listener called on click events
     *
     * @param cb will be called upon user interaction
     * @return builder pattern object for chaining
     */
    public PopupBuilder setClickCallback(ClickCallback cb);

    /**
     * set whether the popup is dismissible
     *
     * @return builder pattern object for chaining
     */
    public PopupBuilder setDismissible(boolean dismissible);

    /**
     * set whether the popup is cancelable
     *
     * @return builder pattern object for chaining
     */
    public PopupBuilder setCancelable(boolean cancelable);
}
