/*
 * Binds the activity_setup_varian_product layout: an ImageView plus two includes, ly_data and
 * ly_toolbar. Each include is wrapped in its own nested binding, LayoutListDataBinding and
 * ToolbarBinding. inflate creates the tree and calls bind, which returns an instance holding all
 * three or throws, naming the first id not found. The root is cast to LinearLayout.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ActivitySetupVarianProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnEditAll;

  /**
   * Nested binding for the ly_data include; the list views inside it are reached through this
   * object.
   */
  @NonNull
  public final LayoutListDataBinding lyData;

  @NonNull
  public final ToolbarBinding lyToolbar;

  private ActivitySetupVarianProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnEditAll, @NonNull LayoutListDataBinding lyData,
      @NonNull ToolbarBinding lyToolbar) {
    this.rootView = rootView;
    this.btnEditAll = btnEditAll;
    this.lyData = lyData;
    this.lyToolbar = lyToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupVarianProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupVarianProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so bind receives the layout root rather than parent;
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_setup_varian_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupVarianProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit, carrying the failed id to the error
    // message below.
    missingId: {
      id = R.id.btn_editAll;
      ImageView btnEditAll = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAll == null) {
        break missingId;
      }

      id = R.id.ly_data;
      View lyData = ViewBindings.findChildViewById(rootView, id);
      if (lyData == null) {
        break missingId;
      }
      // Runs before ly_toolbar is checked, so the list binding exists even when the toolbar lookup
      // then fails.
      LayoutListDataBinding binding_lyData = LayoutListDataBinding.bind(lyData);

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so reaching this line means every required view was
      // present.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      return new ActivitySetupVarianProductBinding((LinearLayout) rootView, btnEditAll,
          binding_lyData, binding_lyToolbar);
    }
    // Reports the first missing view by resource name; if btn_editAll is absent the message ends
    // in ":id/btn_editAll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
