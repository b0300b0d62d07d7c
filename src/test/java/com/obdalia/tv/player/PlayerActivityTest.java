/*
 * Drives PlayerActivity under Robolectric against a LocalServer. Each test starts the activity
 * with intent extras, lets its ExoPlayer work, and then inspects the HTTP requests, toasts,
 * dialogs and views that result. The tests cover server buttons and forwarded request headers,
 * four attempts on a stream that fails, and the quality dialog built from a two-rendition DASH
 * manifest. They also cover the player controls, a stream found by MultiWebViewClient on a page
 * URL, and a Smooth Streaming manifest. The player is always reached through the CustomPlayerView,
 * and the controller is destroyed after each test.
 */
package com.obdalia.tv.player;

import static com.obdalia.tv.player.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;
import androidx.media3.ui.AspectRatioFrameLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    /**
     * A static 10 s DASH manifest with one video adaptation set and two representations, 2.5 Mbps
     * at 720p and 0.8 Mbps at 360p; the quality test expects them listed in this order after Auto.
     */
    private static final String DASH = "<?xml version=\"1.0\"?>"
            + "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" mediaPresentationDuration=\"PT10S\" minBufferTime=\"PT2S\">"
            + "<Period><AdaptationSet mimeType=\"video/mp4\" codecs=\"avc1.64001f\">"
            + "<SegmentTemplate media=\"seg-$RepresentationID$-$Number$.m4s\" initialization=\"init-$RepresentationID$.mp4\" duration=\"2\" timescale=\"1\"/>"
            + "<Representation id=\"hd\" bandwidth=\"2500000\" width=\"1280\" height=\"720\"/>"
            + "<Representation id=\"sd\" bandwidth=\"800000\" width=\"640\" height=\"360\"/>"
            + "</AdaptationSet></Period></MPD>";

    /**
     * A fresh server for each test; JUnit requires a rule field to be public.
     */
    @Rule
    public final LocalServer server = new LocalServer();
    private ActivityController<PlayerActivity> controller;

    @After
    public void tearDown() {
        // Null when a test failed before start was called.
        if (controller != null) {
            controller.destroy();
        }
    }

    private PlayerActivity start(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), PlayerActivity.class);
        // setup runs create, start, post-create and resume, so the player exists before the test
        // looks at it.
        controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        return controller.get();
    }

    private static ExoPlayer player(PlayerActivity activity) {
        // The player is read from the view, so the tests see whatever player the activity attached
        // to it.
        return (ExoPlayer) ((CustomPlayerView) activity.findViewById(R.id.playerView)).getPlayer();
    }

    private static String playing(PlayerActivity activity) {
        // Null while no media item is set, as with a page URL before any stream is found.
        return player(activity).getCurrentMediaItem() == null ? null
                : player(activity).getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void twoServersGetButtonsAndPlayWithTheRequestHeaders() throws Exception {
        // Both bodies are "x", not a playable file, so playback of the first fails and goes down
        // the retry path.
        server.route("/a.mp4", 200, "x").route("/b.mp4", 200, "x");
        // The origin is blank and the extra headers use the "Name: value" form; the asserts below
        // show how each one reaches the request.
        Intent intent = new Intent()
                .putStringArrayListExtra("urls", new ArrayList<>(Arrays.asList(server.url("/a.mp4"), server.url("/b.mp4"))))
                .putExtra("title", "News").putExtra("useragent", "TestAgent/1").putExtra("referer", "https://ref.example/")
                .putExtra("origin", "").putExtra("cookie", "session=1").putExtra("headers", "X-Token: abc");
        PlayerActivity activity = start(intent);

        LinearLayout servers = activity.findViewById(R.id.servers_container);
        // One button per URL; the second button's label ends in its 1-based index, 2.
        assertEquals(2, servers.getChildCount());
        assertEquals("سيرفر 2", ((Button) servers.getChildAt(1)).getText().toString());
        // The request is made on a network thread, so the looper is pumped until the server has
        // seen it.
        waitFor(() -> !server.requestsFor("/a.mp4").isEmpty());
        LocalServer.Request request = server.requestsFor("/a.mp4").get(0);
        assertEquals("TestAgent/1", request.headers.getFirst("User-Agent"));
        assertEquals("https://ref.example/", request.headers.getFirst("Referer"));
        assertEquals("session=1", request.headers.getFirst("Cookie"));
        assertEquals("abc", request.headers.getFirst("X-Token"));
        // A blank origin extra means no Origin header is sent at all.
        assertFalse(request.headers.containsKey("Origin"));
        // The title extra becomes the player's media metadata title.
        assertEquals("News", String.valueOf(player(activity).getMediaMetadata().title));

        // The retries of the first server (not a video) end before the second is picked.
        waitFor(() -> ShadowToast.showedToast("فشل الاتصال بالسيرفر"));
        // A click on the second button switches the current item at once; the request to that
        // server comes later.
        servers.getChildAt(1).performClick();
        assertEquals(server.url("/b.mp4"), playing(activity));
        waitFor(() -> !server.requestsFor("/b.mp4").isEmpty());
    }

    @Test
    public void deadServerIsAskedFourTimesThenToasts() throws Exception {
        // Status 200 with a text body makes each HTTP request succeed while parsing fails, so
        // every retry shows up as one more request.
        server.route("/dead.mp4", 200, "this is not a video");
        PlayerActivity activity = start(new Intent().putExtra("url", server.url("/dead.mp4")));
        waitFor(() -> ShadowToast.showedToast("فشل الاتصال بالسيرفر"));
        // Four requests means one attempt plus three retries before the toast.
        assertEquals(4, server.requestsFor("/dead.mp4").size());
        // The loading overlay must be hidden once the retries have ended.
        assertEquals(View.GONE, activity.findViewById(R.id.loading_container).getVisibility());
    }

    @Test
    public void qualityDialogListsRenditionsAndSetsTheOverride() throws Exception {
        server.route("/live.mpd", 200, DASH);
        PlayerActivity activity = start(new Intent().putExtra("url", server.url("/live.mpd")));
        DefaultTrackSelector selector = (DefaultTrackSelector) player(activity).getTrackSelector();
        // Waits until the manifest is parsed and its tracks are mapped; the dialog is built from
        // that mapping.
        waitFor(() -> selector.getCurrentMappedTrackInfo() != null);
        ImageButton track = activity.findViewById(R.id.exo_track);
        // Waits until the activity has put the HD quality icon on the track button before opening
        // the dialog.
        waitFor(() -> shadowOf(track.getDrawable()).getCreatedFromResId() == R.drawable.menu_quality_hd);

        track.performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.quality_list_view);
        // Auto plus one item per representation, with height and bandwidth in Mbps to two
        // decimals: 2500000 / 1e6 = 2.50, 800000 / 1e6 = 0.80.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Auto", list.getAdapter().getItem(0));
        assertEquals("720p (2.50 Mbps)", list.getAdapter().getItem(1));
        assertEquals("360p (0.80 Mbps)", list.getAdapter().getItem(2));
        // List position 2 is the 360p item; the override names track 1 of the group, so track
        // index = list position - 1.
        list.performItemClick(null, 2, 2);
        MappingTrackSelector.MappedTrackInfo info = selector.getCurrentMappedTrackInfo();
        int renderer = videoRenderer(info);
        DefaultTrackSelector.SelectionOverride override =
                selector.getParameters().getSelectionOverride(renderer, info.getTrackGroups(renderer));
        assertEquals(1, override.tracks[0]);

        track.performClick();
        list = ShadowDialog.getLatestDialog().findViewById(R.id.quality_list_view);
        // Reopening marks the current override as checked: item 2.
        assertTrue(list.isItemChecked(2));
        list.performItemClick(null, 0, 0);
        // Choosing Auto removes the override entirely rather than storing one.
        assertNull(selector.getParameters().getSelectionOverride(renderer, info.getTrackGroups(renderer)));

        track.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_close).performClick();
        // The close button dismisses the dialog.
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).hasBeenDismissed());
    }

    /**
     * Index of the first video renderer, or -1 when there is none.
     */
    private static int videoRenderer(MappingTrackSelector.MappedTrackInfo info) {
        for (int i = 0; i < info.getRendererCount(); i++) {
            if (info.getRendererType(i) == androidx.media3.common.C.TRACK_TYPE_VIDEO) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void controlsMuteResizePlayAndClose() throws Exception {
        // No route is set for /a.mp4, so the server answers 404; these checks act on the player
        // and views only.
        PlayerActivity activity = start(new Intent().putExtra("url", server.url("/a.mp4")));
        ImageButton mute = activity.findViewById(R.id.exo_mute);
        mute.performClick();
        // Mute sets the volume to 0 with the volume-off icon; a second press restores volume 1 and
        // the volume-down icon.
        assertEquals(0f, player(activity).getVolume(), 0f);
        assertEquals(R.drawable.ic_volume_off_white, shadowOf(mute.getDrawable()).getCreatedFromResId());
        mute.performClick();
        assertEquals(1f, player(activity).getVolume(), 0f);
        assertEquals(R.drawable.ic_volume_down_white, shadowOf(mute.getDrawable()).getCreatedFromResId());

        CustomPlayerView playerView = activity.findViewById(R.id.playerView);
        ImageButton resize = activity.findViewById(R.id.exo_resize);
        // The view starts in FILL; each press moves FILL to FIT, then FIT to ZOOM, each with its
        // own icon.
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, playerView.getResizeMode());
        resize.performClick();
        waitFor(() -> playerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_FIT);
        assertEquals(R.drawable.ic_fit_screen_24dp, shadowOf(resize.getDrawable()).getCreatedFromResId());
        resize.performClick();
        waitFor(() -> playerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        assertEquals(R.drawable.ic_settings_overscan_white, shadowOf(resize.getDrawable()).getCreatedFromResId());

        // Playback is requested on start, and play/pause turns that request off.
        assertTrue(player(activity).getPlayWhenReady());
        activity.findViewById(androidx.media3.ui.R.id.exo_play_pause).performClick();
        assertFalse(player(activity).getPlayWhenReady());

        // Picture-in-picture is entered first, then back_button must finish the activity.
        activity.findViewById(R.id.exo_pip).performClick();
        assertTrue(activity.isInPictureInPictureMode());
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageLinkPlaysTheFirstStreamThatThePageLoads() throws Exception {
        // A page URL is not handed to the player, so nothing plays until a stream is reported.
        PlayerActivity activity = start(new Intent().putExtra("url", server.url("/watch/page")));
        assertNull(playing(activity));
        // The client gets the activity and index 0, the position of the page URL among the
        // servers.
        MultiWebViewClient client = new MultiWebViewClient(activity, 0);
        WebView view = new WebView(activity);
        // Ads, telemetry, web app manifests and non-stream resources are skipped; the first stream wins.
        client.onLoadResource(view, server.url("/ads/promo.m3u8"));
        client.onLoadResource(view, server.url("/style.css"));
        client.onLoadResource(view, server.url("/manifest.json"));
        client.onLoadResource(view, server.url("/live/index.m3u8"));
        client.onLoadResource(view, server.url("/other/index.m3u8"));
        waitFor(() -> playing(activity) != null);
        // Only the first stream counts; the later /other one is ignored.
        assertEquals(server.url("/live/index.m3u8"), playing(activity));
    }

    @Test
    public void smoothStreamingManifestIsSetAndRequested() throws Exception {
        // An .ism/Manifest URL is set on the player at once, unlike a page URL.
        PlayerActivity activity = start(new Intent().putExtra("url", server.url("/live.ism/Manifest")));
        assertEquals(server.url("/live.ism/Manifest"), playing(activity));
        waitFor(() -> !server.requestsFor("/live.ism/Manifest").isEmpty());
    }

    @Test
    public void pageThatLoadsAStreamAfterTheUserPickedAnotherServerLeavesTheChosenOne() throws Exception {
        ArrayList<String> urls = new ArrayList<>(Arrays.asList(server.url("/watch/page"), server.url("/b.mp4")));
        PlayerActivity activity = start(new Intent().putStringArrayListExtra("urls", urls));
        ((LinearLayout) activity.findViewById(R.id.servers_container)).getChildAt(1).performClick();
        // A late stream from server 0's page arrives after the switch.
        new MultiWebViewClient(activity, 0).onLoadResource(new WebView(activity), server.url("/late/index.m3u8"));
        // Idling runs any task the client posted, so a switch it caused would show up here.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The chosen server stays current; a stream from a server no longer selected is not
        // played.
        assertEquals(server.url("/b.mp4"), playing(activity));
    }
}
