/*
 * Binds the activity_ipaymu_connection layout. The inflate overloads build the tree, and bind
 * looks up two text views, a button, two text inputs and the included toolbar, then passes them to
 * the private constructor. Fields are final and filled once per bind. A layout lacking any of the
 * six IDs makes bind throw instead of returning a partly filled object.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.elnelia.myla.R;

public final class ActivityIpaymuConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDummy;

  @NonNull
  public final TextView btnDummy2;

  @NonNull
  public final MaterialButton btnTestKoneksi;

  @NonNull
  public final TextInputEditText edtApiKey;

  @NonNull
  public final TextInputEditText edtVa;

  /**
   * This is the binding of the included toolbar, not the toolbar view itself; it wraps the view
   * found under R.id.ly_toolbar.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  private ActivityIpaymuConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDummy, @NonNull TextView btnDummy2,
      @NonNull MaterialButton btnTestKoneksi, @NonNull TextInputEditText edtApiKey,
      @NonNull TextInputEditText edtVa, @NonNull ToolbarBinding lyToolbar) {
    this.rootView = rootView;
    this.btnDummy = btnDummy;
    this.btnDummy2 = btnDummy2;
    this.btnTestKoneksi = btnTestKoneksi;
    this.edtApiKey = edtApiKey;
    this.edtVa = edtVa;
    this.lyToolbar = lyToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpaymuConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpaymuConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params and attaching is done by hand, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_ipaymu_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpaymuConnectionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id records the ID being sought, so after a break it names the first of the six lookups that
    // failed, checked from btn_dummy to ly_toolbar.
    missingId: {
      id = R.id.btn_dummy;
      TextView btnDummy = ViewBindings.findChildViewById(rootView, id);
      if (btnDummy == null) {
        break missingId;
      }

      id = R.id.btn_dummy2;
      TextView btnDummy2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDummy2 == null) {
        break missingId;
      }

      id = R.id.btn_testKoneksi;
      MaterialButton btnTestKoneksi = ViewBindings.findChildViewById(rootView, id);
      if (btnTestKoneksi == null) {
        break missingId;
      }

      id = R.id.edt_api_key;
      TextInputEditText edtApiKey = ViewBindings.findChildViewById(rootView, id);
      if (edtApiKey == null) {
        break missingId;
      }

      id = R.id.edt_va;
      TextInputEditText edtVa = ViewBindings.findChildViewById(rootView, id);
      if (edtVa == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs only after the include itself has been found.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      // The root cast comes after every lookup. A root that is not a LinearLayout but has all
      // children present throws ClassCastException, not the missing-view exception.
      return new ActivityIpaymuConnectionBinding((LinearLayout) rootView, btnDummy, btnDummy2,
          btnTestKoneksi, edtApiKey, edtVa, binding_lyToolbar);
    }
    // The message carries the full resource name. A missing edt_api_key, for example, is reported
    // by its package-qualified id/edt_api_key name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
