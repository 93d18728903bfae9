/*
 * Checks the rules the contacts screens keep. Every test first builds the same organisation
 * through organisation() and varies only the logged-in user's power code. The invite test switches
 * between phones by rewriting the saved login. It ages a code by editing its expiry in the Store
 * instead of waiting. The rights test runs as a plain member and checks what is hidden or
 * disabled. The refusal test checks that the server's reasons surface as toasts while the forms
 * stay open.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.data.prefs.LoginPrefs;
import com.rallemex.buildcloud.ui.main.FragmentContacts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.Store;

import static com.rallemex.buildcloud.TestSupport.text;
import static com.rallemex.buildcloud.ui.contacts.ContactsSteps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the contacts jobs rest on: a branch's invite code, who sees and changes what, refused changes. */
@RunWith(RobolectricTestRunner.class)
public class ContactRulesTest {

    /**
     * Set only by organisation(), so each test must call it before using these fields.
     */
    private Store store;
    private Store.User me;
    private Store.User li;
    private Store.Project project;
    private Store.Branch carpenters;

    /**
     * Builds the project with me (given powers, empty title) and li, plus two branches: carpenters
     * holding li and an empty steel branch. The saved login reuses the same power code followed by
     * "#!".
     */
    private void organisation(String myPowers) {
        store = TestSupport.server().store;
        me = TestSupport.user(store, "张三", "13800138000");
        li = TestSupport.user(store, "李四", "13900139000");
        project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, myPowers, "");
        TestSupport.join(project, li, "8", "施工员");
        carpenters = ContactsSteps.branch(store, project, "木工组", li);
        ContactsSteps.branch(store, project, "钢筋组");
        TestSupport.loggedIn(me, project, myPowers + "#!");
    }

    /**
     * Waits for both branch rows so the tap can find the carpenters row, then returns the details
     * screen that the tap opens.
     */
    private BranchDetailsActivity carpenters(OrganizationActivity chart) {
        RecyclerView branches = chart.findViewById(R.id.rec_content);
        TestSupport.await("chart", () -> branches.getChildCount() == 2);
        ContactsSteps.tap(branches, R.id.txt_name, "木工组", R.id.rel_item);
        return TestSupport.next(chart, BranchDetailsActivity.class);
    }

    @Test
    public void aBranchsInviteCodeJoinsThatBranchAndNothingAfterTenMinutesWhenANewOneIsShown() throws InterruptedException {
        organisation("1");
        BranchDetailsActivity branch = carpenters(ContactsSteps.chart());
        branch.findViewById(R.id.rel_add_person).performClick();
        ContactsSteps.choose(R.id.radio_at_once);
        String code = ContactsSteps.shownCode();
        Dialog shown = ShadowDialog.getLatestDialog();

        // joins() switches the saved login to wang while the manager's dialog stays open.
        Store.User wang = TestSupport.user(store, "王五", "13700137000");
        assertTrue(ContactsSteps.joins(wang, code));
        // The code belongs to the branch: wang is added to carpenters after li, not only to the
        // project.
        assertEquals(Arrays.asList(li.guid, wang.guid), carpenters.members);

        // Moves the invite's expiry one millisecond into the past, which ages the code without
        // waiting ten minutes.
        store.invites.get(code).expires = System.currentTimeMillis() - 1;
        Store.User zhao = TestSupport.user(store, "赵六", "13600136000");
        // The expired code is refused, and zhao is not added to the project either.
        assertFalse(ContactsSteps.joins(zhao, code));
        assertFalse(project.members.containsKey(zhao.guid));

        // back on the manager's phone, the dialog shown again shows a new code
        new LoginPrefs().saveLogin(me.guid, true);
        // The test keeps the same Dialog object and expects that instance to be shown again with
        // the new code.
        shown.findViewById(R.id.img_close_verify_code).performClick();
        Thread.sleep(1100); // the screen takes one tap a second
        branch.findViewById(R.id.rel_add_person).performClick();
        ContactsSteps.choose(R.id.radio_at_once);
        // The new code must differ from the expired one, compared with spaces removed as
        // shownCode() does.
        TestSupport.await("new code", () -> shown.isShowing()
                && !code.equals(text(shown.getWindow().getDecorView(), R.id.txt_verify_code).replace(" ", "")));
        assertTrue(ContactsSteps.joins(zhao, text(shown.getWindow().getDecorView(), R.id.txt_verify_code).replace(" ", "")));
    }

    @Test
    public void withoutManagerRightsOnlyOnesOwnBranchOpensAndNothingCanBeAdded() {
        // The test treats power "8", the same code li has, as lacking manager rights.
        organisation("8");
        // Making me a member of carpenters gives me an own branch to compare against the other.
        carpenters.members.add(me.guid);
        FragmentContacts contacts = TestSupport.tab(2, FragmentContacts.class);
        // The list holds me and li; the hidden radio_right view is the add-member button
        // InviteByCodeJobTest taps.
        TestSupport.await("members", () -> ((RecyclerView) contacts.getView().findViewById(R.id.rec_contacts)).getChildCount() == 2);
        assertEquals(View.GONE, contacts.getView().findViewById(R.id.radio_right).getVisibility());

        contacts.getView().findViewById(R.id.rel_organization).performClick();
        OrganizationActivity chart = TestSupport.next(contacts.getActivity(), OrganizationActivity.class);
        RecyclerView branches = chart.findViewById(R.id.rec_content);
        TestSupport.await("chart", () -> branches.getChildCount() == 2);
        assertEquals(View.GONE, chart.findViewById(R.id.rel_organization_bottom).getVisibility());
        // The first row, carpenters (created first), is the user's own branch and opens; the steel
        // row and the no-branch row are disabled.
        assertTrue(branches.getChildAt(0).findViewById(R.id.rel_item).isEnabled());
        assertFalse(branches.getChildAt(1).findViewById(R.id.rel_item).isEnabled());
        assertFalse(chart.findViewById(R.id.rel_un_branch).isEnabled());

        BranchDetailsActivity branch = carpenters(chart);
        // The details list shows both members, but the edit and add controls stay hidden.
        TestSupport.await("members", () -> rows(branch.findViewById(R.id.rec_content), R.id.contacts_item_name).size() == 2);
        assertEquals(View.GONE, branch.findViewById(R.id.radio_ok).getVisibility());
        assertEquals(View.GONE, branch.findViewById(R.id.rel_add_person).getVisibility());
    }

    @Test
    public void aTakenPhoneOrBranchNameIsRefusedWithTheReasonAndTheFormStaysOpen() {
        organisation("1");
        OrganizationActivity chart = ContactsSteps.chart();
        BranchDetailsActivity branch = carpenters(chart);
        branch.findViewById(R.id.rel_add_person).performClick();
        ContactsSteps.choose(R.id.radio_tel);
        AddPersonByTelActivity form = TestSupport.next(branch, AddPersonByTelActivity.class);
        // The form shows the branch it was opened from.
        assertEquals("木工组", text(form.getWindow().getDecorView(), R.id.txt_branch));
        ((EditText) form.findViewById(R.id.txt_name)).setText("李四");
        ((EditText) form.findViewById(R.id.txt_tel)).setText(li.tel);
        form.findViewById(R.id.btn_save).performClick();
        // The toast says the user is already in the project.
        TestSupport.await("refused", () -> "该用户已在项目中".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());

        chart.findViewById(R.id.radio_add_branch).performClick();
        AddBranchActivity add = TestSupport.next(chart, AddBranchActivity.class);
        ((EditText) add.findViewById(R.id.edit_new_branch_name)).setText("钢筋组");
        add.findViewById(R.id.btn_add_new_branch_name).performClick();
        // The toast says the branch name already exists, and the Store still holds exactly the two
        // branches.
        TestSupport.await("refused", () -> "部门名称已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        assertEquals(2, store.branches.size());
    }
}
