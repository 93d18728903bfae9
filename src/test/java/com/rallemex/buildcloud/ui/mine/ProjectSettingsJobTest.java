/*
 * Tests the project settings screen reached from the Mine tab, which shows the project's details
 * and contract photos from the store. With the manager's power the same button first switches to
 * editing and, pressed again, saves. The tests change name, type, end date, money and photos, then
 * check the store, the saved prefs, the Mine tab and a reopened screen. They also cover leaving an
 * edit, a member without edit rights, a blank name, and removing every photo.
 */
package com.rallemex.buildcloud.ui.mine;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.data.prefs.UserPowerPrefs;
import com.rallemex.buildcloud.ui.main.FragmentMine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import stubserver.Store;

import static com.rallemex.buildcloud.TestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** View and edit the current project; the server keeps the change and the screen shows it again. */
@RunWith(RobolectricTestRunner.class)
public class ProjectSettingsJobTest {

    /** The user's project with its details and two contract photos on the server. */
    static Store.Project detailedProject(Store store, Store.User user) {
        Store.Project project = MineInfoJobTest.managedProject(store, user);
        project.type = "房建工程";
        project.address = "滨江路8号";
        project.startTime = "2024-03-01";
        project.endTime = "2025-06-30";
        project.firstParty = "滨江置业";
        // Number and money values go in the generic fields map, and pro_close_money starts empty
        // so that a later edit can be seen to land.
        project.fields.put("number", "XM001");
        project.fields.put("pro_bidding_money", "1200000");
        project.fields.put("pro_close_money", "");
        String uploads = System.getProperty("buildcloud.server") + "/uploads/";
        // The photos are full server URLs; the numeric prefixes keep them apart, and the edit test
        // checks that the second one survives.
        project.images.addAll(Arrays.asList(uploads + "1-contract-a.jpg", uploads + "2-contract-b.jpg"));
        return project;
    }

    static MangerProjectActivity open(FragmentMine mine) {
        mine.getView().findViewById(R.id.rel_mine_manger_projects).performClick();
        MangerProjectActivity screen = TestSupport.next(mine.getActivity(), MangerProjectActivity.class);
        // The id field fills once the details arrive from the server, so a non-empty id marks the
        // screen as loaded.
        TestSupport.await("details", () -> !text(screen, R.id.txt_project_id).isEmpty());
        return screen;
    }

    Store.User me;
    Store.Project project;

    @Before
    public void setUp() {
        // Each test gets a fresh server and store, so edits never carry over between tests.
        Store store = TestSupport.server().store;
        me = TestSupport.user(store, "张三", "13800138000");
        project = detailedProject(store, me);
    }

    private static RecyclerView photos(MangerProjectActivity screen) {
        return screen.findViewById(R.id.rec_project_compact);
    }

    @Test
    public void editedProjectIsSavedOnTheServerAndShownWhenReopened() throws Exception {
        FragmentMine mine = MineInfoJobTest.mineTab(me, project);
        MangerProjectActivity screen = open(mine);
        assertEquals("XM001", text(screen, R.id.txt_project_id));
        assertEquals("房建工程", text(screen, R.id.txt_project_style));
        assertEquals("2025-06-30", text(screen, R.id.txt_project_time_end));
        assertEquals("滨江置业", text(screen, R.id.txt_project_owner));
        assertEquals(2, photos(screen).getAdapter().getItemCount());

        // The first press of radio_ok switches the screen into editing; the press after the sleep
        // below saves.
        screen.findViewById(R.id.radio_ok).performClick();
        ((EditText) screen.findViewById(R.id.edit_project_name)).setText("滨江花园三期");
        ((EditText) screen.findViewById(R.id.edit_project_clear)).setText("1150000");
        screen.findViewById(R.id.lin_project_type).performClick();
        TestSupport.await("types", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Item 1 of the type list is the type asserted later in place of the seeded one.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        screen.findViewById(R.id.lin_project_time_end).performClick();
        TestSupport.await("date picker", () -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 11 becomes the twelfth month in the saved end date.
        picker.updateDate(2025, 11, 31);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting row 0 drops the first contract photo, and the picked one is added at the end,
        // keeping the count at 2.
        photos(screen).getChildAt(0).findViewById(R.id.img_photo_delete).performClick();
        File photo = MineInfoJobTest.picture();
        TestSupport.pickPicture(screen, R.id.btn_compact, true, photo);
        TestSupport.await("picked", () -> photos(screen).getAdapter().getItemCount() == 2);
        Thread.sleep(1100); // a second after the edit click, as a person would (clicks are throttled)
        screen.findViewById(R.id.radio_ok).performClick();
        TestSupport.await("saved", screen::isFinishing);

        assertEquals("滨江花园三期", project.name);
        assertEquals("市政工程", project.type);
        assertEquals("1150000", project.fields.get("pro_close_money"));
        // The start date was not touched and must come back unchanged.
        assertEquals("2024-03-01", project.startTime);
        assertEquals("2025-12-31", project.endTime);
        assertEquals(2, project.images.size());
        // After saving, the kept contract photo comes first and the new upload second, and the
        // upload's served bytes match the picked file.
        assertTrue(project.images.get(0).endsWith("2-contract-b.jpg"));
        try (InputStream served = new URL(project.images.get(1)).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), served.readAllBytes());
        }
        // Saving also updates the current project name held in the prefs, which is the name the
        // Mine tab shows.
        assertEquals("滨江花园三期", new UserPowerPrefs().getProjectName());
        TestSupport.await("Mine tab", () -> "滨江花园三期".equals(TestSupport.text(mine.getView(), R.id.txt_project_name)));

        // Reopening is a new click on the Mine tab, so it too must wait out the throttle.
        Thread.sleep(1100);
        MangerProjectActivity again = open(mine);
        assertEquals("滨江花园三期", text(again, R.id.txt_project_name));
        assertEquals("市政工程", text(again, R.id.txt_project_style));
        assertEquals("2025-12-31", text(again, R.id.txt_project_time_end));
        assertEquals("1150000", text(again, R.id.txt_project_clear));
        assertEquals(2, photos(again).getAdapter().getItemCount());
        // The manager still has the delete button after the edit.
        assertEquals(View.VISIBLE, again.findViewById(R.id.btn_del_project).getVisibility());
    }

