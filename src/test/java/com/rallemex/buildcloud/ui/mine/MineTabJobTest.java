/*
 * Exercises two Mine-tab actions against a freshly launched program. The first clears the app
 * cache, and the shown size is checked before and after. The second opens the share popup, where
 * each target answers that its app is not installed.
 */
package com.rallemex.buildcloud.ui.mine;

import android.content.Context;
import android.widget.PopupWindow;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.ui.main.FragmentMine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7 and 8 on the Mine tab: clear the cache, recommend the app. */
@RunWith(RobolectricTestRunner.class)
public class MineTabJobTest {

    /**
     * Each call starts a new stub server and user, so the two tests share no state.
     */
    private static FragmentMine mineTab() {
        StubServer server = TestSupport.server();
        Store.User me = TestSupport.user(server.store, "张三", "13800138000");
        return MineInfoJobTest.mineTab(me, MineInfoJobTest.managedProject(server.store, me));
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsTheNewSize() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File cached = new File(app.getCacheDir(), "pictures/a.jpg");
        cached.getParentFile().mkdirs();
        // 2 * 1024 * 1024 zero bytes is exactly 2 MB in 1024 units, which the tab shows as 2.00MB
        // when it opens.
        Files.write(cached.toPath(), new byte[2 * 1024 * 1024]);
        FragmentMine mine = mineTab();
        assertEquals("2.00MB", TestSupport.text(mine.getView(), R.id.mine_txt_cache));

        mine.getView().findViewById(R.id.rel_mine_clean_cache).performClick();
        TestSupport.await("cleared", () -> "清除缓存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0MB", TestSupport.text(mine.getView(), R.id.mine_txt_cache));
        // The cache directory itself stays but holds nothing, the pictures subfolder included.
        assertEquals(0, app.getCacheDir().list().length);
        Thread.sleep(1100); // a second after the last click, as a person would (clicks are throttled)
        // A second clear with nothing cached gives the other toast instead of clearing again.
        mine.getView().findViewById(R.id.rel_mine_clean_cache).performClick();
        TestSupport.await("nothing to clear", () -> "暂无缓存可清除".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void eachShareTargetAnswersThatItsAppIsNotInstalled() throws Exception {
        FragmentMine mine = mineTab();
        int[] targets = {R.id.rb_weixin, R.id.rb_friends, R.id.rb_qq};
        String[] answers = {"你还未安装微信应用", "你还未安装微信应用", "你还未安装QQ应用"};
        for (int i = 0; i < targets.length; i++) {
            // The reset keeps the await below from matching a toast left by the previous target,
            // since two targets give the same text.
            ShadowToast.reset();
            Thread.sleep(1100); // a second after the last click, as a person would (clicks are throttled)
            mine.getView().findViewById(R.id.rel_mine_recommend_app).performClick();
            // Idling lets the popup be shown before it is looked up and asserted.
            ShadowLooper.idleMainLooper();
            PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(share.isShowing());
            share.getContentView().findViewById(targets[i]).performClick();
            String answer = answers[i];
            TestSupport.await(answer, () -> answer.equals(ShadowToast.getTextOfLatestToast()));
            // Choosing a target dismisses the popup, so the next round has to open it again.
            assertFalse(share.isShowing());
        }
    }
}
