/*
 * Tests UrlResolverActivity and ApiActivity end to end against LocalServer routes shaped like each
 * source they handle. resolve starts the resolver with one URL and pumps the looper until it
 * either starts an activity or finishes. It then checks that any started intent targets
 * PlayerActivity and carries the title and user agent over. On success it returns the intent whose
 * urls list holds the resolved stream; on failure it returns null, and the latest toast names the
 * failing stage. A last test checks that StrictHostnameVerifier returns false for a certificate
 * not issued for the host.
 */
package com.obdalia.tv.player;

import static com.obdalia.tv.player.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;

import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

@RunWith(RobolectricTestRunner.class)
public class ResolverTest {
    @Rule
    public final LocalServer server = new LocalServer();


    /**
     * The intent has one URL in the urls list, plus a title and user agent, so the test can check
     * they pass through.
     */
    private Intent resolve(String path) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UrlResolverActivity.class)
                .putStringArrayListExtra("urls", new ArrayList<>(Collections.singletonList(server.url(path))))
                .putExtra("title", "Film").putExtra("useragent", "Agent/2");
        UrlResolverActivity activity = Robolectric.buildActivity(UrlResolverActivity.class, intent).setup().get();
        // Either outcome ends the wait: a started activity on success, or finishing alone on
        // failure.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null || activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The resolver finishes in both outcomes.
        assertTrue(activity.isFinishing());
        if (started != null) {
            assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("Film", started.getStringExtra("title"));
            assertEquals("Agent/2", started.getStringExtra("useragent"));
        }
        return started;
    }

    private static String firstUrl(Intent intent) {
        return intent.getStringArrayListExtra("urls").get(0);
    }

    @Test
    public void eachRouteStartsThePlayerWithTheStreamThatItsServerGives() throws Exception {
        // Each body holds the stream in the form its parser reads: a JSON stream field, a source
        // src tag, an iframe data-lazy-src followed by a file: line on the embed page, and an
        // hlsManifestUrl JSON value.
        server.route("/api/channel", 200, "{\"stream\":\"$BASE/live/api.m3u8\"}")
                .route("/resolve.php", 200, "<source src=\"$BASE/vod/php.mp4\">")
                .route("/wecima.page", 200, "<iframe class=\"x\" data-lazy-src=\"$BASE/embed/1\"></iframe>")
                .route("/embed/1", 200, "file: '$BASE/hls/wecima.m3u8'")
                .route("/youtube.com/watch", 200, "var p = {\"hlsManifestUrl\":\"$BASE/yt/manifest.m3u8\",\"x\":1}");

        // A direct media URL and the /todtv path are passed on as they are.
        assertEquals(server.url("/direct/video.mp4"), firstUrl(resolve("/direct/video.mp4")));
        assertEquals(server.url("/todtv/channel"), firstUrl(resolve("/todtv/channel")));
        assertEquals(server.url("/live/api.m3u8"), firstUrl(resolve("/api/channel")));
        assertEquals(server.url("/vod/php.mp4"), firstUrl(resolve("/resolve.php")));
        // This source takes two requests: the page, then the embed that its iframe names.
        Intent wecima = resolve("/wecima.page");
        assertEquals(server.url("/hls/wecima.m3u8"), firstUrl(wecima));
        // This route also sets a fixed referer on the player intent.
        assertEquals("https://wecima.show/", wecima.getStringExtra("referer"));
        assertEquals(server.url("/yt/manifest.m3u8"), firstUrl(resolve("/youtube.com/watch")));
    }

    @Test
    public void failuresEndInAToastAndTheScreenClosing() throws Exception {
        // One route for each failure stage: HTTP 500, a null stream field, a page with no iframe,
        // and a page with no manifest.
        server.route("/api/down", 500, "oops").route("/api/empty", 200, "{\"stream\":null}")
                .route("/wecima.noframe", 200, "<p>nothing</p>").route("/youtube.com/none", 200, "no manifest");
        assertNull(resolve("/api/down"));
        assertEquals("API returned an error.", ShadowToast.getTextOfLatestToast());
        assertNull(resolve("/api/empty"));
        assertEquals("Stream not found in API.", ShadowToast.getTextOfLatestToast());
        assertNull(resolve("/wecima.noframe"));
        assertEquals("Iframe not found on Wecima page.", ShadowToast.getTextOfLatestToast());
        assertNull(resolve("/youtube.com/none"));
        assertEquals("Failed to extract YouTube stream.", ShadowToast.getTextOfLatestToast());
        // With no route the server answers 404, and the toast starts with "Error: " followed by
        // the failure text.
        assertNull(resolve("/youtube.com/missing"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));

        // With no extras at all, the activity finishes with its own toast.
        Activity empty = Robolectric.buildActivity(UrlResolverActivity.class).setup().get();
        waitFor(empty::isFinishing);
        assertEquals("No URL provided.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void apiActivityTurnsAnOkRuPageIntoItsHlsUrl() throws Exception {
        // The page gives the embed URL in an og:video:url meta tag; the embed page holds the
        // master playlist URL inside an HTML-escaped JSON attribute, with \&quot; around keys and
        // values.
        server.route("/ok.ru/video/7", 200, "<link href=\"/x\"><meta property=\"og:video:url\" content=\"$BASE/ok.ru/videoembed/7\" />")
                .route("/ok.ru/videoembed/7", 200, "data=\"{\\&quot;hlsMasterPlaylistUrl\\&quot;:\\&quot;$BASE/hls/master.m3u8\\&quot;}\"");
        // The empty scheme extra goes through the page path with no DRM.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApiActivity.class)
                .putExtra("url", server.url("/ok.ru/video/7")).putExtra("scheme", "");
        ApiActivity activity = Robolectric.buildActivity(ApiActivity.class, intent).setup().get();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        // The master playlist becomes the url extra, with a fixed referer.
        assertEquals(server.url("/hls/master.m3u8"), started.getStringExtra("url"));
        assertEquals("https://ok.ru/", started.getStringExtra("referer"));

        Intent other = new Intent(RuntimeEnvironment.getApplication(), ApiActivity.class)
                .putExtra("url", server.url("/film.mp4")).putExtra("cookie", "c=1").putExtra("title", "Film");
        // A URL that is not a page is forwarded with its cookie and title extras.
        ApiActivity direct = Robolectric.buildActivity(ApiActivity.class, other).setup().get();
        // No wait is needed, because the forward already happens during setup.
        started = shadowOf(direct).getNextStartedActivity();
        assertEquals(server.url("/film.mp4"), started.getStringExtra("url"));
        assertEquals("c=1", started.getStringExtra("cookie"));
        assertEquals("Film", started.getStringExtra("title"));
    }

    @Test
    public void requestsRefuseACertificateThatNamesAnotherHost() throws Exception {
        // init with a null KeyStore loads the default trust anchors; the first accepted issuer is
        // a CA certificate, not one issued for a website host.
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        X509Certificate certificate = ((X509TrustManager) factory.getTrustManagers()[0]).getAcceptedIssuers()[0];
        // A dynamic proxy implements SSLSession: getPeerCertificates returns that certificate, and
        // every other method returns null.
        SSLSession session = (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(), new Class<?>[]{SSLSession.class},
                (proxy, method, args) -> method.getName().equals("getPeerCertificates") ? new Certificate[]{certificate} : null);
        // The verifier must return false, not throw, when the certificate's names do not match the
        // host.
        assertFalse(new StrictHostnameVerifier().verify("ok.ru", session));
    }
}
