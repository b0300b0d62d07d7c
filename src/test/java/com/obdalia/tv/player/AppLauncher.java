/*
 * A single Robolectric test. It builds an intent from the "activity" and "data" system properties,
 * runs that activity through setup and advances the main looper. It then prints what is visible,
 * reports any activity that was started and saves a picture. The 960x540 landscape mdpi
 * configuration sets the screen and so the picture's size.
 */
package com.obdalia.tv.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start, run by hand: mvn -B test -Dtest=AppLauncher [-Dactivity=Name] [-Ddata=URL].
 * Starts the manifest's launcher activity (or the one named), lets the main looper settle, prints
 * the texts that the screen shows and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        String name = System.getProperty("activity", "");
        String data = System.getProperty("data", "");
        Intent intent;
        // Without -Dactivity, the manifest's launcher activity for the package is used.
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage("com.obdalia.tv.player");
        } else {
            // The name is a simple class name in the app's package, for example
            // -Dactivity=PlayerActivity.
            intent = new Intent(RuntimeEnvironment.getApplication(),
                    Class.forName("com.obdalia.tv.player." + name));
        }
        if (!data.isEmpty()) {
            // -Ddata turns the intent into ACTION_VIEW of that URI, as when a link is opened from
            // outside.
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(data));
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs the activity through create, start, resume and becoming visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // 20 rounds of 100 ms give 2 s of looper time, and the short real sleeps let background
        // threads finish and post back.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        System.out.println("Screen: " + type.getSimpleName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Only the first activity started is printed, with its extras.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("Started: " + next.getComponent().getShortClassName() + " " + next.getExtras());
        }
        // At mdpi one dp is one pixel, so the 960x540 dp screen gives a 960x540 bitmap when the
        // decor view fills it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE hides its whole subtree from the printout.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; the walk is depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
