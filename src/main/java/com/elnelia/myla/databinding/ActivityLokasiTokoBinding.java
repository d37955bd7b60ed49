/*
 * Binds the activity_lokasi_toko layout, an address form with three plain text fields, three
 * auto-complete fields, a save button, a progress bar and an included toolbar. inflate creates the
 * tree and passes its root to bind. bind fetches each child by id in declaration order, wraps the
 * toolbar include in ToolbarBinding, and throws on the first id it cannot find. The LinearLayout
 * root is kept private and exposed through getRoot.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elnelia.myla.R;

public final class ActivityLokasiTokoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnSimpan;

  public final EditText edtAlamat;

  public final AutoCompleteTextView edtKecamatan;

  public final EditText edtKodePos;

  public final AutoCompleteTextView edtKota;

  public final EditText edtPhone;

  public final AutoCompleteTextView edtProvinsi;

  public final ToolbarBinding lyToolbar;

  public final ProgressBar pb;

  private ActivityLokasiTokoBinding(LinearLayout rootView, MaterialButton btnSimpan,
      EditText edtAlamat, AutoCompleteTextView edtKecamatan, EditText edtKodePos,
      AutoCompleteTextView edtKota, EditText edtPhone, AutoCompleteTextView edtProvinsi,
      ToolbarBinding lyToolbar, ProgressBar pb) {
    this.rootView = rootView;
    this.btnSimpan = btnSimpan;
    this.edtAlamat = edtAlamat;
    this.edtKecamatan = edtKecamatan;
    this.edtKodePos = edtKodePos;
    this.edtKota = edtKota;
    this.edtPhone = edtPhone;
    this.edtProvinsi = edtProvinsi;
    this.lyToolbar = lyToolbar;
    this.pb = pb;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLokasiTokoBinding inflate(LayoutInflater inflater) {
    // Produces an unattached root; placing it on screen is left to the caller.
    return inflate(inflater, null, false);
  }

  public static ActivityLokasiTokoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root as the view passed to bind. The
    // explicit addView then attaches it only when asked, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_lokasi_toko, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLokasiTokoBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Nine ids are checked in order. With edt_kodePos absent, btn_simpan, edt_alamat and
    // edt_kecamatan pass, the break leaves id at R.id.edt_kodePos, and the message names
    // edt_kodePos; edt_kota and the later ids are skipped.
    missingId: {
      id = R.id.btn_simpan;
      MaterialButton btnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.edt_alamat;
      EditText edtAlamat = ViewBindings.findChildViewById(rootView, id);
      if (edtAlamat == null) {
        break missingId;
      }

      id = R.id.edt_kecamatan;
      // Province, city and district inputs are held as AutoCompleteTextView, so callers can attach
      // suggestion adapters through these fields without casting.
      AutoCompleteTextView edtKecamatan = ViewBindings.findChildViewById(rootView, id);
      if (edtKecamatan == null) {
        break missingId;
      }

      id = R.id.edt_kodePos;
      EditText edtKodePos = ViewBindings.findChildViewById(rootView, id);
      if (edtKodePos == null) {
        break missingId;
      }

      id = R.id.edt_kota;
      AutoCompleteTextView edtKota = ViewBindings.findChildViewById(rootView, id);
      if (edtKota == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_provinsi;
      AutoCompleteTextView edtProvinsi = ViewBindings.findChildViewById(rootView, id);
      if (edtProvinsi == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      View lyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding before the progress bar is looked up. The
      // public field then gives access to the toolbar's inner views rather than the bare include
      // root.
      ToolbarBinding binding_lyToolbar = ToolbarBinding.bind(lyToolbar);

      id = R.id.pb;
      // pb is required like the other views; a layout lacking it makes bind throw instead of
      // leaving the field null.
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // Every argument has passed its null check, and the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityLokasiTokoBinding((LinearLayout) rootView, btnSimpan, edtAlamat,
          edtKecamatan, edtKodePos, edtKota, edtPhone, edtProvinsi, binding_lyToolbar, pb);
    }
    // Turns the numeric id into its resource name for the message, in package:type/entry form,
    // e.g. com.elnelia.myla:id/pb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
