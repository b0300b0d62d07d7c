/*
 * Robolectric checks of the app's start paths: the application's handlers, HomeActivity's buttons
 * and file pick, MainActivity's handling of view links and server lists, and AdLoadingActivity's
 * hand-off to the player. The LocalServer rule serves the ad config that "ads.config.url" points
 * to, and tearDown clears that property after each test.
 */
package com.obdalia.tv.player;

import static com.obdalia.tv.player.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @After
    public void tearDown() {
        System.clearProperty("ads.config.url");
    }

    @Test
    public void applicationSetsItsHandlersAndCrashesAreHandedOn() {
        // Robolectric created the application before the test runs, so these lines show that it
        // set applicationHandler and made a CrashHandler the default.
        assertNotNull(ApplicationLoader.applicationHandler);
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(installed instanceof CrashHandler);
        Throwable[] seen = new Throwable[1];
        // Set before the new CrashHandler is built, because it captures the default at
        // construction; this lambda records what it is handed.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> seen[0] = error);
        RuntimeException crash = new RuntimeException("boom");
        new CrashHandler().uncaughtException(Thread.currentThread(), crash);
        // Restored before asserting, so a failed assert does not leave the test lambda installed.
        Thread.setDefaultUncaughtExceptionHandler(installed);
        // assertSame proves the very same throwable was passed on, not a wrapper.
        assertSame(crash, seen[0]);
    }

    @Test
    public void homeButtonsLeadWhereTheySayAndAPickedVideoPlaysWithItsName() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("تشغيل من رابط", ((TextView) home.findViewById(R.id.playFromLinkButton)).getText().toString());
        assertNull(ShadowToast.getLatestToast());

        home.findViewById(R.id.playFromLinkButton).performClick();
        assertEquals(CategoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.playFromFileButton).performClick();
        // The file button starts a chooser for a result; the real pick intent sits inside it under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivityForResult().intent;
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("video/*", pick.getType());

        Uri video = Uri.parse("content://com.obdalia.test.files/videos/42");
        // The cursor answers the display-name query for the picked URI: it claims a first row,
        // puts DISPLAY_NAME at column 0 and returns "holiday.mp4" for any column.
        shadowOf(home.getContentResolver()).setCursor(video, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return OpenableColumns.DISPLAY_NAME.equals(column) ? 0 : -1;
            }

            @Override
            public String getString(int column) {
                return "holiday.mp4";
            }

            @Override
            public void close() {
            }
        });
        // Handing back RESULT_OK with the URI must start PlayerActivity with that URI as "url" and
        // the display name as "title".
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(video));
        Intent player = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(video.toString(), player.getStringExtra("url"));
        assertEquals("holiday.mp4", player.getStringExtra("title"));
    }

    /**
     * One server entry, holding the two keys MainActivity reads: "serverName" and "streamUrl".
     */
    private static HashMap<String, Object> server(String name, String url) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("serverName", name);
        map.put("streamUrl", url);
        return map;
    }

    @Test
    public void viewLinksAndServerListsReachThePlayer() {
        // A plain VIEW link reaches the player as a one-element "urls" list.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://cdn.example/live.m3u8"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, view).setup().get();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(Arrays.asList("https://cdn.example/live.m3u8"), player.getStringArrayListExtra("urls"));

        ArrayList<HashMap<String, Object>> servers = new ArrayList<>(Arrays.asList(
                server("Main", "https://cdn.example/a.m3u8"), server("Backup", "https://cdn.example/b.m3u8")));
        // Two servers bring up a chooser; clicking position 1 must send only the Backup URL, with
        // its name as the title.
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("servers", servers)).setup().get();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Backup", chooser.getListView().getAdapter().getItem(1));
        // No view is passed here; position and id are both 1.
        chooser.getListView().performItemClick(null, 1, 1);
        player = shadowOf(main).getNextStartedActivity();
        assertEquals(Arrays.asList("https://cdn.example/b.m3u8"), player.getStringArrayListExtra("urls"));
        assertEquals("Backup", player.getStringExtra("title"));

        // An empty list and a value that is not a list each end in their own toast.
        Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("servers", new ArrayList<>())).setup();
        assertEquals("لا توجد سيرفرات متاحة لهذه القناة", ShadowToast.getTextOfLatestToast());
        Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("servers", "not a list")).setup();
        assertEquals("بيانات السيرفرات غير صالحة", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds AdLoadingActivity with one URL, a referer and a license key, and waits for it to
     * finish. It then checks that PlayerActivity was started once with those extras unchanged.
     */
    private void assertReachesPlayerOnce() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdLoadingActivity.class)
                .putStringArrayListExtra("urls", new ArrayList<>(Arrays.asList("https://cdn.example/a.m3u8")))
                .putExtra("referer", "https://ref.example/").putExtra("key", "https://lic.example/");
        AdLoadingActivity activity = Robolectric.buildActivity(AdLoadingActivity.class, intent).setup().get();
        waitFor(activity::isFinishing);
        // Past the 2 s retry of a failed ad load: nothing more starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(Arrays.asList("https://cdn.example/a.m3u8"), player.getStringArrayListExtra("urls"));
        assertEquals("https://ref.example/", player.getStringExtra("referer"));
        assertEquals("https://lic.example/", player.getStringExtra("key"));
        // A second null proves that no further activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void adGateReachesThePlayerOnceWhateverTheConfig() throws Exception {
        // No route is set for /missing.json, yet the gate must still reach the player.
        System.setProperty("ads.config.url", server.url("/missing.json"));
        assertReachesPlayerOnce();
        // Ads are switched off here and on below; each config must give the same single hand-off.
        server.route("/off.json", 200, "{\"unity_game_id\":\"123\",\"unity_placement_id\":\"Video\",\"ads_enabled\":false}");
        System.setProperty("ads.config.url", server.url("/off.json"));
        assertReachesPlayerOnce();
        server.route("/on.json", 200, "{\"unity_game_id\":\"123\",\"unity_placement_id\":\"Video\",\"ads_enabled\":true}");
        System.setProperty("ads.config.url", server.url("/on.json"));
        assertReachesPlayerOnce();
    }
}
