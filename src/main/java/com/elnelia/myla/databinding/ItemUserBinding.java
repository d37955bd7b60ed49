/*
 * Binds the item_user layout to typed fields for three labels, an image and the root LinearLayout.
 * inflate builds the views and passes the root to bind, which finds each child by id in order. It
 * either returns a binding with every field set or throws NullPointerException for the first
 * missing id.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerContact;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final ImageView imgProfie;

  /**
   * Same object as rootView, assigned by cast in bind.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvInisial;

  private ItemUserBinding(@NonNull LinearLayout rootView, @NonNull TextView customerContact,
      @NonNull TextView customerName, @NonNull ImageView imgProfie, @NonNull LinearLayout layout,
      @NonNull TextView tvInisial) {
    this.rootView = rootView;
    this.customerContact = customerContact;
    this.customerName = customerName;
    this.imgProfie = imgProfie;
    this.layout = layout;
    this.tvInisial = tvInisial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user, parent, false);
    // parent must be non-null when attachToParent is true, else addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error below can name it.
    int id;
    missingId: {
      id = R.id.customer_contact;
      TextView customerContact = ViewBindings.findChildViewById(rootView, id);
      if (customerContact == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      // The id img_profie must match the layout's spelling exactly, or bind stops at this lookup.
      id = R.id.img_profie;
      ImageView imgProfie = ViewBindings.findChildViewById(rootView, id);
      if (imgProfie == null) {
        break missingId;
      }

      // Taken by cast from the root, so it cannot be missing; a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_inisial;
      TextView tvInisial = ViewBindings.findChildViewById(rootView, id);
      if (tvInisial == null) {
        break missingId;
      }

      return new ItemUserBinding((LinearLayout) rootView, customerContact, customerName, imgProfie,
          layout, tvInisial);
    }
    // For example, with customer_name absent, customer_contact is found first, then the break
    // leaves id on customer_name and the message ends with id/customer_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
