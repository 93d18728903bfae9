/*
 * Small text helpers for input fields: removing spaces and checking for digits only.
 */
package com.rallemex.buildcloud.common.utils.common;

/**
 * 输入文字处理
 */
public final class MoneyUtils {

    private MoneyUtils() {
    }

    // 去掉所有空格，"138 0000 0000" 得到 "13800000000"
    public static String stripSpaces(String text) {
        if (text == null) return "";
        return text.replace(" ", "");
    }

    // 是否全部为数字
    public static boolean setDigitsValue(String text) {
        // Null or empty text is not all digits, so the result is false.
        return text != null && text.length() > 0 && text.matches("[0-9]+");
    }
}
