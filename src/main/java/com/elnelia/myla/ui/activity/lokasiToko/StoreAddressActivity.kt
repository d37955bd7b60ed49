/*
 * Lets the user edit the store's single saved address, loading it from Prefs.store when the screen
 * opens and writing the server's result back there after each create, update or delete. onCreate
 * reads the address, init copies it into the Region fields and the form, and mainButton wires up
 * the buttons. Province, city and district are picked in cascade through SelectAddressBottomSheet,
 * and each pick clears the levels below it. On save, validate runs, createBody builds the request
 * from the form and the Region fields, and the create, update and delete calls all handle LOADING,
 * SUCCESS and ERROR the same way around the progress dialog.
 */
package com.elnelia.myla.ui.activity.lokasiToko

import android.os.Bundle
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.fixPhoneNumber
import com.solrolix.myhelper.extension.getString
import com.solrolix.myhelper.extension.isEmpty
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
import com.elnelia.myla.ui.activity.address.AddressViewModel
import com.elnelia.myla.ui.activity.address.SelectAddressBottomSheet
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.defaultError
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoreAddressActivity : BaseActivity() {

    /**
     * Backing field for binding; reading binding before onCreate inflates the layout throws,
     * because the getter uses !!.
     */
    private var _binding: ActivityCreateAddressBinding? = null
    private val binding get() = _binding!!

    private val viewModel: AddressViewModel by viewModel()

    /**
     * Null when the store has no saved address; then save goes to create, and init and delete
     * return at once.
     */
    private var address: AddressEntity? = null

    /**
     * These start as empty Region objects rather than null; only a province pick sets city and
     * district to null.
     */
    var provinsi: Region? = Region()
    var city: Region? = Region()
    var district: Region? = Region()
    /**
     * Set only by init and logged; createBody sends fixed subdistrict values instead of reading
     * this.
     */
    private var subdistrict: Region = Region()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCreateAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(binding.lyToolbar.toolbar, getString(R.string.ubah_alamat))

        // Read once per creation, so later changes to Prefs.store during this screen are not
        // picked up here.
        address = Prefs.store?.address

        logs(address.toJson())

        init()
        mainButton()
    }

    /**
     * Fills the form only when an address exists and has a districtId; otherwise the Region fields
     * stay as empty Regions and the form stays blank. Each id and name passes through def() before
     * it goes into a Region.
     */
    private fun init() {
        val data = address ?: return

        if (data.districtId == null) return

        provinsi = Region(
            id = data.provinceId.def(),
            province = data.province.def()
        )

        city = Region(
            id = data.cityId.def(),
            city_name = data.city.def(),
            postal_code = data.postalCode.def()
        )

        district = Region(
            id = data.districtId.def(),
            district_name = data.district.def()
        )

        subdistrict = Region(
            id = data.subdistrictId.def(),
            district_name = data.subdistrict.def()
        )

        binding.edtName.setText(data.name)
        binding.edtPhone.setText(data.phone)
        binding.edtAddress.setText(data.address)
        binding.edtType.setText(data.type)
        // The postal code comes from the saved address itself; picking a new city later overwrites
        // it with that city's postal_code.
        binding.edtKodePos.setText(data.postalCode)

        binding.tvProvince.setText(provinsi?.province)
        binding.tvCity.setText(city?.city_name)
        binding.tvDistrict.setText(district?.district_name)

        logs("city:" + city.toJson())
        logs("district:" + district.toJson())
        logs("subdistrict:" + subdistrict.toJson())

    }

    private fun mainButton() {

        // The same button either updates the loaded address, sending its id, or creates a new one
        // when none was loaded.
        binding.btnSave.setOnClickListener {
            if (address != null) {
                update()
            } else {
                create()
            }
        }

        // The delete request runs only after the user confirms, and delete() itself does nothing
        // when there is no address.
        binding.btnDelete.setOnClickListener {
            showConfirmDialog(
                "Hapus Alamat!",
                "Apakah anda yakin ingin menghapus Alamat ini?"
            ) {
                delete()
            }
        }


        // Long press fills the form with sample data
        binding.btnSave.setOnLongClickListener {

            provinsi = Region(
                id = 5,
                province = "DI Yogyakarta"
            )

            city = Region(
                id = 39,
                city_name = "Bantul",
                postal_code = "55715"
            )

            district = Region(
                id = 538,
                district_name = "Bantul"
            )

            // The text views must be set as well as the Region fields, because validate checks the
            // displayed text, not the Region objects.
            binding.tvProvince.setText(provinsi?.province)
            binding.tvCity.setText(city?.city_name)
            binding.tvDistrict.setText(district?.district_name)

            binding.edtName.setText(Prefs.user?.name)
            // Gives a different phone number on each long press, with a four-digit suffix from
            // randomInt(1000, 9999).
            binding.edtPhone.setText("08000000" + randomInt(1000, 9999))

            binding.edtKodePos.setText("55715")
            binding.edtType.setText("Rumah")
            binding.edtAddress.setText("Jalan Nasional no23")

            // Returning true consumes the long click, so the normal click listener that saves the
            // form does not also fire.
            true
        }

        // Picking a province nulls city and district and clears their text, so validate blocks
        // saving until both are chosen again.
        binding.btnProvince.setOnClickListener {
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
            if (provinsi == null) {
                toastWarning("Pilih Provinsi terlebih dahulu")
                return@setOnClickListener
            }

            // The city list is filtered by the chosen province's id; picking a city clears the
            // district and replaces the postal code.
            SelectAddressBottomSheet("city", provinsi?.id) {
                city = it
                district = null

                binding.tvCity.setText(it.name)
                binding.tvDistrict.setText(null)

                binding.edtKodePos.setText(it.postal_code)
            }.show(supportFragmentManager, "SelectAddressBottomSheet")
        }

        binding.btnDistrict.setOnClickListener {
            if (city == null) {
                toastWarning("Pilih Kota terlebih dahulu")
                return@setOnClickListener
            }

            // The district list is filtered by the chosen city's id; a district pick clears
            // nothing below it.
            SelectAddressBottomSheet("district", city?.id) {
                district = it

                binding.tvDistrict.setText(it.name)
            }.show(supportFragmentManager, "SelectAddressBottomSheet")
        }

    }

    private fun create() {
        if (!validate()) return

        val request = createBody()

        // The activity is passed as lifecycle owner, so state updates stop arriving once it is
        // destroyed.
        viewModel.createAddress(request).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    // The saved store object is changed in place with the returned address and
                    // then assigned back to Prefs.store; when no store is saved, it stays null.
                    Prefs.store = Prefs.store?.apply { address = it.body }
                    backPressed()
                    toastSuccess(this.getString(R.string.s_berhasil_ditambahkan, this.getString(R.string.alamat)))
                    progress.dismiss()
                }

                State.ERROR -> {
                    progress.dismiss()
                    showConfirmDialog(
                        "Oops..",
                        it.message.defaultError()
                    )
                }

                State.LOADING -> progress.show()
            }

        }

    }

    private fun update() {
        if (!validate()) return

        val request = createBody()
        // Apart from this id and the success message, update follows the same flow as create.
        request.id = address?.id

        viewModel.updateAddress(request).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    Prefs.store = Prefs.store?.apply { address = it.body }
                    backPressed()
                    toastSuccess(this.getString(R.string.s_berhasil_diubah, this.getString(R.string.alamat)))
                    progress.dismiss()
                }

                State.ERROR -> {
                    progress.dismiss()
                    showConfirmDialog(
                        "Oops..",
                        it.message.defaultError()
                    )
                }

                State.LOADING -> progress.show()
            }

        }
    }

    fun delete() {
        val data = address ?: return

        viewModel.deleteAddress(data).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    // Clearing the address in Prefs means the next time this screen opens it
                    // starts empty and saving goes to create.
                    Prefs.store = Prefs.store?.apply { address = null }
                    backPressed()
                    toastSuccess(
                        this.getString(
                            R.string.s_berhasil_dihapus,
                            this.getString(R.string.alamat)
                        )
                    )
                    progress.dismiss()
                }

                State.ERROR -> {
                    progress.dismiss()
                    showConfirmDialog(
                        "Oops..",
                        it.message.defaultError()
                    )
                }

                State.LOADING -> progress.show()
            }

        }
    }

    /**
     * Region values are read at call time, so they reflect the latest bottom-sheet picks or the
     * long-press sample data. The note joins the address line, district, city and province with ",
     * ", for example "Jalan Nasional no23, Bantul, Bantul, DI Yogyakarta" after a long press.
     */
    private fun createBody(): AddressRequest {
        return AddressRequest(
            name = binding.edtName.text.toString(),
            phone = binding.edtPhone.text.toString().fixPhoneNumber(),
            provinceId = provinsi?.id,
            cityId = city?.id,
            districtId = district?.id,
            subdistrictId = 0,
            province = provinsi?.province,
            city = city?.city_name,
            district = district?.district_name,
            subdistrict = "subdistrict",

            postalCode = binding.edtKodePos.getString(),
            address = binding.edtAddress.getString(),
            type = binding.edtType.getString(),

            note = binding.edtAddress.getString() + ", " + district?.district_name + ", " + city?.city_name + ", " + provinsi?.province,
        )
    }

    /**
     * Checks run in order and the first failure ends the check. Empty name, phone or type fail
     * without a toast, while missing province, city or district show a warning.
     */
    private fun validate(): Boolean {
        // Nama tidak boleh kosong
        if (binding.edtName.isEmpty()) return false

        // No Tlp tidak boleh kosong
        if (binding.edtPhone.isEmpty()) return false

        // Tipe alamat tidak boleh kosong
        if (binding.edtType.isEmpty()) return false

        // Provinsi tidak boleh kosong
        if (binding.tvProvince.text.isNullOrEmpty()) {
            toastWarning("Pilih Provinsi")
            return false
        }

        // Kota tidak boleh kosong
        if (binding.tvCity.text.isNullOrEmpty()) {
            toastWarning("Pilih Kota")
            return false
        }

        // Kecamatan tidak boleh kosong
        if (binding.tvDistrict.text.isNullOrEmpty()) {
            toastWarning("Pilih kecamatan")
            return false
        }

        // Alamat Lengkap tidak boleh kosong
        return !binding.edtAddress.isEmpty()
    }
}
