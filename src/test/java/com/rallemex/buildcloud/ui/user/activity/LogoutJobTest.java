/*
 * Robolectric test of logging out. Helpers from RealNameJobTest and StoredLoginJobTest put a
 * verified user and a current project on the StubServer and in local prefs, so skipping the splash
 * opens MainActivity. The test opens the Mine tab, finds its FragmentMine among the added
 * fragments, taps exit and confirms the dialog. It then checks that LoginActivity follows, that
 * the server cleared the user's device id, and that the local login and project are gone.
 */
package com.rallemex.buildcloud.ui.user.activity;

import android.app.Dialog;
import android.support.v4.app.Fragment;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.data.prefs.LoginPrefs;
import com.rallemex.buildcloud.data.prefs.UserPowerPrefs;
import com.rallemex.buildcloud.ui.main.FragmentMine;
import com.rallemex.buildcloud.ui.main.MainActivity;
import com.rallemex.buildcloud.ui.view.bottombar.BottomBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Log out from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class LogoutJobTest {

    @Test
    public void logoutFromMineTabTellsServerClearsLoginAndShowsLogin() {
        StubServer server = TestSupport.server();
        StartUpActivity splash = RealNameJobTest.startLoggedIn(server, true);
        // The store holds only the user that startLoggedIn just added, so the first value is that
        // user.
        Store.User user = server.store.users.values().iterator().next();
        StoredLoginJobTest.storeProject(server, user);
        splash.findViewById(R.id.tvSkip).performClick();
        MainActivity main = TestSupport.next(splash, MainActivity.class);

        ((BottomBarLayout) main.findViewById(R.id.bottom_bar_layout)).getBottomItem(3).performClick();
        // Runs the posted tab switch so the fragment is added before the manager is searched.
        ShadowLooper.idleMainLooper();
        FragmentMine mine = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentMine) mine = (FragmentMine) fragment;
        }
        // The visible hint separates the shown Mine fragment from one that is merely added; if no
        // FragmentMine was found, this line throws instead.
        assertTrue(mine.getUserVisibleHint());
        mine.getView().findViewById(R.id.btn_exit_app).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.radio_dialog_yes).performClick();

        TestSupport.next(main, LoginActivity.class);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        // An emptied device id on the server shows the logout request got there, not only that
        // local state was cleared.
        assertEquals("", user.deviceId);
        assertFalse(new LoginPrefs().isLoggedIn());
        assertEquals("", new LoginPrefs().getUserId());
        assertEquals("", new UserPowerPrefs().getNowProjectId());
        assertTrue(main.isFinishing());
    }
}
