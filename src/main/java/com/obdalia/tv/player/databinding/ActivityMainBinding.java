package com.obdalia.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.obdalia.tv.player.AppResources;

public final class ActivityMainBinding implements ViewBinding {
   @NonNull
   public final TextView copyrightTextView;
   @NonNull
   public final TextView descriptionTextView;
   @NonNull
   public final DrawerLayout drawerLayout;
   @NonNull
   public final NavigationView navView;
   @NonNull
   public final MaterialButton playFromFileButton;
   @NonNull
   public final MaterialButton playFromLinkButton;
   @NonNull
   public final Toolbar toolbarHome;
   @NonNull
   private final DrawerLayout rootView;

   @NonNull
   public static ActivityMainBinding bind(@NonNull View view) {
      // id tracks the lookup in progress, so the thrown message names the first view not found.
      // For example, a missing nav_view reports that id even though both text views were found.
      int id = AppResources.id.copyrightTextView;
      TextView copyrightText = (TextView)ViewBindings.findChildViewById(view, id);
      if (copyrightText != null) {
         id = AppResources.id.descriptionTextView;
         TextView descriptionText = (TextView)ViewBindings.findChildViewById(view, id);
         if (descriptionText != null) {
            // The drawer is the root view itself, cast without a lookup, so it cannot be missing;
            // it is stored twice, as drawerLayout and as the root.
            DrawerLayout drawer = (DrawerLayout)view;
            id = AppResources.id.nav_view;
            NavigationView navigationView = (NavigationView)ViewBindings.findChildViewById(view, id);
            if (navigationView != null) {
               id = AppResources.id.playFromFileButton;
               MaterialButton fileButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
               if (fileButton != null) {
                  id = AppResources.id.playFromLinkButton;
                  MaterialButton linkButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
                  if (linkButton != null) {
                     id = AppResources.id.toolbar_home;
                     Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, id);
                     if (toolbar != null) {
                        // Six children must be found before this point; the root cast here repeats
                        // the one made for the drawer above.
                        return new ActivityMainBinding((DrawerLayout)view, copyrightText, descriptionText, drawer, navigationView, fileButton, linkButton, toolbar);
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attachment is done by addView after inflation, so a true attachToParent needs a non-null
      // parent.
      View root = inflater.inflate(AppResources.layout.activity_main, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull TextView copyrightTextView, @NonNull TextView descriptionTextView, @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView, @NonNull MaterialButton playFromFileButton, @NonNull MaterialButton playFromLinkButton, @NonNull Toolbar toolbarHome) {
      this.rootView = rootView;
      this.copyrightTextView = copyrightTextView;
      this.descriptionTextView = descriptionTextView;
      this.drawerLayout = drawerLayout;
      this.navView = navView;
      this.playFromFileButton = playFromFileButton;
      this.playFromLinkButton = playFromLinkButton;
      this.toolbarHome = toolbarHome;
   }

   @Override
   @NonNull
   public DrawerLayout getRoot() {
      return this.rootView;
   }
}
