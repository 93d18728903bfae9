/*
 * Checks that the Contacts tab lists only the current project's members. The search screen
 * receives the same list and narrows it by name or by phone digits as the text changes. Tapping a
 * result opens that member's details, filled from the server.
 */
package com.rallemex.buildcloud.ui.contacts;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.ui.main.FragmentContacts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubserver.Store;

import static com.rallemex.buildcloud.TestSupport.text;
import static com.rallemex.buildcloud.ui.contacts.ContactsSteps.rows;
import static org.junit.Assert.assertEquals;

/** The Contacts tab lists the project's members; a search narrows them; a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class ContactsBrowseJobTest {

    @Test
    public void searchByNameOrPhoneNarrowsTheMembersAndATapOpensOne() {
        Store store = TestSupport.server().store;
        Store.User me = TestSupport.user(store, "张三", "13800138000");
        Store.Project project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, "1", "项目经理");
        TestSupport.join(project, TestSupport.user(store, "李四", "13900139000"), "8", "施工员");
        TestSupport.join(project, TestSupport.user(store, "王五", "13700137000"), "9", "出纳");
        // A user with the same surname in another project; the name search below returns only li,
        // which proves other projects' members are left out.
        TestSupport.join(TestSupport.project(store, "别的项目"), TestSupport.user(store, "李六", "13600136000"), "1", "");
        TestSupport.loggedIn(me, project, "1#!");

        FragmentContacts contacts = TestSupport.tab(2, FragmentContacts.class);
        RecyclerView all = contacts.getView().findViewById(R.id.rec_contacts);
        // Three rows: me, li and wang.
        TestSupport.await("members", () -> all.getChildCount() == 3);
        contacts.getView().findViewById(R.id.edit_search).performClick();
        QueryContactsActivity query = TestSupport.next(contacts.getActivity(), QueryContactsActivity.class);
        RecyclerView found = query.findViewById(R.id.rec_content);
        // Before any text is typed, the search screen shows the three rows it was handed.
        TestSupport.await("the list handed on", () -> found.getChildCount() == 3);

        ((EditText) query.findViewById(R.id.edit_search)).setText("李");
        // A single character of a name is enough to match; only li in this project has it.
        TestSupport.await("by name", () -> rows(found, R.id.contacts_item_name).equals(Arrays.asList("李四")));
        ((EditText) query.findViewById(R.id.edit_search)).setText("1370");
        // Digits match phone numbers; only wang's number holds these.
        TestSupport.await("by phone", () -> rows(found, R.id.contacts_item_name).equals(Arrays.asList("王五")));

        ContactsSteps.tap(found, R.id.contacts_item_name, "王五", R.id.rel_contacts_item);
        UserInfoActivity member = TestSupport.next(query, UserInfoActivity.class);
        // The details load after the screen opens, so the name is awaited before the phone is
        // checked.
        TestSupport.await("member", () -> "王五".equals(text(member.getWindow().getDecorView(), R.id.user_name)));
        assertEquals("13700137000", text(member.getWindow().getDecorView(), R.id.user_tel));
    }
}
