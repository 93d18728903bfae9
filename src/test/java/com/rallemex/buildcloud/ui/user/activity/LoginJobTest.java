/*
 * Robolectric tests of the phone-number login, run against the in-process StubServer, whose store
 * they read directly. openLogin launches the splash from the manifest's launcher intent and taps
 * skip, which with no stored login leads to LoginActivity. Each test then types into the login
 * fields, taps its buttons, and checks the toasts, the server's codes and users, and LoginPrefs.
 * The first test follows a new user from the code to the real-name screen. The second shows that
 * bad numbers are refused before any request, and a wrong code by the server, leaving no user or
 * login behind.
 */
package com.rallemex.buildcloud.ui.user.activity;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.data.prefs.LoginPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

import static com.rallemex.buildcloud.TestSupport.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in with a phone number and the SMS code the server stand-in printed. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    private static final String TEL = "13800138000";

    /**
     * Goes through the splash instead of building LoginActivity directly, so the login screen is
     * reached by the same route and intent the app uses.
     */
    static LoginActivity openLogin() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        StartUpActivity splash = Robolectric.buildActivity(StartUpActivity.class, launcher).setup().get();
        splash.findViewById(R.id.tvSkip).performClick();
        return TestSupport.next(splash, LoginActivity.class);
    }

    @Test
    public void newUserLogsInWithThePrintedCodeAndIsSentToRealNameCheck() {
        StubServer server = TestSupport.server();
        LoginActivity login = openLogin();
        EditText tel = login.findViewById(R.id.login_tel);
        TextView sendCode = login.findViewById(R.id.txt_code);

        tel.setText(TEL);
        // The field regroups the digits 3-4-4 with spaces as they are typed, so the text read back
        // differs from the text set.
        assertEquals("138 0013 8000", tel.getText().toString());
        sendCode.performClick();
        awaitToast("验证码将以短信形式发送，请注意查收！");
        assertFalse(sendCode.isEnabled());
        // Once a code is requested, the button is disabled and shows a countdown ending in this
        // suffix.
        assertTrue(sendCode.getText().toString().endsWith("s后重新获取"));
        // The store keys codes by the bare 11 digits, so the spaces shown in the field are not
        // part of the number sent.
        String code = server.store.codes.get(TEL);
        assertNotNull(code);

        ((EditText) login.findViewById(R.id.login_code)).setText(code);
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        login.findViewById(R.id.btn_login).performClick();
        // A user the server has just created is not verified, so login leads to RegisterActivity
        // rather than the main screen.
        TestSupport.next(login, RegisterActivity.class);

        Store.User user = server.store.userByTel(TEL);
        assertNotNull(user);
        assertFalse(user.authenticated);
        LoginPrefs prefs = new LoginPrefs();
        assertTrue(prefs.isLoggedIn());
        assertEquals(user.guid, prefs.getUserId());
        assertFalse(prefs.isRealNameVerified());
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyOrShortNumberIsRefusedHereAndWrongCodeByTheServer() {
        StubServer server = TestSupport.server();
        LoginActivity login = openLogin();
        EditText tel = login.findViewById(R.id.login_tel);
        TextView sendCode = login.findViewById(R.id.txt_code);
        String refused = login.getString(R.string.txt_error_tel);

        sendCode.performClick();
        awaitToast(refused);
        // Clears the first toast so the next awaitToast can only pass on a toast raised by the
        // second tap.
        ShadowToast.reset();
        tel.setText("1380013800");
        TestSupport.tapAgain(sendCode);
        awaitToast(refused);
        // An empty store shows that both refusals happened in the app, before any request reached
        // the server.
        assertTrue(server.store.codes.isEmpty());

        tel.setText(TEL);
        TestSupport.tapAgain(sendCode);
        TestSupport.await("code sent", () -> server.store.codes.containsKey(TEL));
        // Adds one and wraps at a million, keeping six zero-padded digits, so the value always
        // differs from the real code: 123456 gives 123457, and 999999 gives 000000.
        String wrong = String.format("%06d", (Integer.parseInt(server.store.codes.get(TEL)) + 1) % 1_000_000);
        ((EditText) login.findViewById(R.id.login_code)).setText(wrong);
        login.findViewById(R.id.btn_login).performClick();
        awaitToast("验证码错误");
        assertNull(server.store.userByTel(TEL));
        assertFalse(new LoginPrefs().isLoggedIn());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
