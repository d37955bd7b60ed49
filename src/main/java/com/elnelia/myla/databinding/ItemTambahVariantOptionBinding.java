/*
 * Binds the views of the item_tambah_variant_option layout to typed fields. inflate builds the
 * view tree from that layout and hands its root to bind, which looks up the button, the
 * RecyclerView and the name label by id and fails fast if any is absent. Callers then reach the
 * child views through the public fields and the whole row through getRoot, without calling
 * findViewById themselves.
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

public final class ItemTambahVariantOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTambah;

  @NonNull
  public final RecyclerView rvOpsiVarian;

  @NonNull
  public final TextView tvName;

  private ItemTambahVariantOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnTambah, @NonNull RecyclerView rvOpsiVarian, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnTambah = btnTambah;
    this.rvOpsiVarian = rvOpsiVarian;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTambahVariantOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes from the XML are not turned into
    // layout params; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTambahVariantOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; attaching is done
    // below by hand, and with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_tambah_variant_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTambahVariantOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error below can name it.
    int id;
    missingId: {
      id = R.id.btn_tambah;
      TextView btnTambah = ViewBindings.findChildViewById(rootView, id);
      if (btnTambah == null) {
        break missingId;
      }

      id = R.id.rv_opsiVarian;
      RecyclerView rvOpsiVarian = ViewBindings.findChildViewById(rootView, id);
      if (rvOpsiVarian == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemTambahVariantOptionBinding((LinearLayout) rootView, btnTambah, rvOpsiVarian,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
