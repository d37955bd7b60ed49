/*
 * Form for creating or editing a branch store, with contact fields, a logo and an address chosen
 * through three cascading spinners. Picking a logo uploads it right away, and the returned name is
 * kept in image for the save. Province, city and district load in a chain: each successful list
 * fills its spinner through setRegions, whose selection callbacks (onProvince, onCity) clear the
 * levels below when the choice changes and load the next list. In edit mode, init seeds provinsi,
 * city and district from the store's address so each spinner preselects them. save validates,
 * builds a BrandRequest and creates or updates; delete removes the passed store.
 */
package com.elnelia.myla.ui.activity.brand

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.activity.result.contract.ActivityResultContracts
import com.solrolix.myhelper.extension.getString
import com.solrolix.myhelper.extension.imagePicker
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastSuccess
import com.solrolix.myhelper.extension.toastWarning
import com.squareup.picasso.Picasso
import com.elnelia.myla.core.source.model.Region
import com.elnelia.myla.core.source.model.Store
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.BrandRequest
import com.elnelia.myla.databinding.ActivityTambahBrandBinding
import com.elnelia.myla.ui.activity.address.AddressViewModel
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.defaultError
import com.elnelia.myla.util.showDeleteConfirmAlert
import com.elnelia.myla.util.toUrlLocation
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Adds a branch store (name, contact, logo, address with province / city / district). A Store
 * passed under "extra" is edited instead, and can be deleted from the toolbar.
 */
class TambahBrandActivity : BaseActivity() {

    private var _binding: ActivityTambahBrandBinding? = null
    /**
     * Valid only after onCreate has inflated the layout.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModel<BrandViewModel>()
    private val viewModelAddress by viewModel<AddressViewModel>()

    /**
     * Null when the extra is absent or is not a Store, which means add mode.
     */
    private val brand by lazy { intent?.extras?.get("extra") as? Store }

