/*
 * Drives the picture viewers end to end under Robolectric against a stub server. The avatar test
 * has the server keep a generated PNG and sets it as the user's image. It then opens the image
 * from the Mine tab in ScalePhotoActivity, waits for the bitmap, and checks that a tap while
 * zoomed keeps the screen open while a tap at normal scale closes it. The contract test picks two
 * files as a new project's photos and swipes between them in MultiScanPhotoActivity. main must run
 * after the server exists, because it writes the user, project and login into that server's store
 * before the activity is built.
 */
package com.rallemex.buildcloud.ui.picture;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.ui.main.FragmentMine;
import com.rallemex.buildcloud.ui.main.MainActivity;
import com.rallemex.buildcloud.ui.project.MineProjects;
import com.rallemex.buildcloud.ui.project.NewProject;
import com.rallemex.buildcloud.ui.view.bottombar.BottomBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import stubserver.Store;
import stubserver.StubServer;
import uk.co.senab.photoview.PhotoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pictures: a photo opens in ScalePhotoActivity from the file the server keeps; several swipe in MultiScanPhotoActivity. */
@RunWith(RobolectricTestRunner.class)
public class PicturesJobTest {

    /** A single tap, as a finger gives it. */
    private static void tap(ImageView view) {
        // Both events share one down time, so the view treats them as one gesture; the up follows
        // 50 ms later at the same point (10, 10), which reads as a tap rather than a drag.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Advancing the main looper by a second runs callbacks posted with a delay, so a tap
        // handler that waits to rule out a double tap has fired before the caller checks
        // isFinishing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The main screen of a project manager with the photo given, opened from the stored login. */
    private static MainActivity main(StubServer server, String img) {
        // The store and the stored login are written before the activity is built, because setup()
        // takes it through create, start and resume in one go.
        Store.User me = TestSupport.user(server.store, "张三", "13800138000");
        // img is the name given to server.keep, so the avatar path the app builds points at the
        // kept bytes.
        me.img = img;
        Store.Project project = TestSupport.project(server.store, "滨江花园二期");
        TestSupport.join(project, me, "1", "项目经理");
        TestSupport.loggedIn(me, project, "1#!");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void avatarOpensFromTheServerZoomsAndClosesOnTap() throws Exception {
        StubServer server = TestSupport.server();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The 4:3 shape is what the later wait checks: 40 × 3 = 120 = 30 × 4, an equality a
        // uniform scaling by the decoder would keep.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        server.keep("avatar.png", png.toByteArray());

        MainActivity main = main(server, "avatar.png");
        ((BottomBarLayout) main.findViewById(R.id.bottom_bar_layout)).getBottomItem(3).performClick();
        FragmentMine mine = TestSupport.fragment(main, FragmentMine.class);
        // The header is clicked only once the name from the server shows, so the fragment already
        // has its user's data when it opens the viewer.
        TestSupport.await("mine", () -> "张三".equals(((TextView) mine.getView().findViewById(R.id.txt_name)).getText().toString()));
        mine.getView().findViewById(R.id.img_header).performClick();
        ScalePhotoActivity photo = TestSupport.next(main, ScalePhotoActivity.class);
        // The viewer receives a full URL: the server base from the buildcloud.server system
        // property, then /uploads/, then the kept file name.
        assertEquals(System.getProperty("buildcloud.server") + "/uploads/avatar.png", photo.getIntent().getStringExtra("path"));
        ImageView view = photo.findViewById(R.id.image_iv);
        // The wait passes only for a bitmap with the kept PNG's 4:3 shape, so a placeholder
        // drawable does not satisfy it.
        TestSupport.await("the server's picture", () -> view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() * 3 == ((BitmapDrawable) view.getDrawable()).getBitmap().getHeight() * 4);
        // zoomed in and panned to the right, a tap does not close it
        ((PhotoView) view).setScale(3f, view.getWidth(), view.getHeight() / 2f, false);
        // Zoomed to 3 and focused on the right edge, the picture is panned, and this tap leaves
        // the screen open.
        tap(view);
        assertFalse(photo.isFinishing());
        ((PhotoView) view).setScale(1f, false);
        // Back at scale 1 without animation, the same tap finishes the screen; isFinishing is
        // checked because finish only marks the activity here.
        tap(view);
        assertTrue(photo.isFinishing());
    }

    @Test
    public void contractPhotosOfANewProjectSwipe() throws Exception {
        MainActivity main = main(TestSupport.server(), "");
        ((BottomBarLayout) main.findViewById(R.id.bottom_bar_layout)).getBottomItem(3).performClick();
        // radio_right in the Mine tab opens MineProjects, from which the new project form is
        // reached.
        TestSupport.fragment(main, FragmentMine.class).getView().findViewById(R.id.radio_right).performClick();
        MineProjects projects = TestSupport.next(main, MineProjects.class);
        projects.findViewById(R.id.btn_new_project).performClick();
        NewProject form = TestSupport.next(projects, NewProject.class);

        // two pictures picked at once in the system picker that GalleryPick opens
        Intent request = TestSupport.openGallery(form, R.id.img_btn_photo, true);
        // The files' content is never read by the assertions, which only count strip children and
        // pages.
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(File.createTempFile("contract1", ".png")));
        picked.addItem(new ClipData.Item(Uri.fromFile(File.createTempFile("contract2", ".png"))));
        // A multiple selection comes back as ClipData on the result intent rather than through
        // getData, so both URIs travel in one result.
        Intent result = new Intent();
        result.setClipData(picked);
        // receiveResult answers the exact request openGallery captured, so its request code
        // reaches the form's onActivityResult.
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, result);

        RecyclerView strip = form.findViewById(R.id.rec_project_compact);
        // One strip child per picked URI.
        TestSupport.await("photo strip", () -> strip.getChildCount() == 2);
        // Tapping the second thumbnail opens the viewer at index 1, which the title shows
        // one-based over the count as "2/2".
        strip.getChildAt(1).findViewById(R.id.img_photo).performClick();
        MultiScanPhotoActivity photos = TestSupport.next(form, MultiScanPhotoActivity.class);
        TextView title = photos.findViewById(R.id.txt_bar_title);
        ViewPager pager = photos.findViewById(R.id.hacky_view_pager);
        assertEquals("2/2", title.getText().toString());
        assertEquals(1, pager.getCurrentItem());
        // setCurrentItem(0) changes the title at once to "1/2", so the title follows page changes
        // with no wait.
        pager.setCurrentItem(0);
        assertEquals("1/2", title.getText().toString());
    }
}
