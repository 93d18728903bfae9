/*
 * Robolectric test of real-name verification. startLoggedIn, also used by the logout and
 * stored-login tests, puts a user in the StubServer's store, saves the same login in LoginPrefs
 * and launches the splash, so tests start as if the user had logged in earlier. Here the user is
 * unverified, so skip leads to RegisterActivity. The test fills in the name and ID number,
 * submits, and checks that the project list opens with type "first", that the server's user is
 * updated and that the local flag is set.
 */
package com.rallemex.buildcloud.ui.user.activity;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.data.prefs.LoginPrefs;
import com.rallemex.buildcloud.ui.project.MineProjects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A logged-in user the server has not verified gives name and ID number, then goes on. */
@RunWith(RobolectricTestRunner.class)
public class RealNameJobTest {

    /** A user the server knows, logged in on this device as LoginActivity stores it; the splash opened. */
    static StartUpActivity startLoggedIn(StubServer server, boolean verified) {
        Application app = RuntimeEnvironment.getApplication();
        // The device's ANDROID_ID is set to the same value as user.deviceId, which the server
        // compares on start; StoredLoginJobTest changes the user's side to force the other-device
        // refusal.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-a");
        Store.User user = new Store.User();
        // A new guid per call means a second call on the same server adds a second user instead of
        // replacing the first.
        user.guid = Store.newGuid();
        user.tel = "13800138000";
        user.authenticated = verified;
        user.deviceId = "device-a";
        server.store.users.put(user.guid, user);
        new LoginPrefs().saveLogin(user.guid, verified);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs the splash through create and resume, so its countdown is already running
        // when the helper returns.
        return Robolectric.buildActivity(StartUpActivity.class, launcher).setup().get();
    }

    @Test
    public void unverifiedUserGivesNameAndIdNumberThenPicksAFirstProject() {
        StubServer server = TestSupport.server();
        StartUpActivity splash = startLoggedIn(server, false);
        splash.findViewById(R.id.tvSkip).performClick();
        RegisterActivity register = TestSupport.next(splash, RegisterActivity.class);

        ((EditText) register.findViewById(R.id.register_name)).setText("张三");
        ((EditText) register.findViewById(R.id.register_id_card)).setText("11010519491231002X");
        // With both fields filled, the submit button is enabled.
        assertTrue(register.findViewById(R.id.btn_register).isEnabled());
        register.findViewById(R.id.btn_register).performClick();
        // Waits for the success toast before looking for the next activity.
        TestSupport.await("toast", () -> "认证成功".equals(ShadowToast.getTextOfLatestToast()));
        MineProjects projects = TestSupport.next(register, MineProjects.class);
        assertEquals("first", projects.getIntent().getStringExtra("type"));

        // This is the only user in the store, now updated by the verify request.
        Store.User user = server.store.users.values().iterator().next();
        assertTrue(user.authenticated);
        assertEquals("张三", user.username);
        assertEquals("11010519491231002X", user.card);
        assertTrue(new LoginPrefs().isRealNameVerified());
    }
}
