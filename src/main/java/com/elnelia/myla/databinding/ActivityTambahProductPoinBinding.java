/*
 * Inflates or wraps the activity_tambah_product_poin layout and holds its eleven required views,
 * with the included toolbar kept as a nested ToolbarBinding. Both inflate overloads end in bind.
 * bind looks up each id in a fixed order under the root, throws on the first one absent, and
 * otherwise passes every reference to the private constructor, after which all fields are final
 * and non-null.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.elnelia.myla.R;

public final class ActivityTambahProductPoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.btnDummy, not the R.id.btn_dummy used by the other product bindings. These are
   * two distinct resources, so renaming either id in its layout affects only its own binding.
   */
  @NonNull
  public final TextView btnDummy;

  @NonNull
  public final TextInputEditText edtBerat;

  @NonNull
  public final TextInputEditText edtDeskripsi;

  @NonNull
  public final TextInputEditText edtHarga;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtStok;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * A ToolbarBinding, so the toolbar's inner views are reached through this field rather than by a
   * second lookup.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvPesan;

  private ActivityTambahProductPoinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDummy, @NonNull TextInputEditText edtBerat,
      @NonNull TextInputEditText edtDeskripsi, @NonNull TextInputEditText edtHarga,
      @NonNull TextInputEditText edtName, @NonNull TextInputEditText edtStok,
      @NonNull AppCompatImageView imageView, @NonNull ToolbarBinding lyToolbar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvPesan) {
    this.rootView = rootView;
    this.btnDummy = btnDummy;
    this.edtBerat = edtBerat;
    this.edtDeskripsi = edtDeskripsi;
    this.edtHarga = edtHarga;
    this.edtName = edtName;
    this.edtStok = edtStok;
    this.imageView = imageView;
    this.lyToolbar = lyToolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPesan = tvPesan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTambahProductPoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and the caller must place the
    // returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTambahProductPoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root, not the parent, comes back. The parent
    // only supplies fitting layout params. The add, when requested, happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_tambah_product_poin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTambahProductPoinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnDummy;
      TextView btnDummy = ViewBindings.findChildViewById(rootView, id);
      if (btnDummy == null) {
        break missingId;
      }

      id = R.id.edt_berat;
      TextInputEditText edtBerat = ViewBindings.findChildViewById(rootView, id);
      if (edtBerat == null) {
        break missingId;
      }

      id = R.id.edt_deskripsi;
      TextInputEditText edtDeskripsi = ViewBindings.findChildViewById(rootView, id);
      if (edtDeskripsi == null) {
        break missingId;
      }

      id = R.id.edt_harga;
      TextInputEditText edtHarga = ViewBindings.findChildViewById(rootView, id);
      if (edtHarga == null) {
        break missingId;
      }

      id = R.id.edt_name;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_stok;
      TextInputEditText edtStok = ViewBindings.findChildViewById(rootView, id);
      if (edtStok == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // Runs before tv1, tv2 and tv_pesan are searched, so a failure inside the toolbar's own bind
      // surfaces before any absence among those three.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_pesan;
      TextView tvPesan = ViewBindings.findChildViewById(rootView, id);
      if (tvPesan == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The root must still be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityTambahProductPoinBinding((LinearLayout) rootView, btnDummy, edtBerat,
          edtDeskripsi, edtHarga, edtName, edtStok, imageView, binding_lyToolbar, tv1, tv2,
          tvPesan);
    }
    // Only a break reaches here. If imageView were absent, id would still hold R.id.imageView, the
    // message would end with that entry's resource name, and ly_toolbar and the later ids would
    // never be searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
