/*
 * A form screen for adding, editing or deleting one address. An optional AddressEntity intent
 * extra sets the mode: when it is present, init fills the form, save calls update and delete can
 * remove it; when it is absent, save calls create. Province, city and district are picked in order
 * through SelectAddressBottomSheet, and picking a level clears the levels below it. Save checks
 * the form with validate, builds an AddressRequest with createBody and observes the view model's
 * result: progress shows on LOADING, the screen closes on SUCCESS and a dialog shows on ERROR.
 */
package com.elnelia.myla.ui.activity.address

import android.os.Bundle
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.extra
import com.solrolix.myhelper.extension.fixPhoneNumber
import com.solrolix.myhelper.extension.getString
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.isNotNull
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.randomInt
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showConfirmDialog
import com.solrolix.myhelper.extension.toJson
import com.solrolix.myhelper.extension.toastSuccess
import com.solrolix.myhelper.extension.toastWarning
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.entity.AddressEntity
import com.elnelia.myla.core.source.model.Region
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.AddressRequest
import com.elnelia.myla.databinding.ActivityCreateAddressBinding
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.defaultError
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateAddressActivity : BaseActivity() {

    /**
     * Set in onCreate before anything reads binding; the binding getter throws if it is read
     * before then.
     */
    private var _binding: ActivityCreateAddressBinding? = null
    private val binding get() = _binding!!
    private val viewModel: AddressViewModel by viewModel()
    // Null until picked (or read from the edited address), so the city and district buttons ask
    // for the level above first.
    var provinsi: Region? = null
    var city: Region? = null
    var district: Region? = null
    /**
     * Starts as an empty Region. It is filled only from the edited address and is read only by the
     * log in init.
     */
    private var subdistrict: Region = Region()
    /**
     * Read from the intent extra under the key "extra"; null means the screen creates a new
     * address.
     */
    private val address: AddressEntity? by extra("extra")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCreateAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        var title = getString(R.string.tambah_alamat)
        if (address.isNotNull()) title = getString(R.string.ubah_alamat)
        setToolbar(binding.lyToolbar.toolbar, title)
        init()
        mainButton()
    }

    private fun init() = binding.run {
        // The form is filled only when the address has a districtId. An address without one still
        // opens a blank form, but save still calls update because address is not null.
        if (address != null && address!!.districtId != null) {
            provinsi = Region(id = address?.provinceId.def(0), province = address!!.province.def()) // berikan nilai ke provinsi
            city = Region(
                id = address!!.cityId.def(0),
                postal_code = address!!.postalCode.def(),
                city_name = address!!.city.def()
            )
            district = Region(
                id = address!!.districtId.def(0),
                district_name = address!!.district.def()
            )
            // The subdistrict's name is stored in the district_name field of its Region.
            subdistrict = Region(
                id = address!!.subdistrictId.def(0),
                district_name = address!!.subdistrict.def()
            )

            edtName.setText(address!!.name)
            edtPhone.setText(address!!.phone)
            edtAddress.setText(address!!.address)
            edtType.setText(address!!.type)
            edtKodePos.setText(address!!.postalCode)

            // The region labels must be set as well as the fields, because validate checks these
            // TextViews rather than provinsi, city and district.
            tvProvince.setText(provinsi?.province)
            tvCity.setText(city?.city_name)
            tvDistrict.setText(district?.district_name)

            logs("city:${city.toJson()}")
            logs("district:${district.toJson()}")
            logs("subdistrict:${subdistrict.toJson()}")
        }
    }

    private fun mainButton() {
        binding.btnSave.setOnClickListener {
            // The mode is chosen again on each tap from whether the extra was present.
            if (address != null) update() else create()
        }

        binding.btnDelete.setOnClickListener {
            // delete runs only after the user confirms the dialog.
            showConfirmDialog("Hapus Alamat!", "Apakah anda yakin ingin menghapus Alamat ini?") {
                delete()
            }
        }

        // Long press fills the form with sample data
        binding.btnSave.setOnLongClickListener {
            // These fixed region ids and names only fill the form; nothing is saved until save is
            // tapped.
            provinsi = Region(id = 5, province = "DI Yogyakarta")
            city = Region(id = 39, postal_code = "55715", city_name = "Bantul")
            district = Region(
                id = 538,
                district_name = "Bantul"
            )

            binding.tvProvince.setText(provinsi?.province)
            binding.tvCity.setText(city?.city_name)
            binding.tvDistrict.setText(district?.district_name)

            binding.edtName.setText(Prefs.user?.name)
            // This gives a phone such as 080000001234, where the last four digits are random
            // between 1000 and 9999.
            binding.edtPhone.setText("08000000${randomInt(1000, 9999)}")
            binding.edtKodePos.setText("55715")
            binding.edtType.setText("Rumah")
            binding.edtAddress.setText("Jalan Nasional no23")
            // Returning true consumes the long press, so the normal save click does not also fire.
            true
        }

        binding.btnProvince.setOnClickListener {
            // A new province clears city and district, both the fields and their labels, so
            // validate fails until they are picked again. The postal code field keeps its old
            // value.
            SelectAddressBottomSheet("prov") {
                provinsi = it
                city = null
                district = null
                binding.tvProvince.setText(it.name)
                binding.tvCity.setText(null)
                binding.tvDistrict.setText(null)
            }.show(supportFragmentManager, "SelectAddressBottomSheet")
        }

        binding.btnCity.setOnClickListener {
            if (provinsi == null) return@setOnClickListener toastWarning("Pilih Provinsi terlebih dahulu")
            // The chosen province's id is passed so the sheet can offer that province's cities.
            SelectAddressBottomSheet("city", provinsi?.id) {
                city = it
                district = null
                binding.tvCity.setText(it.name)
                binding.tvDistrict.setText(null)
                // Picking a city also fills the postal code from the city's postal_code.
                binding.edtKodePos.setText(it.postal_code)
            }.show(supportFragmentManager, "SelectAddressBottomSheet")
        }

        binding.btnDistrict.setOnClickListener {
            if (city == null) return@setOnClickListener toastWarning("Pilih Kota terlebih dahulu")
            SelectAddressBottomSheet("district", city?.id) {
                district = it
                binding.tvDistrict.setText(it.name)
            }.show(supportFragmentManager, "SelectAddressBottomSheet")
        }
    }

    private fun create() = binding.run {
        // If any check fails, no request is built or sent.
        if (!validate()) return@run
        val request = createBody()
        // Each tap that passes validation starts a new request with its own observer.
        viewModel.createAddress(request).observe(this@CreateAddressActivity) {
            when (it.state) {
                State.SUCCESS -> {
                    // On success the screen is closed first, then the toast is shown and the
                    // progress dialog is dismissed.
                    backPressed()
                    toastSuccess(getString(R.string.s_berhasil_ditambahkan, getString(R.string.alamat)))
                    progress.dismiss()
                }

                State.ERROR -> {
                    progress.dismiss()
                    showConfirmDialog("Oops..", it.message.defaultError())
                }

                State.LOADING -> progress.show()
                else -> {}
            }
        }
    }

    private fun update() = binding.run {
        if (!validate()) return@run
        val request = createBody()
        // The id comes from the edited address, so the update targets that record. A new address
        // keeps the id that createBody left.
        request.id = address?.id
        viewModel.updateAddress(request).observe(this@CreateAddressActivity) {
            when (it.state) {
                State.SUCCESS -> {
                    backPressed()
                    toastSuccess(getString(R.string.s_berhasil_diubah, getString(R.string.alamat)))
                    progress.dismiss()
                }

                State.ERROR -> {
                    progress.dismiss()
                    showConfirmDialog("Oops..", it.message.defaultError())
                }

                State.LOADING -> progress.show()
                else -> {}
            }
        }
    }

    fun delete() = binding.run {
        // There is nothing to delete when the screen was opened without an address.
        address ?: return@run
        viewModel.deleteAddress(address!!).observe(this@CreateAddressActivity) {
            when (it.state) {
                State.SUCCESS -> {
                    backPressed()
                    toastSuccess(getString(R.string.s_berhasil_dihapus, getString(R.string.alamat)))
                    progress.dismiss()
                }

                State.ERROR -> {
                    progress.dismiss()
                    showConfirmDialog("Oops..", it.message.defaultError())
                }

                State.LOADING -> progress.show()
                else -> {}
            }
        }
    }

    /**
     * The regions come from the picked Region objects, and the text values come from the form.
     * With the long-press sample data, fullAddress becomes "Jalan Nasional no23, Bantul, Bantul,
     * DI Yogyakarta".
     */
    private fun createBody(): AddressRequest = binding.run {
        return AddressRequest(
            name = edtName.text.toString(),
            phone = edtPhone.text.toString().fixPhoneNumber(),
            provinceId = provinsi?.id,
            cityId = city?.id,
            districtId = district?.id,
            subdistrictId = 0,
            province = provinsi?.province,
            city = city?.city_name,
            district = district?.district_name,
            subdistrict = "subdistrict",
            postalCode = edtKodePos.getString(),
            address = edtAddress.getString(),
            fullAddress = "${edtAddress.getString()}, ${district?.district_name}, ${city?.city_name}, ${provinsi?.province}",
            type = edtType.getString(),
        )
    }

    private fun validate(): Boolean = binding.run {
        // The checks run in order, and the first one that fails decides the result. The text
        // fields fail without a toast here, while each missing region label shows a toast naming
        // the level to pick.
        when {
            edtName.isEmpty() -> false
            edtPhone.isEmpty() -> false
            edtType.isEmpty() -> false
            tvProvince.text.isNullOrEmpty() -> false.also {
                toastWarning("Pilih Provinsi")
            }
            tvCity.text.isNullOrEmpty() -> false.also {
                toastWarning("Pilih Kota")
            }
            tvDistrict.text.isNullOrEmpty() -> false.also {
                toastWarning("Pilih kecamatan")
            }
            edtAddress.isEmpty() -> false
            else -> true
        }
    }
}
