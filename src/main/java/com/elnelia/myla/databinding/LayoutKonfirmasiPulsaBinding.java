/*
 * Holds typed references to the views of layout_konfirmasi_pulsa: two MaterialButtons, one
 * LinearLayout and five TextViews under a RelativeLayout root. Both inflate overloads build the
 * tree and pass it to bind. bind checks each required child by id in a set order and throws on the
 * first one missing. The root is stored both as rootView and as layoutKonf, so the two fields
 * share one object.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elnelia.myla.R;

public final class LayoutKonfirmasiPulsaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnKonfirmasi;

  @NonNull
  public final MaterialButton btnUbah;

  @NonNull
  public final LinearLayout divNominalPulsa;

  /**
   * This is the root itself, taken by casting in bind, not a separate child view.
   */
  @NonNull
  public final RelativeLayout layoutKonf;

  @NonNull
  public final TextView tvHarga;

  @NonNull
  public final TextView tvNama;

  @NonNull
  public final TextView tvNominal;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTotalPembayaran;

  /**
   * The constructor is private, so an instance exists only after bind has found all eight child
   * views.
   */
  private LayoutKonfirmasiPulsaBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnKonfirmasi, @NonNull MaterialButton btnUbah,
      @NonNull LinearLayout divNominalPulsa, @NonNull RelativeLayout layoutKonf,
      @NonNull TextView tvHarga, @NonNull TextView tvNama, @NonNull TextView tvNominal,
      @NonNull TextView tvPhone, @NonNull TextView tvTotalPembayaran) {
    this.rootView = rootView;
    this.btnKonfirmasi = btnKonfirmasi;
    this.btnUbah = btnUbah;
    this.divNominalPulsa = divNominalPulsa;
    this.layoutKonf = layoutKonf;
    this.tvHarga = tvHarga;
    this.tvNama = tvNama;
    this.tvNominal = tvNominal;
    this.tvPhone = tvPhone;
    this.tvTotalPembayaran = tvTotalPembayaran;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKonfirmasiPulsaBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKonfirmasiPulsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only through the addView below. When
    // attachToParent is true, the caller must pass a non-null parent.
    View root = inflater.inflate(R.layout.layout_konfirmasi_pulsa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKonfirmasiPulsaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup and left alone on a break, so the code after the block reports
    // exactly the view that failed. For example, with btn_konfirmasi present and btn_ubah absent,
    // the error names btn_ubah, and div_nominalPulsa is never searched.
    missingId: {
      id = R.id.btn_konfirmasi;
      MaterialButton btnKonfirmasi = ViewBindings.findChildViewById(rootView, id);
      if (btnKonfirmasi == null) {
        break missingId;
      }

      id = R.id.btn_ubah;
      MaterialButton btnUbah = ViewBindings.findChildViewById(rootView, id);
      if (btnUbah == null) {
        break missingId;
      }

      id = R.id.div_nominalPulsa;
      LinearLayout divNominalPulsa = ViewBindings.findChildViewById(rootView, id);
      if (divNominalPulsa == null) {
        break missingId;
      }

      // This cast runs only after the two buttons and the LinearLayout are found. A missing button
      // is therefore reported before a root of the wrong type raises ClassCastException.
      RelativeLayout layoutKonf = (RelativeLayout) rootView;

      id = R.id.tv_harga;
      TextView tvHarga = ViewBindings.findChildViewById(rootView, id);
      if (tvHarga == null) {
        break missingId;
      }

      id = R.id.tv_nama;
      TextView tvNama = ViewBindings.findChildViewById(rootView, id);
      if (tvNama == null) {
        break missingId;
      }

      id = R.id.tv_nominal;
      TextView tvNominal = ViewBindings.findChildViewById(rootView, id);
      if (tvNominal == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_totalPembayaran;
      TextView tvTotalPembayaran = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPembayaran == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as the layoutKonf cast above.
      return new LayoutKonfirmasiPulsaBinding((RelativeLayout) rootView, btnKonfirmasi, btnUbah,
          divNominalPulsa, layoutKonf, tvHarga, tvNama, tvNominal, tvPhone, tvTotalPembayaran);
    }
    // The numeric id is turned into its resource name so the error text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
