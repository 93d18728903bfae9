package com.rallemex.buildcloud.ui.sign;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The attendance jobs (issue 13), each from the Cloud tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceJobTest {

    private Store store;
    private Store.User me;
    private Store.User other;
    private Store.Project project;

    @Before
    public void setUp() {
        store = TestSupport.server().store;
        me = TestSupport.user(store, "张三", "13800138000");
        other = TestSupport.user(store, "李四", "13900139000");
        project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, "1", "项目经理");
        TestSupport.join(project, other, "8", "施工员");
    }

    /** A sign-in the server holds, made the given number of seconds ago. */
    private Store.SignIn signIn(Store.User user, String address, long secondsAgo) {
        Store.SignIn sign = new Store.SignIn();
        sign.userGuid = user.guid;
        sign.projectGuid = project.guid;
        sign.build = address;
        sign.address = address;
        sign.createTime = System.currentTimeMillis() / 1000 - secondsAgo;
        store.signIns.add(sign);
        return sign;
    }

    /** Opens the main screen as the user with these role codes, on the Cloud tab. */
    private FragmentCloud cloud(String powers) {
        TestSupport.loggedIn(me, project, powers);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBarLayout) main.findViewById(R.id.bottom_bar_layout)).getBottomItem(1).performClick();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentCloud) {
                return (FragmentCloud) fragment;
            }
        }
        throw new AssertionError("no Cloud tab");
    }

    private static String text(android.view.View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The texts of one view id in each row the list shows. */
    private static List<String> rows(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void todaysSignInsShowWithTheClockAndCountInTheCloudPie() {
        signIn(me, "滨江花园二期工地", 0);
        signIn(me, "昨天的工地", 24 * 3600 + 60);
        FragmentCloud cloud = cloud("8#!");
        TestSupport.await("pie", () -> "(1)".equals(text(cloud.getView(), R.id.txt_signed_person)));
        assertEquals("(1)", text(cloud.getView(), R.id.txt_un_signed_person));

        cloud.getView().findViewById(R.id.radio_sign_in).performClick();
        SignInListActivity list = TestSupport.next(cloud.getActivity(), SignInListActivity.class);
        RecyclerView signs = list.findViewById(R.id.rec_content);
        TestSupport.await("today's list", () -> signs.getChildCount() == 1);
        assertEquals("[滨江花园二期工地]", rows(signs, R.id.txt_sign_address).toString());
        assertEquals("张三", text(list.getWindow().getDecorView(), R.id.txt_person_name));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(list.getWindow().getDecorView(), R.id.txt_date));
        assertTrue(text(list.getWindow().getDecorView(), R.id.txt_now_time).matches("\\d{1,2}:\\d{2}"));
    }
}
