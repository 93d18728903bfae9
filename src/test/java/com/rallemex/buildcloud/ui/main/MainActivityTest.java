package com.rallemex.buildcloud.ui.main;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.server.MyReceiver;
import com.rallemex.buildcloud.ui.view.bottombar.BottomBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import stubserver.Store;
import stubserver.StubServer;

import static com.rallemex.buildcloud.TestSupport.rows;
import static com.rallemex.buildcloud.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The main screen's four tabs, each loaded from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Each test sets this field from its own server before seeding.
     */
    private Store store;

    @Test
    public void fourTabsShowWhatTheServerHoldsForTheUserAndProject() {
        StubServer server = TestSupport.server();
        store = server.store;
        Store.User me = TestSupport.user(store, "张三", "13800138000");
        Store.User cashier = TestSupport.user(store, "李四", "13900139000");
        Store.Project project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, "1", "项目经理");
        TestSupport.join(project, cashier, "9", "出纳");
        Store.Project other = TestSupport.project(store, "别的项目");
        TestSupport.join(other, me, "1", "项目经理");
        // Two messages for this project, with types "4" and "5", which show as system and sign-in
        // titles. The third belongs to the other project and must not appear.
        TestSupport.message(store, me, project, "4", "系统维护通知", "2019-05-02 09:00:00");
        TestSupport.message(store, me, project, "5", "今日请按时签到", "2019-05-01 08:00:00");
        TestSupport.message(store, me, other, "4", "别的项目的消息", "2019-05-03 08:00:00");
        Store.Todo todo = new Store.Todo();
        todo.kind = "checking";
        todo.userGuid = me.guid;
        todo.projectGuid = project.guid;
        store.todos.add(todo);
        TestSupport.loggedIn(me, project, "1#!");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomBarLayout bar = main.findViewById(R.id.bottom_bar_layout);

        // Messages: this user's two messages of this project, each once, newest first
        FragmentMessage messages = TestSupport.fragment(main, FragmentMessage.class);
        RecyclerView messageList = messages.getView().findViewById(R.id.rec_content);
        // Exactly two rows: the other project's message is left out, and neither of these two
        // appears twice.
        TestSupport.await("messages", () -> messageList.getChildCount() == 2);
        // The newer system message comes first, even though it was seeded first.
        assertEquals("[系统维护通知, 今日请按时签到]", rows(messageList, R.id.txt_message_content).toString());
        assertEquals("[系统消息, 签到消息]", rows(messageList, R.id.txt_message_title).toString());
        assertEquals("滨江花园二期", text(messages, R.id.txt_now_project_name));

        // Cloud: project name, the open approval, attendance of two members, the manager's grid
        bar.getBottomItem(1).performClick();
        FragmentCloud cloud = TestSupport.fragment(main, FragmentCloud.class);
        TestSupport.await("cloud", () -> "1".equals(text(cloud, R.id.txt_message_leave_approval)));
        assertEquals("滨江花园二期", text(cloud, R.id.txt_bar_title));
        assertEquals("(0)", text(cloud, R.id.txt_signed_person));
        // Both members are still unsigned, so none are signed in or on leave.
        assertEquals("(2)", text(cloud, R.id.txt_un_signed_person));
        assertEquals("(0)", text(cloud, R.id.txt_leave_person));
        // With this member's rights, the goods frame is hidden and the finance section shows its
        // 8-entry grid.
        assertEquals(View.GONE, cloud.getView().findViewById(R.id.frm_message_get_goods).getVisibility());
        assertEquals(View.VISIBLE, cloud.getView().findViewById(R.id.rel_finance).getVisibility());
        RecyclerView grid = cloud.getView().findViewById(R.id.rec_finance);
        assertEquals(8, grid.getAdapter().getItemCount());

        // Contacts: the project's two members
        bar.getBottomItem(2).performClick();
        FragmentContacts contacts = TestSupport.fragment(main, FragmentContacts.class);
        RecyclerView contactList = contacts.getView().findViewById(R.id.rec_contacts);
        TestSupport.await("contacts", () -> contactList.getChildCount() == 2);
        // Contacts list both members with phone and duty, the logged-in user first.
        assertEquals("[张三, 李四]", rows(contactList, R.id.contacts_item_name).toString());
        assertEquals("[13800138000, 13900139000]", rows(contactList, R.id.contacts_item_tel).toString());
        assertEquals("[项目经理, 出纳]", rows(contactList, R.id.contacts_item_branch).toString());

        // Mine: name, duty, project
        bar.getBottomItem(3).performClick();
        FragmentMine mine = TestSupport.fragment(main, FragmentMine.class);
        TestSupport.await("mine", () -> "张三".equals(text(mine, R.id.txt_name)));
        assertEquals("项目经理", text(mine, R.id.txt_position));
        assertEquals("滨江花园二期", text(mine, R.id.txt_project_name));

        // the stand-in's version is not newer than the app's: no update dialog
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void financeSectionFollowsTheRightsAPushGrants() {
        StubServer server = TestSupport.server();
        store = server.store;
        Store.User me = TestSupport.user(store, "王五", "13700137000");
        Store.Project project = TestSupport.project(store, "小项目");
        // A member joined with "8" and logged in with "8#!" rights starts with the finance section
        // hidden.
        TestSupport.join(project, me, "8", "施工员");
        TestSupport.loggedIn(me, project, "8#!");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBarLayout) main.findViewById(R.id.bottom_bar_layout)).getBottomItem(1).performClick();
        FragmentCloud cloud = TestSupport.fragment(main, FragmentCloud.class);
        View finance = cloud.getView().findViewById(R.id.rel_finance);
        // Waiting for the unsigned count of 1, the only member, makes sure the cloud tab has
        // loaded before visibility is checked.
        TestSupport.await("cloud", () -> "(1)".equals(text(cloud, R.id.txt_un_signed_person)));
        assertEquals(View.GONE, finance.getVisibility());

        // the manager's rights arrive as JPush's AUTH message (JPush hands it to the app's receiver)
        Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"AUTH\",\"node\":[1],\"pro_guid\":\"" + project.guid + "\"}");
        // onReceive is called directly with the application as context, so no broadcast delivery
        // is needed.
        new MyReceiver().onReceive(main.getApplication(), push);
        // After the push, the finance section shows and holds the same 8 entries as the manager's
        // grid in the first test.
        TestSupport.await("finance shown", () -> finance.getVisibility() == View.VISIBLE);
        assertEquals(8, ((RecyclerView) cloud.getView().findViewById(R.id.rec_finance)).getAdapter().getItemCount());
    }
}
