/*
 * Binds the ad loading layout, holding its loading text, progress bar and RelativeLayout root so
 * callers reach those views without lookups of their own. bind checks the two children in order
 * and throws on the first one missing; inflate creates the layout and then binds it.
 */
package com.obdalia.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdalia.tv.player.AppResources;

public final class ActivityAdLoadingBinding implements ViewBinding {
   @NonNull
   public final TextView loadingText;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public static ActivityAdLoadingBinding bind(@NonNull View view) {
      // Lookups stop at the first null child, and id then holds that child's id for the error
      // message. So a missing progress bar reports progressBar, not loadingText.
      int id = AppResources.id.loadingText;
      TextView text = (TextView)ViewBindings.findChildViewById(view, id);
      if (text != null) {
         id = AppResources.id.progressBar;
         ProgressBar bar = (ProgressBar)ViewBindings.findChildViewById(view, id);
         if (bar != null) {
            return new ActivityAdLoadingBinding((RelativeLayout)view, text, bar);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ActivityAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityAdLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only for layout parameters; attaching is a separate addView step, so
      // bind receives the inflated root itself.
      View root = inflater.inflate(AppResources.layout.activity_ad_loading, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   private ActivityAdLoadingBinding(@NonNull RelativeLayout rootView, @NonNull TextView loadingText, @NonNull ProgressBar progressBar) {
      this.rootView = rootView;
      this.loadingText = loadingText;
      this.progressBar = progressBar;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }
}
