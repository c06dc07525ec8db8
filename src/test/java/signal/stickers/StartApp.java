/*
 * Renders each launched screen offscreen at 480 by 800 pixels and saves it as a PNG, moving time
 * through the paused main looper. The splash is shot after 100 ms and the list it starts after
 * another 2500 ms. Home is shot after five seconds of looper idling mixed with real sleeps.
 */
package signal.stickers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import signal.stickers.ui.activities.Home;
import signal.stickers.ui.activities.Splash;

/**
 * Starts the app as its launcher entries do (Splash, then the pack list it opens; and Home) and
 * writes a screenshot of each screen to target/, with the sticker backend's replacement running.
 * Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        backend.StickerBackend.startOnce();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Splash splash = Robolectric.buildActivity(Splash.class, launcher).setup().get();
        idle(Duration.ofMillis(100));
        screenshot(splash, "splash");
        idle(Duration.ofMillis(2500));
        Intent list = shadowOf(splash).getNextStartedActivity();
        // The started intent names the list class, which is loaded by name and built with that
        // intent, so the shot shows whatever screen the splash opened.
        screenshot(Robolectric.buildActivity(Class.forName(list.getComponent().getClassName()).asSubclass(Activity.class), list).setup().get(), "pack-list");

        Home home = Robolectric.buildActivity(Home.class, launcher).setup().get();
        // For five seconds the loop alternates 50 ms of looper time with 50 ms of real sleep, so
        // work on other threads has time to post back to the main thread.
        long deadline = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < deadline) {
            idle(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        screenshot(home, "home");
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measures and lays out the decor view at exactly 480 by 800 before drawing, since a view
        // never laid out has zero size and draws nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or opening the stream throws.
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
