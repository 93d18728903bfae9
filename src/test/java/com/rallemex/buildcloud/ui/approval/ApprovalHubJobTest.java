/*
 * Builds leave requests in the server store and walks from the Cloud tab's approval entry into the
 * approval list. It checks that the pending tab pages 15 at a time, that the passed tab only shows
 * approved items, and that the filter screen narrows the list and renames the title bar. leave()
 * and tab() are also used by LeaveApprovalJobTest.
 */
package com.rallemex.buildcloud.ui.approval;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.ui.leave.SelectCheckerJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

import static org.junit.Assert.assertEquals;

/** The approval hub opens the approvals to handle: pending and passed tabs, filter, 15 a page. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalHubJobTest {

    /** A leave request of the applicant that the approver has answered so ("checking", "agree", "reject"). */
    public static Store.Leave leave(Store store, Store.Project project, Store.User applicant, Store.User approver,
                                    String answer, String start) {
        // The leave runs from morning to afternoon of a single day, so the start and end dates are
        // the same.
        Store.Leave leave = new Store.Leave();
        leave.guid = Store.newGuid();
        leave.userGuid = applicant.guid;
        leave.projectGuid = project.guid;
        leave.type = "事假";
        leave.startTime = start;
        leave.startStage = "am";
        leave.endTime = start;
        leave.endStage = "pm";
        leave.duration = "1天";
        leave.cause = "家中有事";
        leave.createTime = start + " 08:00:00";
        // The leave state mirrors the one answer given, so "agree" gives an approved leave.
        leave.state = answer;
        // There is exactly one check, by the approver; tests read checks.get(0) as that approver's
        // entry.
        Store.LeaveCheck check = new Store.LeaveCheck();
        check.userGuid = approver.guid;
        check.result = answer;
        leave.checks.add(check);
        store.leaves.add(leave);
        return leave;
    }

    /**
     * The fragment is found by type among the list activity's fragments, and its rec_content
     * RecyclerView is returned; an AssertionError is thrown if no such tab is attached.
     */
    static RecyclerView tab(ApprovalListActivity list, Class<? extends Fragment> type) {
        for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.rec_content);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    @Test
    public void pendingAndPassedTabsPageAndFollowTheFilter() {
        Store store = TestSupport.server().store;
        Store.User me = TestSupport.user(store, "张三", "13800138000");
        Store.User li = TestSupport.user(store, "李四", "13900139000");
        Store.User wang = TestSupport.user(store, "王五", "13700137000");
        Store.Project project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, "1", "项目经理");
        TestSupport.join(project, li, "", "施工员");
        TestSupport.join(project, wang, "", "技术员");
        // Sixteen leaves wait for the logged-in user, one more than a page, so a second page of
        // exactly one item is expected.
        for (int day = 1; day <= 16; day++) {
            leave(store, project, li, me, "checking", String.format("2026-12-%02d", day));
        }
        // Two leaves the user has already answered, plus one that waits for another approver and
        // so must not appear in this user's pending tab.
        leave(store, project, wang, me, "agree", "2026-11-02");
        leave(store, project, wang, me, "reject", "2026-11-03");
        leave(store, project, wang, li, "checking", "2026-11-04");
        TestSupport.loggedIn(me, project, "1#!");

        ApprovalActivity hub = TestSupport.openFromCloud(R.id.radio_approve, ApprovalActivity.class);
        hub.findViewById(R.id.radio_approval).performClick();
        ApprovalListActivity list = TestSupport.next(hub, ApprovalListActivity.class);
        TabLayout tabs = list.findViewById(R.id.tab_layout_approval_list);
        assertEquals("待审批", tabs.getTabAt(0).getText());
        assertEquals("已通过", tabs.getTabAt(1).getText());

        // waiting for me: 16, 15 a page
        RecyclerView pending = tab(list, FragmentWaiteApproval.class);
        // loaded counts adapter data, not laid-out rows, so 15 means exactly one full page.
        TestSupport.await("first page", () -> TestSupport.loaded(pending) == 15);
        assertEquals("李四的请假", TestSupport.rows(pending, R.id.txt_title).get(0));
        assertEquals("待审批", TestSupport.rows(pending, R.id.txt_state).get(0));
        // Position 15 lies past the 15 loaded rows, so scrolling there brings the load-more row
        // into view and loads the sixteenth leave.
        pending.scrollToPosition(15);
        TestSupport.await("second page", () -> TestSupport.loaded(pending) == 16);

        tabs.getTabAt(1).select();
        RecyclerView passed = tab(list, FragmentApprovaled.class);
        // The whole row list must be exactly one entry, so the rejected leave and the pending ones
        // must not show in the passed tab.
        TestSupport.await("passed", () -> TestSupport.rows(passed, R.id.txt_state).toString().equals("[审批通过]"));
        assertEquals("王五的请假", TestSupport.rows(passed, R.id.txt_title).get(0));

        // filter: leave, not passed
        list.findViewById(R.id.radio_ok).performClick();
        ApprovalFilterActivity filter = TestSupport.next(list, ApprovalFilterActivity.class);
        // Finds the filter row by its text and taps that row's label; the state filter is chosen
        // before the type filter.
        SelectCheckerJobTest.row(filter.findViewById(R.id.rec_filter_state), R.id.txt_filter_item, "未通过")
                .findViewById(R.id.txt_filter_item).performClick();
        SelectCheckerJobTest.row(filter.findViewById(R.id.rec_filter_type), R.id.txt_filter_item, "请假")
                .findViewById(R.id.txt_filter_item).performClick();
        filter.findViewById(R.id.btn_filter_sure).performClick();
        // After the filter is applied, the same passed-tab list shows only the rejected leave, and
        // the title bar shows the chosen type and state.
        TestSupport.await("filtered", () -> TestSupport.rows(passed, R.id.txt_state).toString().equals("[已拒绝]"));
        assertEquals("请假 — 未通过", ((TextView) list.findViewById(R.id.txt_bar_title)).getText().toString());
    }
}
