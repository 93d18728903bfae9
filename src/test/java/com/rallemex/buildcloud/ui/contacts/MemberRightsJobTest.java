/*
 * Changes a member's rights on the set-rights screen and checks the power code the server saves.
 * The member's Cloud tab keeps the rights saved with its login until the project is picked again.
 * The test first shows that tab under the old rights. It then re-picks the project and checks that
 * finance appears with its grid filled.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.ui.main.FragmentCloud;
import com.rallemex.buildcloud.ui.main.FragmentContacts;
import com.rallemex.buildcloud.ui.project.MineProjects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Store;

import static com.rallemex.buildcloud.ui.contacts.ContactsSteps.rows;
import static org.junit.Assert.assertEquals;

/** A member's rights, the current ones ticked; the saved ones are what the member's Cloud tab follows. */
@RunWith(RobolectricTestRunner.class)
public class MemberRightsJobTest {

    /**
     * Names of the rows whose radio_power is checked, in row order; only laid-out rows are read.
     */
    private static List<String> ticked(RecyclerView rights) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rights.getChildCount(); i++) {
            if (((CompoundButton) rights.getChildAt(i).findViewById(R.id.radio_power)).isChecked()) {
                names.add(TestSupport.text(rights.getChildAt(i), R.id.txt_power_name));
            }
        }
        return names;
    }

    @Test
    public void savedRightsAreWhatTheMembersCloudTabFollows() {
        Store store = TestSupport.server().store;
        Store.User me = TestSupport.user(store, "张三", "13800138000");
        Store.User li = TestSupport.user(store, "李四", "13900139000");
        Store.Project project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, "1", "项目经理");
        TestSupport.join(project, li, "8", "施工员");
        TestSupport.loggedIn(me, project, "1#!");

        FragmentContacts contacts = TestSupport.tab(2, FragmentContacts.class);
        RecyclerView list = contacts.getView().findViewById(R.id.rec_contacts);
        TestSupport.await("members", () -> list.getChildCount() == 2);
        ContactsSteps.tap(list, R.id.contacts_item_name, "李四", R.id.rel_contacts_item);
        UserInfoActivity member = TestSupport.next(contacts.getActivity(), UserInfoActivity.class);
        View powers = member.findViewById(R.id.rel_power_set);
        TestSupport.await("details", () -> powers.getVisibility() == View.VISIBLE);
        powers.performClick();
        SetPowerActivity set = TestSupport.next(member, SetPowerActivity.class);
        RecyclerView rights = set.findViewById(R.id.rec_content);
        // Seven rights are listed, and only li's current one is ticked.
        TestSupport.await("rights", () -> rights.getChildCount() == 7);
        assertEquals(Arrays.asList("施工员"), ticked(rights));
        // Tapping the ticked right and then another one leaves the server holding power "9" once
        // saved.
        ContactsSteps.tap(rights, R.id.txt_power_name, "施工员", R.id.rel_power_item);
        ContactsSteps.tap(rights, R.id.txt_power_name, "出纳", R.id.rel_power_item);
        set.findViewById(R.id.radio_ok).performClick();
        TestSupport.await("saved", set::isFinishing);
        assertEquals("9", project.members.get(li.guid).power);

        // the member's phone still holds the old rights until the project is picked again
        TestSupport.loggedIn(li, project, "8#!");
        FragmentCloud cloud = TestSupport.tab(1, FragmentCloud.class);
        View finance = cloud.getView().findViewById(R.id.rel_finance);
        // Waits for the tab's count text as a sign it has loaded, then shows finance hidden under
        // the old rights.
        TestSupport.await("no finance yet", () -> "(2)".equals(TestSupport.text(cloud.getView(), R.id.txt_un_signed_person)));
        assertEquals(View.GONE, finance.getVisibility());
        cloud.getView().findViewById(R.id.radio_right).performClick();
        // Picking the project again fetches the saved rights from the server.
        MineProjects projects = TestSupport.next(cloud.getActivity(), MineProjects.class);
        RecyclerView projectList = projects.findViewById(R.id.rec_content);
        TestSupport.await("projects", () -> rows(projectList, R.id.txt_project_name).equals(Arrays.asList("滨江花园二期")));
        ContactsSteps.tap(projectList, R.id.txt_project_name, "滨江花园二期", R.id.rel_project_item);
        RecyclerView grid = cloud.getView().findViewById(R.id.rec_finance);
        // Under the saved rights the finance section shows, with eight entries in its grid.
        TestSupport.await("finance follows the saved rights", () -> finance.getVisibility() == View.VISIBLE
                && grid.getAdapter() != null && grid.getAdapter().getItemCount() == 8);
    }
}
