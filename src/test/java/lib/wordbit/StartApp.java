/*
 * Walks the app screen by screen from the launch intent. Each activity is built and set up, and
 * the main looper idles six seconds. The screen is then captured, and the next activity intent of
 * this package is followed until none is queued. System properties are applied before the first
 * launch, and the optional search runs on the first screen only. Capture prints each visible text
 * depth first and draws the decor view into a PNG under target.
 */
package lib.wordbit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import lib.page.core.AppConfig;

import unnamed.AppSettings;

/**
 * The start command (README), not a test: opens the app as a user would, through the manifest's
 * launcher activity and its Application, then each screen of this app that it opens in turn (the
 * tutorial on a first run). For each screen it prints the visible texts and writes
 * target/screen-N.png. Options: -Dmode=learning|cover|quiz stores the study mode first;
 * -Dsearch.host=http://127.0.0.1:8080 points the search at the stand-in server and
 * -Dsearch=WORD then runs a word search from the drawer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Applied before the launch intent is resolved, so the first screen already sees the
        // stored mode and host.
        if (System.getProperty("mode") != null) {
            AppSettings.instance.setStudyMode(System.getProperty("mode"));
        }
        if (System.getProperty("search.host") != null) {
            AppConfig.setSearchHost(System.getProperty("search.host"));
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        int screen = 1;
        while (intent != null) {
            // The target class is loaded by name and narrowed to Activity; a component naming
            // another kind of class makes asSubclass throw.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            // Lets work the screen posts with a delay of up to six seconds run before it is
            // captured.
            ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
            Activity activity = controller.get();
            // Only the first screen is cast to MainActivity2 for the search, so the launch intent
            // must lead to it.
            if (screen == 1 && System.getProperty("search") != null) {
                search((MainActivity2) activity, System.getProperty("search"));
            }
            show(activity, screen++);
            // Intents without a component or for another package, such as settings requests, are
            // skipped. An empty queue ends the loop, so a screen that starts nothing is the last
            // one.
            intent = Shadows.shadowOf(app).getNextStartedActivity();
            while (intent != null && (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName()))) {
                intent = Shadows.shadowOf(app).getNextStartedActivity();
            }
        }
    }

    private void search(MainActivity2 activity, String word) throws InterruptedException {
        activity.showSearch(true);
        View layout = activity.findViewById(R.id.layout_drawer_layout);
        // Sixty steps of 16 ms give the drawer about one second of frames to finish opening.
        for (int i = 0; i < 60; i++) {
            // the drawer's slide runs on drawn frames, which Robolectric doesn't draw
            layout.computeScroll();
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        View drawer = activity.findViewById(R.id.container_search);
        ((EditText) drawer.findViewById(R.id.edit_search)).setText(word);
        drawer.findViewById(R.id.button_search_word).performClick();
        TextView count = drawer.findViewById(R.id.text_search_count);
        // Polls up to 100 times 50 ms apart, about five seconds, while the count still starts with
        // 0 and a space; a result like 10 found stops the wait, since it starts with 1.
        for (int i = 0; i < 100 && count.getText().toString().startsWith("0 "); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private void show(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("=== screen " + screen + ": " + activity.getClass().getSimpleName());
        printTexts(root);
        // Sized to the laid-out decor view; createBitmap throws if either side is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/screen-" + screen + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== written " + file);
    }

    private void printTexts(View view) {
        // A hidden or zero-width view is skipped with all its children, so only texts actually on
        // screen are printed.
        if (!view.isShown() || view.getWidth() == 0) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
