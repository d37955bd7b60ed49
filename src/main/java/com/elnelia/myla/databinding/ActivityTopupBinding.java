/*
 * Holds typed references to the views of the activity_topup layout, including two included
 * sub-layouts that are wrapped in their own binding objects: LayoutListDataBinding for div_list
 * and ToolbarBinding for toolbars. inflate builds the view tree and forwards its root to bind.
 * bind resolves all eight required children in a fixed order and constructs the holder only when
 * every one is present. Otherwise it throws with the name of the first id not found.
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

import com.google.android.material.textfield.TextInputEditText;
import com.elnelia.myla.R;

public final class ActivityTopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBayar;

  @NonNull
  public final LinearLayout btnBayarTunai;

  @NonNull
  public final LinearLayout divFooter;

  /**
   * This is the nested binding for the included list layout, so its inner views are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final LayoutListDataBinding divList;

  @NonNull
  public final TextInputEditText edtNominal;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ToolbarBinding toolbars;

  @NonNull
  public final TextView tvSaldo;

  private ActivityTopupBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBayar,
      @NonNull LinearLayout btnBayarTunai, @NonNull LinearLayout divFooter,
      @NonNull LayoutListDataBinding divList, @NonNull TextInputEditText edtNominal,
      @NonNull ImageView image, @NonNull ToolbarBinding toolbars, @NonNull TextView tvSaldo) {
    this.rootView = rootView;
    this.btnBayar = btnBayar;
    this.btnBayarTunai = btnBayarTunai;
    this.divFooter = divFooter;
    this.divList = divList;
    this.edtNominal = edtNominal;
    this.image = image;
    this.toolbars = toolbars;
    this.tvSaldo = tvSaldo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent lets the inflater build layout params for the root, while false
    // keeps it detached until the optional addView below. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_bayar;
      TextView btnBayar = ViewBindings.findChildViewById(rootView, id);
      if (btnBayar == null) {
        break missingId;
      }

      id = R.id.btn_bayarTunai;
      LinearLayout btnBayarTunai = ViewBindings.findChildViewById(rootView, id);
      if (btnBayarTunai == null) {
        break missingId;
      }

      id = R.id.div_footer;
      LinearLayout divFooter = ViewBindings.findChildViewById(rootView, id);
      if (divFooter == null) {
        break missingId;
      }

      id = R.id.div_list;
      // Looked up as a plain View because an included layout's root is only known to be a View;
      // the typed wrapper is built just after the null check.
      View divList = ViewBindings.findChildViewById(rootView, id);
      if (divList == null) {
        break missingId;
      }
      // Only reached once div_list exists, so the nested bind always gets a non-null view.
      LayoutListDataBinding binding_divList = LayoutListDataBinding.bind(divList);

      id = R.id.edt_nominal;
      TextInputEditText edtNominal = ViewBindings.findChildViewById(rootView, id);
      if (edtNominal == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.toolbars;
      View toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbars = ToolbarBinding.bind(toolbars);

      id = R.id.tv_saldo;
      TextView tvSaldo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaldo == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, and the root must be a LinearLayout for this cast to
      // hold.
      return new ActivityTopupBinding((LinearLayout) rootView, btnBayar, btnBayarTunai, divFooter,
          binding_divList, edtNominal, image, binding_toolbars, tvSaldo);
    }
    // Uses id from the last assignment before the break, so if both edt_nominal and tv_saldo are
    // missing, only edt_nominal is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
