package com.elnelia.myla.ui.activity.address

import android.content.Intent
import android.os.Bundle
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.setDefaultColor
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showConfirmDialog
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastError
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.solrolix.myhelper.extension.visible
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.entity.AddressEntity
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.AddressRequest
import com.elnelia.myla.databinding.ActivityListAlamatBinding
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.defaultError
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * activity ini untuk me-list alamat pada fitur address
 * bisa juga dipakai untuk memilih alamat (extra "isSelect")
 */
class ListAddressActivity : BaseActivity() {

    private var _binding: ActivityListAlamatBinding? = null
    private val binding
        get() = _binding!!

    private val viewModel: AddressViewModel by viewModel()
    private var adapter = AddressAdapter() //inisialisasi adapter

    // lazy initialization variable _isSelect
    private val _isSelect: String? by lazy {
        intent?.extras?.get("isSelect") as? String
    }

    /**
     * Only the exact string "isSelect" under the extra of the same name turns on select mode. A
     * missing extra or a non-String value gives false, which keeps btnSelect hidden.
     */
    private fun isSelect() = _isSelect == "isSelect"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityListAlamatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(binding.lyToolbar.toolbar, "Pilih Alamat")

        setupUI()
        mainButton()
        setupAdapter()
        // Cached addresses are shown first. The remote list from loadAlamat in onResume then
        // arrives through addItem on the same adapter.
        getLocalAlamat()
    }

    private fun getLocalAlamat() {
        viewModel.getAddressLocal().observe(this) { data ->

            //jika data kosong
            binding.lyFooter.visible(data.isNotEmpty())
            binding.lyEmpty.root.visible(data.isEmpty())

            adapter.addItem(data) //memasukan data ke adapter
        }
    }

    /**
     * workflow
     * btnAdd (tampilan kosong) dan btnToolbar untuk membuka halaman tambah alamat
     * btnSelect untuk memilih alamat yg akan digunakan
     */
    private fun mainButton() {

        binding.lyEmpty.btnAdd.text = getString(R.string.tambah_alamat)
        binding.lyEmpty.btnAdd.setOnClickListener {
            intentActivity(CreateAddressActivity::class.java)
        }

        binding.lyToolbar.btnToolbar.setOnClickListener {
            intentActivity(CreateAddressActivity::class.java)
        }

        /**
         * tombol untuk memilih alamat yg akan digunakan
         * setResult untuk me-return alamat yang dipilih ke activity pemanggil
         */
        binding.btnSelect.setOnClickListener {
            val intent = Intent()
            // btnSelect is enabled from the adapter's click callback, so a result is normally sent
            // only after an item has been tapped. The calling activity must read the address under
            // the key "extra".
            intent.putExtra("extra", adapter.getSelected())
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * kita set btnToolbar untuk muncul (toVisible)
     * set text btnToolbar agar munculkan nama tombol
     *
     * swipe refresh untuk memuat ulang data alamat,
     * btnSelect hanya muncul pada mode pilih alamat
     */
    private fun setupUI() {

        binding.lyToolbar.btnToolbar.toVisible()
        binding.lyToolbar.btnToolbar.text = getString(R.string.tambah_alamat)

        binding.swipeRefresh.setDefaultColor()
        binding.swipeRefresh.setOnRefreshListener {
            loadAlamat()
        }

        binding.btnSelect.visible(isSelect())
    }

    /**
     * behavior dari button delete
     * behavior dari button setAsDefault
     * behavior item klik pada item alamat
     * behavior button change
     */
    private fun setupAdapter() {
        adapter.onDelete = { item, p ->
            showConfirmDialog("Hapus Alamat?", "Apakah anda yakin ingin menghapus alamat ini?") {
                deleteAlamat(item, p)
            }
        }

        adapter.setAsDefault = { setAsDefault(it) }

        adapter.onClick = {
            binding.btnSelect.isEnabled = true
            logs("enable")
        }

        adapter.onChange = {
            // Opens the same screen as adding, but with the clicked item passed along.
            intentActivity(CreateAddressActivity::class.java, it)
        }

        binding.rvAlamat.layoutManager = verticalLayoutManager()
        binding.rvAlamat.adapter = adapter
    }

    /**
     * load data alamat dari viewModel lalu observe hasilnya
     * di SUCCESS case ini, data result dimasukkan ke adapter,
     * layout kosong visible ketika tidak ada item
     * toolbar button visible ketika ada item
     * search layout visible ketika ada item
     */
    private fun loadAlamat() {
        // Called from onResume, from swipe refresh and after setting a default. Each call observes
        // a new result.
        viewModel.getAddress().observe(this) { result ->
            when (result.state) {
                State.LOADING -> {}
                State.SUCCESS -> {
                    // A null body is handled like an empty list, so the empty layout shows and the
                    // toolbar and search layouts hide.
                    val data = result.body ?: emptyList()

                    adapter.addItem(data)

                    binding.lyEmpty.root.visible(data.isEmpty())
                    binding.lyToolbar.btnToolbar.visible(data.isNotEmpty())

                    binding.lySearch.root.visible(data.isNotEmpty())
                    binding.swipeRefresh.isRefreshing = false
                }
                State.ERROR -> binding.swipeRefresh.isRefreshing = false
                else -> {}
            }
        }
    }

    /**
     * menghapus alamat,
     * membutuhkan item yg di klik dan posisi adapter
     * on success, progress dismiss, hapus item di adapter
     * muncul alert di error case,
     * on loading, progress
     */
    fun deleteAlamat(item: AddressEntity, p: Int) {
        viewModel.deleteAddress(item).observe(this) { result ->
            when (result.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    // p is the adapter position captured when delete was tapped. The item is
                    // removed only after the server reports success.
                    adapter.removeAt(p)
                }
                State.ERROR -> {
                    toastError(result.message.defaultError())
                    progress.dismiss()
                }
                State.LOADING -> {
                    progress.show()
                }
                else -> {}
            }
        }
    }

    /**
     * set default alamat, update address dgn id item dan flag default = true
     * On_LOADING = progress show
     * on_SUCCESS = progress dismiss, refresh data list alamat
     * on_ERROR = toast error, progress dismiss
     */
    private fun setAsDefault(item: AddressEntity) {
        // Only the id and the default flag are sent. The new default shows once loadAlamat reloads
        // the list.
        val request = AddressRequest(id = item.id, setDefault = true)
        viewModel.updateAddress(request).observe(this) { result ->
            when (result.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    loadAlamat()
                }
                State.ERROR -> {
                    toastError(result.message.defaultError())
                    progress.dismiss()
                }
                State.LOADING -> {
                    progress.show()
                }
                else -> {}
            }
        }
    }

    /**
     * Runs on every resume, including the first one right after onCreate. This makes the list
     * reload after returning from CreateAddressActivity.
     */
    override fun onResume() {
        loadAlamat()
        super.onResume()
    }

    /**
     * tombol home panah kebelakang ketika di klik
     */
    override fun onSupportNavigateUp(): Boolean {
        backPressed()
        return super.onSupportNavigateUp()
    }
}
