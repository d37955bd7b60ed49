/*
 * Collects typed references to the views of the activity_voucher_create layout: five text inputs,
 * two TextInputLayout wrappers, a LinearLayout, a Switch and an included toolbar held as a
 * ToolbarBinding. inflate creates the view tree and sends its root to bind, which resolves all ten
 * ids in the same order as the fields. Each reference is fetched once, so callers read fields
 * instead of repeating findViewById. The holder exists only when every view was found; otherwise
 * bind throws and names the first missing one.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnelia.myla.R;

public final class ActivityVoucherCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edtDiscount;

  @NonNull
  public final TextInputEditText edtMaxDaily;

  @NonNull
  public final TextInputEditText edtMaxDiscount;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtStockVoucher;

  @NonNull
  public final LinearLayout lyMaxDaily;

  /**
   * This is a nested binding for the included toolbar rather than a View, so the toolbar's own
   * views sit behind this object.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  /**
   * This is the plain framework Switch. If the layout used a different switch class, assigning the
   * lookup result here would throw ClassCastException.
   */
  @NonNull
  public final Switch switchMax;

  @NonNull
  public final TextInputLayout tlDiscount;

  @NonNull
  public final TextInputLayout tlMaxDiscount;

  private ActivityVoucherCreateBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edtDiscount, @NonNull TextInputEditText edtMaxDaily,
      @NonNull TextInputEditText edtMaxDiscount, @NonNull TextInputEditText edtName,
      @NonNull TextInputEditText edtStockVoucher, @NonNull LinearLayout lyMaxDaily,
      @NonNull ToolbarBinding lyToolbar, @NonNull Switch switchMax,
      @NonNull TextInputLayout tlDiscount, @NonNull TextInputLayout tlMaxDiscount) {
    this.rootView = rootView;
    this.edtDiscount = edtDiscount;
    this.edtMaxDaily = edtMaxDaily;
    this.edtMaxDiscount = edtMaxDiscount;
    this.edtName = edtName;
    this.edtStockVoucher = edtStockVoucher;
    this.lyMaxDaily = lyMaxDaily;
    this.lyToolbar = lyToolbar;
    this.switchMax = switchMax;
    this.tlDiscount = tlDiscount;
    this.tlMaxDiscount = tlMaxDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that this method returns the layout's own root. The
    // optional addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_voucher_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.edt_discount;
      TextInputEditText edtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (edtDiscount == null) {
        break missingId;
      }

      id = R.id.edt_maxDaily;
      TextInputEditText edtMaxDaily = ViewBindings.findChildViewById(rootView, id);
      if (edtMaxDaily == null) {
        break missingId;
      }

      id = R.id.edt_max_discount;
      TextInputEditText edtMaxDiscount = ViewBindings.findChildViewById(rootView, id);
      if (edtMaxDiscount == null) {
        break missingId;
      }

      id = R.id.edt_name;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtStockVoucher;
      TextInputEditText edtStockVoucher = ViewBindings.findChildViewById(rootView, id);
      if (edtStockVoucher == null) {
        break missingId;
      }

      id = R.id.ly_maxDaily;
      LinearLayout lyMaxDaily = ViewBindings.findChildViewById(rootView, id);
      if (lyMaxDaily == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      // An include's root is only known to be a View, so the lookup is untyped and ToolbarBinding
      // does the typing.
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.switch_max;
      Switch switchMax = ViewBindings.findChildViewById(rootView, id);
      if (switchMax == null) {
        break missingId;
      }

      id = R.id.tlDiscount;
      TextInputLayout tlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tlDiscount == null) {
        break missingId;
      }

      id = R.id.tlMaxDiscount;
      TextInputLayout tlMaxDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tlMaxDiscount == null) {
        break missingId;
      }

      // All ten views were found, and the root must be a LinearLayout for this cast to hold.
      return new ActivityVoucherCreateBinding((LinearLayout) rootView, edtDiscount, edtMaxDaily,
          edtMaxDiscount, edtName, edtStockVoucher, lyMaxDaily, binding_lyToolbar, switchMax,
          tlDiscount, tlMaxDiscount);
    }
    // For example, with edt_name and switch_max both missing, bind stops at edt_name, and only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
