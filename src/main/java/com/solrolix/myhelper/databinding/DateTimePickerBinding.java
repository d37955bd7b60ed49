/*
 * Holds typed references to the format, hour and minute NumberPicker children of the
 * date_time_picker layout, whose root is a LinearLayout. inflate creates the layout, optionally
 * attaches it, then calls bind. bind searches for the three pickers in that order and throws on
 * the first one that is absent, so a successful binding always has all three.
 */
package com.solrolix.myhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrolix.myhelper.R;

public final class DateTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final NumberPicker pickerFormat;

  @NonNull
  public final NumberPicker pickerHour;

  @NonNull
  public final NumberPicker pickerMinute;

  private DateTimePickerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentView,
      @NonNull NumberPicker pickerFormat, @NonNull NumberPicker pickerHour,
      @NonNull NumberPicker pickerMinute) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.pickerFormat = pickerFormat;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that only the explicit addView below attaches it, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.date_time_picker, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimePickerBinding bind(@NonNull View rootView) {
    // The root is exposed as parentView, so rootView and parentView refer to the same
    // LinearLayout.
    LinearLayout parentView = (LinearLayout) rootView;

    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.picker_format;
      NumberPicker pickerFormat = ViewBindings.findChildViewById(rootView, id);
      if (pickerFormat == null) {
        break missingId;
      }

      id = R.id.picker_hour;
      NumberPicker pickerHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerHour == null) {
        break missingId;
      }

      id = R.id.picker_minute;
      NumberPicker pickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinute == null) {
        break missingId;
      }

      return new DateTimePickerBinding((LinearLayout) rootView, parentView, pickerFormat,
          pickerHour, pickerMinute);
    }
    // id keeps the last id tried, so the message names the first missing picker; if format and
    // hour are found, it names picker_minute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
