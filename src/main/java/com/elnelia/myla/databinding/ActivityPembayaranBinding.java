/*
 * Holds typed references to the views of the activity_pembayaran layout, so callers can reach each
 * widget without searching for it again. An instance comes either from inflate, which inflates the
 * layout and passes its root to bind, or from calling bind directly on a tree that is already
 * inflated. bind looks up every required id in a fixed order and throws on the first one it cannot
 * find, so a binding that is returned has every field set. The toolbar is held as a nested
 * ToolbarBinding rather than as a raw view.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.elnelia.myla.R;

/**
 * All fields are final and set once in the constructor, and each one points into the single view
 * tree whose root is rootView.
 */
public final class ActivityPembayaranBinding implements ViewBinding {
  /**
   * Root of the inflated tree, held as a RelativeLayout because bind casts the root to that class;
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBank;

  @NonNull
  public final MaterialButton btnBayar;

  @NonNull
  public final LinearLayout btnBayarSaldo;

  @NonNull
  public final LinearLayout divTunai;

  @NonNull
  public final TextInputEditText edtCatatan;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBank;

  @NonNull
  public final LinearLayout lyDiskon;

  @NonNull
  public final RelativeLayout lyFooter;

  @NonNull
  public final MaterialCardView lyImage;

  /**
   * Nested binding wrapping the view found under ly_toolbar; the toolbar's own children are
   * reached through this object, not through this class.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final LinearLayout lyTransfer;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankPembayaran;

  @NonNull
  public final TextView tvDiskon;

  @NonNull
  public final TextView tvHarga;

  @NonNull
  public final TextView tvLayanan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOngkir;

  @NonNull
  public final TextView tvSaldo;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalBayar;

  @NonNull
  public final TextView tvTotalTagihan;

  /**
   * Private, so instances come only from bind, which has already null-checked every view it
   * passes; the constructor stores the arguments without checking them again.
   */
  private ActivityPembayaranBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBank,
      @NonNull MaterialButton btnBayar, @NonNull LinearLayout btnBayarSaldo,
      @NonNull LinearLayout divTunai, @NonNull TextInputEditText edtCatatan,
      @NonNull ImageView image, @NonNull ImageView imageBank, @NonNull LinearLayout lyDiskon,
      @NonNull RelativeLayout lyFooter, @NonNull MaterialCardView lyImage,
      @NonNull ToolbarBinding lyToolbar, @NonNull LinearLayout lyTransfer, @NonNull TextView tvBank,
      @NonNull TextView tvBankPembayaran, @NonNull TextView tvDiskon, @NonNull TextView tvHarga,
      @NonNull TextView tvLayanan, @NonNull TextView tvName, @NonNull TextView tvOngkir,
      @NonNull TextView tvSaldo, @NonNull TextView tvTotal, @NonNull TextView tvTotalBayar,
      @NonNull TextView tvTotalTagihan) {
    this.rootView = rootView;
    this.btnBank = btnBank;
    this.btnBayar = btnBayar;
    this.btnBayarSaldo = btnBayarSaldo;
    this.divTunai = divTunai;
    this.edtCatatan = edtCatatan;
    this.image = image;
    this.imageBank = imageBank;
    this.lyDiskon = lyDiskon;
    this.lyFooter = lyFooter;
    this.lyImage = lyImage;
    this.lyToolbar = lyToolbar;
    this.lyTransfer = lyTransfer;
    this.tvBank = tvBank;
    this.tvBankPembayaran = tvBankPembayaran;
    this.tvDiskon = tvDiskon;
    this.tvHarga = tvHarga;
    this.tvLayanan = tvLayanan;
    this.tvName = tvName;
    this.tvOngkir = tvOngkir;
    this.tvSaldo = tvSaldo;
    this.tvTotal = tvTotal;
    this.tvTotalBayar = tvTotalBayar;
    this.tvTotalTagihan = tvTotalTagihan;
  }

  /**
   * Returns the same root that was given to bind, the top of the tree every field belongs to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPembayaranBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root's layout attributes are not turned into
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPembayaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards, so bind receives the layout's own
    // root rather than the parent, which LayoutInflater returns when attaching. If attachToParent
    // is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_pembayaran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPembayaranBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported below.
    int id;
    // Each step stores the id before searching, so after any break the variable names exactly the
    // view that was not found, and ids later in the sequence are never searched. Example: if
    // btn_bank exists but btn_bayar does not, the block exits at the second check with id equal to
    // R.id.btn_bayar.
    missingId: {
      id = R.id.btn_bank;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id.
      TextView btnBank = ViewBindings.findChildViewById(rootView, id);
      if (btnBank == null) {
        break missingId;
      }

      id = R.id.btn_bayar;
      MaterialButton btnBayar = ViewBindings.findChildViewById(rootView, id);
      if (btnBayar == null) {
        break missingId;
      }

      id = R.id.btn_bayarSaldo;
      LinearLayout btnBayarSaldo = ViewBindings.findChildViewById(rootView, id);
      if (btnBayarSaldo == null) {
        break missingId;
      }

      id = R.id.div_tunai;
      LinearLayout divTunai = ViewBindings.findChildViewById(rootView, id);
      if (divTunai == null) {
        break missingId;
      }

      id = R.id.edt_catatan;
      TextInputEditText edtCatatan = ViewBindings.findChildViewById(rootView, id);
      if (edtCatatan == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_bank;
      ImageView imageBank = ViewBindings.findChildViewById(rootView, id);
      if (imageBank == null) {
        break missingId;
      }

      id = R.id.ly_diskon;
      LinearLayout lyDiskon = ViewBindings.findChildViewById(rootView, id);
      if (lyDiskon == null) {
        break missingId;
      }

      id = R.id.ly_footer;
      RelativeLayout lyFooter = ViewBindings.findChildViewById(rootView, id);
      if (lyFooter == null) {
        break missingId;
      }

      id = R.id.ly_image;
      MaterialCardView lyImage = ViewBindings.findChildViewById(rootView, id);
      if (lyImage == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // Wrapping comes only after the null check, so ToolbarBinding.bind always receives a
      // non-null view.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.ly_transfer;
      LinearLayout lyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (lyTransfer == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bankPembayaran;
      TextView tvBankPembayaran = ViewBindings.findChildViewById(rootView, id);
      if (tvBankPembayaran == null) {
        break missingId;
      }

      id = R.id.tv_diskon;
      TextView tvDiskon = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskon == null) {
        break missingId;
      }

      id = R.id.tv_harga;
      TextView tvHarga = ViewBindings.findChildViewById(rootView, id);
      if (tvHarga == null) {
        break missingId;
      }

      id = R.id.tv_layanan;
      TextView tvLayanan = ViewBindings.findChildViewById(rootView, id);
      if (tvLayanan == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ongkir;
      TextView tvOngkir = ViewBindings.findChildViewById(rootView, id);
      if (tvOngkir == null) {
        break missingId;
      }

      id = R.id.tv_saldo;
      TextView tvSaldo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaldo == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_totalBayar;
      TextView tvTotalBayar = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBayar == null) {
        break missingId;
      }

      id = R.id.tv_totalTagihan;
      TextView tvTotalTagihan = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTagihan == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // given to bind is not a RelativeLayout.
      return new ActivityPembayaranBinding((RelativeLayout) rootView, btnBank, btnBayar,
          btnBayarSaldo, divTunai, edtCatatan, image, imageBank, lyDiskon, lyFooter, lyImage,
          binding_lyToolbar, lyTransfer, tvBank, tvBankPembayaran, tvDiskon, tvHarga, tvLayanan,
          tvName, tvOngkir, tvSaldo, tvTotal, tvTotalBayar, tvTotalTagihan);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package-qualified
    // name, so the btn_bayar example yields "Missing required view with ID:
    // com.elnelia.myla:id/btn_bayar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
