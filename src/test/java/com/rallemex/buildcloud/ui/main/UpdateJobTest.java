/*
 * Robolectric tests for the in-app update flow against a stub server whose release record each
 * test sets. A newer release makes MainActivity (or a tap on the version in AboutUsActivity) show
 * an update dialog. Accepting it starts DownLoadService, which queues a DownloadManager request
 * and keeps its id in the default shared preferences. The test plays the system's part: it fetches
 * the file, marks the download done, registers the archive's package info and broadcasts
 * completion. It then walks the install-permission screen until the installer intent is started.
 */
package com.rallemex.buildcloud.ui.main;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.server.DownLoadService;
import com.rallemex.buildcloud.server.download.AndroidOPermissionActivity;
import com.rallemex.buildcloud.ui.mine.AboutUsActivity;
import com.rallemex.buildcloud.ui.view.bottombar.BottomBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** App update: the main screen offers a newer version, downloads it and hands it to the installer; about-us checks too. */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {

    private Store store;
    private Application app;

    @Before
    public void setUp() {
        store = TestSupport.server().store;
        Store.User me = TestSupport.user(store, "张三", "13800138000");
        Store.Project project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, "1", "项目经理");
        TestSupport.loggedIn(me, project, "1#!");
        app = RuntimeEnvironment.getApplication();
        // Granting both storage permissions up front keeps a permission prompt from interrupting
        // the download path.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private Dialog shownDialog() {
        // Requiring txt_update_app picks out the update dialog from other dialogs the main screen
        // may show.
        TestSupport.await("update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_update_app) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The intent that started DownLoadService (the app starts its keep-alive service too). */
    private Intent downloadStarted() {
        // A one-element array lets the lambda store the intent it found. Each poll takes the next
        // started service, so the keep-alive service's intent is consumed and skipped until
        // DownLoadService's shows up.
        Intent[] started = new Intent[1];
        TestSupport.await("download service", () -> (started[0] = shadowOf(app).getNextStartedService()) != null
                && DownLoadService.class.getName().equals(started[0].getComponent().getClassName()));
        return started[0];
    }

    @Test
    public void forcedUpdateIsDownloadedAndHandedToTheInstaller() throws Exception {
        // Release version 2, named 1.1, is newer than the installed build. Its one note is shown
        // numbered as "1、修复考勤定位\n". With coercion 2 the test expects a dialog that cannot be
        // cancelled.
        store.release.version = "2";
        store.release.name = "1.1";
        store.release.notes.add("修复考勤定位");
        store.release.coercion = 2;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = shownDialog();
        assertEquals("版本更新V1.1", ((TextView) dialog.findViewById(R.id.txt_update_app)).getText().toString());
        assertEquals("1、修复考勤定位\n", ((TextView) dialog.findViewById(R.id.txt_common_dialog)).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.radio_dialog_yes).performClick();

        // The service is built from the very intent that started it, then given one start command
        // (flags 0, start id 1).
        ServiceController<DownLoadService> service = Robolectric.buildService(DownLoadService.class, downloadStarted()).create().startCommand(0, 1);
        // The service is expected to have saved its download id under this key. The default of -1
        // would make getRequest find nothing.
        long id = PreferenceManager.getDefaultSharedPreferences(app).getLong(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        DownloadManager.Request request = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(id);
        ShadowDownloadManager.ShadowRequest download = shadowOf(request);

        // the system downloads the file the stand-in serves and reports it done
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "筑域云.apk");
        assertEquals(apk.getPath(), download.getDestination().getPath());
        // The shadow DownloadManager does not transfer data, so the test copies the stub server's
        // file to the request's destination itself.
        try (InputStream in = new URL(download.getUri().toString()).openStream()) {
            Files.copy(in, apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        download.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        PackageInfo newer = new PackageInfo();
        newer.packageName = app.getPackageName();
        newer.versionCode = 2;
        // Registering archive info with versionCode 2 for the downloaded path lets the app, when
        // it reads the file, see the newer version of its own package.
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getPath(), newer);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));

        // Android 8 and later: the user first allows the app to install packages
        TestSupport.await("install permission", () -> shadowOf(app).peekNextStartedActivity() != null);
        // The permission activity must send the user to the unknown-sources setting. Once the
        // package manager reports that installs may be requested and the result comes back OK, it
        // finishes.
        AndroidOPermissionActivity permission = Robolectric.buildActivity(AndroidOPermissionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Intent settings = shadowOf(permission).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(permission).receiveResult(settings, Activity.RESULT_OK, null);
        assertTrue(permission.isFinishing());

        // The install intent views the apk through the app's content provider authority. After
        // handing it over, the service stops itself.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.rallemex.buildcloud.provider", install.getData().getAuthority());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void aboutUsShowsTheVersionAndChecksForUpdates() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBarLayout) main.findViewById(R.id.bottom_bar_layout)).getBottomItem(3).performClick();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof FragmentMine) {
                tab.getView().findViewById(R.id.rel_mine_about_us).performClick();
            }
        }
        AboutUsActivity about = TestSupport.next(main, AboutUsActivity.class);
        TextView version = about.findViewById(R.id.txt_app_code);
        assertEquals("版本号：V1.0", version.getText().toString());
        // The release is raised only after AboutUsActivity has shown V1.0. So the check started by
        // tapping the version is what finds version 2, and its download URL names that build.
        store.release.version = "2";
        version.performClick();
        shownDialog().findViewById(R.id.radio_dialog_yes).performClick();
        assertTrue(downloadStarted().getStringExtra("url").endsWith("/uploads/buildcloud-2.apk"));
    }
}
