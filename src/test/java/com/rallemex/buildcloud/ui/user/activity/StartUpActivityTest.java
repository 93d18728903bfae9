/*
 * Robolectric tests of the app's start as the manifest wires it. The first test checks that the
 * application object is MyApplication with its component built and that KeepLiveStateService was
 * started. It then lets the splash's countdown run: the skip label changes within a second and,
 * with no stored login, LoginActivity opens within four seconds. The second test taps skip and
 * expects LoginActivity at once, with neither a second tap nor the rest of the countdown starting
 * it again.
 */
package com.rallemex.buildcloud.ui.user.activity;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.app.MyApplication;
import com.rallemex.buildcloud.server.KeepLiveStateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The program's start as the manifest joins it: application, then the launcher's splash. */
@RunWith(RobolectricTestRunner.class)
public class StartUpActivityTest {

    private StartUpActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails here if the manifest's launcher stops being StartUpActivity, instead of building
        // the splash anyway.
        assertEquals(StartUpActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(StartUpActivity.class, launcher).setup().get();
    }

    @Test
    public void startCountsDownThenOpensLoginWithoutStoredLogin() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertNotNull(((MyApplication) app).getAppComponent());
        Intent service;
        // Drains started services until KeepLiveStateService turns up; other services started
        // before it are passed over, and null at the end means it never started.
        do {
            service = shadowOf(app).getNextStartedService();
        } while (service != null && !KeepLiveStateService.class.getName().equals(service.getComponent().getClassName()));
        assertNotNull(service);

        StartUpActivity splash = launch();
        TextView skip = splash.findViewById(R.id.tvSkip);
        String before = skip.getText().toString();
        // One second of idled main-looper time changes the label, so the countdown is ticking, but
        // nothing is started yet.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotEquals(before, skip.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Four seconds in all are enough for the countdown to end and open LoginActivity.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tapOnSkipOpensLoginAtOnceAndOnlyOnce() {
        StartUpActivity splash = launch();
        TextView skip = splash.findViewById(R.id.tvSkip);
        skip.performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        skip.performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Null here shows that both the second tap and the countdown's end were ignored after the
        // first start.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
