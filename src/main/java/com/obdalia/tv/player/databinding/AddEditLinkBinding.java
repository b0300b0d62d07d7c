/*
 * Binds the add_edit_link layout, whose root is a LinearLayout, to fourteen typed child view
 * fields. Those fields are seven TextInputEditText inputs, two buttons, an image, a spinner, two
 * text views and a nested LinearLayout. inflate turns the layout resource into a view tree and
 * passes it to bind. bind resolves every id in a fixed order and either returns a fully populated
 * binding or throws naming the first id it could not find. The private constructor ensures that no
 * instance exists with a null field.
 */
package com.obdalia.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.obdalia.tv.player.AppResources;

public final class AddEditLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain Button, whereas button1 is a MaterialButton; the declared type must match the view in
   * the layout, or the assignment in bind fails.
   */
  @NonNull
  public final Button addUrlButton;

  @NonNull
  public final MaterialButton button1;

  /**
   * The seven TextInputEditText fields share one type, so the compiler cannot catch a mix-up
   * between them when they are passed positionally.
   */
  @NonNull
  public final TextInputEditText editCookie;

  @NonNull
  public final TextInputEditText editDrmLicensed;

  @NonNull
  public final TextInputEditText editHeaders;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editOrigin;

  @NonNull
  public final TextInputEditText editReferer;

  @NonNull
  public final TextInputEditText editUseragent;

  @NonNull
  public final ImageView imageview3;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final TextView textScheme;

  @NonNull
  public final TextView textview1;

  /**
   * A LinearLayout distinct from the root; bind finds it by urls_container beneath rootView, so it
   * is never the root itself.
   */
  @NonNull
  public final LinearLayout urlsContainer;

  /**
   * Fifteen arguments assigned in declaration order. Swapping two of the same type, such as
   * editName and editOrigin, in the call from bind would still compile but bind the wrong views.
   */
  private AddEditLinkBinding(@NonNull LinearLayout rootView, @NonNull Button addUrlButton,
      @NonNull MaterialButton button1, @NonNull TextInputEditText editCookie,
      @NonNull TextInputEditText editDrmLicensed, @NonNull TextInputEditText editHeaders,
      @NonNull TextInputEditText editName, @NonNull TextInputEditText editOrigin,
      @NonNull TextInputEditText editReferer, @NonNull TextInputEditText editUseragent,
      @NonNull ImageView imageview3, @NonNull Spinner spinner1, @NonNull TextView textScheme,
      @NonNull TextView textview1, @NonNull LinearLayout urlsContainer) {
    this.rootView = rootView;
    this.addUrlButton = addUrlButton;
    this.button1 = button1;
    this.editCookie = editCookie;
    this.editDrmLicensed = editDrmLicensed;
    this.editHeaders = editHeaders;
    this.editName = editName;
    this.editOrigin = editOrigin;
    this.editReferer = editReferer;
    this.editUseragent = editUseragent;
    this.imageview3 = imageview3;
    this.spinner1 = spinner1;
    this.textScheme = textScheme;
    this.textview1 = textview1;
    this.urlsContainer = urlsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEditLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent and default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEditLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so callers that attach must supply
    // the parent.
    View root = inflater.inflate(AppResources.layout.add_edit_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEditLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // findChildViewById infers its return type from the assignment. A view that exists under the
    // id but has another class raises ClassCastException here, not the missing-view exception
    // below.
    missingId: {
      id = AppResources.id.add_url_button;
      Button addUrlButton = ViewBindings.findChildViewById(rootView, id);
      if (addUrlButton == null) {
        break missingId;
      }

      id = AppResources.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = AppResources.id.edit_cookie;
      TextInputEditText editCookie = ViewBindings.findChildViewById(rootView, id);
      if (editCookie == null) {
        break missingId;
      }

      // The id keeps its mixed-case name edit_drmLicensed; renaming it in the layout changes this
      // constant and breaks compilation until updated.
      id = AppResources.id.edit_drmLicensed;
      TextInputEditText editDrmLicensed = ViewBindings.findChildViewById(rootView, id);
      if (editDrmLicensed == null) {
        break missingId;
      }

      id = AppResources.id.edit_headers;
      TextInputEditText editHeaders = ViewBindings.findChildViewById(rootView, id);
      if (editHeaders == null) {
        break missingId;
      }

      id = AppResources.id.edit_name;
      TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = AppResources.id.edit_origin;
      TextInputEditText editOrigin = ViewBindings.findChildViewById(rootView, id);
      if (editOrigin == null) {
        break missingId;
      }

      id = AppResources.id.edit_referer;
      TextInputEditText editReferer = ViewBindings.findChildViewById(rootView, id);
      if (editReferer == null) {
        break missingId;
      }

      id = AppResources.id.edit_useragent;
      TextInputEditText editUseragent = ViewBindings.findChildViewById(rootView, id);
      if (editUseragent == null) {
        break missingId;
      }

      id = AppResources.id.imageview3;
      ImageView imageview3 = ViewBindings.findChildViewById(rootView, id);
      if (imageview3 == null) {
        break missingId;
      }

      id = AppResources.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = AppResources.id.text_scheme;
      TextView textScheme = ViewBindings.findChildViewById(rootView, id);
      if (textScheme == null) {
        break missingId;
      }

      id = AppResources.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = AppResources.id.urls_container;
      LinearLayout urlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (urlsContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is another type fails here
      // after all fourteen lookups succeed.
      return new AddEditLinkBinding((LinearLayout) rootView, addUrlButton, button1, editCookie,
          editDrmLicensed, editHeaders, editName, editOrigin, editReferer, editUseragent, imageview3,
          spinner1, textScheme, textview1, urlsContainer);
    }
    // Reports only the first missing id in the order above. If edit_cookie and urls_container were
    // both absent, the message would name edit_cookie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
