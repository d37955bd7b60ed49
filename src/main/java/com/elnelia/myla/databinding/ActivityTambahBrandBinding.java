/*
 * Wraps the activity_tambah_brand layout: five EditText inputs, an image, three spinners each
 * inside its own RelativeLayout, a ProgressBar and a ToolbarBinding for ly_toolbar. Every path
 * into the class ends in bind, which looks up all fourteen children in order under a LinearLayout
 * root. bind throws at the first absent child and otherwise builds the object through the private
 * constructor. The fields are final, so one instance always points at the tree it was bound to.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnelia.myla.R;

public final class ActivityTambahBrandBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the passed root to LinearLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAlamat;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtKodePos;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final AppCompatImageView image;

  /**
   * lyKec, lyKota and lyProf are the RelativeLayout containers, while spnKec, spnKota and spnProf
   * are the Spinner views. Each pair is found by a separate ID lookup, so one can be present
   * without the other and bind still fails.
   */
  @NonNull
  public final RelativeLayout lyKec;

  @NonNull
  public final RelativeLayout lyKota;

  @NonNull
  public final RelativeLayout lyProf;

  /**
   * Holds the nested ToolbarBinding built from the ly_toolbar view, not the raw View.
   */
  @NonNull
  public final ToolbarBinding lyToolbar;

  /**
   * A ProgressBar child found by the ID pb, required like every other field.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final Spinner spnKec;

  @NonNull
  public final Spinner spnKota;

  @NonNull
  public final Spinner spnProf;

  /**
   * Private. It is called only from bind with references already checked against null, and it does
   * no checks itself.
   */
  private ActivityTambahBrandBinding(@NonNull LinearLayout rootView, @NonNull EditText edtAlamat,
      @NonNull EditText edtEmail, @NonNull EditText edtKodePos, @NonNull EditText edtName,
      @NonNull EditText edtPhone, @NonNull AppCompatImageView image, @NonNull RelativeLayout lyKec,
      @NonNull RelativeLayout lyKota, @NonNull RelativeLayout lyProf,
      @NonNull ToolbarBinding lyToolbar, @NonNull ProgressBar pb, @NonNull Spinner spnKec,
      @NonNull Spinner spnKota, @NonNull Spinner spnProf) {
    this.rootView = rootView;
    this.edtAlamat = edtAlamat;
    this.edtEmail = edtEmail;
    this.edtKodePos = edtKodePos;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.image = image;
    this.lyKec = lyKec;
    this.lyKota = lyKota;
    this.lyProf = lyProf;
    this.lyToolbar = lyToolbar;
    this.pb = pb;
    this.spnKec = spnKec;
    this.spnKota = spnKota;
    this.spnProf = spnProf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTambahBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTambahBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, which bind then searches and casts. A
    // parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_tambah_brand, parent, false);
    // The manual addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order below settles which ID is reported when several are absent. With both spn_kota and
   * image missing, the image lookup comes first and breaks with id equal to R.id.image.
   */
  @NonNull
  public static ActivityTambahBrandBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each break leaves this block with id set to the ID whose lookup returned null, and control
    // falls through to the throw below.
    missingId: {
      id = R.id.edt_alamat;
      EditText edtAlamat = ViewBindings.findChildViewById(rootView, id);
      if (edtAlamat == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_kodePos;
      EditText edtKodePos = ViewBindings.findChildViewById(rootView, id);
      if (edtKodePos == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      // R.id.image is also looked up in activity_tambah_category. Searching only below this
      // rootView keeps the match inside this layout's tree.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ly_kec;
      RelativeLayout lyKec = ViewBindings.findChildViewById(rootView, id);
      if (lyKec == null) {
        break missingId;
      }

      id = R.id.ly_kota;
      RelativeLayout lyKota = ViewBindings.findChildViewById(rootView, id);
      if (lyKota == null) {
        break missingId;
      }

      id = R.id.ly_prof;
      RelativeLayout lyProf = ViewBindings.findChildViewById(rootView, id);
      if (lyProf == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // The nested binding is created immediately after the view check, before the pb and spinner
      // lookups run.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.spn_kec;
      Spinner spnKec = ViewBindings.findChildViewById(rootView, id);
      if (spnKec == null) {
        break missingId;
      }

      id = R.id.spn_kota;
      Spinner spnKota = ViewBindings.findChildViewById(rootView, id);
      if (spnKota == null) {
        break missingId;
      }

      id = R.id.spn_prof;
      Spinner spnProf = ViewBindings.findChildViewById(rootView, id);
      if (spnProf == null) {
        break missingId;
      }

      return new ActivityTambahBrandBinding((LinearLayout) rootView, edtAlamat, edtEmail,
          edtKodePos, edtName, edtPhone, image, lyKec, lyKota, lyProf, binding_lyToolbar, pb,
          spnKec, spnKota, spnProf);
    }
    // The numeric ID is resolved to its package:type/entry name only here, on the failure path, so
    // the message names a resource such as id/spn_kota.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
