/*
 * Binds one item_layanan_admin layout: two TextViews, an ImageView, another TextView and the
 * LinearLayout root, which is also exposed as divMain. The inflate overloads build the tree and
 * pass it to bind. bind finds the children once, in order, and either constructs the binding or
 * throws, naming the first missing id.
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

public final class ItemLayananAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is declared as a TextView, so the layout view with id btn_edit must be a TextView or a
   * subclass of it. The same holds for btnHapus.
   */
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnHapus;

  @NonNull
  public final ImageView btnImage;

  /**
   * The same object as rootView; bind stores the root under this name as well.
   */
  @NonNull
  public final LinearLayout divMain;

  @NonNull
  public final TextView tvName;

  private ItemLayananAdminBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEdit,
      @NonNull TextView btnHapus, @NonNull ImageView btnImage, @NonNull LinearLayout divMain,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnHapus = btnHapus;
    this.btnImage = btnImage;
    this.divMain = divMain;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayananAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayananAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root, using parent only for layout
    // params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_layanan_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayananAdminBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_edit;
      // If a view with this id has a class other than TextView, this assignment throws
      // ClassCastException instead of reaching the break.
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_hapus;
      TextView btnHapus = ViewBindings.findChildViewById(rootView, id);
      if (btnHapus == null) {
        break missingId;
      }

      id = R.id.btn_image;
      ImageView btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      // The root is reused with no lookup. This cast throws if the root is not a LinearLayout,
      // after the three button checks have passed.
      LinearLayout divMain = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLayananAdminBinding((LinearLayout) rootView, btnEdit, btnHapus, btnImage,
          divMain, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if btn_edit is missing, id is R.id.btn_edit. The message names it, and btn_hapus,
    // btn_image and tv_name are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