    @Test
    public void aPhotoPickedThenLeftByLeavingTheEditIsNotSavedLater() throws Exception {
        MangerProjectActivity screen = open(MineInfoJobTest.mineTab(me, project));
        screen.findViewById(R.id.radio_ok).performClick();
        TestSupport.pickPicture(screen, R.id.btn_compact, true, MineInfoJobTest.picture());
        TestSupport.await("picked", () -> photos(screen).getAdapter().getItemCount() == 3);
        screen.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.radio_dialog_no).performClick(); // 退出编辑
        // Leaving the edit through the back dialog drops the picked photo from the list, back to
        // the 2 from the server.
        assertEquals(2, photos(screen).getAdapter().getItemCount());

        Thread.sleep(1100); // clicks are throttled
        // Enters edit mode and saves at once with nothing changed, to show the dropped photo was
        // not kept for a later save.
        screen.findViewById(R.id.radio_ok).performClick();
        Thread.sleep(1100);
        screen.findViewById(R.id.radio_ok).performClick();
        TestSupport.await("saved", screen::isFinishing);
        assertEquals(2, project.images.size());
    }

    @Test
    public void aMemberWhoMayNotEditSeesTheProjectWithoutEditOrDelete() {
        // With power 5 instead of the manager's 1, the screen only displays the project.
        project.members.get(me.guid).power = "5";
        MangerProjectActivity screen = open(MineInfoJobTest.mineTab(me, project));
        assertEquals("滨江花园二期", text(screen, R.id.txt_project_name));
        assertEquals(View.GONE, screen.findViewById(R.id.radio_ok).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_del_project).getVisibility());
    }

    @Test
    public void aNamelessProjectIsRefusedAndRemovingEveryContractPhotoIsSaved() throws Exception {
        MangerProjectActivity screen = open(MineInfoJobTest.mineTab(me, project));
        screen.findViewById(R.id.radio_ok).performClick();
        ((EditText) screen.findViewById(R.id.edit_project_name)).setText(" ");
        Thread.sleep(1100); // a second after the edit click, as a person would (clicks are throttled)
        screen.findViewById(R.id.radio_ok).performClick();
        TestSupport.await("refused", () -> "请输入项目名称".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.edit_project_name)).setText("滨江花园二期");
        while (photos(screen).getAdapter().getItemCount() > 0) {
            photos(screen).getChildAt(0).findViewById(R.id.img_photo_delete).performClick();
            // Idling after each delete lets the list lay out again, so child 0 is always the next
            // remaining photo.
            ShadowLooper.idleMainLooper();
        }
        Thread.sleep(1100);
        screen.findViewById(R.id.radio_ok).performClick();
        TestSupport.await("saved", screen::isFinishing);
        // Saving with no photos at all clears the project's images on the server.
        assertTrue(project.images.isEmpty());
    }
}
