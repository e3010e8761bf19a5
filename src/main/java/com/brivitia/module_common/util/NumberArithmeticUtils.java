/*
 * BigDecimal helpers that treat null inputs as zero or a default, round division and
 * multiplication to two places, and format prices.
 */
package com.brivitia.module_common.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberArithmeticUtils {

    /**
     * Always two fraction digits and at least one integer digit, so 1234.5 becomes "1234.50" and
     * 0.5 becomes "0.50".
     */
    static DecimalFormat decimalFormat = new DecimalFormat("#####0.00");

    /**
     * 安全加法运算(当参数为null自动补零)
     * @param resultVal 被加数
     * @param operands 加数
     */
    public static BigDecimal safeAdd(BigDecimal resultVal, BigDecimal... operands) {
        // A null base counts as zero, and a null operands array leaves the base unchanged;
        // safeAdd(null, 2, null) gives 2.
        if (resultVal == null)
            resultVal = BigDecimal.ZERO;

        if (operands != null) {
            for (BigDecimal operand : operands) {
                if (operand == null) {
                    operand = BigDecimal.ZERO;
                }
                resultVal = resultVal.add(operand);
            }
        }

        return resultVal;
    }

    /**
     * 安全减法运算(当参数为null自动补零)
     * @param resultVal 被减数
     * @param operands 减数
     */
    public static BigDecimal safeSubtract(BigDecimal resultVal, BigDecimal... operands) {
        // Floors the result at zero, so 5 minus 8 gives 0.
        return safeSubtract(true, resultVal, operands);
    }

    /**
     * 安全减法运算(当参数为null自动补零)
     * @param negative 为true时结果小于零则返回零
     * @param resultVal 被减数
     * @param operands 减数
     */
    public static BigDecimal safeSubtract(Boolean negative,BigDecimal resultVal, BigDecimal... operands) {
        if (resultVal == null)
            resultVal = BigDecimal.ZERO;

        if (operands != null) {
            for (BigDecimal operand : operands) {
                if (operand == null) {
                    operand = BigDecimal.ZERO;
                }
                resultVal = resultVal.subtract(operand);
            }
        }
        // With negative false, the result may go below zero: safeSubtract(false, 5, 8) gives -3.
        if (negative && (resultVal.compareTo(BigDecimal.ZERO) == -1)) {
            resultVal = BigDecimal.ZERO;
        }

        return resultVal;
    }

    /**
     * 安全除法运算（如果double为Null或运算异常默认返回BigDecimal.ZERO）
     * @param dividend 被除数
     * @param divisor 除数
     */
    public static <T extends Number> BigDecimal safeDivide(T dividend, T divisor) {
        return safeDivide(dividend,divisor,BigDecimal.ZERO);
    }

    /**
     * 安全除法运算（如果double为Null或运算异常默认返回BigDecimal.ZERO）
     * @param dividend 被除数
     * @param divisor 除数
     * @param defaultVal 默认结果
     */
    public static <T extends Number> BigDecimal safeDivide(T dividend, T divisor, BigDecimal defaultVal) {
        if(dividend==null || divisor ==null){
            return defaultVal;
        }else {
            try {
                // Both operands pass through double before division, which is rounded half-up to
                // two places: 10/3 gives 3.33 and 2/3 gives 0.67. A zero divisor throws an
                // ArithmeticException and defaultVal is returned.
                return BigDecimal.valueOf(dividend.doubleValue()).
                        divide(BigDecimal.valueOf(divisor.doubleValue()), 2, BigDecimal.ROUND_HALF_UP);
            }catch (Exception e){
                return defaultVal;
            }
        }
    }

    /**
     * 安全乘法运算
     * @param multiplicand 被乘数
     * @param multiplier 乘数
     */
    public static <T extends Number> BigDecimal safeMultiply(T multiplicand, T multiplier) {
        if(multiplicand==null || multiplier ==null){
            return BigDecimal.ZERO;
        }else {
            // The product is rounded half-up to two places, so 0.125 × 1 gives 0.13.
            return BigDecimal.valueOf(multiplicand.doubleValue()).multiply(BigDecimal.valueOf(multiplier.doubleValue())).setScale(2,BigDecimal.ROUND_HALF_UP);
        }
    }

    public static String formatPrice(BigDecimal price){
        // compareTo ignores scale, so 0, 0.0 and 0.000 all return "0.00".
        if(price.compareTo(BigDecimal.ZERO) == 0){
            return "0.00";
        }else{
            return decimalFormat.format(price);
        }
    }
}
