/*
 * Holds the shared setup that the other Mine-screen tests build on, and tests the personal info
 * screen. A user and a managed project are put in the stub store, and the program is launched from
 * its launcher intent with that login already saved. The Mine tab is reached through the bottom
 * bar, and from there my info is opened and waits for the phone number loaded from the server. The
 * avatar tests feed a real PNG through the gallery or camera path, read the uploaded bytes back
 * from the server, and check where the new picture shows up.
 */
package com.rallemex.buildcloud.ui.mine;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.Fragment;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.ui.main.FragmentMine;
import com.rallemex.buildcloud.ui.main.MainActivity;
import com.rallemex.buildcloud.ui.picture.ScalePhotoActivity;
import com.rallemex.buildcloud.ui.user.activity.StartUpActivity;
import com.rallemex.buildcloud.ui.view.bottombar.BottomBarLayout;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBitmap;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

import static com.rallemex.buildcloud.TestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1, 2 and 9: my info from the server, a new avatar, and a look at it. */
@RunWith(RobolectricTestRunner.class)
public class MineInfoJobTest {

    /** The user's project, with the user as its manager. */
    static Store.Project managedProject(Store store, Store.User user) {
        Store.Project project = TestSupport.project(store, "滨江花园二期");
        project.creator = user.guid;
        // Power "1" is the role code for the manager here; ProjectSettingsJobTest replaces it to
        // take edit rights away.
        TestSupport.join(project, user, "1", "项目经理");
        return project;
    }

