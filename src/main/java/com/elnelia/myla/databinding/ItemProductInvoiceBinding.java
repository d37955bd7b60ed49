/*
 * Gives typed access to the five text views of the item_product_invoice layout, plus its root.
 * inflate creates the view tree and passes it to bind. bind casts the root into layout, finds each
 * text view by id, and constructs the binding only after all are found. layout and rootView end up
 * as the same LinearLayout object.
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

import com.elnelia.myla.R;

public final class ItemProductInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvBerat;

  @NonNull
  public final TextView tvHara;

  @NonNull
  public final TextView tvJumlah;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubTotal;

  private ItemProductInvoiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView tvBerat, @NonNull TextView tvHara, @NonNull TextView tvJumlah,
      @NonNull TextView tvName, @NonNull TextView tvSubTotal) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvBerat = tvBerat;
    this.tvHara = tvHara;
    this.tvJumlah = tvJumlah;
    this.tvName = tvName;
    this.tvSubTotal = tvSubTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never attaches here, so the inflater returns the
    // item root that bind must search.
    View root = inflater.inflate(R.layout.item_product_invoice, parent, false);
    // Manual attach. With attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductInvoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // First step, before any id lookup. The root is cast directly because findChildViewById
      // searches only below it. A root of another type throws ClassCastException here, before any
      // missing view could be reported.
      LinearLayout layout = (LinearLayout) rootView;

      // From here on, id is set ahead of each lookup. For example, if tv_berat is found but
      // tv_hara is not, the break leaves id at R.id.tv_hara, and the message names it.
      id = R.id.tv_berat;
      TextView tvBerat = ViewBindings.findChildViewById(rootView, id);
      if (tvBerat == null) {
        break missingId;
      }

      id = R.id.tv_hara;
      TextView tvHara = ViewBindings.findChildViewById(rootView, id);
      if (tvHara == null) {
        break missingId;
      }

      id = R.id.tv_jumlah;
      TextView tvJumlah = ViewBindings.findChildViewById(rootView, id);
      if (tvJumlah == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      // All five lookups passed. The root goes in twice, as rootView and as layout.
      return new ItemProductInvoiceBinding((LinearLayout) rootView, layout, tvBerat, tvHara,
          tvJumlah, tvName, tvSubTotal);
    }
    // Maps the failing id to its resource name so the thrown message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
