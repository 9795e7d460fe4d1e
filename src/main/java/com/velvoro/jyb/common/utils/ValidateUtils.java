package com.velvoro.jyb.common.utils;

import java.util.regex.Pattern;

/**
 * Input checks used by the login form.
 */
public class ValidateUtils {

    /**
     * Mainland mobile number: 11 digits, starting with 1 and a second digit 3-9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private ValidateUtils() {
    }

    public static boolean isPhoneMobile(String mobile) {
        return MOBILE.matcher(mobile).matches();
    }
}
