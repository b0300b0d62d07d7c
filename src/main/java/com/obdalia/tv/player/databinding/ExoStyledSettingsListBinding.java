/*
 * Wraps a layout whose root is itself a RecyclerView, so the binding's root and its single field
 * are the same object. Unlike the other bindings, inflate creates a new root view and attaches it
 * to a parent only on request.
 */
package com.obdalia.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdalia.tv.player.AppResources;

public final class ExoStyledSettingsListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView exoSettingsListview;

  private ExoStyledSettingsListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView exoSettingsListview) {
    this.rootView = rootView;
    this.exoSettingsListview = exoSettingsListview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ExoStyledSettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoStyledSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching, so parent, if given, only supplies layout
    // params. The addView below attaches when requested, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.layout.exo_styled_settings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoStyledSettingsListBinding bind(@NonNull View rootView) {
    // There is no id lookup here. The root is cast directly, so a null view throws
    // NullPointerException and any view other than a RecyclerView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView exoSettingsListview = (RecyclerView) rootView;

    return new ExoStyledSettingsListBinding((RecyclerView) rootView, exoSettingsListview);
  }
}
