/*
 * Walks the project list flow from the splash screen, with a stored login, against the stub
 * server. Static helpers put users and projects straight into the store, start the app with the
 * login saved, and read or tap rows of a screen's rec_content list; SwitchProjectTest reuses them.
 * The first test creates a project through NewProject with a contract photo, joins another by
 * invite code, pins one in ManagerProject and picks it, checking both the screens and what the
 * store received. The second shows that a wrong invite code is refused, and that picking a project
 * the user was removed from stores nothing and opens nothing.
 */
package com.rallemex.buildcloud.ui.project;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rallemex.buildcloud.R;
import com.rallemex.buildcloud.TestSupport;
import com.rallemex.buildcloud.data.prefs.LoginPrefs;
import com.rallemex.buildcloud.data.prefs.UserPowerPrefs;
import com.rallemex.buildcloud.ui.main.MainActivity;
import com.rallemex.buildcloud.ui.user.activity.StartUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A user with no project creates one, joins one by invite code, pins one and picks it. */
@RunWith(RobolectricTestRunner.class)
public class MineProjectsTest {

    /**
     * Adds an authenticated user keyed by a fresh guid, so two calls with the same number give two
     * users. The name is a prefix plus the number from its eighth character on, which is the last
     * four digits of an eleven-digit number; a number shorter than seven characters makes
     * substring throw.
     */
    static Store.User user(Store store, String tel) {
        Store.User user = new Store.User();
        user.guid = Store.newGuid();
        user.tel = tel;
        user.username = "用户" + tel.substring(7);
        user.authenticated = true;
        user.deviceId = "device-a";
        store.users.put(user.guid, user);
        return user;
    }

    /** A project another user made: its creator holds the manager's code "1". */
    static Store.Project project(Store store, Store.User creator, String name, String inviteCode) {
        // The invite code is both what AddProject looks up and the suffix of the project number,
        // "XM" followed by the code.
        Store.Project project = new Store.Project();
        project.guid = Store.newGuid();
        project.name = name;
        project.address = name + "地址";
        project.inviteCode = inviteCode;
        project.fields.put("number", "XM" + inviteCode);
        // The creator is the only member written here; any other membership is added by the tests
        // or through the server.
        Store.Member member = new Store.Member();
        member.userGuid = creator.guid;
        member.power = "1";
        // Members are keyed by user guid, which is how the tests look them up with get and
        // containsKey.
        project.members.put(creator.guid, member);
        store.projects.put(project.guid, project);
        return project;
    }

    /** Starts the program with the user's login stored as LoginActivity stores it. */
    static StartUpActivity start(Store.User user) {
        Application app = RuntimeEnvironment.getApplication();
        // ANDROID_ID is set to the same value as each user's deviceId before the splash starts.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-a");
        new LoginPrefs().saveLogin(user.guid, true);
        // Starting from the package's launch intent makes the splash open as it would from the
        // home screen.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        StartUpActivity splash = Robolectric.buildActivity(StartUpActivity.class, launcher).setup().get();
        // Skipping moves on at once to the screen the login leads to, which callers fetch with
        // TestSupport.next.
        splash.findViewById(R.id.tvSkip).performClick();
        return splash;
    }

    /**
     * Collects, in display order, the text of the view with the given id in each child of the
     * screen's rec_content. Only children the RecyclerView has laid out are read, so rows off
     * screen are missing and a list still loading gives an empty result.
     */
    static List<String> rows(Activity screen, int id) {
        RecyclerView list = screen.findViewById(R.id.rec_content);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /**
     * row counts laid-out children from the top, as rows reports them; id names the view in that
     * row that takes the click.
     */
    static void tapRow(Activity screen, int row, int id) {
        ((RecyclerView) screen.findViewById(R.id.rec_content)).getChildAt(row).findViewById(id).performClick();
    }

    private static <T extends Dialog> T dialog(Class<T> type) {
        // The wait passes as soon as the most recently shown dialog is of the wanted type, and the
        // same dialog is then returned cast.
        TestSupport.await(type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog()));
        return type.cast(ShadowDialog.getLatestDialog());
    }

