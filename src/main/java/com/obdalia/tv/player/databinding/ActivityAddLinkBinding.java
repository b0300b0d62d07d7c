/*
 * Binds the add-link form: a save button, seven text inputs (name, URL, cookie, DRM license,
 * origin, referer and user agent), a DRM scheme spinner and a toolbar, under a CoordinatorLayout
 * root. bind looks the ten children up in a fixed order, entering each step only if the previous
 * lookup succeeded. It constructs the binding only when all ten are present. inflate builds the
 * layout from its resource, optionally adds it to a parent, and hands the root to bind.
 */
package com.obdalia.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.obdalia.tv.player.AppResources;

public final class ActivityAddLinkBinding implements ViewBinding {
   @NonNull
   public final MaterialButton buttonSave;
   @NonNull
   public final TextInputEditText editTextCookie;
   @NonNull
   public final TextInputEditText editTextDrmLicense;
   @NonNull
   public final TextInputEditText editTextName;
   @NonNull
   public final TextInputEditText editTextOrigin;
   @NonNull
   public final TextInputEditText editTextReferer;
   @NonNull
   public final TextInputEditText editTextUrl;
   @NonNull
   public final TextInputEditText editTextUserAgent;
   @NonNull
   public final Spinner spinnerDrmScheme;
   @NonNull
   public final Toolbar toolbarAddLink;
   @NonNull
   private final CoordinatorLayout rootView;

   @NonNull
   public static ActivityAddLinkBinding bind(@NonNull View view) {
      // The nested checks form a chain. id is overwritten before each lookup, so when any lookup
      // returns null, control drops to the throw carrying that first missing view's id, and later
      // views are not searched. Example: if the referer field is absent, the button, cookie, DRM
      // license, name and origin lookups succeed and the message names edit_text_referer.
      int id = AppResources.id.button_save;
      MaterialButton saveButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
      if (saveButton != null) {
         id = AppResources.id.edit_text_cookie;
         TextInputEditText cookieText = (TextInputEditText)ViewBindings.findChildViewById(view, id);
         if (cookieText != null) {
            id = AppResources.id.edit_text_drm_license;
            TextInputEditText drmLicenseText = (TextInputEditText)ViewBindings.findChildViewById(view, id);
            if (drmLicenseText != null) {
               id = AppResources.id.edit_text_name;
               TextInputEditText nameText = (TextInputEditText)ViewBindings.findChildViewById(view, id);
               if (nameText != null) {
                  id = AppResources.id.edit_text_origin;
                  TextInputEditText originText = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                  if (originText != null) {
                     id = AppResources.id.edit_text_referer;
                     TextInputEditText refererText = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                     if (refererText != null) {
                        id = AppResources.id.edit_text_url;
                        TextInputEditText urlText = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                        if (urlText != null) {
                           id = AppResources.id.edit_text_user_agent;
                           TextInputEditText userAgentText = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                           if (userAgentText != null) {
                              id = AppResources.id.spinner_drm_scheme;
                              Spinner drmSchemeSpinner = (Spinner)ViewBindings.findChildViewById(view, id);
                              if (drmSchemeSpinner != null) {
                                 id = AppResources.id.toolbar_add_link;
                                 Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, id);
                                 if (toolbar != null) {
                                    // The root is cast to CoordinatorLayout here. A layout with
                                    // another root type therefore fails with a ClassCastException
                                    // rather than the missing-view error.
                                    return new ActivityAddLinkBinding((CoordinatorLayout)view, saveButton, cookieText, drmLicenseText, nameText, originText, refererText, urlText, userAgentText, drmSchemeSpinner, toolbar);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric id into a readable name for the message; it throws its
      // own exception if the id has no resource.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ActivityAddLinkBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityAddLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The root is inflated unattached and then added by hand when attachToParent is true, which
      // needs a non-null parent.
      View root = inflater.inflate(AppResources.layout.activity_add_link, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   private ActivityAddLinkBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton buttonSave, @NonNull TextInputEditText editTextCookie, @NonNull TextInputEditText editTextDrmLicense, @NonNull TextInputEditText editTextName, @NonNull TextInputEditText editTextOrigin, @NonNull TextInputEditText editTextReferer, @NonNull TextInputEditText editTextUrl, @NonNull TextInputEditText editTextUserAgent, @NonNull Spinner spinnerDrmScheme, @NonNull Toolbar toolbarAddLink) {
      this.rootView = rootView;
      this.buttonSave = buttonSave;
      this.editTextCookie = editTextCookie;
      this.editTextDrmLicense = editTextDrmLicense;
      this.editTextName = editTextName;
      this.editTextOrigin = editTextOrigin;
      this.editTextReferer = editTextReferer;
      this.editTextUrl = editTextUrl;
      this.editTextUserAgent = editTextUserAgent;
      this.spinnerDrmScheme = spinnerDrmScheme;
      this.toolbarAddLink = toolbarAddLink;
   }

   @Override
   @NonNull
   public CoordinatorLayout getRoot() {
      return this.rootView;
   }
}
