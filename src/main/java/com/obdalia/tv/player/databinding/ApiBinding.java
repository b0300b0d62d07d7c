/*
 * Binds the api layout, a LinearLayout root holding a nested LinearLayout and one TextView.
 * inflate builds the tree and hands it to bind. bind checks both children by id before calling the
 * private constructor, so a returned binding never holds a null view.
 */
package com.obdalia.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdalia.tv.player.AppResources;

public final class ApiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final TextView textview1;

  private ApiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear1,
      @NonNull TextView textview1) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.textview1 = textview1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attach happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.api, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      // The textview1 id constant is also used by AddEditLinkBinding. Lookups search only below
      // the given rootView, so the same id in two layouts does not clash.
      id = AppResources.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a LinearLayout.
      return new ApiBinding((LinearLayout) rootView, linear1, textview1);
    }
    // Names the first absent view, in lookup order linear1 then textview1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
