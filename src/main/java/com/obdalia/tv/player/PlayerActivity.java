/*
 * Plays a list of links with the caller's headers, user agent and DRM settings attached to every
 * media, license and page request. onCreate reads the intent extras, builds one OkHttp-backed
 * ExoPlayer around them and starts the first link. loadAndPlay sends stream-looking URLs to the
 * player and other http links to a hidden WebView; a URL found there comes back through
 * callLoadAndPlay. linkFound, retryCount and serverUrls are shared with the listener and web
 * client classes through the static accessors.
 */
package com.obdalia.tv.player;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.OptIn;
import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.OkHttpClient;

/**
 * Plays the "urls" list (or one "url") with the request extras on every request. A link that is a
 * web page rather than a stream is loaded in a hidden WebView, and the first stream it loads plays.
 */
@OptIn(markerClass = UnstableApi.class)
public class PlayerActivity extends AppCompatActivity {
    private CustomPlayerView playerView;
    private View loadingContainer;
    private ExoPlayer player;
    private ArrayList<String> serverUrls = new ArrayList<>();
    /**
     * Read and set by other classes through the accessors; picking a server by hand resets it to
     * 0.
     */
    private int retryCount = 0;
    /**
     * False while a page is loading in the WebView, and true once a URL has gone to the player.
     */
    private boolean linkFound = false;
    private WebView webView;
    private String title;
    private String userAgent;
    private String drmKey;
    private String drmScheme;
    /**
     * Filled only in readExtras, before onCreate hands it to the data source, the license requests
     * and the WebView. Keys are case-sensitive, so "referer" in the headers block adds a second
     * entry rather than replacing Referer.
     */
    private final Map<String, String> requestHeaders = new HashMap<>();

    // Accessors used by the listener and web client classes
    public static boolean isLinkFound(PlayerActivity activity) {
        return activity.linkFound;
    }

    public static void markLinkFound(PlayerActivity activity) {
        activity.linkFound = true;
    }

    public static View getLoadingContainer(PlayerActivity activity) {
        return activity.loadingContainer;
    }

    public static int getRetryCount(PlayerActivity activity) {
        return activity.retryCount;
    }

    public static void setRetryCount(PlayerActivity activity, int retryCount) {
        activity.retryCount = retryCount;
    }

    public static void callLoadAndPlay(PlayerActivity activity, String url) {
        // Lets UrlCaptureTask and other outside classes start a link through the same checks as a
        // server button, without resetting retryCount.
        activity.loadAndPlay(url);
    }

    public static ArrayList<String> getServerUrls(PlayerActivity activity) {
        return activity.serverUrls;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player);
        playerView = findViewById(R.id.playerView);
        loadingContainer = findViewById(R.id.loading_container);
        // Must run before the data source is built, since the factory takes requestHeaders and
        // userAgent from it.
        readExtras();

