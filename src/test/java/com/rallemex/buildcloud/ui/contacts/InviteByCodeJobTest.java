/*
 * Runs the add-member screen's invite popup twice. The share choice fails because no WeChat is
 * installed, and the show choice opens the code dialog. The six-character code shown there is then
 * used by another user to join the project.
 */
package com.rallemex.buildcloud.ui.contacts;


import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.ui.main.FragmentContacts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Invite by code: share it (no WeChat here) or show it; the code shown lets another user join. */
@RunWith(RobolectricTestRunner.class)
public class InviteByCodeJobTest {

    /** Opens the invite popup of the add-member screen and picks one of its modes. */
    static void pick(AddPersonActivity add, int mode) throws InterruptedException {
        // The pause also comes before the first open, spacing this tap from the one that opened
        // the screen.
        Thread.sleep(1100); // the screen takes one tap a second
        add.findViewById(R.id.img_add_person_by_code).performClick();
        ContactsSteps.choose(mode);
    }

    @Test
    public void aCodeShownLetsAnotherUserJoinTheProject() throws InterruptedException {
        Store store = TestSupport.server().store;
        Store.User me = TestSupport.user(store, "张三", "13800138000");
        Store.User newcomer = TestSupport.user(store, "赵六", "13600136000");
        Store.Project project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, "1", "项目经理");
        TestSupport.loggedIn(me, project, "1#!");

        FragmentContacts contacts = TestSupport.tab(2, FragmentContacts.class);
        contacts.getView().findViewById(R.id.radio_right).performClick();
        AddPersonActivity add = TestSupport.next(contacts.getActivity(), AddPersonActivity.class);
        // Under Robolectric no WeChat app is installed, so sharing ends in the not-installed
        // toast.
        pick(add, R.id.radio_we_chat);
        TestSupport.await("no WeChat", () -> "你还未安装微信应用".equals(ShadowToast.getTextOfLatestToast()));
        pick(add, R.id.radio_at_once);
        String code = ContactsSteps.shownCode();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Six characters once spaces are removed.
        assertEquals(6, code.length());
        // joins() logs the newcomer in on this phone and succeeds only if the join screen closes.
        assertTrue(ContactsSteps.joins(newcomer, code));
        assertTrue(project.members.containsKey(newcomer.guid));
    }
}
