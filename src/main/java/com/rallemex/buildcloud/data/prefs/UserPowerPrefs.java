/*
 * Stores the current project id and name in the "user_power" store, plus values under keys chosen
 * by the caller, all read back with "" as the default.
 */
package com.rallemex.buildcloud.data.prefs;

import com.rallemex.buildcloud.common.utils.common.PreferencesHelper;

/**
 * 用户权限
 */

public class UserPowerPrefs {
    private PreferencesHelper store = new PreferencesHelper("user_power");

    public void putString(String key, String value) {
        store.putString(key, value);
    }

    public String getString(String key) {
        return store.getStringOrDefault(key, "");
    }

    public void setNowProjectId(String nowProjectId) {
        store.putString("nowProjectId", nowProjectId);
    }
    public void setProjectName(String projectName){
        store.putString("project_name",projectName);
    }

    public String getProjectName(){
        return store.getStringOrDefault("project_name","");
    }

    public String getNowProjectId() {
        return store.getStringOrDefault("nowProjectId", "");
    }

    public void resetProject(String projectId) {
        // Blanks both the current project id and the value stored under that project's own id key;
        // the saved project name is left as it is.
        setNowProjectId("");
        putString(projectId, "");
    }
}
