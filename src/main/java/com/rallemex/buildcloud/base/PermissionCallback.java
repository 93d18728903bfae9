/*
 * Callback run after a requested permission is granted.
 */
package com.rallemex.buildcloud.base;

/**
 * 授权回调
 */

public interface PermissionCallback {

    void onGranted();

}
