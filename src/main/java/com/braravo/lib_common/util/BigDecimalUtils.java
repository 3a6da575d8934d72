/*
 * Static helpers that parse numeric strings into BigDecimal and round them, either for display
 * with a 万 unit or to a fixed scale for arithmetic; the parsing helpers treat empty input as zero.
 */
package com.braravo.lib_common.util;

import android.text.TextUtils;

import java.math.BigDecimal;

public class BigDecimalUtils {

    // 大于等于一万时以“万”为单位显示，保留两位小数（截断），去掉末尾的0
    public static String getBigDecimalData(String money) {
        if (new BigDecimal(money).compareTo(new BigDecimal(10000)) >= 0) {
            // Dividing by 10000 always terminates, so this exact divide needs no scale; e.g.
            // "100000" gives 10, is cut to 10.00, is stripped to 1E+1, and toPlainString prints
            // "10万".
            return new BigDecimal(money).divide(new BigDecimal(10000)).setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + "万";
        } else
            return new BigDecimal(money).setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
    }

    //  获取数字，如果为空则为0 保留两位小数
    public static BigDecimal getBigDecimal(String str) {
        if (TextUtils.isEmpty(str)) {
            str = "0";
        }
        return new BigDecimal(str).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    //  获取数字，如果为空则为0 向上取整
    public static BigDecimal getBigDecimalNext(String str) {
        if (TextUtils.isEmpty(str)) {
            str = "0";
        }
        // ROUND_UP rounds away from zero, so 2.1 becomes 3 and -2.1 becomes -3; by contrast,
        // getBigDecimalPre's ROUND_DOWN turns -2.9 into -2.
        return new BigDecimal(str).setScale(0, BigDecimal.ROUND_UP);
    }

    //  获取数字，如果为空则为0 向下取整
    public static BigDecimal getBigDecimalPre(String str) {
        if (TextUtils.isEmpty(str)) {
            str = "0";
        }
        return new BigDecimal(str).setScale(0, BigDecimal.ROUND_DOWN);
    }


    // 返回的数字保留两位小数
    public static BigDecimal getBigDecimalAdd(BigDecimal str1, BigDecimal str2) {
        return str1.add(str2).setScale(2, BigDecimal.ROUND_HALF_UP);
    }


    // 返回的数字保留两位小数
    public static BigDecimal getBigDecimalPlus(BigDecimal str1, BigDecimal str2) {
        return str1.subtract(str2).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    // 返回的数字保留两位小数
    public static BigDecimal getBigDecimalMultiply(BigDecimal str1, BigDecimal str2) {
        return str1.multiply(str2).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    // 返回的数字保留两位小数
    public static BigDecimal getBigDecimalDivide(BigDecimal str1, BigDecimal str2) {
        // A zero divisor throws ArithmeticException; otherwise the quotient is rounded half-up to
        // two places, so 1 / 3 gives 0.33.
        return str1.divide(str2, 2, BigDecimal.ROUND_HALF_UP);
    }

}
