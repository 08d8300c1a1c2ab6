/*
 * An EditText that shows a clear icon on its right while focused and non-empty, and refuses
 * multi-character insertions that hold a character outside the accepted set. The constructor takes
 * the layout's right drawable as the icon and registers the view as its own focus listener and
 * text watcher. beforeTextChanged saves the text before each edit, and onTextChanged checks the
 * inserted span, putting the saved text back when containsInvalidChar finds a rejected char.
 * onTouchEvent turns a tap on the icon into a clear, or hands it to a registered listener.
 */
package com.welbenex.account_module.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class PasswordEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * Kept while hidden, because setClearIconVisible drops it from the compound drawables and
     * needs this reference to bring it back.
     */
    public Drawable clearIcon;
    public OnDrawableRightListener drawableRightListener;

    /**
     * Text before the latest edit, used to undo a refused insertion; null until the first edit.
     */
    public String lastText;
    // Set while the previous text is put back, so the change caused by that is ignored
    public static boolean restoring = false;

    /**
     * Accepts NUL, tab, LF, CR, 0x20-0xd7ff and 0xe000-0xfffd; rejects other chars below 0x20,
     * every surrogate half, and 0xfffe and 0xffff.
     */
    public static boolean isValidChar(char c) {
        // Surrogate halves (0xd800-0xdfff) make up characters outside the BMP, such as emoji.
        return (c == 0x0 || c == 0x9 || c == 0xa || c == 0xd
                || (c >= 0x20 && c <= 0xd7ff) ||
                (c >= 0xe000 && c <= 0xfffd));
    }

    /**
     * Returns true at the first rejected char; an empty string gives false.
     */
    public static boolean containsInvalidChar(String s) {
        int len = s.length();

        for (int i = 0; i < len; i++) {
            char c = s.charAt(i);
            if (!isValidChar(c))
                return true;
        }
        return false;
    }

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        // The right-hand drawable from the layout is the clear icon; it shows only while focused
        // with text.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon != null) {
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        // A View keeps one focus listener, so a later setOnFocusChangeListener call would replace
        // this one and stop the focus-based icon updates.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public void setOnDrawableRightListener(OnDrawableRightListener drawableRightListener) {
        this.drawableRightListener = drawableRightListener;
    }

    /**
     * Re-sets all four compound drawables (left, top, right, bottom), keeping three and switching
     * only the right one between clearIcon and null.
     */
    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!restoring) {
            int cursorPos = getSelectionEnd();
            lastText = s.toString();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, so text set from code also shows or hides the icon, even without
        // focus.
        setClearIconVisible(s.length() > 0);
        if (!restoring) {
            // A single typed char is not checked. An emoji is two surrogate chars, so it arrives
            // with count 2 and is refused; pasting two letters plus an emoji gives count 4 and is
            // refused too.
            if (count >= 2) {
                CharSequence selectedText = s.subSequence(start, start + count);
                if (containsInvalidChar(selectedText.toString())) {
                    restoring = true;
                    // setText re-enters both watcher methods before it returns; with restoring
                    // set, the first skips saving and the second clears the flag.
                    setText(lastText);
                    Editable editable = getText();
                    if (editable instanceof Spannable) {
                        Spannable spannable = (Spannable) editable;
                        Selection.setSelection(spannable, editable.length());
                    }
                }

            }
        } else {
            restoring = false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The right drawable is null while the icon is hidden, so taps then fall through to normal
        // handling.
        Drawable drawableRight = getCompoundDrawables()[2];
        if (drawableRight != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            // The hit zone is the icon's width plus the right padding, measured from the right
            // edge: with width 600, padding 20 and a 48-pixel icon, any x >= 532 counts.
            if (event.getX() >= (getWidth() - getPaddingRight() - drawableRight.getBounds().width())) {
                if (drawableRightListener != null) {
                    drawableRightListener.onDrawableRightClick(this);
                } else {
                    setText("");
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public interface OnDrawableRightListener {
        void onDrawableRightClick(View view);
    }
}
