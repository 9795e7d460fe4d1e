package com.velvoro.jyb.common.utils;

import android.text.TextUtils;

/**
 * Text helpers.
 */
public class StringUtils {

    /**
     * Shown in place of an empty value.
     */
    private static final String EMPTY_PLACEHOLDER = "--";

    private StringUtils() {
    }

    /**
     * The text to display: the value itself, or "--" when it is null or empty.
     */
    public static String isStringEmpty(String text) {
        return TextUtils.isEmpty(text) ? EMPTY_PLACEHOLDER : text;
    }

    /**
     * The fully qualified name of the class, used to address events to one receiver (compare
     * only with values made by this method).
     */
    public static String getClassName(Class<?> cls) {
        return cls.getName();
    }
}
