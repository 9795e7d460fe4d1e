package com.velvoro.jyb.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Form checks: mobile numbers, resident ID numbers, passwords.
 */
public class FormValidation {

    /**
     * Mainland mobile number: 11 digits, starting with 1 and a second digit 3-9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern ID_BODY = Pattern.compile("^\\d{17}[0-9Xx]$");
    /**
     * Weights of the first 17 digits for the check digit (GB 11643).
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Check digit for each weighted sum modulo 11.
     */
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private FormValidation() {
    }

    public static boolean isMobile(String mobile) {
        return MOBILE.matcher(mobile).matches();
    }

    /**
     * Checks an 18-digit resident ID number: length, digits (the last may be X), a real birth
     * date not in the future and not before 1900, and the check digit.
     *
     * @return "" when the number is valid, otherwise the message to show
     * @throws ParseException when the birth date part cannot be read as a date
     */
    public static String IDCardValidate(String idCard) throws ParseException {
        if (idCard == null || idCard.length() != 18) {
            return "身份证号码长度应该为18位";
        }
        if (!ID_BODY.matcher(idCard).matches()) {
            return "身份证号码前17位应为数字，最后一位应为数字或X";
        }
        int year = Integer.parseInt(idCard.substring(6, 10));
        int month = Integer.parseInt(idCard.substring(10, 12));
        int day = Integer.parseInt(idCard.substring(12, 14));
        if (month < 1 || month > 12) {
            return "身份证月份无效";
        }
        GregorianCalendar calendar = new GregorianCalendar(year, month - 1, 1);
        if (day < 1 || day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return "身份证日期无效";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setLenient(false);
        Date birthday = format.parse(idCard.substring(6, 14));
        if (year < 1900 || birthday.after(new Date())) {
            return "身份证生日不在有效范围";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        if (Character.toUpperCase(idCard.charAt(17)) != ID_CHECK_CODES[sum % 11]) {
            return "身份证无效，不是合法的身份证号码";
        }
        return "";
    }

    /**
     * Masks an ID number for display, keeping the first 3 and the last 4 characters, e.g.
     * 110101199003071234 becomes 110***********1234. A value of 7 characters or fewer, or null,
     * is returned unchanged.
     */
    public static String IDIntercept(String idCard) {
        if (idCard == null || idCard.length() <= 7) {
            return idCard;
        }
        StringBuilder sb = new StringBuilder(idCard.substring(0, 3));
        for (int i = 3; i < idCard.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(idCard.substring(idCard.length() - 4)).toString();
    }

    /**
     * Whether the first character is a letter a-z or A-Z.
     */
    public static boolean checkFirst(String text) {
        char c = text.charAt(0);
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }
}
