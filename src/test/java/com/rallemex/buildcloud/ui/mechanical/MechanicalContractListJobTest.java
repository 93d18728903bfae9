/*
 * Robolectric test of the managers' machinery contract list, opened from the cloud tab, against a
 * stub server seeded with contracts. It checks the first page of 15, loading the rest on scroll, a
 * search by party A, and two drop-down filters that together leave the list empty. Each step waits
 * for the adapter count, because every change reloads from the server.
 */
package com.rallemex.buildcloud.ui.mechanical;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.data.bean.shops.MechanicalListBaen;
import com.rallemex.buildcloud.ui.mechanical.adapter.MechanicalListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** Machinery: the managers' contract list, searched by party A, filtered, paged by 15. */
@RunWith(RobolectricTestRunner.class)
public class MechanicalContractListJobTest {

    @Test
    public void searchFilterAndPageTheProjectsContracts() {
        StubServer server = TestSupport.server();
        Store store = server.store;
        Store.User boss = TestSupport.user(store, "李经理", "13900139000");
        Store.User clerk = TestSupport.user(store, "张三", "13800138000");
        Store.Project project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, boss, "1", "项目经理");
        TestSupport.join(project, clerk, "8", "施工员");
        // Seventeen contracts belong to the logged-in project: sixteen for 城建公司 and one for 市政集团.
        // The one in 别的项目 must never be listed, so the pages hold 15 and then 2, for a total of
        // 17.
        for (int i = 0; i < 16; i++) {
            MechanicalFixtures.contract(store, project, clerk, "城建公司", "times", 3, boss);
        }
        MechanicalFixtures.contract(store, project, clerk, "市政集团", "months", 1, boss);
        MechanicalFixtures.contract(store, TestSupport.project(store, "别的项目"), clerk, "城建公司", "times", 3, boss);
        TestSupport.loggedIn(boss, project, "1#!");

        MechanicalContractListActivity list = TestSupport.openFromCloud(R.id.radio_operation,
                MechanicalContractListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rec_content);
        TestSupport.await("page 1", () -> TestSupport.loaded(rows) == 15);
        assertEquals("张三的机械合同", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
        assertEquals("审批通过", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_state)).getText().toString());
        // Scrolling to the last loaded row triggers loading the second page.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        TestSupport.await("page 2", () -> TestSupport.loaded(rows) == 17);

        // search by party A
        ((EditText) list.findViewById(R.id.edit_search)).setText("市政");
        list.findViewById(R.id.radio_ok).performClick();
        TestSupport.await("searched", () -> TestSupport.loaded(rows) == 1);
        assertEquals("甲方：市政集团", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_tag1)).getText().toString());

        // filters: state waiting, then monthly rate as well (none such)
        ((EditText) list.findViewById(R.id.edit_search)).setText("");
        List<ListView> menus = TestSupport.views(list.findViewById(R.id.drop_down_menu), ListView.class);
        // Item 3 of the second menu is the waiting state. The test expects at least a full page of
        // results, all for 城建公司.
        menus.get(1).performItemClick(null, 3, 3);
        TestSupport.await("waiting ones", () -> TestSupport.loaded(rows) >= 15);
        for (MechanicalListBaen.ContentBean row : ((MechanicalListAdapter) rows.getAdapter()).getData()) {
            assertEquals("城建公司", row.getName1());
        }
        // Adding item 2 of the first menu (monthly) on top of waiting matches no contract, so the
        // empty view with 暂无数据 must show.
        menus.get(0).performItemClick(null, 2, 2);
        View empty = list.findViewById(R.id.lin_kong);
        TestSupport.await("none monthly waiting", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ((TextView) list.findViewById(R.id.txt_kong)).getText().toString());
    }
}
