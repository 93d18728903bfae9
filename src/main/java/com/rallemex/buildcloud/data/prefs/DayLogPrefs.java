/*
 * Stores per-user, per-project daily progress fields in the "day_log" store under keys made by
 * joining uid, pid and field name.
 */
package com.rallemex.buildcloud.data.prefs;

import com.rallemex.buildcloud.common.utils.common.PreferencesHelper;

/**
 * 今日工作进度
 */

public class DayLogPrefs {

    private PreferencesHelper store = new PreferencesHelper("day_log");

    public void setDayLogValue(String uid, String pid, String key, String value) {
        // No separator is used, so uid "12" with pid "3" and uid "1" with pid "23" both write the
        // key "123complete".
        store.putString(uid + pid + key, value);
    }

    public String getDayLogValue(String uid, String pid, String key) {
        return store.getStringOrDefault(uid + pid + key, "");
    }

    public void resetDayLog(String uid, String pid) {
        // Blanks these five fields with "" instead of removing them; fields under any other name
        // are left untouched.
        setDayLogValue(uid, pid, "complete", "");
        setDayLogValue(uid, pid, "not_complete", "");
        setDayLogValue(uid, pid, "need_help", "");
        setDayLogValue(uid, pid, "note", "");
        setDayLogValue(uid, pid, "pic_url", "");
    }
}
