// Stand-in for the UMeng analytics agent (shortened name com.a.a.b), an analytics service not
// rebuilt here (plain stand-in): nothing is sent anywhere. a(ctx, type) sets the scenario type,
// b(boolean) turns logging on, a(boolean) is the crash-report switch (no reports are sent, so it only
// is accepted); b(ctx)/a(ctx) mark a screen shown and hidden, and how long it was shown is logged
// when logging is on.
package com.a.a;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class b {
    /** Scenario type. */
    public enum a_2 {
        E_UM_NORMAL
    }

    private static final String TAG = "Analytics";
    private static a_2 scenario = a_2.E_UM_NORMAL;
    private static boolean logEnabled;
    private static final Map<String, Long> shownSince = new HashMap<>();

    public static void a(Context context, a_2 type) {
        scenario = type;
    }

    public static void b(boolean enabled) {
        logEnabled = enabled;
    }

    public static void a(boolean enabled) {
    }

    /** The screen of this context is shown. */
    public static void b(Context context) {
        shownSince.put(context.getClass().getName(), SystemClock.elapsedRealtime());
    }

    /** The screen of this context is hidden. */
    public static void a(Context context) {
        Long since = shownSince.remove(context.getClass().getName());
        if (logEnabled && since != null) {
            Log.d(TAG, scenario + " " + context.getClass().getSimpleName() + " shown "
                    + (SystemClock.elapsedRealtime() - since) + " ms");
        }
    }
}
