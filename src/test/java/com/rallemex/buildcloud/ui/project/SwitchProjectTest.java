/*
 * Checks that switching project from either the Cloud or the Mine tab of a running main screen
 * stores the new project and reloads both tabs. The test seeds one project the user created and
 * one the user joined with empty powers. It also presets the stored current project and its
 * powers, so the splash leads straight to MainActivity. pick, built on MineProjectsTest's helpers,
 * chooses a project by name in MineProjects opened with type "again".
 */
package com.rallemex.buildcloud.ui.project;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.data.prefs.UserPowerPrefs;
import com.rallemex.buildcloud.ui.main.FragmentCloud;
import com.rallemex.buildcloud.ui.main.FragmentMine;
import com.rallemex.buildcloud.ui.main.MainActivity;
import com.rallemex.buildcloud.ui.view.bottombar.BottomBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;
import stubserver.StubServer;

import static com.rallemex.buildcloud.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Switch the project from the Cloud tab and from the Mine tab; the tabs reload for it. */
@RunWith(RobolectricTestRunner.class)
public class SwitchProjectTest {

    /**
     * The row to tap is found by name among the displayed rows, so it matches the order the list
     * shows whatever order the server answers in.
     */
    private static void pick(MainActivity main, Fragment tab, String project) {
        tab.getView().findViewById(R.id.radio_right).performClick();
        MineProjects projects = TestSupport.next(main, MineProjects.class);
        assertEquals("again", projects.getIntent().getStringExtra("type"));
        TestSupport.await("list", () -> MineProjectsTest.rows(projects, R.id.txt_project_name).size() == 2);
        MineProjectsTest.tapRow(projects, MineProjectsTest.rows(projects, R.id.txt_project_name).indexOf(project),
                R.id.rel_project_item);
        // Picking finishes MineProjects and returns to the same MainActivity, whose tabs then
        // reload.
        TestSupport.await("picked", projects::isFinishing);
    }

    @Test
    public void switchingFromCloudOrMineReloadsTheTabsForThePickedProject() {
        StubServer server = TestSupport.server();
        Store store = server.store;
        Store.User me = MineProjectsTest.user(store, "13800138000");
        Store.Project mine = MineProjectsTest.project(store, me, "滨江花园二期", "135790");
        // The duty is what the Mine tab shows as position; the creator's is set after project()
        // has made the membership.
        mine.members.get(me.guid).duty = "项目经理";
        Store.Project theirs = MineProjectsTest.project(store, MineProjectsTest.user(store, "13900139000"), "江景公寓", "246810");
        // The joined membership has empty power and its own duty, so the two projects differ both
        // in what Cloud offers and in what Mine shows.
        Store.Member joined = new Store.Member();
        joined.userGuid = me.guid;
        joined.power = "";
        joined.duty = "施工员";
        theirs.members.put(me.guid, joined);
        UserPowerPrefs prefs = new UserPowerPrefs();
        // With a current project, its name and its powers already stored, the splash opens
        // MainActivity rather than MineProjects.
        prefs.setNowProjectId(mine.guid);
        prefs.setProjectName(mine.name);
        prefs.putString(me.guid + mine.guid, "1#!");

        MainActivity main = TestSupport.next(MineProjectsTest.start(me), MainActivity.class);
        BottomBarLayout bar = main.findViewById(R.id.bottom_bar_layout);
        // Bottom item 1 is the Cloud tab.
        bar.getBottomItem(1).performClick();
        FragmentCloud cloud = TestSupport.fragment(main, FragmentCloud.class);
        RecyclerView grid = cloud.getView().findViewById(R.id.rec_finance);
        // The function grid has 8 items on the created project and 3 after switching to the joined
        // one, so its count shows which project's powers are in use.
        TestSupport.await("cloud", () -> "滨江花园二期".equals(text(cloud, R.id.txt_bar_title))
                && grid.getAdapter() != null && grid.getAdapter().getItemCount() == 8);

        pick(main, cloud, "江景公寓");
        // Picking stores the chosen project as current, and its powers under the user guid plus
        // the project guid.
        assertEquals(theirs.guid, prefs.getNowProjectId());
        assertEquals("", prefs.getString(me.guid + theirs.guid));
        TestSupport.await("cloud reloaded", () -> "江景公寓".equals(text(cloud, R.id.txt_bar_title))
                && grid.getAdapter().getItemCount() == 3);
        bar.getBottomItem(3).performClick();
        FragmentMine mineTab = TestSupport.fragment(main, FragmentMine.class);
        TestSupport.await("mine", () -> "江景公寓".equals(text(mineTab, R.id.txt_project_name)));
        // The Mine tab shows the duty of the membership in the current project.
        assertEquals("施工员", text(mineTab, R.id.txt_position));

        pick(main, mineTab, "滨江花园二期");
        assertEquals(mine.guid, prefs.getNowProjectId());
        TestSupport.await("mine reloaded", () -> "滨江花园二期".equals(text(mineTab, R.id.txt_project_name))
                && "项目经理".equals(text(mineTab, R.id.txt_position)));
        // A switch made from the Mine tab also reloads the Cloud tab created earlier, back to 8
        // items.
        TestSupport.await("cloud reloaded", () -> "滨江花园二期".equals(text(cloud, R.id.txt_bar_title))
                && grid.getAdapter().getItemCount() == 8);
        assertFalse(main.isFinishing());
    }
}
