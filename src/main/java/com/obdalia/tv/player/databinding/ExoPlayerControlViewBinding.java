/*
 * Holds typed references to the views declared in the exo_player_control_view layout, so callers
 * use fields instead of repeated id lookups. inflate adds that layout's views under a given parent
 * and passes the parent to bind. bind looks up each of the 29 required views by id, casts it to
 * its declared type and hands all of them to the private constructor. The ids come partly from
 * AppResources and partly from the media3 UI library's R class, so a view is matched only if the
 * layout uses the id from that same class. A single missing view makes bind throw instead of
 * returning a partial binding.
 */
package com.obdalia.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdalia.tv.player.AppResources;
import com.obdalia.tv.player.CustomDefaultTimeBar;

/**
 * Instances cannot change: every field is final and set once by the private constructor. The only
 * way to get one is through inflate or bind, which return a binding only after every lookup has
 * succeeded.
 */
public final class ExoPlayerControlViewBinding implements ViewBinding {
  /**
   * The view bind was called with. When the binding comes from inflate, this is the parent that
   * was passed in, not a newly inflated view, because the layout's views are added into that
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout exoBasicControls;

  @NonNull
  public final FrameLayout exoBottomBar;

  @NonNull
  public final LinearLayout exoCenterControls;

  @NonNull
  public final FrameLayout exoControlsBackground;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final LinearLayout exoExtraControls;

  @NonNull
  public final HorizontalScrollView exoExtraControlsScrollView;

  @NonNull
  public final ImageButton exoFullscreen;

  @NonNull
  public final LinearLayout exoMinimalControls;

  @NonNull
  public final ImageButton exoMinimalFullscreen;

  @NonNull
  public final ImageButton exoMute;

  @NonNull
  public final ImageButton exoNext;

  @NonNull
  public final ImageButton exoOverflowHide;

  @NonNull
  public final ImageButton exoOverflowShow;

  @NonNull
  public final ImageButton exoPip;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageButton exoPrev;

  /**
   * Typed as the app's CustomDefaultTimeBar, so the layout element with this id must be that class
   * or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CustomDefaultTimeBar exoProgress;

  /**
   * Kept as a plain View: bind does not cast it, so any view type under this id is accepted.
   */
  @NonNull
  public final View exoProgressPlaceholder;

  @NonNull
  public final ImageButton exoResize;

  @NonNull
  public final ImageButton exoSettings;

  @NonNull
  public final ImageButton exoSubtitle;

  @NonNull
  public final LinearLayout exoTime;

  @NonNull
  public final ImageButton exoTrack;

  @NonNull
  public final ImageButton exoVr;

  @NonNull
  public final LinearLayout serversContainer;

  @NonNull
  public final HorizontalScrollView serversScrollView;

  /**
   * Private, so a binding cannot be built outside bind; bind passes the views in the same order as
   * the fields.
   */
  private ExoPlayerControlViewBinding(@NonNull View rootView, @NonNull ImageButton backButton,
      @NonNull LinearLayout exoBasicControls, @NonNull FrameLayout exoBottomBar,
      @NonNull LinearLayout exoCenterControls, @NonNull FrameLayout exoControlsBackground,
      @NonNull TextView exoDuration, @NonNull LinearLayout exoExtraControls,
      @NonNull HorizontalScrollView exoExtraControlsScrollView, @NonNull ImageButton exoFullscreen,
      @NonNull LinearLayout exoMinimalControls, @NonNull ImageButton exoMinimalFullscreen,
      @NonNull ImageButton exoMute, @NonNull ImageButton exoNext,
      @NonNull ImageButton exoOverflowHide, @NonNull ImageButton exoOverflowShow,
      @NonNull ImageButton exoPip, @NonNull ImageButton exoPlayPause,
      @NonNull TextView exoPosition, @NonNull ImageButton exoPrev,
      @NonNull CustomDefaultTimeBar exoProgress, @NonNull View exoProgressPlaceholder,
      @NonNull ImageButton exoResize, @NonNull ImageButton exoSettings,
      @NonNull ImageButton exoSubtitle, @NonNull LinearLayout exoTime,
      @NonNull ImageButton exoTrack, @NonNull ImageButton exoVr,
      @NonNull LinearLayout serversContainer, @NonNull HorizontalScrollView serversScrollView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.exoBasicControls = exoBasicControls;
    this.exoBottomBar = exoBottomBar;
    this.exoCenterControls = exoCenterControls;
    this.exoControlsBackground = exoControlsBackground;
    this.exoDuration = exoDuration;
    this.exoExtraControls = exoExtraControls;
    this.exoExtraControlsScrollView = exoExtraControlsScrollView;
    this.exoFullscreen = exoFullscreen;
    this.exoMinimalControls = exoMinimalControls;
    this.exoMinimalFullscreen = exoMinimalFullscreen;
    this.exoMute = exoMute;
    this.exoNext = exoNext;
    this.exoOverflowHide = exoOverflowHide;
    this.exoOverflowShow = exoOverflowShow;
    this.exoPip = exoPip;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.exoResize = exoResize;
    this.exoSettings = exoSettings;
    this.exoSubtitle = exoSubtitle;
    this.exoTime = exoTime;
    this.exoTrack = exoTrack;
    this.exoVr = exoVr;
    this.serversContainer = serversContainer;
    this.serversScrollView = serversScrollView;
  }

