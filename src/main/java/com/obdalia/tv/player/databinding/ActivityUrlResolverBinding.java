/*
 * Binds the URL resolver layout, which exposes no child views, so the binding only wraps its
 * RelativeLayout root.
 */
package com.obdalia.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdalia.tv.player.AppResources;

public final class ActivityUrlResolverBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public static ActivityUrlResolverBinding bind(@NonNull View view) {
      // With no children to look up, the only check is on the view itself. A null view throws with
      // the message rootView, and a root of any other type fails the RelativeLayout cast.
      if (view == null) {
         throw new NullPointerException("rootView");
      } else {
         return new ActivityUrlResolverBinding((RelativeLayout)view);
      }
   }

   @NonNull
   public static ActivityUrlResolverBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityUrlResolverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates unattached and adds to the parent only on request; the result then passes through
      // the same null check in bind.
      View root = inflater.inflate(AppResources.layout.activity_url_resolver, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   private ActivityUrlResolverBinding(@NonNull RelativeLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }
}
