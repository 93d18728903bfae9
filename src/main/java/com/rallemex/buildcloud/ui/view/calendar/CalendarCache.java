/*
 * One static map shared by all callers for the whole process. Whoever holds the returned map can
 * change it directly; CalendarPagerAdapter.setSignMarks replaces its whole contents.
 */
package com.rallemex.buildcloud.ui.view.calendar;

import java.util.HashMap;

/**
 * 日历标记：键为"年-月-日"（不补零），值为当天的签到状态
 */
public class CalendarCache {
    private static final HashMap<String, String> entries = new HashMap<>();

    public static HashMap<String, String> getEntries() {
        return entries;
    }
}
