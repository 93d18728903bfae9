/*
 * Shared steps for the Robolectric job tests. They reset the StubServer and static state left by
 * earlier tests, build the server store's users, projects, members and messages, and write the
 * login prefs the app reads. They also start screens and follow the intents those screens fire,
 * and drive the main looper until a condition holds. await is the base of most other helpers:
 * next, awaitToast, openGallery and takePhoto all poll through it, so every wait has the same
 * ten-second wall-clock limit. A test calls server() first, because that call also clears the
 * leftovers of the previous test.
 */
package com.rallemex.buildcloud;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.rallemex.buildcloud.data.prefs.LoginPrefs;
import com.rallemex.buildcloud.data.prefs.UserPowerPrefs;
import com.rallemex.buildcloud.ui.main.FragmentCloud;
import com.rallemex.buildcloud.ui.main.MainActivity;
import com.rallemex.buildcloud.ui.view.bottombar.BottomBarLayout;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the server stand-in, waiting for the app, following the screens it opens. */
public final class TestSupport {

    private TestSupport() {
    }

    /** The server stand-in, started once and emptied for each test. */
    public static StubServer server() {
        // The store is emptied and the shared state is cleared before the caller adds anything, so
        // a test only sees the data it builds itself.
        StubServer server = StubServer.start();
        server.reset();
        resetSharedState();
        return server;
    }

