/*
 * Launches the activity that the app's manifest declares as its launcher, using Robolectric with
 * native graphics so that real pixels are drawn, then saves a PNG of its window. AppTestBase
 * starts the backend server and points the HTTP and HTTPS proxies at it before this runs. The
 * system property app.screen can replace the output path.
 */
package com.zt.hn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start command (not part of the test run): starts the launcher activity with the
 * backend stand-in running and writes the screen it shows to target/app-start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher's class name is loaded reflectively from the intent, so the test follows
        // the manifest. asSubclass throws if that class is not an Activity.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, post-create, resume and visible.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // Runs the main-thread work that is still queued, such as layout passes, so the decor view
        // has its size before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // The decor must have a non-zero width and height here, because createBitmap throws on
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("app.screen", "target/app-start.png"));
        // The try-with-resources block closes the file even when compress throws.
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println(type.getSimpleName() + " started; its screen: " + out.getAbsolutePath());
    }
}
