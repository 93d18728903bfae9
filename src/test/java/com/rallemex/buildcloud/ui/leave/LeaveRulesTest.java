/*
 * Covers three rules the leave flow depends on: a leave filed without photos, the approver
 * reaching that leave from the message list, and the approver picker when the project has no other
 * member. The first test files through FileLeaveJobTest.pickTime and SelectCheckerJobTest.choose.
 * It then logs in as the approver and walks from MainActivity's message list into
 * LeaveApprovalDetailsActivity. The second test opens the picker in a project with a single member
 * and checks its empty state.
 */
package com.rallemex.buildcloud.ui.leave;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.ui.approval.LeaveApprovalDetailsActivity;
import com.rallemex.buildcloud.ui.main.FragmentMessage;
import com.rallemex.buildcloud.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The rules the leave jobs rest on: the form without photos, the approver's message, no one to choose. */
@RunWith(RobolectricTestRunner.class)
public class LeaveRulesTest {

    @Test
    public void leaveWithoutPhotosReachesTheApproverAsAMessageThatOpensItForApproval() {
        Store store = TestSupport.server().store;
        Store.User me = TestSupport.user(store, "张三", "13800138000");
        Store.User li = TestSupport.user(store, "李四", "13900139000");
        Store.Project project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, "", "施工员");
        TestSupport.join(project, li, "1", "项目经理");
        TestSupport.loggedIn(me, project, "");

        LeaveActivity leave = TestSupport.openFromCloud(R.id.radio_leave, LeaveActivity.class);
        leave.findViewById(R.id.rel_leave_type).performClick();
        // Item 2 of the kind list; the combined assert below shows it is stored as "年假".
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        // Start and end are both the morning of day 1, which is one half day, so the form shows
        // "0.5天".
        FileLeaveJobTest.pickTime(leave, R.id.rel_leave_start_time, 1, 0);
        FileLeaveJobTest.pickTime(leave, R.id.rel_leave_end_time, 1, 0);
        assertEquals("0.5天", ((TextView) leave.findViewById(R.id.edit_leave_time)).getText().toString());
        ((EditText) leave.findViewById(R.id.edit_leave_info)).setText("休年假");
        leave.findViewById(R.id.img_add_checker).performClick();
        SelectCheckerJobTest.choose(TestSupport.next(leave, SelectCheckerActivity.class), "李四");
        RecyclerView chosen = leave.findViewById(R.id.rec_prover_person);
        // Waits until the form lists exactly one chosen approver before sending.
        TestSupport.await("chosen", () -> TestSupport.rows(chosen, R.id.txt_checker_name).size() == 1);
        leave.findViewById(R.id.btn_leave_send).performClick();
        TestSupport.await("sent", leave::isFinishing);
        Store.Leave filed = store.leaves.get(0);
        // Type, start date and end stage are joined into one string, so a single failure shows all
        // three.
        assertEquals("年假 " + FileLeaveJobTest.day(1) + " am", filed.type + " " + filed.startTime + " " + filed.endStage);
        assertEquals(0, filed.images.size());

        // the approver finds it in the messages and opens it, ready to approve
        TestSupport.loggedIn(li, project, "1#!");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The message list is found through the fragment manager, because it lives inside
        // FragmentMessage rather than in the activity's own layout.
        RecyclerView messages = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentMessage).findFirst().get().getView().findViewById(R.id.rec_content);
        // The message text is built from the requester's name.
        TestSupport.await("message", () -> TestSupport.rows(messages, R.id.txt_message_content).contains("张三提交了请假申请，请审批"));
        SelectCheckerJobTest.row(messages, R.id.txt_message_content, "张三提交了请假申请，请审批")
                .findViewById(R.id.rel_message_item).performClick();
        LeaveApprovalDetailsActivity detail = TestSupport.next(main, LeaveApprovalDetailsActivity.class);
        TestSupport.await("detail", () -> "年假".equals(((TextView) detail.findViewById(R.id.sign_txt_leave_type)).getText().toString()));
        // A visible agree button shows that the detail opened for approval and not as a read-only
        // view.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.sign_btn_leave_agree).getVisibility());
    }

    @Test
    public void aProjectWithNoOtherMemberOffersNoApprover() {
        Store store = TestSupport.server().store;
        Store.User me = TestSupport.user(store, "张三", "13800138000");
        Store.Project project = TestSupport.project(store, "滨江花园二期");
        // The asking user is the project's only member, so once the asking user is left out,
        // nobody remains to choose.
        TestSupport.join(project, me, "1", "项目经理");
        TestSupport.loggedIn(me, project, "1#!");

        LeaveActivity leave = TestSupport.openFromCloud(R.id.radio_leave, LeaveActivity.class);
        leave.findViewById(R.id.img_add_checker).performClick();
        SelectCheckerActivity select = TestSupport.next(leave, SelectCheckerActivity.class);
        // The empty-state layout appears and the confirm button is hidden, so no approver can be
        // confirmed.
        TestSupport.await("empty", () -> select.findViewById(R.id.lin_kong).getVisibility() == View.VISIBLE);
        assertEquals("项目中暂无其他成员", ((TextView) select.findViewById(R.id.txt_kong)).getText().toString());
        assertEquals(View.GONE, select.findViewById(R.id.radio_ok).getVisibility());
    }
}