    /** File name of the uploaded logo, as the server returned it. */
    private var image: String? = null
    /**
     * The current choice at each level; each holds an id and a display name, and both go into the
     * request.
     */
    private var provinsi: Region? = null
    private var city: Region? = null
    private var district: Region? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTambahBrandBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.lyToolbar.toolbar, if (brand != null) "Ubah Toko Cabang" else "Tambah Toko Cabang")

        // init runs before getProvince, so the stored regions exist when the province list arrives
        // and can pick its preselection.
        init()
        mainButton()
        getProvince()
    }

    private fun init() {
        // The upload bar starts hidden; only upload shows it.
        binding.pb.toGone()
        brand?.let {
            binding.edtName.setText(it.name)
            binding.edtEmail.setText(it.email)
            binding.edtPhone.setText(it.phone)
            // Keeps the stored logo name, so an edit without a new pick sends the old logo back.
            image = it.image
            if (!it.image.isNullOrEmpty()) {
                Picasso.get().load(it.image.toUrlLocation()).into(binding.image)
            }
            // The stored address preselects the three region spinners once their lists load.
            it.address?.let { address ->
                binding.edtAlamat.setText(address.address)
                binding.edtKodePos.setText(address.postalCode)
                // A name falls back to empty text when the address has an id but no name; the id
                // is what setRegions matches.
                address.provinceId?.let { id -> provinsi = Region(id = id, name = address.province.orEmpty()) }
                address.cityId?.let { id -> city = Region(id = id, name = address.city.orEmpty()) }
                address.districtId?.let { id -> district = Region(id = id, name = address.district.orEmpty()) }
            }
        }
    }

    private fun mainButton() {
        binding.lyToolbar.btnToolbar.apply {
            visibility = View.VISIBLE
            setOnClickListener { save() }
        }
        // Delete is offered only in edit mode, where there is a store to remove.
        if (brand != null) {
            binding.lyToolbar.btnToolbarDelete.toVisible()
            binding.lyToolbar.btnToolbarDelete.setOnClickListener {
                showDeleteConfirmAlert("Hapus Toko Cabang", "Apa anda yakin ingin menghapus ${brand?.name}?") {
                    delete()
                }
            }
        }
        binding.image.setOnClickListener {
            imagePicker { imageLauncher.launch(it) }
        }
    }

    /**
     * Registered at construction, as the result API requires. The picked logo is uploaded at once;
     * its file name goes with the save.
     */
    private val imageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A result with no URI or no path ends the callback without changing the preview
                // or image.
                val path = result.data?.data?.path ?: return@registerForActivityResult
                val file = File(path)
                // The preview shows the local file at once, while upload replaces image only after
                // the server answers; a failed upload keeps the previous name.
                Picasso.get().load(file).into(binding.image)
                upload(file)
            }
        }

    private fun upload(file: File) {
        // The upload is shown with the pb bar rather than with progress.
        viewModel.uploadImage(file).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    binding.pb.toGone()
                    image = it.body
                }
                State.ERROR -> {
                    binding.pb.toGone()
                    showErrorDialog(it.message.defaultError())
                }
                State.LOADING -> binding.pb.toVisible()
                else -> {}
            }
        }
    }

    private fun getProvince() {
        viewModelAddress.getProvince().observe(this) { res ->
            when (res.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    // Province entries carry their name in the province field, so it is copied
                    // into name, which setRegions displays.
                    val list = res.body?.map { it.apply { name = province } } ?: listOf()
                    // Passing provinsi?.id preselects that province; the listener's onProvince
                    // then loads the matching cities.
                    binding.spnProf.setRegions("Pilih Provinsi", list, provinsi?.id) { onProvince(it) }
                }
                State.ERROR -> handleError(res)
                State.LOADING -> progress.show()
                else -> {}
            }
        }
    }

    private fun getCity(provinceId: Int) {
        viewModelAddress.getCity(provinceId).observe(this) { res ->
            when (res.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    // For example, type "Kota" and city_name "Bandung" give "Kota Bandung".
                    val list = res.body?.map { it.apply { name = "$type $city_name" } } ?: listOf()
                    binding.spnKota.setRegions("Pilih Kota", list, city?.id) { onCity(it) }
                }
                State.ERROR -> handleError(res)
                State.LOADING -> progress.show()
                else -> {}
            }
        }
    }

    private fun getDistrict(cityId: Int) {
        viewModelAddress.getDistrict(cityId).observe(this) { res ->
            when (res.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    val list = res.body?.map { it.apply { name = district_name } } ?: listOf()
                    // District is the last level, so a pick only records it.
                    binding.spnKec.setRegions("Pilih Kecamatan", list, district?.id) { district = it }
                }
                State.ERROR -> handleError(res)
                State.LOADING -> progress.show()
                else -> {}
            }
        }
    }

    /** A new province clears the city and district below it; the same one only reloads them. */
    private fun onProvince(region: Region?) {
        // For example, when editing a store in province 12, the first callback brings region 12
        // again, so city and district stay set and their spinners can preselect them. Picking
        // province 13 clears both.
        if (region?.id != provinsi?.id) {
            city = null
            district = null
        }
        provinsi = region
        // The hint maps to null, which resets the city spinner to its hint alone, so no city from
        // the old province stays selectable.
        if (region == null) {
            binding.spnKota.setRegions("Pilih Kota", listOf(), null) { onCity(it) }
        } else {
            getCity(region.id)
        }
    }

    private fun onCity(region: Region?) {
        if (region?.id != city?.id) {
            district = null
            // Only a changed city fills the postal code, so reselecting the stored city in edit
            // mode keeps the code from the saved address. A city without postal_code leaves the
            // field as it is.
            if (!region?.postal_code.isNullOrEmpty()) binding.edtKodePos.setText(region?.postal_code)
        }
        city = region
        if (region == null) {
            binding.spnKec.setRegions("Pilih Kecamatan", listOf(), null) { district = it }
        } else {
            getDistrict(region.id)
        }
    }

    /**
     * Shows [hint] first and then the region names, with the region of [selectedId] chosen.
     * [onSelected] gets the chosen region, or null for the hint.
     */
    private fun Spinner.setRegions(hint: String, list: List<Region>, selectedId: Int?, onSelected: (Region?) -> Unit) {
        // Position 0 is the hint, so region i sits at position i + 1.
        adapter = ArrayAdapter(
            this@TambahBrandActivity,
            android.R.layout.simple_spinner_dropdown_item,
            listOf(hint) + list.map { it.name }
        )
        // indexOfFirst gives -1 when nothing matches, so the hint at 0 is chosen.
        setSelection(list.indexOfFirst { it.id == selectedId } + 1)
        // Position 0, or any position past the list, gives null through getOrNull(position - 1).
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onSelected(list.getOrNull(position - 1))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun validate(): Boolean {
        if (binding.edtName.isEmpty()) return false
        if (binding.edtPhone.isEmpty()) return false
        // Every level must be picked, which also rules out the hint rows that map to null.
        if (provinsi == null || city == null || district == null) {
            toastWarning("Pilih provinsi, kota dan kecamatan")
            return false
        }
        if (binding.edtAlamat.isEmpty()) return false
        return true
    }

    /**
     * Both the id and the name of each region go in; email and postal code may be empty, because
     * validate does not check them.
     */
    private fun createBody() = BrandRequest(
        name = binding.edtName.getString(),
        image = image,
        email = binding.edtEmail.getString(),
        phone = binding.edtPhone.getString(),
        id = brand?.id,
        provinceId = provinsi?.id,
        cityId = city?.id,
        kecamatanId = district?.id,
        province = provinsi?.name,
        city = city?.name,
        kecamatan = district?.name,
        kodePos = binding.edtKodePos.getString(),
        alamat = binding.edtAlamat.getString()
    )

    private fun save() {
        // Nothing is sent when validate fails; the name, phone and address checks show no message
        // of their own here.
        if (!validate()) return
        val body = createBody()
        // Edit mode updates the store carrying its id, while add mode creates one with a null id.
        val call = if (brand != null) viewModel.update(body) else viewModel.create(body)
        call.observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    toastSuccess("Toko cabang berhasil disimpan")
                    backPressed()
                }
                State.ERROR -> handleError(it)
                State.LOADING -> progress.show()
                else -> {}
            }
        }
    }

    private fun delete() {
        // The return inside the argument ends delete without a request when there is no store id.
        viewModel.delete(brand?.id ?: return).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    toastSuccess("Toko cabang berhasil dihapus")
                    backPressed()
                }
                State.ERROR -> handleError(it)
                State.LOADING -> progress.show()
                else -> {}
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        backPressed()
        return super.onSupportNavigateUp()
    }
}
