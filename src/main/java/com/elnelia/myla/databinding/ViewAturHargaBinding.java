/*
 * Binds the view_atur_harga layout, a LinearLayout root with a save button, six text input fields
 * and an included ly_header sub-layout, to typed fields. bind looks up btn_simpan, edt_harga,
 * edt_hargaGrosir, edt_hargaGrosirReseller, edt_hargaReseller, edt_minGrosir, edt_stok and then
 * ly_header, in that order. Only after all eight are found does it wrap ly_header in its own
 * nested binding and build this one. The first id not found stops the checks and is named in a
 * NullPointerException.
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

import com.google.android.material.textfield.TextInputEditText;
import com.elnelia.myla.R;

public final class ViewAturHargaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSimpan;

  @NonNull
  public final TextInputEditText edtHarga;

  @NonNull
  public final TextInputEditText edtHargaGrosir;

  @NonNull
  public final TextInputEditText edtHargaGrosirReseller;

  @NonNull
  public final TextInputEditText edtHargaReseller;

  @NonNull
  public final TextInputEditText edtMinGrosir;

  @NonNull
  public final TextInputEditText edtStok;

  /**
   * Nested binding over the view found at ly_header; the header's children are reached through its
   * fields.
   */
  @NonNull
  public final LayoutHeaderNewBinding lyHeader;

  private ViewAturHargaBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSimpan,
      @NonNull TextInputEditText edtHarga, @NonNull TextInputEditText edtHargaGrosir,
      @NonNull TextInputEditText edtHargaGrosirReseller,
      @NonNull TextInputEditText edtHargaReseller, @NonNull TextInputEditText edtMinGrosir,
      @NonNull TextInputEditText edtStok, @NonNull LayoutHeaderNewBinding lyHeader) {
    this.rootView = rootView;
    this.btnSimpan = btnSimpan;
    this.edtHarga = edtHarga;
    this.edtHargaGrosir = edtHargaGrosir;
    this.edtHargaGrosirReseller = edtHargaGrosirReseller;
    this.edtHargaReseller = edtHargaReseller;
    this.edtMinGrosir = edtMinGrosir;
    this.edtStok = edtStok;
    this.lyHeader = lyHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAturHargaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAturHargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false returns the root instead of the parent. Attaching then needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_atur_harga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAturHargaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_simpan;
      // btnSimpan is typed TextView, so any TextView subclass with this id is accepted, while an
      // unrelated view type throws ClassCastException at this assignment.
      TextView btnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.edt_harga;
      TextInputEditText edtHarga = ViewBindings.findChildViewById(rootView, id);
      if (edtHarga == null) {
        break missingId;
      }

      id = R.id.edt_hargaGrosir;
      TextInputEditText edtHargaGrosir = ViewBindings.findChildViewById(rootView, id);
      if (edtHargaGrosir == null) {
        break missingId;
      }

      id = R.id.edt_hargaGrosirReseller;
      TextInputEditText edtHargaGrosirReseller = ViewBindings.findChildViewById(rootView, id);
      if (edtHargaGrosirReseller == null) {
        break missingId;
      }

      id = R.id.edt_hargaReseller;
      TextInputEditText edtHargaReseller = ViewBindings.findChildViewById(rootView, id);
      if (edtHargaReseller == null) {
        break missingId;
      }

      id = R.id.edt_minGrosir;
      TextInputEditText edtMinGrosir = ViewBindings.findChildViewById(rootView, id);
      if (edtMinGrosir == null) {
        break missingId;
      }

      id = R.id.edt_stok;
      TextInputEditText edtStok = ViewBindings.findChildViewById(rootView, id);
      if (edtStok == null) {
        break missingId;
      }

      id = R.id.ly_header;
      View lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }
      // Runs last, after every plain lookup succeeds, so anything it throws comes only when the
      // other seven views exist.
      LayoutHeaderNewBinding binding_lyHeader = LayoutHeaderNewBinding.bind(lyHeader);

      // The LinearLayout cast happens only here, after all lookups, so a missing child is always
      // reported ahead of a wrong root type.
      return new ViewAturHargaBinding((LinearLayout) rootView, btnSimpan, edtHarga, edtHargaGrosir,
          edtHargaGrosirReseller, edtHargaReseller, edtMinGrosir, edtStok, binding_lyHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With edt_minGrosir and edt_stok both absent, id holds edt_minGrosir when the block is left,
    // so only that name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
