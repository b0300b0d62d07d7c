/*
 * Shows a URL from the launching intent in a full-screen WebView that keeps the screen on, with a
 * progress bar and an error layout on the same screen. Static accessors and showError give other
 * classes access to the private views and the error page. showError hides the progress bar and the
 * WebView and shows the error layout.
 */
package com.obdalia.tv.player;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class WebIframeActivity extends AppCompatActivity {
	private WebView webView;
	private ProgressBar progressBar;
	private LinearLayout errorLayout;

	private void configureWindowSettings() {
		// Set fullscreen and keep screen on
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			WindowInsetsController insetsController = getWindow().getInsetsController();
			if (insetsController != null) {
				insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
				// Hidden bars reappear for a short time after a swipe and then hide again.
				insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
			}
		} else {
			getWindow()
					.getDecorView()
					.setSystemUiVisibility(
							View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
									| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
									| View.SYSTEM_UI_FLAG_FULLSCREEN);
		}
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	public static LinearLayout getErrorLayout(WebIframeActivity activity) {
		return activity.errorLayout;
	}

	public static ProgressBar getProgressBar(WebIframeActivity activity) {
		return activity.progressBar;
	}

	public static WebView getWebView(WebIframeActivity activity) {
		return activity.webView;
	}

	public static void showError(WebIframeActivity activity) {
		activity.showCustomErrorPage();
	}

	private void showCustomErrorPage() {
		progressBar.setVisibility(View.GONE);
		webView.setVisibility(View.GONE);
		errorLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onBackPressed() {
		// Back first walks the page history, and the activity closes only when no history is left.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_web_iframe);

		// After setContentView: the insets controller needs the window's decor view.
		configureWindowSettings();

		// These must be assigned before showCustomErrorPage or onBackPressed can run, since both
		// dereference them without null checks.
		webView = findViewById(R.id.webview_iframe);
		progressBar = findViewById(R.id.progress_bar_iframe);
		errorLayout = findViewById(R.id.error_layout);

		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setDatabaseEnabled(true);
		// Pages get JavaScript and storage but cannot reach file or content provider URLs, and the
		// zoom controls are off.
		webSettings.setAllowFileAccess(false);
		webSettings.setAllowContentAccess(false);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setBuiltInZoomControls(false);
		webSettings.setDisplayZoomControls(false);

		webView.setWebChromeClient(new WebChromeClient());
		webView.setWebViewClient(new MultiWebViewClient(this, 1));

		Intent intent = getIntent();
		if (intent != null && intent.hasExtra("url")) {
			String iframeUrl = intent.getStringExtra("url");

			// If the url is missing, null or empty, nothing is loaded and the error layout is not
			// shown.
			if (iframeUrl != null && !iframeUrl.isEmpty()) {
				webView.loadUrl(iframeUrl);
			}
		}
	}
}