  /**
   * Returns the view that bind searched, which satisfies the ViewBinding contract for callers that
   * only need the root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate with a non-null parent attaches the layout's views to
   * parent and returns parent, so bind then searches the parent itself. Calling inflate twice on
   * the same parent adds a second set of views to it.
   */
  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the views must go into an existing
    // container and bind needs that container as its root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(AppResources.layout.exo_player_control_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block ends either by returning a binding or by a break. id is declared before
    // the block so the code after it still sees the id whose lookup failed.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // sequence is reported. For example, with back_button present and exo_basic_controls absent,
      // the break leaves id set to exo_basic_controls.
      id = AppResources.id.back_button;
      // If a view is found under this id but belongs to another class, the cast throws
      // ClassCastException instead of the missing-view message.
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // This id comes from the media3 UI library's R class, not AppResources, so the layout must
      // give this view the library's id for it to be found.
      id = androidx.media3.ui.R.id.exo_basic_controls;
      LinearLayout exoBasicControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exoBasicControls == null) {
        break missingId;
      }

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

      id = androidx.media3.ui.R.id.exo_duration;
      TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_extra_controls;
      LinearLayout exoExtraControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exoExtraControls == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_extra_controls_scroll_view;
      HorizontalScrollView exoExtraControlsScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (exoExtraControlsScrollView == null) {
        break missingId;
      }

      id = AppResources.id.exo_fullscreen;
      ImageButton exoFullscreen = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_minimal_controls;
      LinearLayout exoMinimalControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exoMinimalControls == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_minimal_fullscreen;
      ImageButton exoMinimalFullscreen = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoMinimalFullscreen == null) {
        break missingId;
      }

      id = AppResources.id.exo_mute;
      ImageButton exoMute = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoMute == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_next;
      ImageButton exoNext = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoNext == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_overflow_hide;
      ImageButton exoOverflowHide = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoOverflowHide == null) {
        break missingId;
      }

      id = AppResources.id.exo_overflow_show;
      ImageButton exoOverflowShow = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoOverflowShow == null) {
        break missingId;
      }

      id = AppResources.id.exo_pip;
      ImageButton exoPip = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoPip == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_play_pause;
      ImageButton exoPlayPause = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_position;
      TextView exoPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_prev;
      ImageButton exoPrev = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoPrev == null) {
        break missingId;
      }

      // exo_progress is taken from AppResources while the ids around it come from the media3
      // library, so the time bar is matched by the app's own id.
      id = AppResources.id.exo_progress;
      CustomDefaultTimeBar exoProgress = (CustomDefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_progress_placeholder;
      // No cast here, matching the plain View field, so only a missing view can fail this step.
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = AppResources.id.exo_resize;
      ImageButton exoResize = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoResize == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_settings;
      ImageButton exoSettings = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoSettings == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_subtitle;
      ImageButton exoSubtitle = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitle == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_time;
      LinearLayout exoTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exoTime == null) {
        break missingId;
      }

      id = AppResources.id.exo_track;
      ImageButton exoTrack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoTrack == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_vr;
      ImageButton exoVr = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoVr == null) {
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

      // Reached only when all 29 lookups succeeded, so every argument is non-null.
      return new ExoPlayerControlViewBinding((View) rootView, backButton, exoBasicControls,
          exoBottomBar, exoCenterControls, exoControlsBackground, exoDuration, exoExtraControls,
          exoExtraControlsScrollView, exoFullscreen, exoMinimalControls, exoMinimalFullscreen,
          exoMute, exoNext, exoOverflowHide, exoOverflowShow, exoPip, exoPlayPause, exoPosition,
          exoPrev, exoProgress, exoProgressPlaceholder, exoResize, exoSettings, exoSubtitle,
          exoTime, exoTrack, exoVr, serversContainer, serversScrollView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view. In the example above, the name ends in id/exo_basic_controls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
