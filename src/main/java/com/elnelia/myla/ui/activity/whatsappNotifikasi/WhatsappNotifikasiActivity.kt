/*
 * Shows an Ipaymu record as two WhatsApp notification switches and a connection status, and lets
 * label buttons insert text into buyer and admin message fields. onCreate inflates the binding,
 * wires the toolbar check button, the connection button and the label buttons, and observes the
 * viewModel's ipaymu stream. Each successful result, from that load or from a save, passes through
 * setData, which fills the switches and status and keeps the record id. A successful save also
 * replaces Prefs.ipaymu, which onResume reads.
 */
package com.elnelia.myla.ui.activity.whatsappNotifikasi

import android.os.Bundle
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.toastSuccess
import com.solrolix.myhelper.extension.toVisible
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.Ipaymu
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.IpaymuRequest
import com.elnelia.myla.databinding.ActivityWhatsappNotifSettingBinding
import com.elnelia.myla.ui.activity.iPaymu.IPaymuConnectionActivity
import com.elnelia.myla.ui.activity.iPaymu.IPaymuViewModel
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Prefs
import org.koin.androidx.viewmodel.ext.android.viewModel

class WhatsappNotifikasiActivity : BaseActivity() {
    /**
     * Supplies the ipaymu stream observed in load() and the updateIpaymu call used by update().
     */
    private val viewModel: IPaymuViewModel by viewModel()

    private var _binding: ActivityWhatsappNotifSettingBinding? = null
    /**
     * Throws a NullPointerException if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Record id from the last setData call, or 0 when that record had none. update() sends it as
     * the first IpaymuRequest argument.
     */
    private var id: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityWhatsappNotifSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.lyToolbar.toolbar
        setToolbar(toolbar, "Pengaturan Whatsapp")

        setupLayout()
        mainButton()
        observer()
        load()
    }

    override fun onResume() {
        // Runs after onCreate and again on each return, such as from IPaymuConnectionActivity. It
        // shows the cached Prefs.ipaymu record, or a default Ipaymu when nothing is cached,
        // until load() delivers.
        Prefs.ipaymu?.let {
            setData(it)
        } ?: setData(Ipaymu())
        super.onResume()
    }

    private fun setupLayout() {
        binding.apply {
        }
    }

    private fun mainButton() {
        binding.lyToolbar.btnToolbarImage.apply {
            toVisible()
            setImageResource(R.drawable.ic_check_white_24dp)
            setOnClickListener {
                update()
            }
        }

        binding.btnAtur.setOnClickListener {
            intentActivity(IPaymuConnectionActivity::class.java)
        }

        // Each button inserts its own label into the message template
        binding.apply {
            btnNamaPembeli.setOnClickListener {
                insertTextPembeli(btnNamaPembeli.text)
            }
            btnNamaProduct.setOnClickListener {
                insertTextPembeli(btnNamaProduct.text)
            }
            btnTotalBayar.setOnClickListener {
                insertTextPembeli(btnTotalBayar.text)
            }
            btnInvoice.setOnClickListener {
                insertTextPembeli(btnInvoice.text)
            }
            btnTotalBarang.setOnClickListener {
                insertTextPembeli(btnTotalBarang.text)
            }
            btnNamaPembeliAdmin.setOnClickListener {
                insertTextAdmin(btnNamaPembeliAdmin.text)
            }
            btnNamaProductAdmin.setOnClickListener {
                insertTextAdmin(btnNamaProductAdmin.text)
            }
            btnTotalBayarAdmin.setOnClickListener {
                insertTextAdmin(btnTotalBayarAdmin.text)
            }
            btnInvoiceAdmin.setOnClickListener {
                insertTextAdmin(btnInvoiceAdmin.text)
            }
            btnTotalBarangAdmin.setOnClickListener {
                insertTextAdmin(btnTotalBarangAdmin.text)
            }
        }

    }

    private fun insertTextPembeli(s: CharSequence) {
        val editText = binding.edtPesanPembeli
        // Inserts at the selection start and shifts the text after it to the right. With the
        // cursor at 5 in "Halo kak", the label lands between "Halo " and "kak". Any selected text
        // is kept, not replaced.
        editText.text?.insert(editText.selectionStart, s)
    }

    private fun insertTextAdmin(s: CharSequence) {
        val editText = binding.edtPesanAdmin
        editText.text?.insert(editText.selectionStart, s)
    }

    private fun update() {
        // The cached record is sent back with the two switches, so its other settings stay as they
        // are; with nothing cached, they fall back to the defaults.
        val request = (Prefs.ipaymu ?: Ipaymu()).run {
            // The two switch values sit between isActive and virtualAccountPrice. setData reads
            // them back from virtualAccount and convenienceStore, so buyer maps to virtualAccount
            // and admin maps to convenienceStore.
            IpaymuRequest(this@WhatsappNotifikasiActivity.id, tokoId, locationId, isActive,
                binding.switchPembeli.isChecked, binding.switchAdmin.isChecked, virtualAccountPrice,
                convenienceStorePrice, bca, bni, cimb, mandiri, bri, alfamart, indomaret)
        }
        // Each tap builds a new LiveData and observes it for as long as the activity lives.
        viewModel.updateIpaymu(request).observe(this@WhatsappNotifikasiActivity) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    toastSuccess("Setting berhasil di simpan")
                    // A null body shows a default Ipaymu on screen but stores null in Prefs, so
                    // onResume also falls back to the defaults.
                    setData(it.body ?: Ipaymu())
                    Prefs.ipaymu = it.body
                }
                State.LOADING -> progress.show()
                State.ERROR -> progress.dismiss()
                else -> {}
            }
        }
    }

    private fun setData(it: Ipaymu) {
        id = it.id ?: 0
        // The buyer switch mirrors virtualAccount and the admin switch mirrors convenienceStore,
        // the same fields update() fills.
        binding.switchPembeli.isChecked = it.virtualAccount
        binding.switchAdmin.isChecked = it.convenienceStore
        // isActive only drives this label. update() sends the stored value back unchanged.
        binding.tvStatus.text = if (it.isActive) "Connect" else "Disconnect"
    }

    private fun load() {
        viewModel.ipaymu.observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    // A loaded record is not written to Prefs, so a later onResume shows the
                    // cached record until load delivers again.
                    setData(it.body ?: Ipaymu())
                }
                State.LOADING -> progress.show()
                State.ERROR -> progress.dismiss()
                else -> {}
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        backPressed()
        return super.onSupportNavigateUp()
    }

    private fun observer() {

    }
}
