/*
 * Binds the category layout, whose root is a CoordinatorLayout, to a floating action button, a
 * RecyclerView, a TextView and a MaterialToolbar. Instances come only from bind, reached directly
 * or through inflate. bind checks the four children in a fixed order before the private
 * constructor runs, so all fields are non-null once a binding is returned. The root is exposed
 * through getRoot typed as CoordinatorLayout rather than plain View.
 */
package com.obdalia.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdalia.tv.player.AppResources;

public final class CategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddLink;

  @NonNull
  public final RecyclerView recyclerViewLinks;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final MaterialToolbar toolbarCategory;

  /**
   * Private; bind is the sole caller and passes views it has already checked for null.
   */
  private CategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabAddLink, @NonNull RecyclerView recyclerViewLinks,
      @NonNull TextView textViewEmpty, @NonNull MaterialToolbar toolbarCategory) {
    this.rootView = rootView;
    this.fabAddLink = fabAddLink;
    this.recyclerViewLinks = recyclerViewLinks;
    this.textViewEmpty = textViewEmpty;
    this.toolbarCategory = toolbarCategory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object bind received, narrowed to CoordinatorLayout by the cast in bind.
    return rootView;
  }

  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attach stays false; a true attachToParent then
    // adds the root explicitly, and that requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.id.fab_add_link;
      // Declared types come from the layout; if the view under fab_add_link is not a
      // FloatingActionButton, this assignment throws ClassCastException instead of reaching the
      // missing-view path.
      FloatingActionButton fabAddLink = ViewBindings.findChildViewById(rootView, id);
      if (fabAddLink == null) {
        break missingId;
      }

      id = AppResources.id.recycler_view_links;
      RecyclerView recyclerViewLinks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLinks == null) {
        break missingId;
      }

      id = AppResources.id.text_view_empty;
      TextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmpty == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_category;
      MaterialToolbar toolbarCategory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCategory == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a CoordinatorLayout.
      return new CategoryBinding((CoordinatorLayout) rootView, fabAddLink, recyclerViewLinks,
          textViewEmpty, toolbarCategory);
    }
    // The message names only the first missing view. For example, with recycler_view_links and
    // toolbar_category both absent, it names recycler_view_links.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
