/*
 * Binds the activity_setting_client layout. inflate builds the tree and passes its root to bind,
 * which finds four EditText fields and a ly_toolbar include by id and wraps the include in a
 * ToolbarBinding. bind returns the populated instance or throws, naming the first id it could not
 * find; the root must be a LinearLayout for the final cast to succeed.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ActivitySettingClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAlamat;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtUrlMap;

  /**
   * Nested binding for the included toolbar layout; its views are reached through this object
   * rather than looked up from the root.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  private ActivitySettingClientBinding(@NonNull LinearLayout rootView, @NonNull EditText edtAlamat,
      @NonNull EditText edtEmail, @NonNull EditText edtPhone, @NonNull EditText edtUrlMap,
      @NonNull ToolbarBinding lyToolbar) {
    this.rootView = rootView;
    this.edtAlamat = edtAlamat;
    this.edtEmail = edtEmail;
    this.edtPhone = edtPhone;
    this.edtUrlMap = edtUrlMap;
    this.lyToolbar = lyToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root; the caller is responsible for adding getRoot() to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because LayoutInflater would then return parent instead of
    // the inflated root and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_setting_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingClientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id left at that view's id, so
    // only one missing view is reported per call even if several are absent.
    missingId: {
      id = R.id.edt_alamat;
      EditText edtAlamat = ViewBindings.findChildViewById(rootView, id);
      if (edtAlamat == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_urlMap;
      EditText edtUrlMap = ViewBindings.findChildViewById(rootView, id);
      if (edtUrlMap == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // Only reached after all four edit fields were found, so a missing edit field is reported
      // before the toolbar is ever bound.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      return new ActivitySettingClientBinding((LinearLayout) rootView, edtAlamat, edtEmail, edtPhone,
          edtUrlMap, binding_lyToolbar);
    }
    // Converts the numeric id back to its resource name so the message is readable, for example
    // ending in ":id/edt_urlMap" when that field is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
