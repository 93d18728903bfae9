/*
 * Keeps one shared Stack of Activity references behind an eagerly created singleton; callers add
 * and remove entries and read how many are held.
 */
package com.rallemex.buildcloud.base;

import android.app.Activity;

import java.util.Stack;

/**
 * 打开中的 Activity 栈：AbstractBaseActivity 在 onCreate 时加入，onDestroy 时移除
 */
public final class ActivityRegistry {

    private static final ActivityRegistry instance = new ActivityRegistry();

    /**
     * Registration order is kept, but only add, remove and size are used on it.
     */
    private final Stack<Activity> activities = new Stack<>();

    private ActivityRegistry() {
    }

    public static ActivityRegistry getInstance() {
        return instance;
    }

    public void register(Activity activity) {
        activities.add(activity);
    }

    public void unregister(Activity activity) {
        // Removes the first equal entry; an activity that was never registered is ignored and the
        // count is unchanged.
        activities.remove(activity);
    }

    public int getActivityCount() {
        return activities.size();
    }
}
