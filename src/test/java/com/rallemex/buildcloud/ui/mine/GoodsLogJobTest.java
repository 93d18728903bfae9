/*
 * Seeds the stub store with goods notices and receipts, then checks the goods-log screen's two
 * tabs: one lists the user's receipts that are not completed, the other the completed ones.
 * Receipts exist only through notices, so the helpers build a notice for a receiver and file
 * receipts against it. The rows the tabs load are compared with what was seeded, covering paging
 * by ten, a pull-to-refresh that picks up a new receipt, the details screen a row opens, and the
 * empty message when nothing was filed.
 */
package com.rallemex.buildcloud.ui.mine;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.data.bean.shops.PutGoodsBean;
import com.rallemex.buildcloud.ui.check.GetGoodsDetailsActivity;
import com.rallemex.buildcloud.ui.main.FragmentMine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** The user's goods deliveries (the receipts the user filed) in two tabs, 10 a page, pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class GoodsLogJobTest {

    /** A notice that the receiver files receipts against, as GoodsRoutes keeps it. */
    private static Store.GoodsNotice notice(Store store, Store.User receiver, Store.Project project) {
        Store.GoodsNotice notice = new Store.GoodsNotice();
        notice.guid = Store.newGuid();
        notice.projectGuid = project.guid;
        notice.type = "钢材";
        notice.detail = "钢筋";
        notice.unit = "吨";
        // The receiver also takes the recheck and check roles, so every role on the notice points
        // at the same user.
        notice.receiverGuid = notice.recheckGuid = notice.checkGuid = receiver.guid;
        store.goodsNotices.add(notice);
        return notice;
    }

    /** A receipt filed against the notice, in this state (3 completed), as GoodsRoutes keeps it. */
    private static Store.GoodsReceipt receive(Store store, Store.GoodsNotice notice, int day, int state) {
        Store.GoodsReceipt receipt = new Store.GoodsReceipt();
        receipt.guid = Store.newGuid();
        receipt.noticeGuid = notice.guid;
        receipt.number = "SD" + day;
        // The day fixes both the order and the visible fields: a later day gives a later add time,
        // and number, count and address all carry the day, so a row's contents identify its
        // receipt.
        receipt.addTime = String.format("2024-03-%02d 10:00", day);
        receipt.count = String.valueOf(day);
        receipt.address = "江南大道" + day + "号";
        receipt.lat = receipt.lon = "0";
        receipt.state = state;
        store.goodsReceipts.add(receipt);
        return receipt;
    }

    private static BaseQuickAdapter<?, ?> rows(View tab) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) tab.findViewById(R.id.rec_content)).getAdapter();
    }

    @Test
    public void twoTabsOfTheUsersDeliveriesPagedAndRefreshed() {
        StubServer server = TestSupport.server();
        Store store = server.store;
        Store.User me = TestSupport.user(store, "张三", "13800138000");
        Store.Project project = MineInfoJobTest.managedProject(store, me);
        Store.GoodsNotice steel = notice(store, me, project);
        for (int day = 1; day <= 12; day++) {
            // States cycle by day modulo 3 through 4, 1 and 2, so days 3, 6, 9 and 12 get 4, days
            // 1, 4, 7 and 10 get 1, and none of the twelve is completed.
            receive(store, steel, day, new int[]{4, 1, 2}[day % 3]);
        }
        receive(store, steel, 13, 3);
        // A completed receipt on another user's notice must not show up, which is why the received
        // tab later holds only day 13.
        receive(store, notice(store, TestSupport.user(store, "王五", "13900139000"), project), 14, 3);
        FragmentMine mine = MineInfoJobTest.mineTab(me, project);
        mine.getView().findViewById(R.id.rel_mine_goods_log).performClick();
        GoodsLogActivity log = TestSupport.next(mine.getActivity(), GoodsLogActivity.class);
        FragmentGoodsIn under = null;
        FragmentGoodsCompent received = null;
        for (Fragment fragment : log.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentGoodsIn) under = (FragmentGoodsIn) fragment;
            if (fragment instanceof FragmentGoodsCompent) received = (FragmentGoodsCompent) fragment;
        }
        View underTab = under.getView();
        View receivedTab = received.getView();
        // The first load brings one page of 10 of the 12 open receipts.
        TestSupport.await("first page", () -> rows(underTab).getData().size() == 10);
        PutGoodsBean.ContentBean newest = (PutGoodsBean.ContentBean) rows(underTab).getData().get(0);
        // Newest first: day 12 has state 4, which the row labels as pending submission.
        assertEquals("钢筋 SD12 待提交", newest.getTitle() + " " + newest.getDelivery_number() + " " + newest.getPlan());
        RecyclerView list = underTab.findViewById(R.id.rec_content);
        TestSupport.await("second page", () -> {
            // Each poll scrolls to the last row so the next page loads, after which the remaining
            // 2 arrive, for 12 in all.
            list.scrollToPosition(rows(underTab).getItemCount() - 1);
            return rows(underTab).getData().size() == 12;
        });
        ((ViewPager) log.findViewById(R.id.view_pager_goods)).setCurrentItem(1);
        TestSupport.await("received tab", () -> rows(receivedTab).getData().size() == 1);

        Store.GoodsReceipt completed = receive(store, steel, 20, 3);
        ((SwipeRefreshLayout) receivedTab.findViewById(R.id.refresh_layout)).setRefreshing(true);
        received.onRefresh(); // what the layout calls when pulled
        // The new day-20 receipt is completed, so the refreshed received tab holds 2.
        TestSupport.await("refreshed", () -> rows(receivedTab).getData().size() == 2);

        ((RecyclerView) receivedTab.findViewById(R.id.rec_content)).getChildAt(0).findViewById(R.id.rel_put_goods_item).performClick();
        GetGoodsDetailsActivity details = TestSupport.next(log, GetGoodsDetailsActivity.class);
        // Row 0 is the day-20 receipt, since rows run newest first, and its guid goes to the
        // details screen as the id extra.
        assertEquals(completed.guid, details.getIntent().getStringExtra("id"));
        View shown = details.getWindow().getDecorView();
        TestSupport.await("details", () -> "江南大道20号".equals(TestSupport.text(shown, R.id.txt_get_goods_address)));
        assertEquals(View.VISIBLE, shown.findViewById(R.id.nested_goods_details).getVisibility());
        assertEquals("钢筋 20", TestSupport.text(shown, R.id.table_goods_name) + " " + TestSupport.text(shown, R.id.table_goods_count));
    }

    @Test
    public void withoutDeliveriesEachTabShowsTheServersMessage() {
        StubServer server = TestSupport.server();
        Store.User me = TestSupport.user(server.store, "张三", "13800138000");
        FragmentMine mine = MineInfoJobTest.mineTab(me, MineInfoJobTest.managedProject(server.store, me));
        mine.getView().findViewById(R.id.rel_mine_goods_log).performClick();
        GoodsLogActivity log = TestSupport.next(mine.getActivity(), GoodsLogActivity.class);
        ViewPager pager = log.findViewById(R.id.view_pager_goods);
        for (Fragment tab : log.getSupportFragmentManager().getFragments()) {
            // Selects each tab's page in turn before waiting on its empty panel.
            pager.setCurrentItem(tab instanceof FragmentGoodsIn ? 0 : 1);
            View panel = tab.getView().findViewById(R.id.lin_kong);
            TestSupport.await("empty panel", () -> panel.getVisibility() == View.VISIBLE);
            assertEquals("暂无送货记录", TestSupport.text(tab.getView(), R.id.txt_kong));
            // With no rows the list is hidden and only the message panel shows.
            assertEquals(View.GONE, tab.getView().findViewById(R.id.rec_content).getVisibility());
        }
    }
}
