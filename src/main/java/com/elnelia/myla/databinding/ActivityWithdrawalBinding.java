/*
 * Binds the views of the activity_withdrawal layout to typed public fields. Either inflate
 * overload produces the root and passes it to bind. bind checks twelve required children in a
 * fixed order and stops at the first absent one with a NullPointerException that names its
 * resource. Otherwise it builds the instance through the private constructor. The toolbars child
 * is wrapped in a nested ToolbarBinding, and the root is cast to LinearLayout.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.elnelia.myla.R;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBayarTunai;

  @NonNull
  public final CardView btnPilihBank;

  @NonNull
  public final CardView btnTambahBank;

  @NonNull
  public final MaterialButton btnTarikSaldo;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final TextInputEditText edtNominal;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView lyImage;

  /**
   * Holds the binding built from the toolbars child rather than the child view itself.
   */
  @NonNull
  public final ToolbarBinding toolbars;

  @NonNull
  public final TextView tvAtasNama;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaldo;

  /**
   * Only bind reaches this, after each argument has passed its null check, so no field is ever
   * null.
   */
  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBayarTunai, @NonNull CardView btnPilihBank,
      @NonNull CardView btnTambahBank, @NonNull MaterialButton btnTarikSaldo,
      @NonNull CheckBox cbAll, @NonNull TextInputEditText edtNominal, @NonNull ImageView image,
      @NonNull MaterialCardView lyImage, @NonNull ToolbarBinding toolbars,
      @NonNull TextView tvAtasNama, @NonNull TextView tvName, @NonNull TextView tvSaldo) {
    this.rootView = rootView;
    this.btnBayarTunai = btnBayarTunai;
    this.btnPilihBank = btnPilihBank;
    this.btnTambahBank = btnTambahBank;
    this.btnTarikSaldo = btnTarikSaldo;
    this.cbAll = cbAll;
    this.edtNominal = edtNominal;
    this.image = image;
    this.lyImage = lyImage;
    this.toolbars = toolbars;
    this.tvAtasNama = tvAtasNama;
    this.tvName = tvName;
    this.tvSaldo = tvSaldo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes LayoutInflater return the layout's root instead of parent; the
    // optional parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the view was attached, bind validates the same root.
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup, so on a break id identifies the missing child.
    // With cb_all absent, for instance, the first four lookups pass and the reported name is the
    // one for cb_all.
    missingId: {
      id = R.id.btn_bayarTunai;
      LinearLayout btnBayarTunai = ViewBindings.findChildViewById(rootView, id);
      if (btnBayarTunai == null) {
        break missingId;
      }

      id = R.id.btn_pilihBank;
      CardView btnPilihBank = ViewBindings.findChildViewById(rootView, id);
      if (btnPilihBank == null) {
        break missingId;
      }

      id = R.id.btn_tambahBank;
      CardView btnTambahBank = ViewBindings.findChildViewById(rootView, id);
      if (btnTambahBank == null) {
        break missingId;
      }

      id = R.id.btn_tarikSaldo;
      MaterialButton btnTarikSaldo = ViewBindings.findChildViewById(rootView, id);
      if (btnTarikSaldo == null) {
        break missingId;
      }

      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.edt_nominal;
      TextInputEditText edtNominal = ViewBindings.findChildViewById(rootView, id);
      if (edtNominal == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ly_image;
      MaterialCardView lyImage = ViewBindings.findChildViewById(rootView, id);
      if (lyImage == null) {
        break missingId;
      }

      id = R.id.toolbars;
      View toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbars view is found, before the remaining
      // three text views are checked.
      ToolbarBinding binding_toolbars = ToolbarBinding.bind(toolbars);

      id = R.id.tv_atasNama;
      TextView tvAtasNama = ViewBindings.findChildViewById(rootView, id);
      if (tvAtasNama == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_saldo;
      TextView tvSaldo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaldo == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, btnBayarTunai, btnPilihBank,
          btnTambahBank, btnTarikSaldo, cbAll, edtNominal, image, lyImage, binding_toolbars,
          tvAtasNama, tvName, tvSaldo);
    }
    // Turns the numeric id left by the break into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
