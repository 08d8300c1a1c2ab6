package view;

import android.annotation.SuppressLint;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class LastInputEditText extends EditText {

    /**
     * Whenever the selection collapses to a caret, the caret is moved to the end of the text.
     */
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (selStart == selEnd) {
            setSelection(getText().length());
        }
    }

    protected LastInputEditText() {
        super(null);
    }
}