    /**
     * Starts the program from the launcher with the login and the project stored (its role codes
     * as MineProjects stores them), and opens the Mine tab.
     */
    static FragmentMine mineTab(Store.User user, Store.Project project) {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-a");
        // The secure setting and the stored user are given the same device id before the launch.
        user.deviceId = "device-a";
        String power = project.members.get(user.guid).power;
        // A power of "1" is stored as "1#!", while an empty power stays empty instead of becoming
        // a bare suffix.
        TestSupport.loggedIn(user, project, power.isEmpty() ? "" : power + "#!");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        StartUpActivity splash = Robolectric.buildActivity(StartUpActivity.class, launcher).setup().get();
        // Tapping skip is what starts MainActivity here, which TestSupport.next then picks up.
        splash.findViewById(R.id.tvSkip).performClick();
        MainActivity main = TestSupport.next(splash, MainActivity.class);
        ((BottomBarLayout) main.findViewById(R.id.bottom_bar_layout)).getBottomItem(3).performClick();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentMine) {
                FragmentMine mine = (FragmentMine) fragment;
                // The tab counts as ready once it shows the user's name.
                TestSupport.await("mine tab", () -> user.username.equals(text(mine.getView(), R.id.txt_name)));
                return mine;
            }
        }
        // Reached only if the main screen holds no FragmentMine after the tap.
        throw new AssertionError("no Mine tab");
    }

    /** The description Robolectric keeps of the bitmap an image view shows. */
    static String shown(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // For a bitmap decoded from a resource the description names that resource, which is how
        // the default avatar is recognised by "mipmap/icon_header".
        return ((ShadowBitmap) Shadow.extract(bitmap)).getDescription();
    }

    @Test
    public void myInfoShowsThePhoneNumberFromTheServerAndTheDefaultAvatar() {
        StubServer server = TestSupport.server();
        Store.User me = TestSupport.user(server.store, "张三", "13800138000");
        FragmentMine mine = mineTab(me, managedProject(server.store, me));
        mine.getView().findViewById(R.id.img_header).performClick();
        // With the default avatar, tapping it on the Mine tab starts nothing.
        assertNull(shadowOf(mine.getActivity()).getNextStartedActivity());

        MineInfoActivity info = myInfo(mine);
        assertEquals("13800138000", text(info.getWindow().getDecorView(), R.id.txt_tel));
        assertEquals("个人信息", text(info.getWindow().getDecorView(), R.id.txt_bar_title));
        assertTrue(shown(info.findViewById(R.id.img_header)).contains("mipmap/icon_header"));
    }

    /**
     * Chooses the popup's entry (camera or gallery) with an app on the device that answers the
     * intent the GalleryPick stand-in sends, and gives back the intent it started.
     */
    static Intent openPicker(Activity screen, Intent answered, int entry) {
        Application app = RuntimeEnvironment.getApplication();
        // Granting camera and storage up front keeps a permission prompt from standing between the
        // click and the started intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "com.example.pictures";
        picker.activityInfo.name = "com.example.pictures.Pick";
        // Registering an app for the expected intent lets the started request resolve on the
        // device.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(answered, picker);
        // laid out as a person sees it, so ButterKnife's click debounce is released after the click
        ShadowLooper.idleMainLooper();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
        // A one-element array carries the started intent out of the lambda, which cannot assign a
        // local variable.
        Intent[] request = new Intent[1];
        TestSupport.await("picker opened", () -> (request[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return request[0];
    }

    static MineInfoActivity myInfo(FragmentMine mine) {
        mine.getView().findViewById(R.id.rel_mine_libs).performClick();
        MineInfoActivity info = TestSupport.next(mine.getActivity(), MineInfoActivity.class);
        // Waits for the phone field to fill, since the number comes from the server after the
        // screen opens.
        TestSupport.await("phone", () -> !text(info.getWindow().getDecorView(), R.id.txt_tel).isEmpty());
        return info;
    }

    /** A small picture file. */
    static File picture() throws Exception {
        File photo = File.createTempFile("picture", ".png");
        // A 40 by 40 image compressed at full quality gives a small real PNG, whose bytes are
        // later compared with the uploaded copy.
        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** Jobs 2 and 9: the Mine tab takes the new avatar, and a tap on it opens the picture. */
    @Test
    public void newAvatarFromTheGalleryIsUploadedShownAndOpensFromTheMineTab() throws Exception {
        StubServer server = TestSupport.server();
        Store.User me = TestSupport.user(server.store, "张三", "13800138000");
        FragmentMine mine = mineTab(me, managedProject(server.store, me));
        MineInfoActivity info = myInfo(mine);

        File photo = picture();
        TestSupport.pickPicture(info, R.id.rel_header, true, photo);
        TestSupport.await("uploaded", () -> "更换头像成功".equals(ShadowToast.getTextOfLatestToast()));
        // me.img is the name the store recorded for the new avatar, so the bytes served under it
        // must equal the picked file exactly.
        try (InputStream served = new URL(System.getProperty("buildcloud.server") + "/uploads/" + me.img).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), served.readAllBytes());
        }
        TestSupport.await("shown in my info", () -> !shown(info.findViewById(R.id.img_header)).contains("icon_header"));

        Intent[] opened = new Intent[1];
        // The tap is repeated on each poll: until the tab reloads the new avatar a tap starts
        // nothing, and the first tap that starts an activity ends the wait.
        TestSupport.await("Mine tab reloaded", () -> {
            mine.getView().findViewById(R.id.img_header).performClick();
            return (opened[0] = shadowOf(mine.getActivity()).getNextStartedActivity()) != null;
        });
        assertEquals(ScalePhotoActivity.class.getName(), opened[0].getComponent().getClassName());
        // The path extra points at the uploaded file on the server, not at the local picture.
        assertTrue(opened[0].getStringExtra("path").endsWith("/uploads/" + me.img));
    }

    @Test
    public void newAvatarFromTheCameraIsUploaded() throws Exception {
        StubServer server = TestSupport.server();
        Store.User me = TestSupport.user(server.store, "张三", "13800138000");
        MineInfoActivity info = myInfo(mineTab(me, managedProject(server.store, me)));
        info.findViewById(R.id.rel_header).performClick();
        Intent request = openPicker(info, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), R.id.radio_taken);
        File photo = picture();
        // Plays the camera's part by writing the photo to the output URI the activity put in its
        // capture intent.
        try (OutputStream out = info.getContentResolver().openOutputStream(request.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(Files.readAllBytes(photo.toPath()));
        }
        // RESULT_OK comes back with no data, as from a camera that wrote to EXTRA_OUTPUT, so the
        // upload can only come from the file the activity named.
        shadowOf(info).receiveResult(request, Activity.RESULT_OK, null);
        TestSupport.await("uploaded", () -> "更换头像成功".equals(ShadowToast.getTextOfLatestToast()));
        try (InputStream served = new URL(System.getProperty("buildcloud.server") + "/uploads/" + me.img).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), served.readAllBytes());
        }
    }
}
