/*
 * Binds the layout_atur_harga layout: a LinearLayout root holding six TextInputEditText input
 * fields. It uses the same ids as the six EditText fields of ItemVarianProductTokoBinding, but
 * types them as TextInputEditText. inflate leads into bind, which checks each field in order and
 * throws a NullPointerException naming the first missing id. On success it returns a binding with
 * all six fields set.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.elnelia.myla.R;

public final class LayoutAturHargaBinding implements ViewBinding {
  /**
   * Reachable only through getRoot(); no public field aliases the root in this binding.
   */
  @NonNull
  private final LinearLayout rootView;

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

  private LayoutAturHargaBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edtHarga, @NonNull TextInputEditText edtHargaGrosir,
      @NonNull TextInputEditText edtHargaGrosirReseller,
      @NonNull TextInputEditText edtHargaReseller, @NonNull TextInputEditText edtMinGrosir,
      @NonNull TextInputEditText edtStok) {
    this.rootView = rootView;
    this.edtHarga = edtHarga;
    this.edtHargaGrosir = edtHargaGrosir;
    this.edtHargaGrosirReseller = edtHargaGrosirReseller;
    this.edtHargaReseller = edtHargaReseller;
    this.edtMinGrosir = edtMinGrosir;
    this.edtStok = edtStok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAturHargaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAturHargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. The addView below attaches only on request and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_atur_harga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks edt_harga, edt_hargaGrosir, edt_hargaGrosirReseller, edt_hargaReseller, edt_minGrosir
   * and edt_stok in that order, updating id before each lookup. With edt_minGrosir and edt_stok
   * both absent, the break happens at edt_minGrosir and the message names only that id. A view
   * found under one of these ids that is not a TextInputEditText fails with ClassCastException at
   * the assignment instead.
   */
  @NonNull
  public static LayoutAturHargaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The root cast is the last step, so a non-LinearLayout root is only detected after all six
      // fields are found.
      return new LayoutAturHargaBinding((LinearLayout) rootView, edtHarga, edtHargaGrosir,
          edtHargaGrosirReseller, edtHargaReseller, edtMinGrosir, edtStok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
