/*
 * Robolectric tests for how push broadcasts reach the app. A push is delivered by resolving the
 * manifest receiver for the push action and calling its onReceive directly, so delivery happens on
 * the test thread. Custom messages of type LOGIN and REMOVE make the running MainActivity show a
 * dialog. Answering that dialog clears the matching prefs and moves to a login or project-picking
 * screen. Notification broadcasts either reload the message list or open the screen the type
 * names. When no process is running, the launch goes through StartUpActivity, which hands the
 * message on to MainActivity.
 */
package com.rallemex.buildcloud.ui.main;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.data.prefs.LoginPrefs;
import com.rallemex.buildcloud.data.prefs.UserPowerPrefs;
import com.rallemex.buildcloud.ui.daylog.DayLogDetailsActivity;
import com.rallemex.buildcloud.ui.project.MineProjects;
import com.rallemex.buildcloud.ui.sign.SignInListActivity;
import com.rallemex.buildcloud.ui.user.activity.LoginActivity;
import com.rallemex.buildcloud.ui.user.activity.StartUpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Push: custom messages LOGIN and REMOVE reach the main screen; an opened notification opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    private Application app;
    private Store store;
    private Store.User me;
    private Store.Project project;

    @Before
    public void setUp() {
        store = TestSupport.server().store;
        me = TestSupport.user(store, "张三", "13800138000");
        project = TestSupport.project(store, "滨江花园二期");
        TestSupport.join(project, me, "1", "项目经理");
        TestSupport.loggedIn(me, project, "1#!");
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Delivers the broadcast the push service sends, with its extra as JSON, to each receiver the
     * manifest declares for it, as Android does.
     */
    private void push(String action, String extra) throws Exception {
        // The action is the push library's intent prefix plus the given suffix, and the JSON
        // payload rides in its extra key.
        Intent intent = new Intent("cn.jpush.android.intent." + action).putExtra("cn.jpush.android.EXTRA", extra);
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        // Exactly one receiver must be declared for the action. The test fails here if the
        // manifest drops or duplicates it.
        assertEquals(1, receivers.size());
        ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).newInstance()).onReceive(app, intent);
    }

    /** Waits for the dialog with the text given and answers it with its first button. */
    private MainActivity answered(MainActivity main, String text) {
        TestSupport.await("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(text, ((TextView) dialog.findViewById(R.id.txt_common_dialog)).getText().toString());
        // The test expects MainActivity to be started again from the running main screen before
        // the dialog is answered.
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        dialog.findViewById(R.id.radio_dialog_yes).performClick();
        return main;
    }

    @Test
    public void loginElsewhereAsksToLogInAgain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A LOGIN message yields the relogin dialog. Answering yes must open LoginActivity and
        // leave the login prefs logged out.
        push("MESSAGE_RECEIVED", "{\"type\":\"LOGIN\"}");
        TestSupport.next(answered(main, "您的账号在另一台设备上登录，\n是否重新登录？"), LoginActivity.class);
        assertFalse(new LoginPrefs().isLoggedIn());
    }

    @Test
    public void removedFromProjectIsSentToPickAProject() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A REMOVE message carries the guid of the project left. Answering yes opens MineProjects
        // with type "first" and empties the current project id.
        push("MESSAGE_RECEIVED", "{\"type\":\"REMOVE\",\"pro_guid\":\"" + project.guid + "\"}");
        MineProjects pick = TestSupport.next(answered(main, "您已被该项目管理员移除，\n是否重新选择项目？"), MineProjects.class);
        assertEquals("first", pick.getIntent().getStringExtra("type"));
        assertEquals("", new UserPowerPrefs().getNowProjectId());
    }

    @Test
    public void notificationReloadsTheMessages() throws Exception {
        message("系统维护通知");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rec_content);
        TestSupport.await("the first message", () -> list.getAdapter().getItemCount() == 1);
        // This second message is only in the store. The list shows it only after the notification
        // broadcast below makes the app reload, raising the count from 1 to 2.
        message("今日请按时签到");
        push("NOTIFICATION_RECEIVED", "{\"type\":\"5\"}");
        TestSupport.await("the new message", () -> list.getAdapter().getItemCount() == 2);
    }

    private void message(String content) {
        Store.Message message = new Store.Message();
        message.guid = Store.newGuid();
        message.userGuid = me.guid;
        message.type = "4";
        message.content = content;
        // The day is derived from the store's size: the first message gets 2019-05-01 and the
        // second 2019-05-02. The date keeps its form only while the store holds at most eight
        // messages before the call.
        message.createTime = "2019-05-0" + (store.messages.size() + 1) + " 08:00:00";
        store.messages.add(message);
    }

    @Test
    public void openedNotificationOpensItsScreenOrStartsTheApp() throws Exception {
        // With MainActivity running, an opened type "5" notification is expected to start
        // SignInListActivity from the application context.
        Robolectric.buildActivity(MainActivity.class).setup();
        push("NOTIFICATION_OPENED", "{\"type\":\"5\"}");
        TestSupport.await("sign-in list", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(SignInListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // the app is not running: it starts from the launcher, which hands the message on
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.emptyList());
        // With the process list emptied, an opened type "52" notification starts StartUpActivity
        // instead. Once that activity runs, it passes through MainActivity, which opens
        // DayLogDetailsActivity with the notification's node as JOURNALGUID.
        push("NOTIFICATION_OPENED", "{\"type\":\"52\",\"node\":\"log-1\"}");
        TestSupport.await("launcher", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(StartUpActivity.class.getName(), launch.getComponent().getClassName());
        StartUpActivity start = Robolectric.buildActivity(StartUpActivity.class, launch).setup().get();
        MainActivity main = TestSupport.next(start, MainActivity.class);
        Intent log = shadowOf(main).getNextStartedActivity();
        assertEquals(DayLogDetailsActivity.class.getName(), log.getComponent().getClassName());
        assertEquals("log-1", log.getStringExtra("JOURNALGUID"));
    }
}
