/*
 * Binds the item_varian_product_multi layout to typed fields: a RelativeLayout, an ImageView, a
 * RecyclerView and a TextView under a LinearLayout root. inflate builds the tree and calls bind,
 * which resolves the four children by id in order and throws on the first that is absent, so a
 * returned binding has no null fields. The root is reachable only through getRoot, with no public
 * field of its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ItemVarianProductMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnMinimize;

  @NonNull
  public final ImageView imgMinimize;

  @NonNull
  public final RecyclerView rvOpsiVarian;

  @NonNull
  public final TextView tvName;

  private ItemVarianProductMultiBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnMinimize, @NonNull ImageView imgMinimize,
      @NonNull RecyclerView rvOpsiVarian, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnMinimize = btnMinimize;
    this.imgMinimize = imgMinimize;
    this.rvOpsiVarian = rvOpsiVarian;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVarianProductMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVarianProductMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; the flag decides whether addView runs, and a null
    // parent with true makes it throw NullPointerException.
    View root = inflater.inflate(R.layout.item_varian_product_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVarianProductMultiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error below can name it.
    int id;
    missingId: {
      id = R.id.btn_minimize;
      // The result is cast to RelativeLayout on assignment, so a view of another type under this
      // id throws ClassCastException rather than breaking out.
      RelativeLayout btnMinimize = ViewBindings.findChildViewById(rootView, id);
      if (btnMinimize == null) {
        break missingId;
      }

      id = R.id.img_minimize;
      ImageView imgMinimize = ViewBindings.findChildViewById(rootView, id);
      if (imgMinimize == null) {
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

      return new ItemVarianProductMultiBinding((LinearLayout) rootView, btnMinimize, imgMinimize,
          rvOpsiVarian, tvName);
    }
    // Reached only by break; if rv_opsiVarian is absent after btn_minimize and img_minimize
    // resolved, the message ends with id/rv_opsiVarian.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
