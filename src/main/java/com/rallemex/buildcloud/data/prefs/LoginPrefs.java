/*
 * Holds login state in the "login_status" store: saveLogin records the user id, the real-name
 * flag, the logged-in flag and the current time in milliseconds, logout blanks and clears them and
 * then posts an RxBus event, and the getters fall back to false or "". The device id is cached
 * only in this object.
 */
package com.rallemex.buildcloud.data.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.rallemex.buildcloud.common.click.RxBus;
import com.rallemex.buildcloud.common.utils.common.PreferencesHelper;

/**
 * 登录状态
 */

public class LoginPrefs {

	private final String isLoginKey = "isLogin";
	private final String loginTimeKey = "loginTime";
	private final String userIdKey = "userId";
	private final String realNameKey = "realName";
	private String deviceId;

	private PreferencesHelper store = new PreferencesHelper("login_status");

	public void saveLogin(String userId, boolean isReal) {
		store.putLong(loginTimeKey, System.currentTimeMillis());
		store.putString(userIdKey, userId);
		store.putBoolean(isLoginKey, true);
		store.putBoolean(realNameKey, isReal);
	}

	public void logout() {
		store.putString(loginTimeKey, "");
		store.putString(userIdKey, "");
		store.putBoolean(isLoginKey, false);
		store.putBoolean(realNameKey, false);
		store.clear();
		// Sent after the store has been written, so a subscriber that calls isLoggedIn() in
		// response gets false.
		RxBus.getInstance().send("退出登录");
	}

	public boolean isLoggedIn() {
		return store.getBooleanOrDefault(isLoginKey, false);
	}

	public boolean isRealNameVerified() {
		return store.getBooleanOrDefault(realNameKey, false);
	}

	public void setRealNameVerified(boolean isRealName) {
		store.putBoolean(realNameKey, isRealName);
	}

	public String getUserId() {
		return store.getStringOrDefault(userIdKey, "");
	}

	public long getLoginTime() {
		return store.getLong(loginTimeKey);
	}

	public void setLoginTime(long time) {
		store.putLong(loginTimeKey, time);
	}

	@SuppressLint("HardwareIds")
	public String getDeviceId(Context context) {
		// A null or empty ANDROID_ID is not cached, so the lookup repeats on the next call; the
		// context is used only when a lookup happens.
		if (TextUtils.isEmpty(deviceId)) {
			deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		return deviceId;
	}
}
