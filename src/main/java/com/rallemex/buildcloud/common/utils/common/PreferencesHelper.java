/*
 * Reads and writes typed values in one named private SharedPreferences file, looked up through
 * ContextHolder on every call, so ContextHolder.setContext must have run first. Writes use apply,
 * which updates memory at once and saves to disk in the background.
 */
package com.rallemex.buildcloud.common.utils.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按文件名读写 SharedPreferences
 */
public class PreferencesHelper {

    /**
     * File name; helpers built with the same name read and write the same data.
     */
    private final String fileName;

    public PreferencesHelper(String fileName) {
        this.fileName = fileName;
    }

    private SharedPreferences prefs() {
        return ContextHolder.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    // 没有保存时返回 null
    public String getString(String key) {
        return prefs().getString(key, null);
    }

    public String getStringOrDefault(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    // 没有保存时返回 0
    public long getLong(String key) {
        return prefs().getLong(key, 0L);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanOrDefault(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public void clear() {
        // Removes every key in this file only.
        prefs().edit().clear().apply();
    }
}
