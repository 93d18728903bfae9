/*
 * Opens branch members' details from the organisation chart and checks the fields shown. Then it
 * removes one member from the branch only and another from the whole project, through the two
 * choices in the delete popup. The test checks the server's branch and project records, the branch
 * list and the chart's counts after each removal. open() is reused for both members, and the
 * branch details screen stays open across both removals.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.content.Intent;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A member's details; removing one member from the branch and another from the project. */
@RunWith(RobolectricTestRunner.class)
public class MemberDetailsJobTest {

    /** Opens the member's details from the branch's list. */
    private static UserInfoActivity open(BranchDetailsActivity branch, String name) {
        // Waits for the name to be listed, taps it, then waits until the details show that name,
        // because rows and details load after their screens open.
        RecyclerView members = branch.findViewById(R.id.rec_content);
        TestSupport.await("listed", () -> rows(members, R.id.contacts_item_name).contains(name));
        ContactsSteps.tap(members, R.id.contacts_item_name, name, R.id.rel_contacts_item);
        UserInfoActivity member = TestSupport.next(branch, UserInfoActivity.class);
        TestSupport.await("details", () -> name.equals(text(member.getWindow().getDecorView(), R.id.user_name)));
        return member;
    }

    @Test
    public void detailsShowTheMemberWhoIsThenRemovedFromTheBranchOrTheProject() {
        Store store = TestSupport.server().store;
        Store.User me = TestSupport.user(store, "张三", "13800138000");
        Store.User li = TestSupport.user(store, "李四", "13900139000");
        Store.User wang = TestSupport.user(store, "王五", "13700137000");
        // Gives li an image so that the avatar path can be checked.
        li.img = "li.png";
        Store.Project project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, "1", "项目经理");
        TestSupport.join(project, li, "8", "施工员");
        TestSupport.join(project, wang, "7", "材料员");
        Store.Branch carpenters = ContactsSteps.branch(store, project, "木工组", li, wang);
        TestSupport.loggedIn(me, project, "1#!");

        OrganizationActivity chart = ContactsSteps.chart();
        RecyclerView branches = chart.findViewById(R.id.rec_content);
        TestSupport.await("chart", () -> branches.getChildCount() == 1);
        ContactsSteps.tap(branches, R.id.txt_name, "木工组", R.id.rel_item);
        BranchDetailsActivity branch = TestSupport.next(chart, BranchDetailsActivity.class);

        UserInfoActivity member = open(branch, "李四");
        View screen = member.getWindow().getDecorView();
        assertEquals("滨江花园二期", text(screen, R.id.project_name));
        assertEquals("13900139000", text(screen, R.id.user_tel));
        assertEquals("施工员", text(screen, R.id.user_leave));
        // The details show the project, phone, title and branch taken from the server records.
        assertEquals("木工组", text(screen, R.id.user_branch));
        member.findViewById(R.id.img_header).performClick();
        Intent avatar = shadowOf(member).getNextStartedActivity();
        // Tapping the avatar starts a screen whose path extra ends with the uploads folder and the
        // image name.
        assertTrue(avatar.getStringExtra("path").endsWith("/uploads/li.png"));

        member.findViewById(R.id.btn_del_user).performClick();
        // The radio_taken choice removes li from the branch only; li remains a project member.
        ContactsSteps.choose(R.id.radio_taken);
        TestSupport.await("out of the branch", () -> member.isFinishing()
                && rows(branch.findViewById(R.id.rec_content), R.id.contacts_item_name).equals(Arrays.asList("王五")));
        assertEquals(Arrays.asList(wang.guid), carpenters.members);
        assertTrue(project.members.containsKey(li.guid));

        UserInfoActivity other = open(branch, "王五");
        other.findViewById(R.id.btn_del_user).performClick();
        // The radio_sd_card choice removes wang from the project, which also empties his branch.
        ContactsSteps.choose(R.id.radio_sd_card);
        TestSupport.await("out of the project", other::isFinishing);
        assertFalse(project.members.containsKey(wang.guid));
        assertTrue(carpenters.members.isEmpty());
        // The chart shows carpenters with "0人" (no people) and the no-branch row with "2人": me and
        // li.
        TestSupport.await("chart", () -> rows(branches, R.id.txt_info).equals(Arrays.asList("0人"))
                && "2人".equals(text(chart.getWindow().getDecorView(), R.id.txt_un_branch)));
    }
}
