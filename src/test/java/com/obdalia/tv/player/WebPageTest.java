package com.obdalia.tv.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.iab.omid.library.unity3d.adsession.a_2;
import com.iab.omid.library.unity3d.internal.c;
import com.iab.omid.library.unity3d.publisher.b_2;
import com.iab.omid.library.unity3d.walking.async.e_2;
import com.iab.omid.library.unity3d.walking.async.f_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    private static WebResourceRequest request(boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://page.example/x"); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    private static final WebResourceError ERROR = new WebResourceError() {
        public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
        public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
    };

    @Test
    public void pageViewerShowsProgressErrorsAndStepsBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebIframeActivity.class).putExtra("url", "https://page.example/");
        WebIframeActivity activity = Robolectric.buildActivity(WebIframeActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webview_iframe);
        View progress = activity.findViewById(R.id.progress_bar_iframe);
        View error = activity.findViewById(R.id.error_layout);
        assertEquals("https://page.example/", shadowOf(webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();

        client.onPageStarted(webView, "https://page.example/", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onPageFinished(webView, "https://page.example/");
        assertEquals(View.GONE, progress.getVisibility());

        client.onReceivedError(webView, request(false), ERROR);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
        client.onReceivedError(webView, request(true), ERROR);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());

        shadowOf(webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(webView).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static b_2 session(String id) {
        b_2 publisher = new b_2(new WebView(RuntimeEnvironment.getApplication()));
        c.c().b().add(new a_2(id, publisher));
        return publisher;
    }

    private static class LastState implements com.iab.omid.library.unity3d.walking.async.b_2.b_3 {
        JSONObject last;

        public JSONObject a() { return last; }

        public void a(JSONObject state) { last = state; }
    }

    @Test
    public void statePublishingTasksReachTheNamedSessionsOnlyWhenTheStateChanges() throws Exception {
        c.c().b().clear();
        b_2 one = session("one");
        b_2 two = session("two");
        b_2 three = session("three");
        JSONObject state = new JSONObject().put("viewable", true).put("geometry", new JSONObject().put("x", 1));

        e_2 publish = new e_2(new LastState(), new HashSet<>(Arrays.asList("one", "three")), state, 42L);
        publish.onPostExecute(publish.doInBackground());
        assertTrue(shadowOf(one.getWebView()).getLastEvaluatedJavascript().startsWith("omidBridge.setState("));
        assertTrue(shadowOf(three.getWebView()).getLastEvaluatedJavascript().endsWith(",42)"));
        assertNull(shadowOf(two.getWebView()).getLastEvaluatedJavascript());

        LastState last = new LastState();
        last.a(new JSONObject(state.toString()));
        f_2 same = new f_2(last, new HashSet<>(Arrays.asList("two")), state, 43L);
        same.onPostExecute(same.doInBackground());
        assertNull(shadowOf(two.getWebView()).getLastEvaluatedJavascript());
        JSONObject moved = new JSONObject().put("viewable", true).put("geometry", new JSONObject().put("x", 2));
        f_2 changed = new f_2(last, new HashSet<>(Arrays.asList("two")), moved, 44L);
        changed.onPostExecute(changed.doInBackground());
        assertTrue(shadowOf(two.getWebView()).getLastEvaluatedJavascript().startsWith("omidBridge.updateState("));
        assertSame(moved, last.a());
    }

    @Test
    public void deadRendererDropsOnlyTheBridgeThatHoldsThatWebView() {
        b_2 first = session("first");
        b_2 second = session("second");
        WebView secondView = second.getWebView();
        RenderProcessGoneDetail detail = new RenderProcessGoneDetail() {
            public boolean didCrash() { return true; }
            public int rendererPriorityAtExit() { return 0; }
        };
        WebViewClient client = shadowOf(first.getWebView()).getWebViewClient();
        assertTrue(client.onRenderProcessGone(new WebView(RuntimeEnvironment.getApplication()), detail));
        assertTrue(first.getWebView() != null);
        WebView firstView = first.getWebView();
        assertTrue(client.onRenderProcessGone(firstView, detail));
        assertNull(first.getWebView());
        assertTrue(shadowOf(firstView).wasDestroyCalled());
        assertSame(secondView, second.getWebView());
    }
}
