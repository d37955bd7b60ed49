/*
 * Binds the activity_setting_pengiriman layout, whose root is a RelativeLayout, into typed fields.
 * The fields are a save button, a fee input, a switch container, a toolbar include, a switch and
 * two text views. inflate creates the tree and delegates to bind, which checks each id in turn and
 * wraps the ly_toolbar include in a ToolbarBinding. bind then either returns an instance holding
 * every view or throws NullPointerException naming the first id not found.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.elnelia.myla.R;

public final class ActivitySettingPengirimanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSimpan;

  @NonNull
  public final TextInputEditText edtFeeStore;

  @NonNull
  public final RelativeLayout lySwitch;

  /**
   * A nested binding, not a View; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final Switch switchCod;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTitle;

  private ActivitySettingPengirimanBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSimpan, @NonNull TextInputEditText edtFeeStore,
      @NonNull RelativeLayout lySwitch, @NonNull ToolbarBinding lyToolbar,
      @NonNull Switch switchCod, @NonNull TextView tv1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSimpan = btnSimpan;
    this.edtFeeStore = edtFeeStore;
    this.lySwitch = lySwitch;
    this.lyToolbar = lyToolbar;
    this.switchCod = switchCod;
    this.tv1 = tv1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPengirimanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated standalone and is never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPengirimanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view equal to the layout's root even when a parent
    // is supplied, which bind relies on for its cast and lookups.
    View root = inflater.inflate(R.layout.activity_setting_pengiriman, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPengirimanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the error path with id set to the
    // view that failed.
    missingId: {
      id = R.id.btnSimpan;
      MaterialButton btnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.edt_fee_store;
      TextInputEditText edtFeeStore = ViewBindings.findChildViewById(rootView, id);
      if (edtFeeStore == null) {
        break missingId;
      }

      id = R.id.lySwitch;
      RelativeLayout lySwitch = ViewBindings.findChildViewById(rootView, id);
      if (lySwitch == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // Bound mid-sequence, after btnSimpan, edt_fee_store and lySwitch are found but before
      // switch_cod, tv1 and tvTitle are checked.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.switch_cod;
      Switch switchCod = ViewBindings.findChildViewById(rootView, id);
      if (switchCod == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root throws ClassCastException after
      // all lookups have succeeded.
      return new ActivitySettingPengirimanBinding((RelativeLayout) rootView, btnSimpan, edtFeeStore,
          lySwitch, binding_lyToolbar, switchCod, tv1, tvTitle);
    }
    // Only the first failure is named: if tv1 and tvTitle are both absent, the message names tv1
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
