/*
 * Binds item_agen, a LinearLayout root holding two ImageViews and three TextViews. inflate builds
 * the tree and calls bind, which resolves each child by id in order and throws a
 * NullPointerException naming the first one absent. The root itself is exposed twice, through
 * getRoot and through the layout field.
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

public final class ItemAgenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final TextView customerContact;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final ImageView imgProfie;

  /**
   * layout is the root view itself, not a child, and refers to the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvInisial;

  private ItemAgenBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMore,
      @NonNull TextView customerContact, @NonNull TextView customerName,
      @NonNull ImageView imgProfie, @NonNull LinearLayout layout, @NonNull TextView tvInisial) {
    this.rootView = rootView;
    this.btnMore = btnMore;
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
  public static ItemAgenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach false gives the root the parent's layout params.
    // Attaching is left to the caller or to the addView below.
    View root = inflater.inflate(R.layout.item_agen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgenBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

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

      id = R.id.img_profie;
      ImageView imgProfie = ViewBindings.findChildViewById(rootView, id);
      if (imgProfie == null) {
        break missingId;
      }

      // layout is taken straight from the root with no lookup, so it never becomes the reported
      // missing id. The cast throws a ClassCastException if the root is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_inisial;
      TextView tvInisial = ViewBindings.findChildViewById(rootView, id);
      if (tvInisial == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layout, so the two fields share one
      // object.
      return new ItemAgenBinding((LinearLayout) rootView, btnMore, customerContact, customerName,
          imgProfie, layout, tvInisial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
