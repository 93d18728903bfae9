/*
 * Null and blank checks for strings, plus a formatter that groups the integer digits of a number
 * string in threes.
 */
package com.rallemex.buildcloud.common.utils.common;

/**
 * 文字判断与数字格式
 */
public final class NumberFormatUtils {

    private NumberFormatUtils() {
    }

    // null 或长度为 0
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    // null、长度为 0 或 "null"
    public static boolean isEmptyText(String text) {
        // The four-letter text "null" counts as empty as well.
        return isEmpty(text) || "null".equals(text);
    }

    // null 或只有空白
    public static boolean isBlankText(String text) {
        return text == null || text.trim().length() == 0;
    }

    // 整数部分每三位加逗号，"1234567.89" 得到 "1,234,567.89"
    public static String formatThousands(String number) {
        if (isBlankText(number)) return number;
        String sign = "";
        String text = number;
        // A leading minus is set aside so it isn't counted as a digit; other characters are not
        // checked.
        if (text.startsWith("-")) {
            sign = "-";
            text = text.substring(1);
        }
        // Only the part before the first dot is grouped; the decimal part, dot included, is
        // appended unchanged.
        int dot = text.indexOf('.');
        String integer = dot >= 0 ? text.substring(0, dot) : text;
        String decimal = dot >= 0 ? text.substring(dot) : "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < integer.length(); i++) {
            // A comma goes before digit i when the count of digits from i on is a multiple of
            // three: for 1234567 that is before index 1 and index 4, giving 1,234,567.
            if (i > 0 && (integer.length() - i) % 3 == 0) sb.append(',');
            sb.append(integer.charAt(i));
        }
        return sign + sb + decimal;
    }
}
