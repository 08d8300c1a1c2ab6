/*
 * A clickable text span that draws in a fixed colour and passes each tap to an optional listener.
 * setAgreementLinks uses two of these spans.
 */
package app.util;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ClickableLinkSpan extends ClickableSpan {

    public OnLinkClickListener listener;

    /**
     * Underlining is off by default, unlike in a plain ClickableSpan.
     */
    public boolean underlined = false;

    public boolean bold = false;

    public final int color;


    public ClickableLinkSpan(int itemColor) {
        this.color = itemColor;
    }

    public void setListener(OnLinkClickListener listener) {
        this.listener = listener;
    }


    public void setUnderlined(boolean underlined) {
        this.underlined = underlined;
    }

    @Override
    public void onClick(View widget) {
        // A tap with no listener set does nothing.
        OnLinkClickListener listener = this.listener;
        if (listener != null) {
            listener.onLinkClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super first applies the theme's link colour and underline. The lines after it replace
        // both, choose a bold or normal typeface, and remove any shadow.
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(underlined);
        ds.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        ds.clearShadowLayer();
    }

    public interface OnLinkClickListener {
        void onLinkClick();
    }
}
