package com.rallemex.buildcloud.ui.goods;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.ui.main.FragmentCloud;
import com.rallemex.buildcloud.ui.main.MainActivity;
import com.rallemex.buildcloud.ui.view.bottombar.BottomBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertEquals;

/** Issue 9: materials notices, from the Cloud tab. */
@RunWith(RobolectricTestRunner.class)
public class GoodsNoticeJobTest {

    Store store;
    Store.Project project;
    Store.User manager;
    Store.User receiver;
    Store.User rechecker;
    Store.User checker;

    @Before
    public void setUp() {
        store = TestSupport.server().store;
        project = TestSupport.project(store, "滨江花园二期");
        manager = TestSupport.user(store, "张三", "13800138000");
        receiver = TestSupport.user(store, "李四", "13900139000");
        rechecker = TestSupport.user(store, "王五", "13700137000");
        checker = TestSupport.user(store, "赵六", "13600136000");
        TestSupport.join(project, manager, "1", "项目经理");
        TestSupport.join(project, receiver, "8", "材料员");
        TestSupport.join(project, rechecker, "8", "施工员");
        TestSupport.join(project, checker, "5", "监理");
    }

    /** Opens the main screen as the user, then the Cloud tab's entry with this id. */
    static <T extends Activity> T fromCloud(Store.User user, Store.Project project, String powers, int entry, Class<T> screen) {
        TestSupport.loggedIn(user, project, powers);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBarLayout) main.findViewById(R.id.bottom_bar_layout)).getBottomItem(1).performClick();
        FragmentCloud cloud = fragment(main, FragmentCloud.class);
        cloud.getView().findViewById(entry).performClick();
        return TestSupport.next(main, screen);
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no fragment " + type.getSimpleName());
    }

    /** The texts of one view id in each row the list shows. */
    static List<String> rows(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    Store.GoodsNotice notice(String detail, String state) {
        Store.GoodsNotice notice = new Store.GoodsNotice();
        notice.guid = Store.newGuid();
        notice.projectGuid = project.guid;
        notice.number = "SH" + store.goodsNotices.size();
        notice.creatorGuid = manager.guid;
        notice.createTime = "2026-12-01 09:00";
        notice.type = "钢材";
        notice.detail = detail;
        notice.unit = "吨";
        notice.count = "10";
        notice.price = "4000";
        notice.carriage = "200";
        notice.receiverGuid = receiver.guid;
        notice.recheckGuid = rechecker.guid;
        notice.checkGuid = checker.guid;
        notice.supplier = notice.supTel = notice.driver = notice.carLicense = "";
        notice.state = state;
        store.goodsNotices.add(notice);
        return notice;
    }

    @Test
    public void orderHubListsNoticesInTwoTabsAndOffersAddOnlyToTheNamedRights() {
        notice("螺纹钢", "list");
        notice("盘圆", "over");
        GoodsOrderActivity hub = fromCloud(manager, project, "1#!", R.id.radio_goods_info, GoodsOrderActivity.class);
        assertEquals(View.VISIBLE, hub.findViewById(R.id.btn_add_new_order).getVisibility());
        RecyclerView plan = fragment(hub, FragmentGoodsPlan.class).getView().findViewById(R.id.rec_content);
        TestSupport.await("in progress", () -> rows(plan, R.id.txt_goods_name).size() == 1);
        assertEquals("[螺纹钢]", rows(plan, R.id.txt_goods_name).toString());
        assertEquals("[撤销]", rows(plan, R.id.btn_end).toString());
        ((TabLayout) hub.findViewById(R.id.tab_layout_goods_order)).getTabAt(1).select();
        RecyclerView over = fragment(hub, FragmentGoodsFinish.class).getView().findViewById(R.id.rec_content);
        TestSupport.await("finished", () -> rows(over, R.id.txt_goods_name).size() == 1);
        assertEquals("[盘圆]", rows(over, R.id.txt_goods_name).toString());

        GoodsOrderActivity theirs = fromCloud(receiver, project, "8#!", R.id.radio_goods_info, GoodsOrderActivity.class);
        assertEquals(View.GONE, theirs.findViewById(R.id.btn_add_new_order).getVisibility());
    }
}
