package com.iab.omid.library.unity3d.publisher;

import android.webkit.WebView;

import com.obdalia.tv.player.MultiWebViewClient;

/**
 * Stand-in for the ad-measurement library bundled with Unity Ads, which no registry serves: the
 * publisher that owns its bridge WebView and watches it through MultiWebViewClient kind 2.
 */
public class WebViewPublisher extends AdSessionStatePublisher {
    public WebViewPublisher(WebView webView) {
        setWebView(webView);
        webView.setWebViewClient(new MultiWebViewClient(this, 2));
    }
}
