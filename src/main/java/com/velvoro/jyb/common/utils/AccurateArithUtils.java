package com.velvoro.jyb.common.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on amounts held as text, so money values do not pick up
 * floating-point errors.
 */
public class AccurateArithUtils {

    private AccurateArithUtils() {
    }

    /**
     * Adds two decimal numbers given as text, e.g. "950" and "50" give "1000", "0.1" and "0.2"
     * give "0.3".
     */
    public static String add(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).toPlainString();
    }
}
