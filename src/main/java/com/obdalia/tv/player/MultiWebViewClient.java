/*
 * Routes WebView callbacks for three kinds of owner, chosen by the kind value given to the
 * constructor. Kind 0 treats the owner as a PlayerActivity and watches loaded resources for a
 * stream URL. Kind 1 treats it as a WebIframeActivity and switches its progress bar, error layout
 * and web view. Kind 2 treats it as an AdSessionStatePublisher and detaches its web view when the
 * renderer dies. Any other kind, and any callback a kind doesn't handle, falls through to the
 * default WebViewClient behaviour. The owner is cast on each call, so it must match the kind or a
 * ClassCastException follows.
 */
package com.obdalia.tv.player;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.iab.omid.library.unity3d.publisher.AdSessionStatePublisher;

import tasks.UrlCaptureTask;

public final class MultiWebViewClient extends WebViewClient {
   /**
    * Selects which owner type and which behaviour every callback uses; it is fixed at
    * construction.
    */
   public final int kind;
   public final Object owner;

   public MultiWebViewClient(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public void onLoadResource(WebView view, String url) {
      switch (this.kind) {
      case 0:
         super.onLoadResource(view, url);
         PlayerActivity activity = (PlayerActivity) this.owner;
         // Once the activity reports a link found, later resources are ignored and nothing more is
         // captured.
         if (PlayerActivity.isLinkFound(activity)) {
            return;
         }

         // Matching is case-insensitive: the URL is lowered once and every substring test below
         // runs on that copy.
         String lowerUrl = url.toLowerCase();
         // A web app manifest (manifest.json, *.webmanifest) is page metadata, not a stream.
         boolean isManifest = (lowerUrl.contains("manifest") && !lowerUrl.contains("manifest.json")
                                  && !lowerUrl.contains(".webmanifest"))
                              || lowerUrl.contains("playlist.m3u8")
                              || (lowerUrl.contains("hls") && lowerUrl.contains(".m3u8"));

         // A URL counts when it names an HLS, MP4 or DASH resource, or passes the manifest test,
         // and contains none of the blocked words. Example: cdn/ads/preroll.mp4 matches .mp4 but
         // contains "ads", so it is dropped, while cdn/hls/live.m3u8 is captured.
         boolean isStandardVideo = (lowerUrl.contains(".m3u8") 
                                 || lowerUrl.contains(".mp4") 
                                 || lowerUrl.contains(".mpd")
                                 || isManifest) 
                                 && !lowerUrl.contains("ads")
                                 && !lowerUrl.contains("telemetry")
                                 && !lowerUrl.contains("doubleclick");

         if (isStandardVideo) {
            // The found flag is set before the capture task is posted, so resources loaded before
            // that task runs are already skipped by the check above.
            PlayerActivity.markLinkFound(activity);
            Log.d("Extractor", "Captured: " + url);
            // The capture is handed to the UI thread as a UrlCaptureTask built with 19, this
            // client and the original, not lowered, URL.
            activity.runOnUiThread(new UrlCaptureTask(19, this, url));
         }

         return;
      default:
         super.onLoadResource(view, url);
      }
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      switch (this.kind) {
      case 1:
         super.onPageFinished(view, url);
         WebIframeActivity activity = (WebIframeActivity) this.owner;
         // The progress bar is hidden once the page has loaded.
         WebIframeActivity.getProgressBar(activity).setVisibility(View.GONE);
         break;
      default:
         super.onPageFinished(view, url);
      }
   }

   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {
      switch (this.kind) {
      case 1:
         super.onPageStarted(view, url, favicon);
         WebIframeActivity activity = (WebIframeActivity) this.owner;
         // A new load clears any earlier error screen and shows the page with its progress bar.
         WebIframeActivity.getErrorLayout(activity).setVisibility(View.GONE);
         WebIframeActivity.getWebView(activity).setVisibility(View.VISIBLE);
         WebIframeActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
         break;
      default:
         super.onPageStarted(view, url, favicon);
      }
   }

   @Override
   public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      switch (this.kind) {
      case 1:
         super.onReceivedError(view, request, error);
         // Only a failure of the page itself switches to the error screen
         if (request.isForMainFrame()) {
            WebIframeActivity.showError((WebIframeActivity) this.owner);
         }
         break;
      default:
         super.onReceivedError(view, request, error);
      }
   }

   @Override
   public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
      switch (this.kind) {
      case 2:
         Log.w("NativeBridge", "WebView renderer gone: " + detail.toString() + "for WebView: " + view);
         AdSessionStatePublisher publisher = (AdSessionStatePublisher) this.owner;
         // Only the publisher's own web view is detached; a different dead view is still destroyed
         // below but leaves the publisher untouched.
         if (publisher.getWebView() == view) {
            Log.w("NativeBridge",
                  "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
            publisher.setWebView(null);
         }
         view.destroy();
         // Returning true tells WebView that the renderer loss was handled, so the app process is
         // not killed; the destroyed view must not be used again.
         return true;
      default:
         return super.onRenderProcessGone(view, detail);
      }
   }

   @Override
   public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      switch (this.kind) {
      case 1:
         super.onReceivedError(view, errorCode, description, failingUrl);
         // This overload has no request to inspect, so every error it reports shows the error
         // screen, not only main-frame ones.
         WebIframeActivity.showError((WebIframeActivity) this.owner);
         break;
      default:
         super.onReceivedError(view, errorCode, description, failingUrl);
      }
   }
}
