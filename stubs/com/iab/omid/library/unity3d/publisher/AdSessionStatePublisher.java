package com.iab.omid.library.unity3d.publisher;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Stand-in for the ad-measurement library bundled with Unity Ads, which no registry serves: hands
 * an ad session's state, or an update of it, to the measurement bridge in its WebView.
 */
public class AdSessionStatePublisher {
    private WebView webView;

    public void setState(String state, long timestamp) {
        publish("setState", state, timestamp);
    }

    public void updateState(String update, long timestamp) {
        publish("updateState", update, timestamp);
    }

    private void publish(String method, String json, long timestamp) {
        if (webView != null) {
            webView.evaluateJavascript("omidBridge." + method + "(" + JSONObject.quote(json) + "," + timestamp + ")", null);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }
}
