/*
 * Holds typed references to the views of the activity_web_iframe layout: a FrameLayout root with
 * an error container, error text, a progress bar and a WebView. Callers get an instance only
 * through inflate or bind, because the constructor is private. inflate builds the view tree from
 * the layout resource and hands it to bind. bind looks up each child by id and throws before
 * construction if any is absent, so every field refers to a view in one tree.
 */
package com.obdalia.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdalia.tv.player.AppResources;

public final class ActivityWebIframeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar progressBarIframe;

  @NonNull
  public final WebView webviewIframe;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * four children is null.
   */
  private ActivityWebIframeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout errorLayout,
      @NonNull TextView errorText, @NonNull ProgressBar progressBarIframe,
      @NonNull WebView webviewIframe) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.progressBarIframe = progressBarIframe;
    this.webviewIframe = webviewIframe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebIframeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebIframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attach is false here and attaching happens
    // below through addView. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.activity_web_iframe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebIframeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = AppResources.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = AppResources.id.progress_bar_iframe;
      ProgressBar progressBarIframe = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIframe == null) {
        break missingId;
      }

      id = AppResources.id.webview_iframe;
      WebView webviewIframe = ViewBindings.findChildViewById(rootView, id);
      if (webviewIframe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a FrameLayout,
      // even when all four children were found.
      return new ActivityWebIframeBinding((FrameLayout) rootView, errorLayout, errorText,
          progressBarIframe, webviewIframe);
    }
    // getResourceName gives a name of the form package:id/error_text, and it throws
    // Resources.NotFoundException for an id it does not know. Because lookups stop at the first
    // null, only that view is named: with error_text and webview_iframe both absent, the message
    // names error_text alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
