package com.gardavex.H540914F9.liancheng.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money sums without the rounding slips of double arithmetic: each operation goes through
 * BigDecimal, a quotient is kept to two decimals.
 */
public class BigDecimalUtil {

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /** v1 / v2 rounded half up to two decimals; a divisor of 0 is refused. */
    public static double div(double v1, double v2) throws IllegalAccessException {
        if (v2 == 0) {
            throw new IllegalAccessException("除数不能为0");
        }
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), 2, RoundingMode.HALF_UP).doubleValue();
    }
}
