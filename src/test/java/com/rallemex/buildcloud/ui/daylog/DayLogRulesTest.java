/*
 * Checks the order of the refusals a new day log meets on sending, each seen as the latest toast:
 * missing completed work first, then a missing recipient, then an attachment of 20 MB. It then
 * sends without the attachment, switches the login to the recipient, and opens the log from the
 * message list of a freshly built MainActivity. A second test checks that an emptied draft field
 * is saved as empty, and that a file dropped by clearing the log is not uploaded. setUp seeds two
 * project members and logs in as the first; chooseLi and commit are the shared steps.
 */
package com.rallemex.buildcloud.ui.daylog;

import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.ui.leave.SelectCheckerActivity;
import com.rallemex.buildcloud.ui.leave.SelectCheckerJobTest;
import com.rallemex.buildcloud.ui.main.FragmentMessage;
import com.rallemex.buildcloud.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules a day log is sent by: its checks in order, the send without attachments, the recipient's message. */
@RunWith(RobolectricTestRunner.class)
public class DayLogRulesTest {

    /**
     * The wait matches the exact toast text, so a different refusal makes the wait run out instead
     * of passing.
     */
    private static void commit(DayLogDetailsActivity log, String refusal) throws InterruptedException {
        Thread.sleep(1000); // the send button takes one tap a second
        log.findViewById(R.id.btn_commit).performClick();
        TestSupport.await(refusal, () -> refusal.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Refilled by setUp for every test. li and project are kept in fields because the first test
     * later logs in as li.
     */
    Store store;
    Store.User li;
    Store.Project project;

    @Before
    public void setUp() {
        store = TestSupport.server().store;
        Store.User me = TestSupport.user(store, "张三", "13800138000");
        li = TestSupport.user(store, "李四", "13900139000");
        project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, "1", "项目经理");
        TestSupport.join(project, li, "", "施工员");
        TestSupport.loggedIn(me, project, "1#!");
    }

    /** Picks 李四 as the log's one recipient. */
    private static void chooseLi(DayLogDetailsActivity log) {
        log.findViewById(R.id.img_add_checker).performClick();
        SelectCheckerJobTest.choose(TestSupport.next(log, SelectCheckerActivity.class), "李四");
        RecyclerView recipients = log.findViewById(R.id.rec_prover_person);
        // Waits until exactly one recipient row shows, which is what a later commit needs to get
        // past the recipient check.
        TestSupport.await("recipient", () -> TestSupport.rows(recipients, R.id.txt_checker_name).size() == 1);
    }

    @Test
    public void logIsCheckedThenSentWithoutAttachmentsAndReachesItsRecipient() throws Exception {
        DayLogDetailsActivity log = TestSupport.openFromCloud(R.id.radio_add_log, DayLogDetailsActivity.class);
        // Nothing is filled in yet, so the completed-work check is the first to refuse.
        commit(log, "请填写今日完成工作");
        WriteDayLogJobTest.section(log, R.id.complete).setText("安装塔吊");
        // With text but no recipient, the recipient check refuses next.
        commit(log, "请选择发送人");
        chooseLi(log);

        // 20 MB of files is too much; taken off again, the log goes without attachments
        File big = new File(Environment.getExternalStorageDirectory(), "航拍.mp4");
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            // 20 × 1024 × 1024 = 20,971,520 bytes, exactly 20 MB, and the file is still refused,
            // so a file of that exact size does not pass.
            file.setLength(20 * 1024 * 1024);
        }
        WriteDayLogJobTest.pickFile(log);
        // The size check comes after the text and recipient checks, which both pass by now.
        commit(log, "附件不可大于20M");
        RecyclerView files = log.findViewById(R.id.rec_file);
        TestSupport.await("file listed", () -> files.getChildCount() == 1);
        // Tapping the listed file removes it, leaving no attachment for the next commit.
        SelectCheckerJobTest.row(files, R.id.file_name, "航拍.mp4").findViewById(R.id.file_item).performClick();
        commit(log, "发送成功");
        assertTrue(log.isFinishing());
        // get(0) is the only log in the store, and it was stored with no files.
        assertEquals(0, store.dayLogs.get(0).files.size());

        // the recipient opens it from the message
        TestSupport.loggedIn(li, project, "");
        // A new MainActivity is built, so its message fragment loads under the recipient's login.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView messages = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentMessage).findFirst().get().getView().findViewById(R.id.rec_content);
        // The message text is the sender's name followed by the day log notice.
        TestSupport.await("message", () -> TestSupport.rows(messages, R.id.txt_message_content).contains("张三发送了工作日志"));
        SelectCheckerJobTest.row(messages, R.id.txt_message_content, "张三发送了工作日志")
                .findViewById(R.id.rel_message_item).performClick();
        DayLogDetailsActivity read = TestSupport.next(main, DayLogDetailsActivity.class);
        TestSupport.await("read", () -> "安装塔吊".equals(WriteDayLogJobTest.section(read, R.id.complete).getText().toString()));
        assertEquals("张三", ((TextView) read.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void deletedDraftTextAndClearedFilesAreNeitherOfferedNorSent() throws Exception {
        DayLogDetailsActivity log = TestSupport.openFromCloud(R.id.radio_add_log, DayLogDetailsActivity.class);
        WriteDayLogJobTest.section(log, R.id.complete).setText("安装塔吊");
        WriteDayLogJobTest.section(log, R.id.need_help).setText("需要一台泵车");
        // Leaving with text and confirming the dialog saves both fields as a draft.
        log.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.radio_dialog_yes).performClick();
        log = TestSupport.openFromCloud(R.id.radio_add_log, DayLogDetailsActivity.class);
        // Emptying need_help and leaving again must overwrite its draft value rather than keep the
        // old one.
        WriteDayLogJobTest.section(log, R.id.need_help).setText("");
        log.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.radio_dialog_yes).performClick();
        log = TestSupport.openFromCloud(R.id.radio_add_log, DayLogDetailsActivity.class);
        // The untouched section keeps its text, while the emptied one comes back empty.
        assertEquals("安装塔吊", WriteDayLogJobTest.section(log, R.id.complete).getText().toString());
        assertEquals("", WriteDayLogJobTest.section(log, R.id.need_help).getText().toString());

        // a file taken away by clearing the log is not sent
        File file = new File(Environment.getExternalStorageDirectory(), "施工方案.pdf");
        Files.write(file.toPath(), "方案".getBytes("UTF-8"));
        WriteDayLogJobTest.pickFile(log);
        // radio_ok, once confirmed, clears the log including its picked file; the completed text
        // is typed again below.
        log.findViewById(R.id.radio_ok).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.radio_dialog_yes).performClick();
        WriteDayLogJobTest.section(log, R.id.complete).setText("安装塔吊");
        chooseLi(log);
        commit(log, "发送成功");
        // The file picked before the clearing never reaches the stored log.
        assertEquals(0, store.dayLogs.get(0).files.size());
    }
}
