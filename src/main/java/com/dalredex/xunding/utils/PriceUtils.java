/*
 * Formats a price with exactly two decimals, rounding half up: 3 gives "3.00" and 0.125 gives
 * "0.13".
 */
package com.dalredex.xunding.utils;

import java.math.BigDecimal;

/**
 * 价格显示：两位小数
 */
public class PriceUtils {
    public static String formatPrice(double price) {
        return new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
