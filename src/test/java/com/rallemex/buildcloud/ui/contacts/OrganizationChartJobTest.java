/*
 * Seeds the test server's store with three members of one project, a branch holding the leader and
 * the carpenter and an empty second branch, and logs in as the leader. It then checks the chart's
 * header, its branch rows with member counts and the count of members in no branch. Finally it
 * opens the first branch and the no-branch entry, each into a BranchDetailsActivity, and checks
 * the names listed there. Everything is in the store before the chart activity is built, so the
 * screen's first load already reflects it.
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

/** The organisation chart: project, leader, branches with member counts, the members in no branch. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationChartJobTest {

    @Test
    public void theChartShowsBranchesWithCountsAndOpensTheMembersInNoBranch() {
        Store store = TestSupport.server().store;
        Store.User me = TestSupport.user(store, "张三", "13800138000");
        Store.User carpenter = TestSupport.user(store, "李四", "13900139000");
        Store.User cashier = TestSupport.user(store, "王五", "13700137000");
        Store.Project project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, "1", "项目经理");
        TestSupport.join(project, carpenter, "8", "施工员");
        TestSupport.join(project, cashier, "9", "出纳");
        // The first branch holds the leader and the carpenter, and the second holds no one. The
        // cashier is left out of both, which is what the no-branch count of one and its one-name
        // list later rest on.
        ContactsSteps.branch(store, project, "木工组", me, carpenter);
        ContactsSteps.branch(store, project, "钢筋组");
        TestSupport.loggedIn(me, project, "1#!");

        OrganizationActivity chart = ContactsSteps.chart();
        View screen = chart.getWindow().getDecorView();
        RecyclerView branches = chart.findViewById(R.id.rec_content);
        // Rows come in after the screen has loaded, so the test waits for exactly two before
        // reading them; a third branch would keep this wait from ending.
        TestSupport.await("chart", () -> branches.getChildCount() == 2);
        assertEquals("滨江花园二期", text(screen, R.id.txt_organization_name));
        assertEquals("张三", text(screen, R.id.txt_project_hero));
        assertEquals(Arrays.asList("木工组", "钢筋组"), rows(branches, R.id.txt_name));
        assertEquals(Arrays.asList("2人", "0人"), rows(branches, R.id.txt_info));
        assertEquals("1人", text(screen, R.id.txt_un_branch));
        assertEquals(View.VISIBLE, chart.findViewById(R.id.rel_organization_bottom).getVisibility());

        // Finds the row whose name text is the first branch and clicks its rel_item, which starts
        // the detail screen that TestSupport.next picks up.
        ContactsSteps.tap(branches, R.id.txt_name, "木工组", R.id.rel_item);
        BranchDetailsActivity branch = TestSupport.next(chart, BranchDetailsActivity.class);
        RecyclerView members = branch.findViewById(R.id.rec_content);
        TestSupport.await("branch members", () -> members.getChildCount() == 2);
        assertEquals(Arrays.asList("张三", "李四"), rows(members, R.id.contacts_item_name));

        // The no-branch entry opens the same BranchDetailsActivity class, here listing only the
        // cashier.
        chart.findViewById(R.id.rel_un_branch).performClick();
        BranchDetailsActivity loose = TestSupport.next(chart, BranchDetailsActivity.class);
        RecyclerView looseMembers = loose.findViewById(R.id.rec_content);
        TestSupport.await("members in no branch", () -> looseMembers.getChildCount() == 1);
        assertEquals(Arrays.asList("王五"), rows(looseMembers, R.id.contacts_item_name));
    }
}
