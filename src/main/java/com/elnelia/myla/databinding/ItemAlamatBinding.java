/*
 * Wraps an inflated item_alamat view tree whose root is a CardView and exposes eight of its
 * descendants as final fields. inflate builds the tree from the layout resource, optionally adds
 * it to a parent, then hands it to bind. bind looks each view up by id in a fixed order and only
 * then calls the private constructor, so every instance holds non-null references. If a view is
 * absent, bind throws a NullPointerException naming the first id it could not find.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elnelia.myla.R;

/**
 * Binds item_alamat. The layout also carries layout (the root) and btn_edit, which AdapterAlamat
 * looks up by id; this binding does not hold them.
 */
public final class ItemAlamatBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView, so callers get the card without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final TextView btnUbah;

  @NonNull
  public final MaterialCardView cardUtama;

  @NonNull
  public final MaterialCardView lyMain;

  @NonNull
  public final TextView tvAlamat;

  @NonNull
  public final TextView tvNama;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after all eight
   * lookups returned non-null views.
   */
  private ItemAlamatBinding(@NonNull CardView rootView, @NonNull ImageView btnMore,
      @NonNull TextView btnUbah, @NonNull MaterialCardView cardUtama,
      @NonNull MaterialCardView lyMain, @NonNull TextView tvAlamat, @NonNull TextView tvNama,
      @NonNull TextView tvPhone, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnUbah = btnUbah;
    this.cardUtama = cardUtama;
    this.lyMain = lyMain;
    this.tvAlamat = tvAlamat;
    this.tvNama = tvNama;
    this.tvPhone = tvPhone;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlamatBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is left detached and gets no layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlamatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_alamat, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null; since the add
      // happens before bind, a later bind failure leaves the new child already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlamatBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing id; success
    // leaves through the return, so the code after the block runs only on failure.
    missingId: {
      // The lookup order fixes which id is reported: with btn_more and tv_type both absent, the
      // message names btn_more.
      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_ubah;
      TextView btnUbah = ViewBindings.findChildViewById(rootView, id);
      if (btnUbah == null) {
        break missingId;
      }

      id = R.id.card_utama;
      MaterialCardView cardUtama = ViewBindings.findChildViewById(rootView, id);
      if (cardUtama == null) {
        break missingId;
      }

      id = R.id.ly_main;
      MaterialCardView lyMain = ViewBindings.findChildViewById(rootView, id);
      if (lyMain == null) {
        break missingId;
      }

      id = R.id.tv_alamat;
      TextView tvAlamat = ViewBindings.findChildViewById(rootView, id);
      if (tvAlamat == null) {
        break missingId;
      }

      id = R.id.tv_nama;
      TextView tvNama = ViewBindings.findChildViewById(rootView, id);
      if (tvNama == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // A root of another type than CardView fails this cast.
      return new ItemAlamatBinding((CardView) rootView, btnMore, btnUbah, cardUtama, lyMain,
          tvAlamat, tvNama, tvPhone, tvType);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
