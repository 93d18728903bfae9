// Stand-in for JPush's JPushInterface (cn.jpush.android.api), a push service not rebuilt here (plain
// stand-in): no push server is reached. init/resumePush start the local PushService; setTags and
// setAlias keep what they are given and report success (code 0) to the callback on the main thread.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import cn.jpush.android.service.PushService;

public class JPushInterface {
    private static final String TAG = "JPush";
    private static boolean debug;
    private static String alias;
    private static Set<String> tags = Collections.emptySet();

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        if (debug) Log.d(TAG, "init");
        context.startService(new Intent(context, PushService.class));
    }

    public static void resumePush(Context context) {
        if (debug) Log.d(TAG, "resumePush");
        context.startService(new Intent(context, PushService.class));
    }

    public static void setTags(Context context, Set<String> newTags, final TagAliasCallback callback) {
        tags = newTags == null ? Collections.<String>emptySet() : new LinkedHashSet<>(newTags);
        report(callback);
    }

    public static void setAlias(Context context, String newAlias, final TagAliasCallback callback) {
        alias = newAlias;
        report(callback);
    }

    private static void report(final TagAliasCallback callback) {
        if (debug) Log.d(TAG, "alias=" + alias + " tags=" + tags);
        if (callback == null) return;
        final String a = alias;
        final Set<String> t = tags;
        // The callback always gets code 0 here, even for a null or empty alias, while the real
        // JPush reports non-zero codes for rejected tags or aliases.
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, a, t));
    }
}
