/*
 * Binds the dialog_custom_track_selection layout, a LinearLayout root, to seven children: two
 * ListViews, three TextViews, a Button and a nested LinearLayout. inflate creates the view tree
 * from the resource and passes it to bind. bind looks up all seven ids in alphabetical order of
 * their names, not in on-screen order, and stops at the first one missing. The private constructor
 * means every instance has passed those checks.
 */
package com.obdalia.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdalia.tv.player.AppResources;

public final class DialogCustomTrackSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * audioList and videoList share the ListView type, and audioTab, dialogTitle and videoTab share
   * TextView. The constructor call in bind depends on argument position to keep them apart.
   */
  @NonNull
  public final ListView audioList;

  @NonNull
  public final TextView audioTab;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout tabsContainer;

  @NonNull
  public final ListView videoList;

  @NonNull
  public final TextView videoTab;

  /**
   * Assigns the eight arguments to the same-named fields. The order in bind's call must match this
   * parameter list, since same-typed views would be swapped silently.
   */
  private DialogCustomTrackSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ListView audioList, @NonNull TextView audioTab, @NonNull Button buttonCancel,
      @NonNull TextView dialogTitle, @NonNull LinearLayout tabsContainer,
      @NonNull ListView videoList, @NonNull TextView videoTab) {
    this.rootView = rootView;
    this.audioList = audioList;
    this.audioTab = audioTab;
    this.buttonCancel = buttonCancel;
    this.dialogTitle = dialogTitle;
    this.tabsContainer = tabsContainer;
    this.videoList = videoList;
    this.videoTab = videoTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomTrackSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomTrackSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so bind always receives an unattached root; the addView below requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.dialog_custom_track_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomTrackSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup searches only beneath rootView. dialog_title also appears in
    // DialogQualityProfessionalBinding, and each binding resolves it within its own tree.
    missingId: {
      id = AppResources.id.audio_list;
      ListView audioList = ViewBindings.findChildViewById(rootView, id);
      if (audioList == null) {
        break missingId;
      }

      id = AppResources.id.audio_tab;
      TextView audioTab = ViewBindings.findChildViewById(rootView, id);
      if (audioTab == null) {
        break missingId;
      }

      id = AppResources.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = AppResources.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // tabs_container is a LinearLayout nested under the root, so it is a separate view from
      // rootView.
      id = AppResources.id.tabs_container;
      LinearLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      id = AppResources.id.video_list;
      ListView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      id = AppResources.id.video_tab;
      TextView videoTab = ViewBindings.findChildViewById(rootView, id);
      if (videoTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new DialogCustomTrackSelectionBinding((LinearLayout) rootView, audioList, audioTab,
          buttonCancel, dialogTitle, tabsContainer, videoList, videoTab);
    }
    // Reports one id only; with audio_tab and video_list both absent, the message names audio_tab
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
