/*
 * Holds typed references to the views of the activity_ipaymu layout, so callers reach the fee
 * inputs, payment-channel check boxes, switches and status text without their own lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind resolves each ID under
 * that root, wraps the included toolbar in its own ToolbarBinding, and calls the private
 * constructor once with everything. All fields are final and set once, so an instance stays tied
 * to the tree it was bound to; a new tree needs a fresh inflate or bind.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.elnelia.myla.R;

public final class ActivityIpaymuBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAtur;

  @NonNull
  public final RelativeLayout btnIpaymu;

  @NonNull
  public final AppCompatCheckBox cbAlfamart;

  @NonNull
  public final AppCompatCheckBox cbBca;

  @NonNull
  public final AppCompatCheckBox cbBni;

  @NonNull
  public final AppCompatCheckBox cbBri;

  @NonNull
  public final AppCompatCheckBox cbCimb;

  @NonNull
  public final AppCompatCheckBox cbIndomart;

  @NonNull
  public final AppCompatCheckBox cbMandiri;

  @NonNull
  public final TextInputEditText edtFeeStore;

  @NonNull
  public final TextInputEditText edtFeeVa;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final LinearLayout lyMain;

  /**
   * This is not a View but the binding of the included toolbar, built from the view found under
   * R.id.ly_toolbar; the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final Switch switchStore;

  @NonNull
  public final Switch switchVa;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * any field is set.
   */
  private ActivityIpaymuBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAtur,
      @NonNull RelativeLayout btnIpaymu, @NonNull AppCompatCheckBox cbAlfamart,
      @NonNull AppCompatCheckBox cbBca, @NonNull AppCompatCheckBox cbBni,
      @NonNull AppCompatCheckBox cbBri, @NonNull AppCompatCheckBox cbCimb,
      @NonNull AppCompatCheckBox cbIndomart, @NonNull AppCompatCheckBox cbMandiri,
      @NonNull TextInputEditText edtFeeStore, @NonNull TextInputEditText edtFeeVa,
      @NonNull AppCompatImageView image1, @NonNull LinearLayout lyMain,
      @NonNull ToolbarBinding lyToolbar, @NonNull Switch switchStore, @NonNull Switch switchVa,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnAtur = btnAtur;
    this.btnIpaymu = btnIpaymu;
    this.cbAlfamart = cbAlfamart;
    this.cbBca = cbBca;
    this.cbBni = cbBni;
    this.cbBri = cbBri;
    this.cbCimb = cbCimb;
    this.cbIndomart = cbIndomart;
    this.cbMandiri = cbMandiri;
    this.edtFeeStore = edtFeeStore;
    this.edtFeeVa = edtFeeVa;
    this.image1 = image1;
    this.lyMain = lyMain;
    this.lyToolbar = lyToolbar;
    this.switchStore = switchStore;
    this.switchVa = switchVa;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpaymuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpaymuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent still
    // supplies layout params for the root, and attaching is done by addView, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_ipaymu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpaymuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each step sets id before searching, so after a break id still holds the ID that was not
    // found. Checks stop at the first miss: if both cb_bca and tv_status were absent, the
    // exception would name only cb_bca.
    missingId: {
      id = R.id.btn_atur;
      MaterialButton btnAtur = ViewBindings.findChildViewById(rootView, id);
      if (btnAtur == null) {
        break missingId;
      }

      id = R.id.btn_ipaymu;
      RelativeLayout btnIpaymu = ViewBindings.findChildViewById(rootView, id);
      if (btnIpaymu == null) {
        break missingId;
      }

      id = R.id.cb_alfamart;
      AppCompatCheckBox cbAlfamart = ViewBindings.findChildViewById(rootView, id);
      if (cbAlfamart == null) {
        break missingId;
      }

      id = R.id.cb_bca;
      AppCompatCheckBox cbBca = ViewBindings.findChildViewById(rootView, id);
      if (cbBca == null) {
        break missingId;
      }

      id = R.id.cb_bni;
      AppCompatCheckBox cbBni = ViewBindings.findChildViewById(rootView, id);
      if (cbBni == null) {
        break missingId;
      }

      id = R.id.cb_bri;
      AppCompatCheckBox cbBri = ViewBindings.findChildViewById(rootView, id);
      if (cbBri == null) {
        break missingId;
      }

      id = R.id.cb_cimb;
      AppCompatCheckBox cbCimb = ViewBindings.findChildViewById(rootView, id);
      if (cbCimb == null) {
        break missingId;
      }

      id = R.id.cb_indomart;
      AppCompatCheckBox cbIndomart = ViewBindings.findChildViewById(rootView, id);
      if (cbIndomart == null) {
        break missingId;
      }

      id = R.id.cb_mandiri;
      AppCompatCheckBox cbMandiri = ViewBindings.findChildViewById(rootView, id);
      if (cbMandiri == null) {
        break missingId;
      }

      id = R.id.edt_fee_store;
      TextInputEditText edtFeeStore = ViewBindings.findChildViewById(rootView, id);
      if (edtFeeStore == null) {
        break missingId;
      }

      id = R.id.edt_fee_va;
      TextInputEditText edtFeeVa = ViewBindings.findChildViewById(rootView, id);
      if (edtFeeVa == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.ly_main;
      LinearLayout lyMain = ViewBindings.findChildViewById(rootView, id);
      if (lyMain == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      // The include is found as a plain View and only then bound as a toolbar, so a missing
      // include stops here before ToolbarBinding.bind is called.
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.switch_store;
      Switch switchStore = ViewBindings.findChildViewById(rootView, id);
      if (switchStore == null) {
        break missingId;
      }

      id = R.id.switch_va;
      Switch switchVa = ViewBindings.findChildViewById(rootView, id);
      if (switchVa == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The root is cast here, last, so a root
      // that is not a LinearLayout throws ClassCastException rather than the missing-view error.
      return new ActivityIpaymuBinding((LinearLayout) rootView, btnAtur, btnIpaymu, cbAlfamart,
          cbBca, cbBni, cbBri, cbCimb, cbIndomart, cbMandiri, edtFeeStore, edtFeeVa, image1, lyMain,
          binding_lyToolbar, switchStore, switchVa, tvStatus);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the layout entry, for example ending in id/btn_atur when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