        OkHttpDataSource.Factory httpFactory = new OkHttpDataSource.Factory(new OkHttpClient())
                .setDefaultRequestProperties(requestHeaders);
        if (!userAgent.isEmpty()) {
            httpFactory.setUserAgent(userAgent);
        }
        DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider();
        // License requests go through the same factory, so they carry the same headers and user
        // agent.
        drmProvider.setDrmHttpDataSourceFactory(httpFactory);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
        player = new ExoPlayer.Builder(this)
                .setTrackSelector(trackSelector)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(new DefaultDataSource.Factory(this, httpFactory))
                        .setDrmSessionManagerProvider(drmProvider))
                .build();
        player.addListener(new PlayerStateListener(this));
        playerView.setPlayer(player);
        playerView.setOnPlayerErrorListener((errorCode, errorMessage, error) -> Log.e("PlayerActivity", errorCode + ": " + errorMessage, error));
        new Media3Helper(this, player, playerView, trackSelector);
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        addServerButtons();

        // With no "urls" or "url" extra, nothing is loaded.
        if (!serverUrls.isEmpty()) {
            loadAndPlay(serverUrls.get(0));
        }
    }

    private void readExtras() {
        ArrayList<String> urls = getIntent().getStringArrayListExtra("urls");
        // A "urls" list wins over "url"; with neither, the list stays empty.
        if (urls != null) {
            serverUrls = urls;
        } else if (getIntent().getStringExtra("url") != null) {
            serverUrls.add(getIntent().getStringExtra("url"));
        }
        title = extra("title");
        userAgent = extra("useragent");
        drmKey = extra("key");
        drmScheme = extra("scheme");
        putHeader("Referer", extra("referer"));
        putHeader("Origin", extra("origin"));
        putHeader("Cookie", extra("cookie"));
        // "headers" holds one "Name: value" per line.
        for (String line : extra("headers").split("\n")) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                putHeader(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
        }
    }

    private String extra(String name) {
        // Missing extras become "", so later code checks isEmpty and never null.
        String value = getIntent().getStringExtra(name);
        return value == null ? "" : value;
    }

    private void putHeader(String name, String value) {
        // An empty value is left out, so an absent extra never sends an empty header.
        if (!value.isEmpty()) {
            requestHeaders.put(name, value);
        }
    }

    private void addServerButtons() {
        if (serverUrls.size() < 2) {
            return;
        }
        LinearLayout serversContainer = findViewById(R.id.servers_container);
        for (int i = 0; i < serverUrls.size(); i++) {
            String url = serverUrls.get(i);
            Button button = new Button(this);
            button.setText("سيرفر " + (i + 1));
            button.setOnTouchListener(new ScaleTouchListener(button, 100));
            button.setOnClickListener(v -> {
                // A manual pick starts a fresh count before loading.
                retryCount = 0;
                loadAndPlay(url);
            });
            serversContainer.addView(button);
        }
    }

    private void loadAndPlay(String url) {
        loadingContainer.setVisibility(View.VISIBLE);
        String lowerUrl = url.toLowerCase();
        boolean isStream = lowerUrl.contains(".m3u8") || lowerUrl.contains(".mpd") || lowerUrl.contains(".mp4") || lowerUrl.contains("manifest");
        if (!isStream && lowerUrl.startsWith("http")) {
            loadPage(url);
            return;
        }
        // Marks the link as handed to the player; loadPage sets it back to false.
        linkFound = true;
        MediaItem.Builder item = new MediaItem.Builder()
                .setUri(url)
                .setMediaMetadata(new MediaMetadata.Builder().setTitle(title).build());
        // Only HLS and DASH get an explicit MIME type; mp4 and "manifest" URLs are left for the
        // player to infer from the URI.
        if (lowerUrl.contains(".m3u8")) {
            item.setMimeType(MimeTypes.APPLICATION_M3U8);
        } else if (lowerUrl.contains(".mpd")) {
            item.setMimeType(MimeTypes.APPLICATION_MPD);
        }
        // Util.getDrmUuid accepts "widevine", "playready", "clearkey" or a UUID string, and
        // returns null otherwise. DRM is added only when "key" holds a license URL and the scheme
        // is recognised; otherwise the item has no DRM configuration.
        UUID drmUuid = Util.getDrmUuid(drmScheme);
        if (!drmKey.isEmpty() && drmUuid != null) {
            item.setDrmConfiguration(new MediaItem.DrmConfiguration.Builder(drmUuid)
                    .setLicenseUri(drmKey)
                    .setLicenseRequestHeaders(requestHeaders)
                    .build());
        }
        player.setMediaItem(item.build());
        player.prepare();
        player.play();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadPage(String url) {
        // Cleared so the page's capture starts with no link found.
        linkFound = false;
        // One WebView is created on first use and reused for later page links.
        if (webView == null) {
            webView = new WebView(this);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new MultiWebViewClient(this, 0));
        }
        if (!userAgent.isEmpty()) {
            webView.getSettings().setUserAgentString(userAgent);
        }
        // The page gets the same extra headers as the media requests.
        webView.loadUrl(url, requestHeaders);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();
        if (webView != null) {
            webView.destroy();
        }
    }
}
