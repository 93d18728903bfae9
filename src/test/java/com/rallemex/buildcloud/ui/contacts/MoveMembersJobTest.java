/*
 * Moves members who belong to no branch into a branch. The test opens the no-branch group through
 * the same branch details screen, switches it to edit mode, ticks two members and chooses the
 * target branch. The picked guids travel to the branch picker as one comma-joined extra.
 * Afterwards the Store's branch record, the no-branch list and the chart's counts must all agree.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubserver.Store;

import static com.rallemex.buildcloud.TestSupport.text;
import static com.rallemex.buildcloud.ui.contacts.ContactsSteps.rows;
import static org.junit.Assert.assertEquals;

/** Members in no branch, picked in edit mode, are moved into a branch. */
@RunWith(RobolectricTestRunner.class)
public class MoveMembersJobTest {

    @Test
    public void pickedMembersInNoBranchMoveIntoTheChosenBranch() {
        Store store = TestSupport.server().store;
        Store.User me = TestSupport.user(store, "张三", "13800138000");
        Store.User li = TestSupport.user(store, "李四", "13900139000");
        Store.User wang = TestSupport.user(store, "王五", "13700137000");
        Store.User zhao = TestSupport.user(store, "赵六", "13600136000");
        Store.Project project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, "1", "项目经理");
        TestSupport.join(project, li, "8", "施工员");
        TestSupport.join(project, wang, "8", "施工员");
        TestSupport.join(project, zhao, "8", "施工员");
        // me sits in a branch, so the no-branch count starts at three: li, wang and zhao.
        ContactsSteps.branch(store, project, "管理组", me);
        Store.Branch carpenters = ContactsSteps.branch(store, project, "木工组");
        TestSupport.loggedIn(me, project, "1#!");

        OrganizationActivity chart = ContactsSteps.chart();
        TestSupport.await("chart", () -> "3人".equals(text(chart.getWindow().getDecorView(), R.id.txt_un_branch)));
        chart.findViewById(R.id.rel_un_branch).performClick();
        BranchDetailsActivity loose = TestSupport.next(chart, BranchDetailsActivity.class);
        RecyclerView people = loose.findViewById(R.id.rec_content);
        TestSupport.await("members in no branch", () -> people.getChildCount() == 3);

        loose.findViewById(R.id.radio_ok).performClick();
        // Edit mode relabels the button "取消" (cancel) and shows a check box on every row,
        // including the last.
        TestSupport.await("edit mode", () -> "取消".equals(text(loose.getWindow().getDecorView(), R.id.radio_ok))
                && people.getChildAt(2).findViewById(R.id.radio_check).getVisibility() == View.VISIBLE);
        // In edit mode a tap ticks the row instead of opening details.
        ContactsSteps.tap(people, R.id.contacts_item_name, "李四", R.id.rel_contacts_item);
        ContactsSteps.tap(people, R.id.contacts_item_name, "赵六", R.id.rel_contacts_item);
        loose.findViewById(R.id.rel_add_person).performClick();
        SelectBranchActivity target = TestSupport.next(loose, SelectBranchActivity.class);
        // The picked guids are joined with a comma, in tap order.
        assertEquals(li.guid + "," + zhao.guid, target.getIntent().getStringExtra("otherId"));
        RecyclerView branchList = target.findViewById(R.id.rec_content);
        // Both branches are offered as targets.
        TestSupport.await("branches", () -> branchList.getChildCount() == 2);
        ContactsSteps.tap(branchList, R.id.txt_name, "木工组", R.id.rel_sing_selector);
        target.findViewById(R.id.radio_sure_branch).performClick();

        // Only wang remains in the no-branch list once the picker closes.
        TestSupport.await("moved", () -> target.isFinishing()
                && rows(people, R.id.contacts_item_name).equals(Arrays.asList("王五")));
        // The branch gains the members in the order they were picked.
        assertEquals(Arrays.asList(li.guid, zhao.guid), carpenters.members);
        RecyclerView branches = chart.findViewById(R.id.rec_content);
        // The chart's counts become "1人" (one person) in the branch holding me and "2人" in
        // carpenters, with one person left outside any branch.
        TestSupport.await("chart", () -> rows(branches, R.id.txt_info).equals(Arrays.asList("1人", "2人"))
                && "1人".equals(text(chart.getWindow().getDecorView(), R.id.txt_un_branch)));
    }
}
