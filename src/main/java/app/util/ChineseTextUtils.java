/*
 * Decides whether text is made only of CJK characters, with a fixed list of full-width punctuation
 * excluded. An input filter uses that check so an EditText accepts only such text while it holds
 * fewer than ten characters.
 */
package app.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.lang.Character.UnicodeBlock;

public class ChineseTextUtils {

    /**
     * 检测字符串是否全是中文字符
     * @param str 输入的字符串
     * @return 是否全是中文字符
     */
    public static boolean isAllChinese(String str) {
        // An empty string has no character that can fail, so the loop is skipped and the result is
        // true.
        boolean isAllChinese = false;
        char[] chars = str.toCharArray();
        for (int i = 0; i < str.length(); i++) {
            if (!isChineseChar(chars[i])) {
                return isAllChinese;
            }
        }
        isAllChinese = true;
        return isAllChinese;
    }

    /**
     * 排除中文字符符号的干扰
     */
    public static char[] PUNCTUATION_CHARS = { '」', '，', '。', '？', '…', '：',
            '～', '【', '＃', '、', '％', '＊', '＆', '＄', '（', '‘', '’', '“',
            '”', '『', '〔', '｛', '【', '￥', '￡', '‖', '〖', '《', '「', '》',
            '〗', '】', '｝', '〕', '』', '”', '）', '！', '；', '—'};

    /**
     * The exclusion list is checked first, so these marks are rejected even though many fall in
     * the punctuation and full-width blocks accepted below. Any other char in those blocks passes,
     * including general punctuation such as dashes.
     */
    public static boolean isChineseChar(char c) {
        for (char aChar : PUNCTUATION_CHARS) {
            if (aChar == c) {
                return false;
            }
        }
        UnicodeBlock ub = UnicodeBlock.of(c);
        return ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub == UnicodeBlock.GENERAL_PUNCTUATION ||
                ub == UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || ub == UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }

    public static void applyLengthFilter(Context context, EditText editText) {
        // LengthFilter(10) caps the merged text at ten chars. The override rejects an insertion
        // that is not all Chinese, or one made while the field already holds ten or more. A
        // deletion passes the Chinese check because its source is empty.
        InputFilter lengthFilter = new InputFilter.LengthFilter(10) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (ChineseTextUtils.isAllChinese(source.toString()) && dest.toString().length() < 10) {
                    return super.filter(source, start, end, dest, dstart, dend);
                } else {
                    return "";
                }
            }
        };
        // Replaces any filters already set on the field.
        editText.setFilters(new InputFilter[]{lengthFilter});
    }
}
