/*
 * Writes a day log end to end. Two sections are typed and saved as a draft by leaving the screen,
 * and the draft is reopened. Two recipients, a picture and a file are then added, and the send is
 * checked against the stored log and against the bytes the server serves for the file. Reopening
 * afterwards shows the draft is gone. section and pickFile are shared with the other day log
 * tests.
 */
package com.rallemex.buildcloud.ui.daylog;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;


import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.ui.leave.SelectCheckerActivity;
import com.rallemex.buildcloud.ui.leave.SelectCheckerJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Arrays;

import stubserver.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Write a day log with a picture, a file and two recipients; the draft is kept on leaving. */
@RunWith(RobolectricTestRunner.class)
public class WriteDayLogJobTest {

    /**
     * Each section is its own included layout holding an edit_content field. Looking the field up
     * inside the section id picks the right one among several views that share that inner id.
     */
    static EditText section(Activity log, int section) {
        return log.findViewById(section).findViewById(R.id.edit_content);
    }

    /** Picks the last file the log's file browser lists in external storage: the one just written. */
    static void pickFile(DayLogDetailsActivity log) {
        // Storage permissions come first so the file browser can list external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        log.findViewById(R.id.selector_file).performClick();
        // The browser is the latest dialog, and the wait ends once a ListView is in its view tree.
        TestSupport.await("file picker", () -> !TestSupport.views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).isEmpty());
        ListView browser = TestSupport.views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).get(0);
        // The index is the item count minus one; with three entries it clicks position 2.
        shadowOf(browser).performItemClick(browser.getAdapter().getCount() - 1);
    }

    @Test
    public void logIsSentWithPictureFileAndRecipientsAfterItsDraftWasKept() throws Exception {
        Store store = TestSupport.server().store;
        Store.User me = TestSupport.user(store, "张三", "13800138000");
        Store.User li = TestSupport.user(store, "李四", "13900139000");
        Store.User wang = TestSupport.user(store, "王五", "13700137000");
        Store.Project project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, "1", "项目经理");
        TestSupport.join(project, li, "", "施工员");
        TestSupport.join(project, wang, "", "技术员");
        TestSupport.loggedIn(me, project, "1#!");

        DayLogDetailsActivity log = TestSupport.openFromCloud(R.id.radio_add_log, DayLogDetailsActivity.class);
        section(log, R.id.complete).setText("浇筑二层楼板");
        section(log, R.id.need_help).setText("需要一台泵车");
        // Leaving with typed text asks whether to keep it; confirming saves the draft and finishes
        // the screen.
        log.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.radio_dialog_yes).performClick();
        assertTrue(log.isFinishing());

        // opened again, the draft is offered
        log = TestSupport.openFromCloud(R.id.radio_add_log, DayLogDetailsActivity.class);
        assertEquals("浇筑二层楼板", section(log, R.id.complete).getText().toString());
        assertEquals("需要一台泵车", section(log, R.id.need_help).getText().toString());

        log.findViewById(R.id.img_add_checker).performClick();
        // Ticks two members in the picker; the recipients list must then show both.
        SelectCheckerJobTest.choose(TestSupport.next(log, SelectCheckerActivity.class), "李四", "王五");
        RecyclerView recipients = log.findViewById(R.id.rec_prover_person);
        TestSupport.await("recipients", () -> TestSupport.rows(recipients, R.id.txt_checker_name).size() == 2);

        File photo = File.createTempFile("site", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // The picture list must hold exactly one entry afterwards.
        TestSupport.pickPicture(log, R.id.selector_pic, true, photo);
        assertEquals(1, ((RecyclerView) log.findViewById(R.id.rec_pic)).getAdapter().getItemCount());

        File file = new File(Environment.getExternalStorageDirectory(), "施工方案.pdf");
        // Its UTF-8 bytes are compared below with what the server returns for the upload.
        Files.write(file.toPath(), "方案".getBytes("UTF-8"));
        pickFile(log);

        log.findViewById(R.id.btn_commit).performClick();
        // sent keeps this activity, since log is pointed at a new screen further down.
        DayLogDetailsActivity sent = log;
        TestSupport.await("sent", sent::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

        Store.DayLog stored = store.dayLogs.get(0);
        assertEquals(me.guid, stored.userGuid);
        assertEquals("浇筑二层楼板", stored.finishTask);
        assertEquals("需要一台泵车", stored.harmonizeTask);
        // Receivers are stored in the order they were ticked.
        assertEquals(Arrays.asList(li.guid, wang.guid), stored.receivers);
        assertEquals(1, stored.pictures.size());
        // Index 1 of a file entry is the name as picked; index 0 is the stored name used in the
        // URL below.
        assertEquals("施工方案.pdf", stored.files.get(0)[1]);
        // The stored name is URL-encoded in UTF-8 because it can hold non-ASCII characters. The
        // served bytes must equal the local file's bytes, proving the upload carried its content.
        try (InputStream served = new URL(System.getProperty("buildcloud.server") + "/uploads/" + URLEncoder.encode(stored.files.get(0)[0], "UTF-8")).openStream()) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), served.readAllBytes());
        }
        // the draft is gone
        log = TestSupport.openFromCloud(R.id.radio_add_log, DayLogDetailsActivity.class);
        // A successful send removes the saved draft, so the reopened screen starts empty.
        assertEquals("", section(log, R.id.complete).getText().toString());
    }
}
