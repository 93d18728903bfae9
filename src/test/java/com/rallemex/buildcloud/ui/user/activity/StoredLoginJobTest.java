/*
 * Robolectric tests of the splash's route when a login is stored. After skip, the splash asks the
 * server and goes on to MainActivity, or back to LoginActivity with a toast and the stored login
 * cleared. storeProject, also used by LogoutJobTest, gives the user a project on the server and
 * makes it the current one in UserPowerPrefs. Each test shapes one case by editing the store or
 * LoginPrefs after startLoggedIn and before the skip tap.
 */
package com.rallemex.buildcloud.ui.user.activity;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.data.prefs.LoginPrefs;
import com.rallemex.buildcloud.data.prefs.UserPowerPrefs;
import com.rallemex.buildcloud.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The splash with a stored login asks the server (checkStartUpInfo) where to go. */
@RunWith(RobolectricTestRunner.class)
public class StoredLoginJobTest {

    /**
     * This is 86,400,000 ms; the 1000L makes the product long, so multiples such as 14 * DAY are
     * long too.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /** A project on the server with the user as its manager, stored as the current one. */
    static Store.Project storeProject(StubServer server, Store.User user) {
        Store.Project project = new Store.Project();
        project.guid = Store.newGuid();
        project.name = "滨江一号工地";
        project.creator = user.guid;
        Store.Member member = new Store.Member();
        member.userGuid = user.guid;
        member.power = "1";
        member.duty = "项目经理";
        // Members are keyed by the user's guid, the same key the store uses for its users.
        project.members.put(user.guid, member);
        server.store.projects.put(project.guid, project);
        UserPowerPrefs prefs = new UserPowerPrefs();
        // Local prefs and the server now name the same project guid as the current project.
        prefs.setNowProjectId(project.guid);
        prefs.setProjectName(project.name);
        return project;
    }

    @Test
    public void verifiedUserWithProjectGoesToTheMainScreen() {
        StubServer server = TestSupport.server();
        StartUpActivity splash = RealNameJobTest.startLoggedIn(server, true);
        storeProject(server, server.store.users.values().iterator().next());
        // 13 days is under two whole weeks: still logged in, counted again from now
        new LoginPrefs().setLoginTime(System.currentTimeMillis() - 13 * DAY);
        splash.findViewById(R.id.tvSkip).performClick();

        TestSupport.next(splash, MainActivity.class);
        assertTrue(new LoginPrefs().isLoggedIn());
        // A login time under a day old shows it was reset to now rather than left 13 days back.
        assertTrue(System.currentTimeMillis() - new LoginPrefs().getLoginTime() < DAY);
    }

    @Test
    public void loginTakenElsewhereOrTwoWeeksOldGoesBackToLogin() {
        StubServer server = TestSupport.server();
        StartUpActivity splash = RealNameJobTest.startLoggedIn(server, true);
        // Moving the server's device id away from the device's own makes the stored login look
        // taken on another device.
        server.store.users.values().iterator().next().deviceId = "device-b";
        splash.findViewById(R.id.tvSkip).performClick();
        TestSupport.next(splash, LoginActivity.class);
        assertEquals("你的账号在其他设备上登录过，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(new LoginPrefs().isLoggedIn());

        // A second call adds a second user to the same store and stores a fresh login for it,
        // since the first one was cleared.
        splash = RealNameJobTest.startLoggedIn(server, true);
        // Exactly 14 days is refused; together with the 13-day case above, this places the limit
        // between them.
        new LoginPrefs().setLoginTime(System.currentTimeMillis() - 14 * DAY);
        splash.findViewById(R.id.tvSkip).performClick();
        TestSupport.next(splash, LoginActivity.class);
        assertEquals("登录失效，需重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(new LoginPrefs().isLoggedIn());
    }
}