    private static void pickDate(NewProject form, int field, int year, int month, int day) {
        form.findViewById(field).performClick();
        DatePickerDialog picker = dialog(DatePickerDialog.class);
        // Callers pass the month one-based, while DatePickerDialog counts months from 0: a month
        // of 3 reaches the picker as 2.
        picker.updateDate(year, month - 1, day);
        // The positive button hands the date to the form's listener; without this click the field
        // is left unchanged.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void userWithoutProjectCreatesJoinsPinsAndPicksOne() throws Exception {
        StubServer server = TestSupport.server();
        Store store = server.store;
        Store.User me = user(store, "13800138000");
        Store.Project theirs = project(store, user(store, "13900139000"), "江景公寓", "246810");

        // A user with no project is led by the splash to MineProjects, opened with type "first".
        MineProjects projects = TestSupport.next(start(me), MineProjects.class);
        assertEquals("first", projects.getIntent().getStringExtra("type"));
        TestSupport.await("empty list", () -> projects.findViewById(R.id.lin_kong).getVisibility() == View.VISIBLE);
        assertEquals("暂无项目，请新建或加入项目", ((TextView) projects.findViewById(R.id.txt_kong)).getText().toString());

        // create, with one contract photo
        projects.findViewById(R.id.btn_new_project).performClick();
        NewProject form = TestSupport.next(projects, NewProject.class);
        form.findViewById(R.id.lin_project_style).performClick();
        // Item 1 of the project type list is the second entry, which the form shows back as 市政工程.
        shadowOf(dialog(AlertDialog.class)).clickOnItem(1);
        assertEquals("市政工程", ((TextView) form.findViewById(R.id.txt_project_style)).getText().toString());
        ((EditText) form.findViewById(R.id.edit_project_name)).setText("滨江花园二期");
        ((EditText) form.findViewById(R.id.edit_project_address)).setText("滨江路8号");
        ((EditText) form.findViewById(R.id.edit_project_bidding)).setText("1200000");
        ((EditText) form.findViewById(R.id.edit_project_clear)).setText("1150000");
        ((EditText) form.findViewById(R.id.edit_project_owner)).setText("滨江置业");
        pickDate(form, R.id.lin_project_time_start, 2024, 3, 1);
        pickDate(form, R.id.lin_project_time_end, 2025, 6, 30);
        File photo = File.createTempFile("contract", ".jpg");
        // A few fixed bytes are enough, because what the server later serves for the upload must
        // equal them byte for byte.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        TestSupport.pickPicture(form, R.id.img_btn_photo, true, photo);
        // The strip adapter holds one item for the single picked photo.
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.rec_project_compact)).getAdapter().getItemCount());
        form.findViewById(R.id.btn_new_project).performClick();
        // The form finishes once the server accepts, and MineProjects then reloads its list.
        TestSupport.await("created", form::isFinishing);
        assertEquals("项目创建成功！", ShadowToast.getTextOfLatestToast());
        TestSupport.await("listed", () -> rows(projects, R.id.txt_project_name).equals(Arrays.asList("滨江花园二期")));

        // The created project is the only store entry other than theirs.
        Store.Project mine = store.projects.values().stream().filter(p -> p != theirs).findFirst().get();
        assertEquals("市政工程", mine.type);
        // The picked start reaches the server as zero-padded year-month-day text.
        assertEquals("2024-03-01", mine.startTime);
        assertEquals("滨江置业", mine.firstParty);
        // The value typed into edit_project_clear is stored under pro_close_money.
        assertEquals("1150000", mine.fields.get("pro_close_money"));
        // The creator's membership gets power "1", the manager's code.
        assertEquals("1", mine.members.get(me.guid).power);
        assertEquals(1, mine.images.size());
        // images holds a URL the stub server serves, so opening it reads back the uploaded bytes.
        try (InputStream served = new URL(mine.images.get(0)).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), served.readAllBytes());
        }

        // join another by its invite code
        projects.findViewById(R.id.btn_add_project).performClick();
        AddProject join = TestSupport.next(projects, AddProject.class);
        ((EditText) join.findViewById(R.id.edit_add_project)).setText(theirs.inviteCode);
        join.findViewById(R.id.btn_add_project).performClick();
        TestSupport.await("joined", join::isFinishing);
        // Joining by code adds a member whose power is the empty string, unlike the creator's.
        assertEquals("", theirs.members.get(me.guid).power);
        // The expected order puts the joined project before the one created first.
        TestSupport.await("both listed", () -> rows(projects, R.id.txt_project_name).equals(Arrays.asList("江景公寓", "滨江花园二期")));

        // pin the new one to the top
        projects.findViewById(R.id.radio_ok).performClick();
        ManagerProject manage = TestSupport.next(projects, ManagerProject.class);
        TestSupport.await("manage list", () -> rows(manage, R.id.txt_project_name).size() == 2);
        // Row 1 is the created project; tapping its pin moves it first in ManagerProject.
        tapRow(manage, 1, R.id.radio_top);
        TestSupport.await("pinned", () -> rows(manage, R.id.txt_project_name).equals(Arrays.asList("滨江花园二期", "江景公寓")));
        // MineProjects reloads on its own after the pin and shows the same order.
        TestSupport.await("list reloaded", () -> rows(projects, R.id.txt_project_name).equals(Arrays.asList("滨江花园二期", "江景公寓")));

        // pick it: its powers are stored with it, then the main screen opens on it
        tapRow(projects, 0, R.id.rel_project_item);
        MainActivity main = TestSupport.next(projects, MainActivity.class);
        UserPowerPrefs prefs = new UserPowerPrefs();
        assertEquals(mine.guid, prefs.getNowProjectId());
        // Powers are stored under the user guid followed directly by the project guid; for the
        // creator the stored string is "1#!".
        assertEquals("1#!", prefs.getString(me.guid + mine.guid));
        TestSupport.await("main screen on it", () -> "滨江花园二期".equals(
                ((TextView) main.findViewById(R.id.txt_now_project_name)).getText().toString()));
        // Picking a project finishes the list, leaving the main screen.
        assertTrue(projects.isFinishing());
    }

    @Test
    public void wrongInviteCodeIsRefusedAndAProjectWithoutPowersIsNotStored() {
        StubServer server = TestSupport.server();
        Store store = server.store;
        Store.User me = user(store, "13800138000");
        Store.Project theirs = project(store, user(store, "13900139000"), "江景公寓", "246810");
        // left is created by me, so me is its only member and holds the manager's code.
        Store.Project left = project(store, me, "旧项目", "135790");

        MineProjects projects = TestSupport.next(start(me), MineProjects.class);
        // Only the user's own project is listed; theirs is not, as me is not its member.
        TestSupport.await("listed", () -> rows(projects, R.id.txt_project_name).equals(Arrays.asList("旧项目")));

        projects.findViewById(R.id.btn_add_project).performClick();
        AddProject join = TestSupport.next(projects, AddProject.class);
        ((EditText) join.findViewById(R.id.edit_add_project)).setText("246811");
        join.findViewById(R.id.btn_add_project).performClick();
        TestSupport.await("refused", () -> "邀请码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(join.isFinishing());
        // A refused code leaves theirs without the user as a member.
        assertFalse(theirs.members.containsKey(me.guid));

        // removed from the project while the list was shown: the server gives no powers
        left.members.remove(me.guid);
        // The dialog shown last before the tap is kept, so the wait passes only for a dialog the
        // tap brought up that has since closed, meaning the powers request was answered.
        Dialog before = ShadowDialog.getLatestDialog();
        tapRow(projects, 0, R.id.rel_project_item);
        TestSupport.await("powers answered", () -> ShadowDialog.getLatestDialog() != before
                && !ShadowDialog.getLatestDialog().isShowing());
        // With no powers in the answer, no current project is stored.
        assertEquals("", new UserPowerPrefs().getNowProjectId());
        // Nothing is started, and the list stays open.
        assertNull(shadowOf(projects).getNextStartedActivity());
        assertFalse(projects.isFinishing());
    }
}
