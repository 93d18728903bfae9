package com.rallemex.buildcloud.ui.mine;

import android.content.Intent;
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
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the user's goods deliveries in two tabs, 10 a page, pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class GoodsLogJobTest {

    private static Store.Delivery deliver(Store store, Store.User driver, Store.Project project, int day, boolean received) {
        Store.Delivery delivery = new Store.Delivery();
        delivery.guid = Store.newGuid();
        delivery.userGuid = driver.guid;
        delivery.projectGuid = project.guid;
        delivery.title = "钢筋" + day;
        delivery.number = "SH" + day;
        delivery.createTime = String.format("2024-03-%02d 10:00", day);
        delivery.plan = "计划内";
        delivery.receiver = "李四";
        delivery.received = received;
        store.deliveries.add(delivery);
        return delivery;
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
        for (int day = 1; day <= 12; day++) {
            deliver(store, me, project, day, false);
        }
        deliver(store, me, project, 13, true);
        deliver(store, TestSupport.user(store, "王五", "13900139000"), project, 14, true);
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
        TestSupport.await("first page", () -> rows(underTab).getData().size() == 10);
        assertEquals("钢筋12", ((PutGoodsBean.ContentBean) rows(underTab).getData().get(0)).getTitle());
        RecyclerView list = underTab.findViewById(R.id.rec_content);
        TestSupport.await("second page", () -> {
            list.scrollToPosition(rows(underTab).getItemCount() - 1);
            return rows(underTab).getData().size() == 12;
        });
        ((ViewPager) log.findViewById(R.id.view_pager_goods)).setCurrentItem(1);
        TestSupport.await("received tab", () -> rows(receivedTab).getData().size() == 1);

        deliver(store, me, project, 20, true);
        ((SwipeRefreshLayout) receivedTab.findViewById(R.id.refresh_layout)).setRefreshing(true);
        received.onRefresh(); // what the layout calls when pulled
        TestSupport.await("refreshed", () -> rows(receivedTab).getData().size() == 2);

        ((RecyclerView) receivedTab.findViewById(R.id.rec_content)).getChildAt(0).findViewById(R.id.rel_put_goods_item).performClick();
        Intent details = shadowOf(log).getNextStartedActivity();
        assertEquals(GetGoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(store.deliveries.get(store.deliveries.size() - 1).guid, details.getStringExtra("id"));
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
            pager.setCurrentItem(tab instanceof FragmentGoodsIn ? 0 : 1);
            View panel = tab.getView().findViewById(R.id.lin_kong);
            TestSupport.await("empty panel", () -> panel.getVisibility() == View.VISIBLE);
            assertEquals("暂无送货记录", TestSupport.text(tab.getView(), R.id.txt_kong));
            assertEquals(View.GONE, tab.getView().findViewById(R.id.rec_content).getVisibility());
        }
    }
}
