/*
 * Inflates or wraps the activity_tambah_product_variant layout and holds its buttons, its
 * divGambar container, its three RecyclerViews and the included toolbar as a nested
 * ToolbarBinding. Both inflate overloads lead to bind. bind checks each id in a fixed order, stops
 * with an exception at the first absent one, and otherwise builds the object through the private
 * constructor. Every field is final and non-null after construction.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ActivityTambahProductVariantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDummy;

  @NonNull
  public final TextView btnLanjut;

  @NonNull
  public final TextView btnTambahFoto;

  @NonNull
  public final LinearLayout divGambar;

  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final RecyclerView rvImageVarian;

  /**
   * Named after the id rv_seletedVarian exactly as it is spelled in the layout. Changing that id
   * changes the R field bind looks up.
   */
  @NonNull
  public final RecyclerView rvSeletedVarian;

  @NonNull
  public final RecyclerView rvVarian;

  private ActivityTambahProductVariantBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDummy, @NonNull TextView btnLanjut, @NonNull TextView btnTambahFoto,
      @NonNull LinearLayout divGambar, @NonNull ToolbarBinding lyToolbar,
      @NonNull RecyclerView rvImageVarian, @NonNull RecyclerView rvSeletedVarian,
      @NonNull RecyclerView rvVarian) {
    this.rootView = rootView;
    this.btnDummy = btnDummy;
    this.btnLanjut = btnLanjut;
    this.btnTambahFoto = btnTambahFoto;
    this.divGambar = divGambar;
    this.lyToolbar = lyToolbar;
    this.rvImageVarian = rvImageVarian;
    this.rvSeletedVarian = rvSeletedVarian;
    this.rvVarian = rvVarian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTambahProductVariantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the caller must add the
    // view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTambahProductVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the root itself is returned. The parent, if any, only shapes its
    // layout params. attachToParent true needs a non-null parent, or the add below throws.
    View root = inflater.inflate(R.layout.activity_tambah_product_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any add, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTambahProductVariantBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters: the first absent id in this sequence is the one reported. If both
      // btn_lanjut and rv_varian are absent, only R.id.btn_lanjut appears in the message.
      id = R.id.btn_dummy;
      TextView btnDummy = ViewBindings.findChildViewById(rootView, id);
      if (btnDummy == null) {
        break missingId;
      }

      id = R.id.btn_lanjut;
      TextView btnLanjut = ViewBindings.findChildViewById(rootView, id);
      if (btnLanjut == null) {
        break missingId;
      }

      id = R.id.btn_tambahFoto;
      TextView btnTambahFoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTambahFoto == null) {
        break missingId;
      }

      id = R.id.div_gambar;
      LinearLayout divGambar = ViewBindings.findChildViewById(rootView, id);
      if (divGambar == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before the three RecyclerViews are searched, so its own failure
      // takes precedence over their absence.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.rv_imageVarian;
      RecyclerView rvImageVarian = ViewBindings.findChildViewById(rootView, id);
      if (rvImageVarian == null) {
        break missingId;
      }

      id = R.id.rv_seletedVarian;
      RecyclerView rvSeletedVarian = ViewBindings.findChildViewById(rootView, id);
      if (rvSeletedVarian == null) {
        break missingId;
      }

      id = R.id.rv_varian;
      RecyclerView rvVarian = ViewBindings.findChildViewById(rootView, id);
      if (rvVarian == null) {
        break missingId;
      }

      // Reached only when all lookups found views. The root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityTambahProductVariantBinding((LinearLayout) rootView, btnDummy, btnLanjut,
          btnTambahFoto, divGambar, binding_lyToolbar, rvImageVarian, rvSeletedVarian, rvVarian);
    }
    // The kept id is turned into its package-qualified resource name, such as one ending in
    // id/div_gambar, so the message names the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
