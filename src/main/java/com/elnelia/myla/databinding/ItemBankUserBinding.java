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

import com.elnelia.myla.R;

/**
 * Binds item_bank_user. layout is the root CardView itself, the same view getRoot() returns.
 */
public final class ItemBankUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView layout;

  @NonNull
  public final TextView tvAtasNama;

  @NonNull
  public final TextView tvName;

  private ItemBankUserBinding(@NonNull CardView rootView, @NonNull ImageView btnMore,
      @NonNull ImageView image, @NonNull CardView layout, @NonNull TextView tvAtasNama,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.image = image;
    this.layout = layout;
    this.tvAtasNama = tvAtasNama;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_bank_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankUserBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // layout is the root view itself, so it needs no lookup.
      CardView layout = (CardView) rootView;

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

      // A root of another type than CardView fails this cast.
      return new ItemBankUserBinding((CardView) rootView, btnMore, image, layout, tvAtasNama,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
