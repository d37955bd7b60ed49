/*
 * Collects the form views of the activity_create_address layout: three MaterialCardView entries
 * with their AppCompatTextViews, five text inputs, save and delete buttons, a footer and a nested
 * toolbar binding. inflate builds the tree and passes its root to bind. bind finds each child in
 * field-name order and, at the first absence, throws with that child's resource name. The toolbar
 * child is wrapped in a ToolbarBinding, and exceptions from ToolbarBinding.bind are not caught.
 * The private constructor only stores what bind found, so every instance has all fifteen
 * references set.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.elnelia.myla.R;

public final class ActivityCreateAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot with the LinearLayout type that bind's cast established.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView btnCity;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialCardView btnDistrict;

  @NonNull
  public final MaterialCardView btnProvince;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText edtAddress;

  @NonNull
  public final TextInputEditText edtKodePos;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final TextInputEditText edtType;

  @NonNull
  public final LinearLayout lyFooter;

  /**
   * Holds the nested binding made from the ly_toolbar view, not the view.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvDistrict;

  @NonNull
  public final AppCompatTextView tvProvince;

  private ActivityCreateAddressBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView btnCity, @NonNull MaterialButton btnDelete,
      @NonNull MaterialCardView btnDistrict, @NonNull MaterialCardView btnProvince,
      @NonNull MaterialButton btnSave, @NonNull TextInputEditText edtAddress,
      @NonNull TextInputEditText edtKodePos, @NonNull TextInputEditText edtName,
      @NonNull TextInputEditText edtPhone, @NonNull TextInputEditText edtType,
      @NonNull LinearLayout lyFooter, @NonNull ToolbarBinding lyToolbar,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvDistrict,
      @NonNull AppCompatTextView tvProvince) {
    this.rootView = rootView;
    this.btnCity = btnCity;
    this.btnDelete = btnDelete;
    this.btnDistrict = btnDistrict;
    this.btnProvince = btnProvince;
    this.btnSave = btnSave;
    this.edtAddress = edtAddress;
    this.edtKodePos = edtKodePos;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtType = edtType;
    this.lyFooter = lyFooter;
    this.lyToolbar = lyToolbar;
    this.tvCity = tvCity;
    this.tvDistrict = tvDistrict;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent-derived layout params and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the new root instead of parent. Here parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.activity_create_address, parent, false);
    // When true, parent has to be non-null because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAddressBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Search order follows the field names. With btnCity present and btnDelete missing, the
      // message names btnDelete and the remaining thirteen lookups are skipped.
      id = R.id.btnCity;
      MaterialCardView btnCity = ViewBindings.findChildViewById(rootView, id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDistrict;
      MaterialCardView btnDistrict = ViewBindings.findChildViewById(rootView, id);
      if (btnDistrict == null) {
        break missingId;
      }

      id = R.id.btnProvince;
      MaterialCardView btnProvince = ViewBindings.findChildViewById(rootView, id);
      if (btnProvince == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      TextInputEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_kodePos;
      TextInputEditText edtKodePos = ViewBindings.findChildViewById(rootView, id);
      if (edtKodePos == null) {
        break missingId;
      }

      id = R.id.edt_name;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      TextInputEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_type;
      TextInputEditText edtType = ViewBindings.findChildViewById(rootView, id);
      if (edtType == null) {
        break missingId;
      }

      id = R.id.lyFooter;
      LinearLayout lyFooter = ViewBindings.findChildViewById(rootView, id);
      if (lyFooter == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      // Only this view's presence is checked here; its contents are left to ToolbarBinding.bind on
      // the next line.
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.tvCity;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      AppCompatTextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      AppCompatTextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast can still fail with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityCreateAddressBinding((LinearLayout) rootView, btnCity, btnDelete,
          btnDistrict, btnProvince, btnSave, edtAddress, edtKodePos, edtName, edtPhone, edtType,
          lyFooter, binding_lyToolbar, tvCity, tvDistrict, tvProvince);
    }
    // Control gets here only via break, so id is the first missing ID. For example, it is
    // R.id.edt_phone when the eight lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, for example one ending
    // in id/edt_phone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
