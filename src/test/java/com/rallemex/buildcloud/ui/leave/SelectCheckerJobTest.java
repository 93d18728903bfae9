/*
 * Tests SelectCheckerActivity, the approver picker opened from the leave form. It covers letter
 * grouping, leaving out the asking user, choosing several members and carrying them back to the
 * form, keeping them checked when reopened, and the letter side bar scrolling the list. row finds
 * a list row by the text of one of its views. choose waits for the list, taps the named rows and
 * confirms; the leave tests use both helpers.
 */
package com.rallemex.buildcloud.ui.leave;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import stubserver.Store;

import static com.rallemex.buildcloud.TestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Choose approvers from the A-Z list of the project's other members, several at once. */
@RunWith(RobolectricTestRunner.class)
public class SelectCheckerJobTest {

    /** The row whose view of that id shows the text. */
    public static View row(RecyclerView list, int id, String text) {
        // Only attached children are scanned, so a row scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && text.equals(view.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // The failure lists the texts the list does hold, to show what was there instead.
        throw new AssertionError("no row " + text + " in " + rows(list, id));
    }

    /** Picks the members by name in the open approver list and confirms. */
    public static void choose(SelectCheckerActivity select, String... names) {
        RecyclerView people = select.findViewById(R.id.rec_selector_user);
        // The list fills after loading, so picking waits for at least one name row.
        TestSupport.await("approvers", () -> rows(people, R.id.txt_name).size() > 0);
        for (String name : names) {
            // The tap goes to the row's rel_sing_selector view, not to the row itself.
            row(people, R.id.txt_name, name).findViewById(R.id.rel_sing_selector).performClick();
            TestSupport.await("bound", () -> true);
        }
        // Called with no names, choose only confirms the current selection; the reopening step
        // below relies on this.
        select.findViewById(R.id.radio_ok).performClick();
        assertTrue(select.isFinishing());
    }

    @Test
    public void approversAreChosenFromTheLettersListAndKeptWhenChosenAgain() throws InterruptedException {
        Store store = TestSupport.server().store;
        Store.User me = TestSupport.user(store, "张三", "13800138000");
        Store.Project project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, "1", "项目经理");
        TestSupport.join(project, TestSupport.user(store, "王五", "13700137000"), "", "施工员");
        TestSupport.join(project, TestSupport.user(store, "李四", "13900139000"), "", "技术员");
        TestSupport.join(project, TestSupport.user(store, "Lucy", "13600136000"), "", "资料员");
        TestSupport.loggedIn(me, project, "1#!");

        LeaveActivity leave = TestSupport.openFromCloud(R.id.radio_leave, LeaveActivity.class);
        leave.findViewById(R.id.img_add_checker).performClick();
        SelectCheckerActivity select = TestSupport.next(leave, SelectCheckerActivity.class);
        RecyclerView people = select.findViewById(R.id.rec_selector_user);
        // Two letter headers are expected, L and W, for the three other members.
        TestSupport.await("approvers", () -> rows(people, R.id.txt_letter).size() == 2);
        // the asking user is not offered; the others under their pinyin letters, A to Z
        assertEquals("[L, W]", rows(people, R.id.txt_letter).toString());
        // Within L, 李四 comes before Lucy, and the asking user 张三 is absent.
        assertEquals("[李四, Lucy, 王五]", rows(people, R.id.txt_name).toString());
        // Each row shows the duty the member joined with.
        assertEquals("技术员", ((TextView) row(people, R.id.txt_name, "李四").findViewById(R.id.txt_leave)).getText());
        choose(select, "王五", "李四");

        RecyclerView chosen = leave.findViewById(R.id.rec_prover_person);
        TestSupport.await("chosen", () -> rows(chosen, R.id.txt_checker_name).size() == 2);
        // The form lists 李四 before 王五 although 王五 was tapped first.
        assertEquals("[李四, 王五]", rows(chosen, R.id.txt_checker_name).toString());

        // opened again, the chosen two start checked and stay chosen
        Thread.sleep(1000); // the add button takes one tap a second
        leave.findViewById(R.id.img_add_checker).performClick();
        select = TestSupport.next(leave, SelectCheckerActivity.class);
        // Confirming without taps keeps both approvers, so the pair must already be checked when
        // the picker reopens; otherwise the form would drop to zero.
        choose(select);
        TestSupport.await("chosen again", () -> rows(chosen, R.id.txt_checker_name).size() == 2);
    }

    @Test
    public void aLetterOfTheSideBarBringsItsGroupToTheTop() {
        Store store = TestSupport.server().store;
        Store.User me = TestSupport.user(store, "张三", "13800138000");
        Store.Project project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, "1", "项目经理");
        // Sixteen surnames whose pinyin initials differ, so each name forms its own letter group.
        String[] names = {"安", "白", "陈", "丁", "方", "高", "黄", "金", "孔", "李", "马", "牛", "彭", "钱", "孙", "王"};
        for (int i = 0; i < names.length; i++) {
            // The phone number ends in a letter from 'a' onward, so every user gets a different
            // number.
            TestSupport.join(project, TestSupport.user(store, names[i] + "工", "1370013700" + (char) ('a' + i)), "", "施工员");
        }
        TestSupport.loggedIn(me, project, "1#!");

        LeaveActivity leave = TestSupport.openFromCloud(R.id.radio_leave, LeaveActivity.class);
        leave.findViewById(R.id.img_add_checker).performClick();
        SelectCheckerActivity select = TestSupport.next(leave, SelectCheckerActivity.class);
        RecyclerView people = select.findViewById(R.id.rec_selector_user);
        // 32 items means 16 letter headers plus 16 members, one of each per group.
        TestSupport.await("approvers", () -> people.getAdapter().getItemCount() == 32);
        View bar = select.findViewById(R.id.side_view);
        // "H", the seventh of the 16 letters
        float y = bar.getHeight() * 6.5f / 16;
        // A bare ACTION_DOWN at the bar's horizontal centre, with zero times and meta state, is
        // enough to select a letter.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        // The scroll is complete when the first attached row is the H header.
        TestSupport.await("scrolled", () -> people.getChildAt(0).findViewById(R.id.txt_letter) != null
                && "H".equals(((TextView) people.getChildAt(0).findViewById(R.id.txt_letter)).getText().toString()));
    }
}
