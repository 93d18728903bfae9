/*
 * Drives one branch through its whole life on the organisation chart: the logged-in user (joined
 * with power "1") adds a second branch, renames the first branch, makes another member its
 * manager, then deletes it. The steps pass through the screens in a fixed order: chart, add form,
 * branch details, settings, member picker, then the confirm dialog. After each step the test
 * checks both the list the screen redraws and the record in the Store the stub server keeps, so a
 * change that only reaches the screen, or only the server, is caught. The details screen stays
 * open throughout, so its title and its closing on delete are checked too.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubserver.Store;

import static com.rallemex.buildcloud.TestSupport.text;
import static com.rallemex.buildcloud.ui.contacts.ContactsSteps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Add a branch; rename it and change its manager; delete it. */
@RunWith(RobolectricTestRunner.class)
public class BranchJobTest {

    @Test
    public void aBranchIsAddedRenamedGivenAManagerAndDeleted() throws InterruptedException {
        // The screens' requests land in this Store, so the assertions further down read the same
        // Branch object the test created.
        Store store = TestSupport.server().store;
        Store.User me = TestSupport.user(store, "张三", "13800138000");
        Store.User worker = TestSupport.user(store, "李四", "13900139000");
        Store.User foreman = TestSupport.user(store, "王五", "13700137000");
        Store.Project project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, "1", "项目经理");
        TestSupport.join(project, worker, "8", "施工员");
        TestSupport.join(project, foreman, "8", "施工员");
        // Only worker and foreman belong to the steel branch, so the manager picker later lists
        // exactly these two.
        Store.Branch steel = ContactsSteps.branch(store, project, "钢筋组", worker, foreman);
        TestSupport.loggedIn(me, project, "1#!");

        OrganizationActivity chart = ContactsSteps.chart();
        RecyclerView branches = chart.findViewById(R.id.rec_content);
        // Only the steel branch exists yet, so one row means the chart has loaded before the add.
        TestSupport.await("chart", () -> branches.getChildCount() == 1);
        chart.findViewById(R.id.radio_add_branch).performClick();
        AddBranchActivity add = TestSupport.next(chart, AddBranchActivity.class);
        ((EditText) add.findViewById(R.id.edit_new_branch_name)).setText("木工组");
        add.findViewById(R.id.btn_add_new_branch_name).performClick();
        // The new branch is listed after the existing one, so the expected order puts steel first.
        TestSupport.await("added", () -> rows(branches, R.id.txt_name).equals(Arrays.asList("钢筋组", "木工组")));

        ContactsSteps.tap(branches, R.id.txt_name, "钢筋组", R.id.rel_item);
        BranchDetailsActivity details = TestSupport.next(chart, BranchDetailsActivity.class);
        details.findViewById(R.id.radio_ok).performClick();
        BranchSetActivity settings = TestSupport.next(details, BranchSetActivity.class);
        ((EditText) settings.findViewById(R.id.txt_branch_name)).setText("钢筋一组");
        settings.findViewById(R.id.rel_branch_manager).performClick();
        SelectUserInfoActivity pick = TestSupport.next(settings, SelectUserInfoActivity.class);
        RecyclerView people = pick.findViewById(R.id.rec_selector_user);
        // The picker lists the branch's two members, not all three project members.
        TestSupport.await("branch members", () -> people.getChildCount() == 2);
        ContactsSteps.tap(people, R.id.txt_name, "王五", R.id.rel_sing_selector);
        pick.findViewById(R.id.radio_ok).performClick();
        // The settings screen shows the picked name before saving; waiting for it keeps the save
        // tap from racing the picker's result.
        TestSupport.await("manager picked", () -> "王五".equals(text(settings.getWindow().getDecorView(), R.id.txt_branch_manager)));
        settings.findViewById(R.id.radio_ok).performClick();
        TestSupport.await("saved", settings::isFinishing);
        // Saving has written the new name and the foreman's guid as manager into the server's
        // record.
        assertEquals("钢筋一组", steel.name);
        assertEquals(foreman.guid, steel.managerGuid);
        // Both the chart row and the still-open details title must show the new name once the
        // screens reload.
        TestSupport.await("renamed", () -> rows(branches, R.id.txt_name).equals(Arrays.asList("钢筋一组", "木工组"))
                && "钢筋一组".equals(text(details.getWindow().getDecorView(), R.id.txt_bar_title)));

        Thread.sleep(1100); // the screen takes one tap a second
        details.findViewById(R.id.radio_ok).performClick();
        BranchSetActivity again = TestSupport.next(details, BranchSetActivity.class);
        // The reopened settings screen reads the saved manager back from the server.
        TestSupport.await("manager shown", () -> "王五".equals(text(again.getWindow().getDecorView(), R.id.txt_branch_manager)));
        again.findViewById(R.id.btn_del_branch).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The view with id radio_dialog_no carries the label "是" (yes), as the next assertion
        // checks, so tapping it confirms the delete.
        View yes = ask.findViewById(R.id.radio_dialog_no);
        assertEquals("是", text(ask.getWindow().getDecorView(), R.id.radio_dialog_no));
        yes.performClick();
        // A confirmed delete closes both the settings and the details screens and leaves only the
        // added branch on the chart.
        TestSupport.await("deleted", () -> again.isFinishing() && details.isFinishing()
                && rows(branches, R.id.txt_name).equals(Arrays.asList("木工组")));
        assertFalse(store.branches.containsKey(steel.guid));
    }
}
