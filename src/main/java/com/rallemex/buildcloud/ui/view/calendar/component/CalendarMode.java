/*
 * Holds the display modes as a nested enum, and month view is the only mode it declares.
 */
package com.rallemex.buildcloud.ui.view.calendar.component;

/**
 * 日历显示方式
 */
public class CalendarMode {
    public enum Type {
        MONTH
    }
}
