/*
 * Gives typed access to the ten views of the exo_player_view layout. inflate adds the layout's
 * views into a parent supplied by the caller and hands that parent to bind. bind looks up each
 * view by id, casts it to its expected type, and builds the binding only when all ten are present.
 * Every lookup id comes from the media3 UI library's R class, while the layout itself comes from
 * AppResources.
 */
package com.obdalia.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.R;
import androidx.media3.ui.SubtitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExoPlayerViewBinding implements ViewBinding {
  /**
   * The view bind was called with. After inflate, this is the caller's parent, since the layout's
   * views are added into it rather than returned as a new root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout exoAdOverlay;

  @NonNull
  public final ImageView exoArtwork;

  @NonNull
  public final ProgressBar exoBuffering;

  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  /**
   * A plain View with no cast in bind, so any view type under this id is accepted; exoShutter is
   * handled the same way.
   */
  @NonNull
  public final View exoControllerPlaceholder;

  @NonNull
  public final TextView exoErrorMessage;

  @NonNull
  public final ImageView exoImage;

  @NonNull
  public final FrameLayout exoOverlay;

  @NonNull
  public final View exoShutter;

  @NonNull
  public final SubtitleView exoSubtitles;

  private ExoPlayerViewBinding(@NonNull View rootView, @NonNull FrameLayout exoAdOverlay,
      @NonNull ImageView exoArtwork, @NonNull ProgressBar exoBuffering,
      @NonNull AspectRatioFrameLayout exoContentFrame, @NonNull View exoControllerPlaceholder,
      @NonNull TextView exoErrorMessage, @NonNull ImageView exoImage,
      @NonNull FrameLayout exoOverlay, @NonNull View exoShutter,
      @NonNull SubtitleView exoSubtitles) {
    this.rootView = rootView;
    this.exoAdOverlay = exoAdOverlay;
    this.exoArtwork = exoArtwork;
    this.exoBuffering = exoBuffering;
    this.exoContentFrame = exoContentFrame;
    this.exoControllerPlaceholder = exoControllerPlaceholder;
    this.exoErrorMessage = exoErrorMessage;
    this.exoImage = exoImage;
    this.exoOverlay = exoOverlay;
    this.exoShutter = exoShutter;
    this.exoSubtitles = exoSubtitles;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the layout's views to parent and returns
   * parent, which is why bind is given parent rather than a separate inflated root. A null parent
   * is rejected first because no container would exist to hold the views.
   */
  @NonNull
  public static ExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(com.obdalia.tv.player.AppResources.layout.exo_player_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ExoPlayerViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Returns from inside the block only after all ten lookups succeed. Any break skips the
    // return, and id then holds the id of the first view that was not found.
    missingId: {
      // R is the media3 UI library's R class, as imported, so each lookup matches only views that
      // carry the library's ids.
      id = R.id.exo_ad_overlay;
      FrameLayout exoAdOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (exoAdOverlay == null) {
        break missingId;
      }

      id = R.id.exo_artwork;
      ImageView exoArtwork = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exoArtwork == null) {
        break missingId;
      }

      id = R.id.exo_buffering;
      ProgressBar exoBuffering = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (exoBuffering == null) {
        break missingId;
      }

      id = R.id.exo_content_frame;
      // If a view of a different class has this id, the cast throws ClassCastException before any
      // later lookup runs.
      AspectRatioFrameLayout exoContentFrame = (AspectRatioFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.exo_controller_placeholder;
      View exoControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_error_message;
      TextView exoErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoErrorMessage == null) {
        break missingId;
      }

      id = R.id.exo_image;
      ImageView exoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exoImage == null) {
        break missingId;
      }

      id = R.id.exo_overlay;
      FrameLayout exoOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (exoOverlay == null) {
        break missingId;
      }

      id = R.id.exo_shutter;
      View exoShutter = ViewBindings.findChildViewById(rootView, id);
      if (exoShutter == null) {
        break missingId;
      }

      id = R.id.exo_subtitles;
      SubtitleView exoSubtitles = (SubtitleView) ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitles == null) {
        break missingId;
      }

      // Every argument is non-null here because each lookup above was checked.
      return new ExoPlayerViewBinding((View) rootView, exoAdOverlay, exoArtwork, exoBuffering,
          exoContentFrame, exoControllerPlaceholder, exoErrorMessage, exoImage, exoOverlay,
          exoShutter, exoSubtitles);
    }
    // Converts the failing numeric id into its package:type/entry name. For example, a missing
    // exo_buffering yields a message ending in id/exo_buffering.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
