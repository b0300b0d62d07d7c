/*
 * Binds the dialog_quality_professional layout, a LinearLayout root, to a close ImageButton, a
 * title TextView and a ListView. inflate creates the view tree and passes it to bind. bind
 * resolves the three ids in turn and throws on the first absent one, so only fully resolved
 * bindings reach the private constructor.
 */
package com.obdalia.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdalia.tv.player.AppResources;

public final class DialogQualityProfessionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ListView qualityListView;

  /**
   * Private; only bind calls it, after checking all three views for null.
   */
  private DialogQualityProfessionalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull TextView dialogTitle,
      @NonNull ListView qualityListView) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.dialogTitle = dialogTitle;
    this.qualityListView = qualityListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQualityProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, leaving the root detached with default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQualityProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true the root is added
    // below, and that needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.dialog_quality_professional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQualityProfessionalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.id.button_close;
      // button_close must be an ImageButton in the layout; a view of another class under this id
      // throws ClassCastException at this assignment.
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = AppResources.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = AppResources.id.quality_list_view;
      ListView qualityListView = ViewBindings.findChildViewById(rootView, id);
      if (qualityListView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new DialogQualityProfessionalBinding((LinearLayout) rootView, buttonClose, dialogTitle,
          qualityListView);
    }
    // The message carries the full resource name, such as package:id/quality_list_view, of the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
