/*
 * Drives the leave form end to end under Robolectric against the Store of TestSupport's server.
 * The test seeds two project members, opens the leave screen from the cloud tab and picks a kind.
 * It then sets start and end through pickTime. It checks both the refusal when the end comes
 * before the start and the record the Store holds once the form is valid. pickTime and day are
 * static so the other leave tests can reuse them. day rebuilds the date strings the form sends, so
 * stored fields can be compared with what was picked.
 */
package com.rallemex.buildcloud.ui.leave;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.common.utils.common.DateStringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** File a leave request with its kind, times, duration, reason, a photo and an approver. */
@RunWith(RobolectricTestRunner.class)
public class FileLeaveJobTest {

    /** Opens the date and half-day picker from the view and picks the upcoming day and the half. */
    static void pickTime(LeaveActivity leave, int view, int day, int half) {
        // The click has to come first so that ShadowDialog.getLatestDialog returns the picker it
        // opened rather than an earlier dialog.
        leave.findViewById(view).performClick();
        android.support.v7.app.AlertDialog picker = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Wheels come in layout order: index 0 is the upcoming-day list and index 1 the half. The
        // asserts below show half 1 stored as "pm" and half 0 as "am".
        List<NumberPicker> wheels = TestSupport.views(picker.getWindow().getDecorView(), NumberPicker.class);
        wheels.get(0).setValue(day);
        wheels.get(1).setValue(half);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting until the picker closes keeps a following pickTime call from picking up this
        // dialog again as the latest one.
        TestSupport.await("picked", () -> !picker.isShowing());
    }

    /** "yyyy-MM-dd" of the upcoming day, as the form sends it. */
    static String day(int day) {
        // The index matches the day wheel's value, so day(2) is the date that pickTime(..., 2,
        // ...) selects, with the date characters replaced to give the dashed form.
        return DateStringUtils.getUpcomingDates().get(day).replace("年", "-").replace("月", "-").replace("日", "");
    }

    @Test
    public void leaveIsFiledWithItsDurationPhotoAndApproverButNotEndingBeforeItStarts() throws Exception {
        Store store = TestSupport.server().store;
        Store.User me = TestSupport.user(store, "张三", "13800138000");
        Store.User li = TestSupport.user(store, "李四", "13900139000");
        Store.Project project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, "", "施工员");
        // The approver has to be another member, because the approver list never offers the asking
        // user (see SelectCheckerJobTest).
        TestSupport.join(project, li, "1", "项目经理");
        TestSupport.loggedIn(me, project, "");

        LeaveActivity leave = TestSupport.openFromCloud(R.id.radio_leave, LeaveActivity.class);
        leave.findViewById(R.id.rel_leave_type).performClick();
        // Item 1 of the kind list; the assert on filed.type shows it is stored as "病假".
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        TextView duration = leave.findViewById(R.id.edit_leave_time);
        // Start in the afternoon of day 2 and end in the morning of day 1, so the end lies before
        // the start.
        pickTime(leave, R.id.rel_leave_start_time, 2, 1);
        pickTime(leave, R.id.rel_leave_end_time, 1, 0);
        assertEquals("请假时间选择有误，请核实", ShadowToast.getTextOfLatestToast());
        // After the bad range the duration field stays empty rather than showing a negative count.
        assertEquals("", duration.getText().toString());
        ((EditText) leave.findViewById(R.id.edit_leave_info)).setText("发烧就医");
        leave.findViewById(R.id.img_add_checker).performClick();
        SelectCheckerJobTest.choose(TestSupport.next(leave, SelectCheckerActivity.class), "李四");
        // The form keeps the bad range, so sending is refused by a toast and the activity stays
        // open.
        leave.findViewById(R.id.btn_leave_send).performClick();
        TestSupport.await("refused", () -> "请假选择时间不合理，请核实".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(leave.isFinishing());

        // afternoon of day 2 to the morning of day 4: two days
        pickTime(leave, R.id.btn_leave_time_end, 4, 0);
        // The duration counts half days: 0.5 for the afternoon of day 2, plus 1 for day 3, plus
        // 0.5 for the morning of day 4, which gives 2.
        assertEquals("2天", duration.getText().toString());
        File photo = File.createTempFile("note", ".jpg");
        // A few bytes are written so the picked file is not empty when it is attached as the one
        // image.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 4, 5, 6});
        TestSupport.pickPicture(leave, R.id.img_leave_prove, true, photo);
        // Without the wait, the second tap would be ignored, isFinishing would never turn true and
        // the await below would fail.
        Thread.sleep(1000); // the send button takes one tap a second
        leave.findViewById(R.id.btn_leave_send).performClick();
        TestSupport.await("sent", leave::isFinishing);
        assertEquals("请假申请已提交", ShadowToast.getTextOfLatestToast());

        // Index 0 is the only leave, since the refused send stored none.
        Store.Leave filed = store.leaves.get(0);
        assertEquals("病假", filed.type);
        assertEquals(day(2) + " pm", filed.startTime + " " + filed.startStage);
        assertEquals(day(4) + " am", filed.endTime + " " + filed.endStage);
        assertEquals("2天", filed.duration);
        assertEquals("发烧就医", filed.cause);
        assertEquals(1, filed.images.size());
        assertEquals(li.guid, filed.checks.get(0).userGuid);
        // the approver has it to do
        assertTrue(store.todos.stream().anyMatch(t -> "checking".equals(t.kind) && li.guid.equals(t.userGuid) && !t.done));
    }
}
