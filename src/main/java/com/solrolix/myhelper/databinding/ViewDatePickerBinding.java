/*
 * Binds the view_date_picker layout, whose root is a LinearLayout, to typed fields for its save
 * button, its DatePicker and its title text. Callers either inflate the layout through one of the
 * inflate overloads or hand an existing root to bind, and both paths end in bind, which looks up
 * each child by ID and builds the holder. The fields are final and set once in the private
 * constructor, so a binding keeps the views it was built from.
 */
package com.solrolix.myhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solrolix.myhelper.R;
import com.solrolix.myhelper.view.DatePicker;

public final class ViewDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSimpan;

  @NonNull
  public final DatePicker datePicker;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView tvTitle;

  private ViewDatePickerBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSimpan,
      @NonNull DatePicker datePicker, @NonNull LinearLayout layout_2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSimpan = btnSimpan;
    this.datePicker = datePicker;
    this.layout_2 = layout_2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned View is the layout root itself; attaching happens
    // separately through addView, and only when asked.
    View root = inflater.inflate(R.layout.view_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a null result breaks out with id still
    // holding the ID that failed, and the exception below names it.
    missingId: {
      id = R.id.btn_simpan;
      MaterialButton btnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // Needs rootView to be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout layout_2 = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewDatePickerBinding((LinearLayout) rootView, btnSimpan, datePicker, layout_2,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
