package com.velvoro.jyb.common.utils;

/**
 * Input checks used by the login form.
 */
public class ValidateUtils {

    private ValidateUtils() {
    }

    /**
     * Mainland mobile number, the same check as {@link FormValidation#isMobile}.
     */
    public static boolean isPhoneMobile(String mobile) {
        return FormValidation.isMobile(mobile);
    }
}
