/*
 * The icon lives as the right compound drawable and is added or removed, so its presence in
 * getCompoundDrawables doubles as the visibility flag that onTouchEvent checks. Visibility is
 * recomputed on focus changes in onFocusChanged and on text changes in the TextWatcher. The
 * watcher acts only while the hasFocus field is true, so text set from code into an unfocused
 * field leaves the icon hidden.
 */
package view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText with a clear icon at its right end: the icon shows while the field has focus and text;
 * a tap on it empties the field and calls the CustomDeletedCallback. The icon is the layout's
 * drawableRight/End, else the framework's clear icon.
 */
public class ClearEditText extends EditText {
    public Drawable clearDrawable;
    public boolean hasFocus;
    public CustomDeletedCallback deletedCallback;

    public interface CustomDeletedCallback {
        void onDeleted(ClearEditText view);
    }

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Index 2 is the end slot of the relative drawables, with the right slot as the fallback.
        clearDrawable = drawables[2] != null ? drawables[2] : getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getContext().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // Example: 40px text gives size 48; an icon 36 wide keeps 36, while one 120 wide (over 96)
        // is drawn at 48.
        int size = (int) (getTextSize() * 1.2f);
        if (clearDrawable.getIntrinsicWidth() > 0 && clearDrawable.getIntrinsicWidth() <= size * 2) {
            size = clearDrawable.getIntrinsicWidth();
        }
        clearDrawable.setBounds(0, 0, size, size);
        // Starts hidden, because the field has no focus yet.
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (hasFocus) {
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setCustomDeletedCallback(CustomDeletedCallback callback) {
        this.deletedCallback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lifted while the icon is shown can clear the field.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            int right = getWidth() - getTotalPaddingRight();
            // The hit strip covers the icon plus its drawable padding: with width 600, padding 20
            // and total right padding 70, x between 530 and 580 is accepted.
            boolean inIcon = event.getX() > right && event.getX() < getWidth() - getPaddingRight();
            if (inIcon) {
                // The icon only shows while the field is focused, so emptying the text here makes
                // the TextWatcher hide it again before the callback runs.
                setText("");
                if (deletedCallback != null) {
                    deletedCallback.onDeleted(this);
                }
                // Consuming the event keeps the base class from handling this release.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        hasFocus = focused;
        setClearIconVisible(focused && length() > 0);
    }

    public final void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are kept; only the right slot changes.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }
}
