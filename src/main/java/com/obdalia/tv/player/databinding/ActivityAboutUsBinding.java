/*
 * Binds the about screen layout. It looks up the version text and the toolbar by id and keeps them
 * together with the LinearLayout root, so callers need no lookups of their own. The root must be a
 * LinearLayout or the cast fails.
 */
package com.obdalia.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdalia.tv.player.AppResources;

public final class ActivityAboutUsBinding implements ViewBinding {
   @NonNull
   public final TextView textViewVersion;
   @NonNull
   public final Toolbar toolbarAbout;
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public static ActivityAboutUsBinding bind(@NonNull View view) {
      // The id is reassigned before each lookup. If a lookup fails, id still holds the first
      // missing view's id and the exception names it; for example, a missing toolbar reports
      // toolbar_about.
      int id = AppResources.id.text_view_version;
      TextView versionText = (TextView)ViewBindings.findChildViewById(view, id);
      if (versionText != null) {
         id = AppResources.id.toolbar_about;
         Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, id);
         if (toolbar != null) {
            return new ActivityAboutUsBinding((LinearLayout)view, versionText, toolbar);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches directly. When attachToParent is true the root is added
      // afterwards, which needs a non-null parent.
      View root = inflater.inflate(AppResources.layout.activity_about_us, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewVersion, @NonNull Toolbar toolbarAbout) {
      this.rootView = rootView;
      this.textViewVersion = textViewVersion;
      this.toolbarAbout = toolbarAbout;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
