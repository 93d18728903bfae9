package com.rallemex.buildcloud;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import com.rallemex.buildcloud.data.prefs.LoginPrefs;
import com.rallemex.buildcloud.data.prefs.UserPowerPrefs;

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
        StubServer server = StubServer.start();
        server.reset();
        resetLibraries();
        return server;
    }

    /**
     * Library state that outlives a test in Robolectric's class loader: ButterKnife takes a click
     * only once its last one's post has run on the main looper (an earlier test's looper may have
     * ended before that), and FileProvider keeps the roots of the first test's files folder.
     */
    private static void resetLibraries() {
        try {
            Field debounced = DebouncingOnClickListener.class.getDeclaredField("enabled");
            debounced.setAccessible(true);
            debounced.setBoolean(null, true);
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
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("waited in vain for: " + what);
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Waits until the activity opens another screen, checks which, and starts it. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        await(from.getClass().getSimpleName() + " opens " + expected.getSimpleName(),
                () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(started[0].getComponent());
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** A user the server stand-in knows, real-name checked. */
    public static Store.User user(Store store, String name, String tel) {
        Store.User user = new Store.User();
        user.guid = Store.newGuid();
        user.tel = tel;
        user.username = name;
        user.authenticated = true;
        store.users.put(user.guid, user);
        return user;
    }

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
        project.members.put(user.guid, member);
    }

    /** Stores the login and the picked project as LoginActivity and MineProjects do. */
    public static void loggedIn(Store.User user, Store.Project project, String powers) {
        new LoginPrefs().saveLogin(user.guid, true);
        UserPowerPrefs prefs = new UserPowerPrefs();
        prefs.setNowProjectId(project.guid);
        prefs.setProjectName(project.name);
        prefs.putString(user.guid + project.guid, powers);
    }
}
