/*
 * Fills the store with 23 logs sent to the logged-in user and one sent by them. It then drives the
 * day log list through paging of the received tab, a name search, a date filter and the sent tab.
 * It ends by opening one received log: it checks its sections, that opening it records the reader
 * in the store, and that tapping its file queues a download from the server's uploads path. The
 * helper log builds store rows, and tab finds a tab's list through the INFO argument of its
 * fragment.
 */
package com.rallemex.buildcloud.ui.daylog;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.server.download.DownloadHelper;
import com.rallemex.buildcloud.ui.leave.SelectCheckerJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse received and sent day logs, search, filter by date, page; read one and download its file. */
@RunWith(RobolectricTestRunner.class)
public class BrowseDayLogJobTest {

    /**
     * Each log gets exactly one receiver. The store keeps the returned object itself, so fields
     * set on it afterwards (as for fromWang) are what the server serves.
     */
    private static Store.DayLog log(Store store, Store.Project project, Store.User author, Store.User to,
                                    String time, String finished) {
        Store.DayLog log = new Store.DayLog();
        log.guid = Store.newGuid();
        log.userGuid = author.guid;
        log.projectGuid = project.guid;
        log.createTime = time;
        log.finishTask = finished;
        log.receivers.add(to.guid);
        store.dayLogs.add(log);
        return log;
    }

    /**
     * Throws an AssertionError naming the tab when no FragmentDayLog carries that INFO argument,
     * so a renamed tab fails here rather than as a null view.
     */
    private static RecyclerView tab(DayLogListActivity list, String info) {
        for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentDayLog && info.equals(fragment.getArguments().getString("INFO"))) {
                return fragment.getView().findViewById(R.id.rec_content);
            }
        }
        throw new AssertionError("no tab " + info);
    }

    @Test
    public void receivedAndSentLogsAreSearchedFilteredPagedAndRead() {
        Store store = TestSupport.server().store;
        Store.User me = TestSupport.user(store, "张三", "13800138000");
        Store.User li = TestSupport.user(store, "李四", "13900139000");
        Store.User wang = TestSupport.user(store, "王五", "13700137000");
        Store.Project project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, "1", "项目经理");
        TestSupport.join(project, li, "", "施工员");
        TestSupport.join(project, wang, "", "技术员");
        Store.DayLog fromWang = log(store, project, wang, me, "2026-11-30 17:30:00", "砌筑三层隔墙");
        fromWang.unfinishTask = "抹灰";
        // A file entry is a pair: first the stored name, which the download URL ends with, then
        // the name shown in the list.
        fromWang.files.add(new String[]{"123-验收单.pdf", "验收单.pdf"});
        // Twenty-one logs from 08:00 to 08:20 bring the received total to 23 with fromWang and the
        // 17:00 log: one full page of 20 and a second page of three.
        for (int i = 0; i < 21; i++) {
            log(store, project, li, me, String.format("2026-12-01 08:%02d:00", i), "绑扎钢筋" + i);
        }
        log(store, project, wang, me, "2026-12-01 17:00:00", "砌筑四层隔墙");
        log(store, project, me, li, "2026-12-01 18:00:00", "浇筑二层楼板");
        TestSupport.loggedIn(me, project, "1#!");

        DayLogListActivity list = TestSupport.openFromCloud(R.id.radio_look_log, DayLogListActivity.class);
        RecyclerView received = tab(list, "receive");
        // 20 a page: scrolled to its end, the second page brings the last three
        TestSupport.await("first page", () -> TestSupport.loaded(received) == 20);
        // The newest received log, written at 17:00 on 12-01, comes first.
        assertEquals("砌筑四层隔墙", TestSupport.rows(received, R.id.txt_content).get(0));
        received.scrollToPosition(20);
        TestSupport.await("two pages", () -> TestSupport.loaded(received) == 23);

        ((EditText) list.findViewById(R.id.edit_search)).setText("王五");
        list.findViewById(R.id.radio_ok).performClick();
        // Both logs written by wang match the search, so two rows remain.
        TestSupport.await("search", () -> TestSupport.loaded(received) == 2);

        ((EditText) list.findViewById(R.id.edit_search)).setText("");
        // The search box is emptied first, so only the date filters now.
        list.findViewById(R.id.time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 10 is November. The label below reads 2026.11.30,
        // and fromWang is the only received log of that day.
        picker.updateDate(2026, 10, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.await("one day", () -> TestSupport.loaded(received) == 1);
        assertEquals("2026.11.30", ((TextView) list.findViewById(R.id.time)).getText().toString());
        ((ViewPager) list.findViewById(R.id.view_pager_check_list)).setCurrentItem(1);
        // The sent tab holds the one log the user wrote to li, dated 12-01, even with November 30
        // picked on the received tab.
        RecyclerView sent = tab(list, "self");
        TestSupport.await("sent", () -> TestSupport.loaded(sent) == 1);
        assertEquals("[浇筑二层楼板]", TestSupport.rows(sent, R.id.txt_content).toString());

        // read 王五's, and download its file
        ((ViewPager) list.findViewById(R.id.view_pager_check_list)).setCurrentItem(0);
        // Going back to the received tab keeps the picked date.
        assertEquals("2026.11.30", ((TextView) list.findViewById(R.id.time)).getText().toString());
        SelectCheckerJobTest.row(received, R.id.txt_name, "王五").findViewById(R.id.rl_parent).performClick();
        DayLogDetailsActivity read = TestSupport.next(list, DayLogDetailsActivity.class);
        TestSupport.await("detail", () -> "王五".equals(((TextView) read.findViewById(R.id.name)).getText().toString()));
        assertEquals("砌筑三层隔墙", WriteDayLogJobTest.section(read, R.id.complete).getText().toString());
        assertEquals("抹灰", WriteDayLogJobTest.section(read, R.id.not_complete).getText().toString());
        // Opening the details records the current user among the log's readers in the store, and
        // the readers list then shows that user.
        assertTrue(fromWang.readers.contains(me.guid));
        RecyclerView readers = read.findViewById(R.id.rec_prover_person);
        assertEquals("[张三]", TestSupport.rows(readers, R.id.txt_checker_name).toString());

        // Storage permissions are granted before the file is tapped, so the tap reaches the
        // download confirmation dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView files = read.findViewById(R.id.rec_file);
        SelectCheckerJobTest.row(files, R.id.file_name, "验收单.pdf").findViewById(R.id.file_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.radio_dialog_yes).performClick();
        android.app.DownloadManager downloads = DownloadHelper.getInstance(read.getApplication()).getDownloadManager();
        // The request queued last is the one this tap made; its index is the request count minus
        // one.
        long last = shadowOf(downloads).getRequestCount() - 1;
        assertTrue(String.valueOf(shadowOf(shadowOf(downloads).getRequest(last)).getUri()).endsWith("/uploads/123-验收单.pdf"));
    }
}
