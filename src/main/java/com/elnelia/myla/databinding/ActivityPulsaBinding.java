/*
 * Gives typed access to the views of the activity_pulsa layout. inflate creates the tree from that
 * layout and calls bind, which resolves each required child in order and either returns an
 * instance with every field set or throws naming the first missing id. The div_list include
 * becomes a nested LayoutListDataBinding, so its own views are reached through divList.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.elnelia.myla.R;

public final class ActivityPulsaBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the div_list include rather than the include's view.
   */
  @NonNull
  public final LayoutListDataBinding divList;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgOprator;

  @NonNull
  public final TabLayout mainTabLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvOprator;

  /**
   * Reached only from bind once all seven lookups have succeeded.
   */
  private ActivityPulsaBinding(@NonNull LinearLayout rootView, @NonNull LayoutListDataBinding divList,
      @NonNull EditText edtPhone, @NonNull ImageView image, @NonNull ImageView imgOprator,
      @NonNull TabLayout mainTabLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvOprator) {
    this.rootView = rootView;
    this.divList = divList;
    this.edtPhone = edtPhone;
    this.image = image;
    this.imgOprator = imgOprator;
    this.mainTabLayout = mainTabLayout;
    this.swipeRefresh = swipeRefresh;
    this.tvOprator = tvOprator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPulsaBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPulsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return this layout's root. An explicit addView
    // follows, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_pulsa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPulsaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming that view. If div_list
    // is absent, nothing else is searched and div_list is reported.
    missingId: {
      id = R.id.div_list;
      View divList = ViewBindings.findChildViewById(rootView, id);
      if (divList == null) {
        break missingId;
      }
      // Built right after div_list is found, before the remaining views are checked.
      LayoutListDataBinding binding_divList = LayoutListDataBinding.bind(divList);

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_oprator;
      ImageView imgOprator = ViewBindings.findChildViewById(rootView, id);
      if (imgOprator == null) {
        break missingId;
      }

      id = R.id.mainTabLayout;
      TabLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_oprator;
      TextView tvOprator = ViewBindings.findChildViewById(rootView, id);
      if (tvOprator == null) {
        break missingId;
      }

      // ClassCastException results if the layout's top view is not a LinearLayout; this is reached
      // only after every lookup passed.
      return new ActivityPulsaBinding((LinearLayout) rootView, binding_divList, edtPhone, image,
          imgOprator, mainTabLayout, swipeRefresh, tvOprator);
    }
    // getResourceName maps the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
