/*
 * Starts the given activity class from any Context.
 */
package com.rallemex.buildcloud.common.utils.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 打开页面
 */
public final class IntentLauncher {

    private IntentLauncher() {
    }

    public static void launch(Context context, Class<?> target) {
        Intent intent = new Intent(context, target);
        // An activity started from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
