/*
 * Converts each char on its own with pinyin4j, in lowercase and without tones, and uses the first
 * reading of a character that has several. Chars with no reading are kept unchanged, so "张a"
 * becomes "zhanga".
 */
package app.ui;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音，非汉字原样保留；空名字返回 "#"，以便按首字母分组
 */
public class PinyinUtils {

    public static String toPinyin(String text) {
        if (text == null || text.isEmpty()) {
            return "#";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            try {
                String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
                // Non-Chinese chars get null from pinyin4j and are appended as they are.
                sb.append(pinyins != null && pinyins.length > 0 ? pinyins[0] : String.valueOf(c));
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // If pinyin4j rejects the output format, the char is kept unchanged instead of
                // failing the whole string.
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
