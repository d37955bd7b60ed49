/*
 * Wraps the activity_tambah_bank layout, a RelativeLayout root holding two TextInputEditText
 * fields, a bank image, a bank info row, text views and a ToolbarBinding for ly_toolbar. inflate
 * builds the tree and passes its root to bind. bind finds each of the eight children in order and
 * throws, naming the first one absent, before the private constructor stores any reference.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.elnelia.myla.R;

public final class ActivityTambahBankBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, so both getRoot and the cast in bind use that type. A
   * layout with a different top element fails the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnBank;

  @NonNull
  public final TextView btnDummy;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtNomor;

  @NonNull
  public final ImageView imageBank;

  @NonNull
  public final LinearLayout lyBankInfo;

  /**
   * Wraps the ly_toolbar view through ToolbarBinding.bind, so toolbar children are read from this
   * nested object.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  @NonNull
  public final TextView tvBank;

  private ActivityTambahBankBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnBank, @NonNull TextView btnDummy,
      @NonNull TextInputEditText edtName, @NonNull TextInputEditText edtNomor,
      @NonNull ImageView imageBank, @NonNull LinearLayout lyBankInfo,
      @NonNull ToolbarBinding lyToolbar, @NonNull TextView tvBank) {
    this.rootView = rootView;
    this.btnBank = btnBank;
    this.btnDummy = btnDummy;
    this.edtName = edtName;
    this.edtNomor = edtNomor;
    this.imageBank = imageBank;
    this.lyBankInfo = lyBankInfo;
    this.lyToolbar = lyToolbar;
    this.tvBank = tvBank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTambahBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTambahBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than the parent. A given parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_tambah_bank, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if edt_nomor and tv_bank are both absent, the edt_nomor lookup runs first and
   * breaks with id equal to R.id.edt_nomor, so only edt_nomor is reported.
   */
  @NonNull
  public static ActivityTambahBankBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_bank;
      RelativeLayout btnBank = ViewBindings.findChildViewById(rootView, id);
      if (btnBank == null) {
        break missingId;
      }

      id = R.id.btn_dummy;
      TextView btnDummy = ViewBindings.findChildViewById(rootView, id);
      if (btnDummy == null) {
        break missingId;
      }

      id = R.id.edt_name;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_nomor;
      TextInputEditText edtNomor = ViewBindings.findChildViewById(rootView, id);
      if (edtNomor == null) {
        break missingId;
      }

      // The same R.id.image_bank is also used in activity_success. The lookup is scoped to this
      // rootView, so only a view inside this tree matches.
      id = R.id.image_bank;
      ImageView imageBank = ViewBindings.findChildViewById(rootView, id);
      if (imageBank == null) {
        break missingId;
      }

      id = R.id.lyBankInfo;
      LinearLayout lyBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyBankInfo == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // Built right after the toolbar view is found, so it is ready before the last lookup for
      // tv_bank.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      return new ActivityTambahBankBinding((RelativeLayout) rootView, btnBank, btnDummy, edtName,
          edtNomor, imageBank, lyBankInfo, binding_lyToolbar, tvBank);
    }
    // Reached only through a break, with id holding the failed lookup's ID. The thrown
    // NullPointerException carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
