/*
 * Binds the exo_styled_player_control_view layout: six views whose ids come partly from
 * AppResources and partly from the media3 UI library. inflate adds the layout's views into the
 * given parent and calls bind on that parent. bind looks up each view in turn and either returns a
 * binding holding all six or throws, naming the first id it could not find.
 */
package com.obdalia.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdalia.tv.player.AppResources;

public final class ExoStyledPlayerControlViewBinding implements ViewBinding {
  /**
   * After inflate, this is the parent passed in, because the layout's views are attached to it
   * rather than returned as their own root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout exoBottomBar;

  @NonNull
  public final LinearLayout exoCenterControls;

  @NonNull
  public final FrameLayout exoControlsBackground;

  @NonNull
  public final LinearLayout serversContainer;

  @NonNull
  public final HorizontalScrollView serversScrollView;

  private ExoStyledPlayerControlViewBinding(@NonNull View rootView,
      @NonNull ImageButton backButton, @NonNull FrameLayout exoBottomBar,
      @NonNull LinearLayout exoCenterControls, @NonNull FrameLayout exoControlsBackground,
      @NonNull LinearLayout serversContainer, @NonNull HorizontalScrollView serversScrollView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.exoBottomBar = exoBottomBar;
    this.exoCenterControls = exoCenterControls;
    this.exoControlsBackground = exoControlsBackground;
    this.serversContainer = serversContainer;
    this.serversScrollView = serversScrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent becomes the root. A null parent is rejected before inflating, since the layout's
   * views must be added to an existing container.
   */
  @NonNull
  public static ExoStyledPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(AppResources.layout.exo_styled_player_control_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ExoStyledPlayerControlViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The lookup order fixes which id is reported. With back_button present but exo_bottom_bar
    // absent, the break leaves id at exo_bottom_bar, and that name appears in the exception.
    missingId: {
      id = AppResources.id.back_button;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // exo_bottom_bar and exo_center_controls use the library's ids; the other four lookups use
      // AppResources ids.
      id = androidx.media3.ui.R.id.exo_bottom_bar;
      FrameLayout exoBottomBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (exoBottomBar == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_center_controls;
      LinearLayout exoCenterControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exoCenterControls == null) {
        break missingId;
      }

      id = AppResources.id.exo_controls_background;
      FrameLayout exoControlsBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (exoControlsBackground == null) {
        break missingId;
      }

      id = AppResources.id.servers_container;
      LinearLayout serversContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (serversContainer == null) {
        break missingId;
      }

      id = AppResources.id.servers_scroll_view;
      HorizontalScrollView serversScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (serversScrollView == null) {
        break missingId;
      }

      // All six views are non-null here; a view of the wrong class would already have thrown
      // ClassCastException at its cast.
      return new ExoStyledPlayerControlViewBinding((View) rootView, backButton, exoBottomBar,
          exoCenterControls, exoControlsBackground, serversContainer, serversScrollView);
    }
    // getResourceName gives the package:type/entry name of the id that failed, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
