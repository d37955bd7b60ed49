/*
 * Provides typed handles for the activity_update_phone layout: a TextView, a MaterialButton, a
 * phone TextInputEditText and an included toolbar wrapped in ToolbarBinding. inflate creates the
 * views and calls bind, which looks up the four ids in a fixed order and returns the holder only
 * when every one is found. A missing view ends the lookup at once and is reported by resource
 * name.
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

public final class ActivityUpdatePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDummy;

  @NonNull
  public final MaterialButton btnMasuk;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final ToolbarBinding lyToolbar;

  private ActivityUpdatePhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDummy,
      @NonNull MaterialButton btnMasuk, @NonNull TextInputEditText edtPhone,
      @NonNull ToolbarBinding lyToolbar) {
    this.rootView = rootView;
    this.btnDummy = btnDummy;
    this.btnMasuk = btnMasuk;
    this.edtPhone = edtPhone;
    this.lyToolbar = lyToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. Attaching here, after inflating with attachToParent false,
      // keeps the returned view the inflated root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_dummy;
      TextView btnDummy = ViewBindings.findChildViewById(rootView, id);
      if (btnDummy == null) {
        break missingId;
      }

      id = R.id.btn_masuk;
      MaterialButton btnMasuk = ViewBindings.findChildViewById(rootView, id);
      if (btnMasuk == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      TextInputEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // Wrapping the include's root lets callers reach toolbar children through lyToolbar instead
      // of through this class.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      return new ActivityUpdatePhoneBinding((LinearLayout) rootView, btnDummy, btnMasuk, edtPhone,
          binding_lyToolbar);
    }
    // Reached only through a break, where id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
