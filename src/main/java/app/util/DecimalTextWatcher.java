/*
 * After every change, resets a length filter on an EditText, puts a zero before a dot typed first,
 * and trims digits beyond the allowed decimal places. The watcher edits the Editable it watches,
 * so Android calls afterTextChanged again with the new text.
 */
package app.util;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

public class DecimalTextWatcher implements TextWatcher {
    public final int decimalDigits;
    public final EditText editText;
    public final int maxLength;
    /**
     * When true, the cap is always maxLength for the whole text, with or without a dot.
     */
    public boolean integerOnly = true;

    /**
     * @param editText      edit
     * @param maxLength     整数最大长度，小数点前面长度
     * @param decimalDigits 小数位数
     * @param only          是否只允许整数长度
     */
    public DecimalTextWatcher(EditText editText, int maxLength, int decimalDigits, boolean only) {
        this.decimalDigits = decimalDigits;
        this.editText = editText;
        this.maxLength = maxLength;
        this.integerOnly = only;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            String string = s.toString();
            int i = string.indexOf(".");
            if (integerOnly) {
                InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
                editText.setFilters(filters);
            } else {
                boolean contains = s.toString().contains(".");
                InputFilter[] filters = null;//这个含义是返回允许最大个数
                if (editText != null) {
                    // With a dot the cap grows to maxLength + decimalDigits + 1; maxLength 5 and
                    // decimalDigits 2 give 8, which fits "12345.67".
                    if (contains) {//需要减去一个小数点的一个字节
                        filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength + decimalDigits + 1)};
                    } else {
                        filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
                    }
                    editText.setFilters(filters);
                }
            }
            if (i < 0) {//没有小数点
                return;
            }
            // A dot at index 0, as in ".5", becomes "0.5".
            if (i == 0) {
                s.insert(0, "0");
                return;
            }
            // Counts the digits after the dot. For "12.345" with decimalDigits 2, i is 2 and i1 is
            // 3, so delete(5, 6) drops the '5' and leaves "12.34"; only one char goes per pass.
            int i1 = string.length() - i - 1;
            if (i1 > decimalDigits) {
                s.delete(i + decimalDigits + 1, i + decimalDigits + 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
