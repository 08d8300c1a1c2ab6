package app.util;

import java.util.regex.Pattern;

/**
 * 手机号、密码、身份证号校验
 */
public class PhoneValidator {
    /** 11 digits starting with 1 and a second digit 3-9. */
    public static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 6-18 visible ASCII characters (letters, digits, symbols; no spaces or Chinese). */
    public static final Pattern PASSWORD = Pattern.compile("^[\\x21-\\x7e]{6,18}$");
    /** 18-digit ID number, last character a digit or X. */
    public static final Pattern ID_CARD = Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");

    public static boolean isValidMobile(String mobile) {
        // Surrounding spaces are trimmed before matching, so a pasted number with spaces still
        // passes. Null is rejected instead of throwing.
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    public static boolean isValidPassword(String password) {
        // The password is not trimmed, so a leading or trailing space fails the visible-ASCII
        // rule.
        return password != null && PASSWORD.matcher(password).matches();
    }

    public static boolean isValidIdCard(String idCard) {
        // The input is trimmed like the mobile number. Month and day are only range-checked, so a
        // day of 31 passes in any month.
        return idCard != null && ID_CARD.matcher(idCard.trim()).matches();
    }
}
