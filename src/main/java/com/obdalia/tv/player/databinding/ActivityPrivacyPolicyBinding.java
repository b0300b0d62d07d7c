/*
 * Binds the privacy policy layout, which requires only a toolbar inside a LinearLayout root. bind
 * either returns a binding holding both or throws naming the missing toolbar id. inflate builds
 * the layout and binds its root.
 */
package com.obdalia.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdalia.tv.player.AppResources;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
   @NonNull
   public final Toolbar toolbarPrivacy;
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
      int id = AppResources.id.toolbar_privacy;
      // With a single required child there is no chain: a null result goes straight to the
      // NullPointerException, whose message carries the resource name of toolbar_privacy.
      Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         return new ActivityPrivacyPolicyBinding((LinearLayout)view, toolbar);
      }
   }

   @NonNull
   public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is inflated without attaching and added to the parent only when asked, which
      // then needs a non-null parent.
      View root = inflater.inflate(AppResources.layout.activity_privacy_policy, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   private ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbarPrivacy) {
      this.rootView = rootView;
      this.toolbarPrivacy = toolbarPrivacy;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
