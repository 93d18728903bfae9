package com.rallemex.buildcloud.ui.approval;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.ui.leave.SelectCheckerJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubserver.Store;

import static com.rallemex.buildcloud.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The approver approves one leave and refuses another with a reason and a photo; the applicant cancels one. */
@RunWith(RobolectricTestRunner.class)
public class LeaveApprovalJobTest {

    /** Opens the row of the list that shows the leave starting that day. */
    private static LeaveApprovalDetailsActivity open(android.app.Activity host, RecyclerView list, String start) {
        // The wait ensures the row is laid out before row() searches the children for it.
        TestSupport.await("row", () -> TestSupport.rows(list, R.id.txt_tag2).contains("开始时间：" + start));
        // The tap goes to the row's clickable container, not to the label that was matched.
        SelectCheckerJobTest.row(list, R.id.txt_tag2, "开始时间：" + start).findViewById(R.id.rel_mine_send_approval_item).performClick();
        LeaveApprovalDetailsActivity detail = TestSupport.next(host, LeaveApprovalDetailsActivity.class);
        // An empty leave-type label means the detail request has not answered yet.
        TestSupport.await("detail", () -> !text(detail.getWindow().getDecorView(), R.id.sign_txt_leave_type).isEmpty());
        return detail;
    }

    private static boolean checking(Store store, Store.User approver) {
        return store.todos.stream().anyMatch(t -> "checking".equals(t.kind) && approver.guid.equals(t.userGuid) && !t.done);
    }

    @Test
    public void approverApprovesAndRefusesWithPhotoAndApplicantCancels() throws Exception {
        Store store = TestSupport.server().store;
        Store.User me = TestSupport.user(store, "张三", "13800138000");
        Store.User li = TestSupport.user(store, "李四", "13900139000");
        Store.Project project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, "1", "项目经理");
        TestSupport.join(project, li, "", "施工员");
        TestSupport.loggedIn(me, project, "1#!");
        Store.Leave agreed = ApprovalHubJobTest.leave(store, project, li, me, "checking", "2026-12-01");
        Store.Leave refused = ApprovalHubJobTest.leave(store, project, li, me, "checking", "2026-12-02");
        Store.Leave mine = ApprovalHubJobTest.leave(store, project, me, li, "checking", "2026-12-03");
        for (Store.Leave leave : new Store.Leave[]{agreed, refused, mine}) {
            Store.Todo todo = new Store.Todo();
            todo.kind = "checking";
            todo.userGuid = leave.checks.get(0).userGuid;
            todo.projectGuid = project.guid;
            todo.otherGuid = leave.guid;
            store.todos.add(todo);
        }

        ApprovalActivity hub = TestSupport.openFromCloud(R.id.radio_approve, ApprovalActivity.class);
        hub.findViewById(R.id.radio_approval).performClick();
        ApprovalListActivity list = TestSupport.next(hub, ApprovalListActivity.class);
        RecyclerView pending = ApprovalHubJobTest.tab(list, FragmentWaiteApproval.class);
        // Only two are pending, because the third leave waits for the other member.
        TestSupport.await("pending", () -> TestSupport.loaded(pending) == 2);

        // approve
        LeaveApprovalDetailsActivity detail = open(list, pending, "2026-12-01");
        View screen = detail.getWindow().getDecorView();
        assertEquals("李四的请假", text(screen, R.id.sign_txt_leave_user));
        assertEquals("待审批", text(screen, R.id.sign_txt_leave_state));
        assertEquals("家中有事", text(screen, R.id.sign_txt_leave_cause));
        // The cancel button stays hidden on a leave the user is approving rather than one they
        // applied for.
        assertEquals(View.GONE, detail.findViewById(R.id.sign_btn_leave_cancel).getVisibility());
        detail.findViewById(R.id.sign_btn_leave_agree).performClick();
        // The detail screen finishing marks the end of the approve request; the store is then
        // checked for the new state.
        TestSupport.await("approved", detail::isFinishing);
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        assertEquals("agree", agreed.state);
        // Back on the list, the approved leave has left the pending tab.
        TestSupport.await("pending reloaded", () -> TestSupport.loaded(pending) == 1);

        // refuse with a reason and a photo
        detail = open(list, pending, "2026-12-02");
        detail.findViewById(R.id.sign_btn_leave_refuse).performClick();
        LeaveApprovalRefuseActivity refuse = TestSupport.next(detail, LeaveApprovalRefuseActivity.class);
        ((EditText) refuse.findViewById(R.id.sign_edit_refuse_reason)).setText("工期紧张");
        File photo = File.createTempFile("schedule", ".jpg");
        // A few bytes written to a temp file are enough, as the test only counts the images stored
        // for the check.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 7, 8, 9});
        // false: this button opens the picker without the camera-or-album popup.
        TestSupport.pickPicture(refuse, R.id.sign_rel_refuse_photo, false, photo);
        refuse.findViewById(R.id.sign_btn_refuse_submit).performClick();
        // The lambda below needs an effectively final reference, and detail is reassigned later.
        LeaveApprovalDetailsActivity refusedDetail = detail;
        // The refuse screen and the detail screen under it both have to finish.
        TestSupport.await("refused", () -> refuse.isFinishing() && refusedDetail.isFinishing());
        assertEquals("reject", refused.state);
        // The reason and the one uploaded image are stored on the approver's check, not on the
        // leave.
        assertEquals("工期紧张", refused.checks.get(0).rejectCause);
        assertEquals(1, refused.checks.get(0).images.size());
        TestSupport.await("nothing pending", () -> TestSupport.loaded(pending) == 0);
        assertTrue(!checking(store, me));

        // the applicant cancels their own from "mine"
        hub.findViewById(R.id.radio_mine_approval).performClick();
        MineSendApprovalActivity sent = TestSupport.next(hub, MineSendApprovalActivity.class);
        RecyclerView mineList = sent.findViewById(R.id.rec_content);
        TestSupport.await("mine", () -> TestSupport.loaded(mineList) == 1);
        detail = open(sent, mineList, "2026-12-03");
        // On the user's own leave the approve button is hidden and cancel is shown instead.
        assertEquals(View.GONE, detail.findViewById(R.id.sign_btn_leave_agree).getVisibility());
        detail.findViewById(R.id.sign_btn_leave_cancel).performClick();
        TestSupport.await("cancelled", detail::isFinishing);
        assertEquals("cancel", mine.state);
        assertTrue(!checking(store, li));
        TestSupport.await("mine reloaded", () -> TestSupport.rows(mineList, R.id.txt_state).toString().equals("[已撤回]"));
    }
}
