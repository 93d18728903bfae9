/*
 * Keeps string values in the "data_helper" preferences store: a JSON blob under a key of the same
 * name, plus branch name and id, phone number, and selected approver ids and avatars, each read
 * back with "" as the default. The generic putString and getString use the same store, so their
 * keys share one namespace with the named ones, and a generic key such as "tel" overwrites the
 * phone number.
 */
package com.rallemex.buildcloud.data.prefs;

import com.rallemex.buildcloud.common.utils.common.PreferencesHelper;

public class DataHelperPrefs {

    private PreferencesHelper store = new PreferencesHelper("data_helper");

    public void setDataHelper(String json) {
        store.putString("data_helper", json);
    }

    public void putString(String key, String value) {
        store.putString(key, value);
    }

    public String getString(String key) {
        // Unlike the named getters this passes no default, so an absent key returns whatever
        // PreferencesHelper.getString gives for it.
        return store.getString(key);
    }

    public String getBranchName(){
        return store.getStringOrDefault("branchName","");
    }
    public void setBranchName(String branchName) {
        store.putString("branchName", branchName);
    }

    public String getBranchId(){
        return store.getStringOrDefault("branchId","");
    }
    public void setBranchId(String branchId) {
        store.putString("branchId", branchId);
    }

    public void setTel(String tel){
        store.putString("tel", tel);
    }

    public String getTel(){
        return store.getStringOrDefault("tel", "");
    }

    /* 选中的审批人：id 以 "," 分隔 */
    public void saveGuids(String guids) {
        store.putString("guids", guids);
    }

    public String getGuids() {
        return store.getStringOrDefault("guids", "");
    }

    /* 选中的审批人：头像以 "#!" 分隔 */
    public void saveImages(String imgs) {
        store.putString("imgs", imgs);
    }

    public String getImgs() {
        return store.getStringOrDefault("imgs", "");
    }

    public String getDataHelper() {
        return store.getStringOrDefault("data_helper", "");
    }

    public void clearDataHelper() {
        // Writes "" rather than deleting the key, so getDataHelper afterwards returns "", the same
        // as when nothing was ever saved.
        setDataHelper("");
    }
}
