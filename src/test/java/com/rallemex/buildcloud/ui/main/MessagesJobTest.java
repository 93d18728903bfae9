/*
 * Robolectric tests for the Messages tab of the main screen, run against a stub server whose
 * in-memory store each test seeds with messages before opening the tab. Each test opens the tab
 * through openTab, which fills the tab and list fields. It then waits with TestSupport.await until
 * the adapter holds the expected count, because loading is asynchronous. The tests cover paging
 * and refresh, deleting a message by long press (checked in the list and in the store), and
 * opening a message's details screen.
 */
package com.rallemex.buildcloud.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.data.bean.shops.MessageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

import static org.junit.Assert.assertEquals;

/** Messages tab: read (paged, refreshed, unread marks), delete by long press, open a message. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobTest {

    private Store store;
    private Store.User me;
    private Store.Project project;
    private FragmentMessage tab;
    private RecyclerView list;

    @Before
    public void setUp() {
        // The order matters: the user and project must exist, and the user must join the project,
        // before loggedIn records the session the app reads when MainActivity starts.
        store = TestSupport.server().store;
        me = TestSupport.user(store, "张三", "13800138000");
        project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, "1", "项目经理");
        TestSupport.loggedIn(me, project, "1#!");
    }

    private void openTab() {
        // setup() drives the activity through create, start and resume, so the fragment's view
        // exists before rec_content is looked up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab = TestSupport.fragment(main, FragmentMessage.class);
        list = tab.getView().findViewById(R.id.rec_content);
    }

    private View row(int i) {
        // Robolectric does not lay out views on its own, so the list is measured and laid out by
        // hand. The 20000-pixel height lets the rows the tests read become attached children that
        // getChildAt can return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list.getChildAt(i);
    }

    @Test
    public void listsNewestFirstPagesOnScrollAndMarksUnreadUntilOpened() {
        // Seeds 25 messages, days 10 to 34. Newest first, the first page of 20 runs from 通知34 down
        // to 通知15, and the second page adds the last 5, ending with 通知10 at index 24.
        for (int day = 10; day < 35; day++) {
            TestSupport.message(store, me, project, "4", "通知" + day, "2019-05-" + day + " 08:00:00");
        }
        openTab();
        TestSupport.await("first page", () -> TestSupport.loaded(list) == 20);
        assertEquals("通知34", ((TextView) row(0).findViewById(R.id.txt_message_content)).getText().toString());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.view_message_tag).getVisibility());

        // Scrolling to position 20, past the first page, is what triggers loading the next page.
        list.scrollToPosition(20);
        TestSupport.await("second page", () -> TestSupport.loaded(list) == 25);
        assertEquals("通知10", ((MessageBean.ContentBean.InfoBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(24)).getContent());

        // The new message is newer than all the others. After a refresh the list goes back to a
        // single page of 20 with it on top. The test expects the unread tag on that row only, not
        // on 通知34 below it.
        TestSupport.message(store, me, project, "5", "今日请按时签到", "2019-06-01 08:00:00");
        tab.onRefresh();
        TestSupport.await("refreshed", () -> TestSupport.loaded(list) == 20 && "今日请按时签到".equals(((TextView) row(0).findViewById(R.id.txt_message_content)).getText().toString()));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.view_message_tag).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.view_message_tag).getVisibility());
    }

    @Test
    public void longPressDeletesTheMessageHereAndOnTheServer() {
        // The newer message, 要删除的消息, sorts first and is the one long-pressed.
        TestSupport.message(store, me, project, "4", "旧消息", "2019-05-01 08:00:00");
        Store.Message gone = TestSupport.message(store, me, project, "4", "要删除的消息", "2019-05-02 08:00:00");
        openTab();
        TestSupport.await("messages", () -> TestSupport.loaded(list) == 2);
        row(0).findViewById(R.id.rel_message_item).performLongClick();
        // This dialog button is the one the test taps to confirm the delete. The store check below
        // shows that the removal reached the server as well as the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.radio_dialog_no).performClick();
        TestSupport.await("deleted", () -> TestSupport.loaded(list) == 1);
        assertEquals("旧消息", ((TextView) row(0).findViewById(R.id.txt_message_content)).getText().toString());
        assertEquals(1, store.messages.size());
        assertEquals(false, store.messages.contains(gone));
    }

    @Test
    public void systemMessageOpensItsDetails() {
        // The type "55" message's details title, 移除操作员通知, is expected to come from the type, since
        // the content does not contain it.
        TestSupport.message(store, me, project, "55", "您已不是挖掘机的操作员", "2019-05-02 09:30:00");
        openTab();
        TestSupport.await("messages", () -> TestSupport.loaded(list) == 1);
        row(0).findViewById(R.id.rel_message_item).performClick();
        MessageDetailsActivity details = TestSupport.next(tab.getActivity(), MessageDetailsActivity.class);
        assertEquals("移除操作员通知", ((TextView) details.findViewById(R.id.txt_message_title)).getText().toString());
        assertEquals("2019-05-02 09:30:00", ((TextView) details.findViewById(R.id.txt_message_time)).getText().toString());
        assertEquals("您已不是挖掘机的操作员", ((TextView) details.findViewById(R.id.txt_message_content)).getText().toString());
    }
}
