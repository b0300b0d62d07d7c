/*
 * Robolectric tests for three parts of the app. The first drives WebIframeActivity's page viewer
 * through its WebViewClient callbacks: a progress bar while loading, an error layout only for
 * main-frame failures, and a back press that steps through history before finishing. The second
 * runs the state-publishing tasks synchronously against WebViews watched by MultiWebViewClient
 * kind 2. The third has that client handle a crashed renderer. The second and third tests register
 * sessions in the static AdSessionRegistry list through session(), so sessions persist between
 * tests unless that list is cleared.
 */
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

import com.iab.omid.library.unity3d.adsession.AdSession;
import com.iab.omid.library.unity3d.internal.AdSessionRegistry;
import com.iab.omid.library.unity3d.publisher.WebViewPublisher;
import com.iab.omid.library.unity3d.walking.async.SetStateTask;
import com.iab.omid.library.unity3d.walking.async.StateTask;
import com.iab.omid.library.unity3d.walking.async.UpdateStateTask;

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
    /**
     * Builds a request whose only meaningful answer is isForMainFrame, since that flag alone
     * decides whether onReceivedError swaps in the error layout.
     */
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

    /**
     * A fixed host-lookup failure; the tests vary only the frame of the failing request, never the
     * error itself.
     */
    private static final WebResourceError ERROR = new WebResourceError() {
        public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
        public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
    };

    @Test
    public void pageViewerShowsProgressErrorsAndStepsBack() {
        // The page address travels in the "url" extra, and the activity is expected to load it
        // during setup().
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebIframeActivity.class).putExtra("url", "https://page.example/");
        WebIframeActivity activity = Robolectric.buildActivity(WebIframeActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webview_iframe);
        View progress = activity.findViewById(R.id.progress_bar_iframe);
        View error = activity.findViewById(R.id.error_layout);
        assertEquals("https://page.example/", shadowOf(webView).getLastLoadedUrl());
        // The client is read back from the shadow so that page callbacks can be fired by hand,
        // without any network.
        WebViewClient client = shadowOf(webView).getWebViewClient();

        client.onPageStarted(webView, "https://page.example/", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onPageFinished(webView, "https://page.example/");
        assertEquals(View.GONE, progress.getVisibility());

        // A sub-frame failure comes first and must leave the page showing. The main-frame failure
        // after it must hide the WebView and show the error layout.
        client.onReceivedError(webView, request(false), ERROR);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
        client.onReceivedError(webView, request(true), ERROR);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());

        // With history available, back calls goBack exactly once and the activity stays open.
        // Without history, back finishes the activity.
        shadowOf(webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(webView).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * The WebViewPublisher constructor installs MultiWebViewClient kind 2 on the new WebView. The
     * session is added to the shared static registry, where it stays for later tests.
     */
    private static WebViewPublisher session(String id) {
        WebViewPublisher publisher = new WebViewPublisher(new WebView(RuntimeEnvironment.getApplication()));
        AdSessionRegistry.getInstance().getAdSessions().add(new AdSession(id, publisher));
        return publisher;
    }

    /**
     * A minimal holder. UpdateStateTask is expected to compare the incoming state with
     * getLastState() and to store the new state through setLastState().
     */
    private static class LastState implements StateTask.StateHolder {
        JSONObject last;

        public JSONObject getLastState() { return last; }

        public void setLastState(JSONObject state) { last = state; }
    }

    @Test
    public void statePublishingTasksReachTheNamedSessionsOnlyWhenTheStateChanges() throws Exception {
        // The registry is static, so it is cleared first; otherwise sessions left by other tests
        // would also be reachable by id.
        AdSessionRegistry.getInstance().getAdSessions().clear();
        WebViewPublisher one = session("one");
        WebViewPublisher two = session("two");
        WebViewPublisher three = session("three");
        JSONObject state = new JSONObject().put("viewable", true).put("geometry", new JSONObject().put("x", 1));

        // Calling doInBackground and then onPostExecute runs the task on the test thread instead
        // of through execute(). The expected script has the form omidBridge.setState("<quoted
        // json>",42), with the timestamp appended after the comma.
        SetStateTask publish = new SetStateTask(new LastState(), new HashSet<>(Arrays.asList("one", "three")), state, 42L);
        publish.onPostExecute(publish.doInBackground());
        assertTrue(shadowOf(one.getWebView()).getLastEvaluatedJavascript().startsWith("omidBridge.setState("));
        assertTrue(shadowOf(three.getWebView()).getLastEvaluatedJavascript().endsWith(",42)"));
        // Session "two" was not among the named ids, so its WebView has evaluated nothing yet.
        assertNull(shadowOf(two.getWebView()).getLastEvaluatedJavascript());

        LastState last = new LastState();
        // The holder is primed with an equal copy parsed from text, which is a different object.
        // The no-publish case therefore depends on comparing content, not identity.
        last.setLastState(new JSONObject(state.toString()));
        UpdateStateTask same = new UpdateStateTask(last, new HashSet<>(Arrays.asList("two")), state, 43L);
        same.onPostExecute(same.doInBackground());
        assertNull(shadowOf(two.getWebView()).getLastEvaluatedJavascript());
        // Only the nested geometry.x changes, from 1 to 2, and that nested change must still count
        // as a change.
        JSONObject moved = new JSONObject().put("viewable", true).put("geometry", new JSONObject().put("x", 2));
        UpdateStateTask changed = new UpdateStateTask(last, new HashSet<>(Arrays.asList("two")), moved, 44L);
        changed.onPostExecute(changed.doInBackground());
        assertTrue(shadowOf(two.getWebView()).getLastEvaluatedJavascript().startsWith("omidBridge.updateState("));
        // The holder keeps the very object that was passed in, not a copy of it.
        assertSame(moved, last.getLastState());
    }

    @Test
    public void deadRendererDropsOnlyTheBridgeThatHoldsThatWebView() {
        WebViewPublisher first = session("first");
        WebViewPublisher second = session("second");
        WebView secondView = second.getWebView();
        RenderProcessGoneDetail detail = new RenderProcessGoneDetail() {
            public boolean didCrash() { return true; }
            public int rendererPriorityAtExit() { return 0; }
        };
        WebViewClient client = shadowOf(first.getWebView()).getWebViewClient();
        // This WebView belongs to no publisher. The client still reports the crash as handled and
        // clears nothing, as the next line checks.
        assertTrue(client.onRenderProcessGone(new WebView(RuntimeEnvironment.getApplication()), detail));
        assertTrue(first.getWebView() != null);
        WebView firstView = first.getWebView();
        // For the first publisher's own view, that publisher's WebView is cleared and destroyed.
        // The second publisher keeps its WebView.
        assertTrue(client.onRenderProcessGone(firstView, detail));
        assertNull(first.getWebView());
        assertTrue(shadowOf(firstView).wasDestroyCalled());
        assertSame(secondView, second.getWebView());
    }
}
