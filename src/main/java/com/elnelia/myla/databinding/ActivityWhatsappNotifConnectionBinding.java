/*
 * Supplies typed fields for the activity_whatsapp_notif_connection layout: two TextViews, a
 * MaterialButton, two text inputs and an included toolbar kept as a ToolbarBinding. inflate
 * creates the view tree and passes the root to bind. bind finds the six ids one after another and
 * builds the holder only when all are present. The first id that cannot be found stops the search
 * and is reported by its resource name in a NullPointerException.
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

public final class ActivityWhatsappNotifConnectionBinding implements ViewBinding {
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

  @NonNull
  public final ToolbarBinding lyToolbar;

  private ActivityWhatsappNotifConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDummy, @NonNull TextView btnDummy2, @NonNull MaterialButton btnTestKoneksi,
      @NonNull TextInputEditText edtApiKey, @NonNull TextInputEditText edtVa,
      @NonNull ToolbarBinding lyToolbar) {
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
  public static ActivityWhatsappNotifConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout_ attributes get no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsappNotifConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout's root rather than the parent,
    // which is what bind needs. Attaching is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_whatsapp_notif_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsappNotifConnectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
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
      // The toolbar include is wrapped last, just before construction, once its root view is known
      // to exist.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      // The cast holds only while the layout's root element is a LinearLayout.
      return new ActivityWhatsappNotifConnectionBinding((LinearLayout) rootView, btnDummy,
          btnDummy2, btnTestKoneksi, edtApiKey, edtVa, binding_lyToolbar);
    }
    // Because the breaks fire at the first null, a layout lacking both edt_api_key and ly_toolbar
    // reports edt_api_key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
