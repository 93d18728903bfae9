/*
 * Checks whether a process with the given name appears in ActivityManager's list of running
 * processes.
 */
package com.rallemex.buildcloud.common.utils.common;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 进程状态
 */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    // 名为 processName 的进程是否在运行
    public static boolean isAppAlive(Context context, String processName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return false;
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // A missing list is treated as not running.
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // processName must not be null, since equals is called on it; the match is exact and
            // case-sensitive.
            if (processName.equals(info.processName)) return true;
        }
        return false;
    }
}
