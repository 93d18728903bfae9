/*
 * Runs the app through its screens under Robolectric. It starts StubServer, resolves the launcher
 * intent and, for up to ten screens, builds the activity, runs its main looper and renders it. It
 * then advances the looper one second at a time until the activity or the application starts
 * another activity. That intent becomes the next screen, and the run ends when nothing is started
 * within sixty simulated seconds. show renders each decor view at a fixed 1080 by 1920 and prints
 * the visible texts through printTexts.
 */
package com.rallemex.buildcloud;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (README: "Start the program"): it starts the server stand-in, Robolectric
 * builds the application from the manifest (MyApplication), then this opens the launcher activity and follows each screen that the
 * program itself opens, saving a picture of each under target/screens/ and printing its texts.
 * It is left out of the test run and started on its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {

    /**
     * Caps the chain so two screens that keep opening each other cannot loop forever.
     */
    private static final int MAX_SCREENS = 10;

    @Test
    public void start() throws Exception {
        StubServer.start();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // setup() carries the activity through create, start and resume to a visible state, so
            // it is captured as it first appears.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            ShadowLooper.idleMainLooper();
            show(activity, new File(dir, screen + "-" + type.getSimpleName() + ".png"));
            // Cleared so the inner loop runs until next() finds a newly started activity.
            intent = null;
            // let the screen run for up to a minute of its own time, until it opens another
            for (int second = 0; second < 60 && intent == null; second++) {
                // Advancing the simulated clock one second at a time runs whatever falls due, so
                // delayed posts such as timers fire without real waiting.
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                intent = next(activity);
            }
        }
    }

    private static Intent next(Activity activity) {
        // Starts made by the activity are checked first, then starts made through the application
        // context.
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started == null) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // An implicit intent is resolved against the package manager so Class.forName can load its
        // target; one that resolves to nothing ends the run.
        if (started != null && started.getComponent() == null) {
            ComponentName name = started.resolveActivity(activity.getPackageManager());
            started.setComponent(name);
        }
        return started == null || started.getComponent() == null ? null : started;
    }

    private static void show(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = 1080;
        int height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen " + activity.getClass().getSimpleName() + " (" + file + ")");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Subtrees that are invisible or gone are skipped whole, so the printed text matches what
        // the picture shows.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println("  " + text.getText());
            } else if (view instanceof EditText && text.getHint() != null) {
                System.out.println("  [" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
