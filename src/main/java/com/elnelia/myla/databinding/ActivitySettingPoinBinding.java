/*
 * Binds the activity_setting_poin layout, with a LinearLayout root, into typed fields. The fields
 * are two TextInputEditText inputs, their TextInputLayout containers, a Switch, a text view and a
 * toolbar include. inflate creates the tree and delegates to bind. bind resolves each id in a
 * fixed order, wraps ly_toolbar in a ToolbarBinding, and either returns a fully populated instance
 * or throws, naming the first id it did not find.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnelia.myla.R;

public final class ActivitySettingPoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edtConversion;

  @NonNull
  public final TextInputEditText edtValue;

  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final Switch swtActive;

  /**
   * The TextInputLayout containers are looked up by their own ids, separately from the edit fields
   * inside them, so the layout must give ids to both the container and the field.
   */
  @NonNull
  public final TextInputLayout tlConversion;

  @NonNull
  public final TextInputLayout tlValue;

  @NonNull
  public final TextView tvText1;

  private ActivitySettingPoinBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edtConversion, @NonNull TextInputEditText edtValue,
      @NonNull ToolbarBinding lyToolbar, @NonNull Switch swtActive,
      @NonNull TextInputLayout tlConversion, @NonNull TextInputLayout tlValue,
      @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.edtConversion = edtConversion;
    this.edtValue = edtValue;
    this.lyToolbar = lyToolbar;
    this.swtActive = swtActive;
    this.tlConversion = tlConversion;
    this.tlValue = tlValue;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the inflater returns the layout root
    // itself; attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_setting_poin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup writes id before it searches, so the break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.edtConversion;
      TextInputEditText edtConversion = ViewBindings.findChildViewById(rootView, id);
      if (edtConversion == null) {
        break missingId;
      }

      id = R.id.edtValue;
      TextInputEditText edtValue = ViewBindings.findChildViewById(rootView, id);
      if (edtValue == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // Bound as soon as ly_toolbar is found, so it is created even if swtActive or a later view
      // is then missing.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.swtActive;
      Switch swtActive = ViewBindings.findChildViewById(rootView, id);
      if (swtActive == null) {
        break missingId;
      }

      id = R.id.tlConversion;
      TextInputLayout tlConversion = ViewBindings.findChildViewById(rootView, id);
      if (tlConversion == null) {
        break missingId;
      }

      id = R.id.tlValue;
      TextInputLayout tlValue = ViewBindings.findChildViewById(rootView, id);
      if (tlValue == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // Constructed only when all seven lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivitySettingPoinBinding((LinearLayout) rootView, edtConversion, edtValue,
          binding_lyToolbar, swtActive, tlConversion, tlValue, tvText1);
    }
    // Turns the failed id into its "package:id/name" form; with only tlValue missing the message
    // ends in ":id/tlValue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