    /**
     * ButterKnife takes clicks again from a runnable it posts to the clicked view, which a popup's
     * view in Robolectric never runs once dismissed: after a popup's button no later ButterKnife
     * click would be heard.
     */
    public static void enableButterKnifeClicks() {
        try {
            // The field is static, so setBoolean takes null as its target; setting it to true lets
            // the next click through at once instead of waiting for the posted runnable.
            Field debounced = DebouncingOnClickListener.class.getDeclaredField("enabled");
            debounced.setAccessible(true);
            debounced.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field becomes an unchecked failure, so callers need no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * State that outlives a test in Robolectric's class loader: ButterKnife takes a click only
     * once its last one's post has run on the main looper (an earlier test's looper may have ended
     * before that), and FileProvider keeps the roots of the first test's files folder.
     */
    private static void resetSharedState() {
        enableButterKnifeClicks();
        try {
            // Clearing FileProvider's static root cache makes it build the roots again from the
            // current test's context instead of keeping paths from an earlier one.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper, 50 ms of its clock at a time, while the app's requests go to the
     * server stand-in, until the condition holds; fails after 10 s.
     */
    public static void await(String what, BooleanSupplier condition) {
        // The deadline is wall-clock time, not the looper's clock. Each round sleeps at least 10
        // ms, so there are at most about 1000 rounds, and the looper clock can move on by up to
        // about 50 s before fail is called.
        long end = System.currentTimeMillis() + 10_000;
        // The condition is checked before any idling, so a condition that already holds returns
        // without moving the looper.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // fail throws an AssertionError, which ends the loop.
                fail("waited in vain for: " + what);
            }
            // Idling runs the main-thread callbacks that are due, such as responses posted back
            // from request threads; the real sleep below gives those threads time to run.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop carries on until the condition holds
                // or the deadline passes.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Waits until the activity opens another screen, checks which, and starts it. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        // A lambda can only capture effectively final locals, so the one-element array holds the
        // intent it fetched. getNextStartedActivity removes the intent it returns, so the array
        // keeps the one that ended the wait.
        Intent[] started = new Intent[1];
        await(from.getClass().getSimpleName() + " opens " + expected.getSimpleName(),
                () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // An implicit intent has no component and fails here; otherwise the component's class name
        // must match the expected screen exactly.
        assertNotNull(started[0].getComponent());
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        // setup takes the activity through create, start and resume, so its views exist; it is
        // built from the captured intent, so the extras the caller sent reach it.
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** A user the server stand-in knows, real-name checked. */
    public static Store.User user(Store store, String name, String tel) {
        Store.User user = new Store.User();
        // Each call makes a new guid, so two users with the same phone number are both kept in
        // store.users, each under its own guid.
        user.guid = Store.newGuid();
        user.tel = tel;
        user.username = name;
        user.authenticated = true;
        store.users.put(user.guid, user);
        return user;
    }

    /**
     * Makes a project with a new guid and no members and stores it under that guid.
     */
    public static Store.Project project(Store store, String name) {
        Store.Project project = new Store.Project();
        project.guid = Store.newGuid();
        project.name = name;
        store.projects.put(project.guid, project);
        return project;
    }

    /** Makes the user a member of the project with the role codes and duty given. */
    public static void join(Store.Project project, Store.User user, String power, String duty) {
        Store.Member member = new Store.Member();
        member.userGuid = user.guid;
        member.power = power;
        member.duty = duty;
        // Members are keyed by user guid, so joining the same user again replaces the earlier
        // power and duty.
        project.members.put(user.guid, member);
    }

    /** Stores the login and the picked project as LoginActivity and MineProjects do. */
    public static void loggedIn(Store.User user, Store.Project project, String powers) {
        new LoginPrefs().saveLogin(user.guid, true);
        UserPowerPrefs prefs = new UserPowerPrefs();
        prefs.setNowProjectId(project.guid);
        prefs.setProjectName(project.name);
        // The powers string is stored under the user guid followed by the project guid: guids "u1"
        // and "p1" give the key "u1p1".
        prefs.putString(user.guid + project.guid, powers);
    }

    /** A message of this type to the user in the project, in the Messages tab's list until read. */
    public static Store.Message message(Store store, Store.User user, Store.Project project, String type, String content, String time) {
        Store.Message message = new Store.Message();
        message.guid = Store.newGuid();
        message.userGuid = user.guid;
        message.projectGuid = project.guid;
        message.type = type;
        message.content = content;
        message.createTime = time;
        message.isLook = 1;
        store.messages.add(message);
        return message;
    }

    /** Starts the main screen from the stored login and opens its tab (0 Messages ... 3 Mine). */
    public static <T extends Fragment> T tab(int index, Class<T> type) {
        // Each call builds a new MainActivity from the prefs written by loggedIn. openFromCloud
        // uses index 1 for the Cloud tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBarLayout) main.findViewById(R.id.bottom_bar_layout)).getBottomItem(index).performClick();
        // The clicked bottom item is expected to have attached a fragment of the given type;
        // fragment() fails if it did not.
        return fragment(main, type);
    }

    /** Starts the main screen, goes to the Cloud tab and taps the entry; returns the screen it opens. */
    public static <T extends Activity> T openFromCloud(int entry, Class<T> screen) {
        FragmentCloud cloud = tab(1, FragmentCloud.class);
        // The entry is a view id looked up only inside the Cloud fragment's view.
        cloud.getView().findViewById(entry).performClick();
        return next(cloud.getActivity(), screen);
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // The first attached fragment that is an instance of the type is returned, so a subclass
        // also matches. If none matches, an AssertionError naming the type is thrown.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no fragment " + type.getSimpleName());
    }

    public static String text(View parent, int id) {
        // A missing id gives a NullPointerException, and a view that is not a TextView gives a
        // ClassCastException.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        // The lookup covers the whole window, including views outside the content layout.
        return text(screen.getWindow().getDecorView(), id);
    }

    public static String text(Fragment tab, int id) {
        // Only the fragment's own view is searched, so ids elsewhere in the activity are not
        // found.
        return text(tab.getView(), id);
    }

    /** The texts of one view id in each row the list shows. */
    public static List<String> rows(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only the rows laid out as children are read, not every item the adapter holds. A row
        // without the id is skipped, so the list can be shorter than the child count.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** The rows the list's adapter holds, a load-more row aside. */
    public static int loaded(RecyclerView list) {
        // The size of the adapter's data counts items whether or not they are on screen; the cast
        // requires a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The views of that type under the root, in layout order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // The root is added before its children and the walk is depth-first in child order, so a
        // match nested inside another match comes after it.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        // The ViewGroup test is part of the loop condition, so a plain view skips the loop.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /** Taps a view again: its one-tap-a-second guard lets the tap through after a second. */
    public static void tapAgain(View view) {
        try {
            // This is a real pause of 1.1 s, 100 ms past the one-second guard. If the sleep is
            // interrupted, the flag is restored and the tap still happens.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        view.performClick();
    }

    public static void awaitToast(String text) {
        // Before any toast the latest text is null, and equals is false, so the wait goes on.
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Opens the system picker that the GalleryPick stand-in starts from the button, through the
     * camera-or-album popup when the screen shows one; gives back the picker's intent.
     */
    public static Intent openGallery(Activity screen, int button, boolean popup) {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front, so the permission checks behind the button
        // succeed without a request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Pick";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), gallery);
        screen.findViewById(button).performClick();
        if (popup) {
            // ButterKnife takes clicks again only once a runnable posted by the last one has run
            ShadowLooper.idleMainLooper();
            shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.radio_sd_card).performClick();
        }
        Intent[] request = new Intent[1];
        // The intent returned is the picker request itself; pickPicture answers exactly this
        // intent.
        await("picker opened", () -> (request[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return request[0];
    }

    /**
     * A camera app answers the screen's request with the photo, written where the app asked it to
     * be (the app's FileProvider shares external storage as "external").
     */
    public static void takePhoto(Activity screen, byte[] photo) throws IOException {
        // The wait only ends on an image-capture intent. Any other started-for-result intent taken
        // from the queue along the way is dropped.
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        await("camera", () -> (request[0] = shadowOf(screen).getNextStartedActivityForResult()) != null
                && MediaStore.ACTION_IMAGE_CAPTURE.equals(request[0].intent.getAction()));
        Uri output = request[0].intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI's path starts with "/external/". That prefix is removed and the rest is
        // resolved under external storage, so "/external/a/b.jpg" becomes "a/b.jpg" inside that
        // folder. Files.write does not create missing parent folders.
        File taken = new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external/".length()));
        Files.write(taken.toPath(), photo);
        // The result has no data intent, so the app has to read the photo from the file it named
        // in EXTRA_OUTPUT.
        shadowOf(screen).receiveResult(request[0].intent, Activity.RESULT_OK, null);
    }

    /** Picks the picture in the system picker that the GalleryPick stand-in opens from the button. */
    public static void pickPicture(Activity screen, int button, boolean popup, File photo) {
        // The photo's file URI is delivered as the data of the picker request's result, the way a
        // picker answers with the chosen item.
        shadowOf(screen).receiveResult(openGallery(screen, button, popup), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
    }
}
