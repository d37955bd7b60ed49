/*
 * Runs the balance top-up screen. It shows the current saldo and lists the payment banks stored in
 * Prefs.store. It checks the typed amount, then sends a SaldoRequest through TopupViewModel. The
 * chosen bank is kept in selectedBank, which the adapter callback sets and which isValid and topup
 * both read. A successful response opens CaraPembayaranTopupActivity with the returned body.
 */
package com.elnelia.myla.ui.activity.topup

import android.os.Bundle
import android.view.View
import com.solrolix.myhelper.extension.addRupiahListener
import com.solrolix.myhelper.extension.createIntent
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.toastWarning
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.elnelia.myla.core.source.model.BankUser
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.SaldoRequest
import com.elnelia.myla.databinding.ActivityTopupBinding
import com.elnelia.myla.ui.adapter.AdapterBankPembayaran
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.PrefsOld
import com.elnelia.myla.util.saldo
import com.elnelia.myla.util.value
import org.koin.androidx.viewmodel.ext.android.viewModel

class TopupActivity : BaseActivity() {

    private var _binding: ActivityTopupBinding? = null
    /**
     * Throws if read before onCreate inflates the layout, so every view access must come after
     * that step.
     */
    private val binding get() = _binding!!

    var nominal: String = "0"
    private lateinit var prefs: PrefsOld
    private val mList = ArrayList<BankUser>()
    private lateinit var adapter: AdapterBankPembayaran
    /**
     * Stays null until a row in the bank list is tapped, and isValid refuses to submit while it is
     * null.
     */
    private var selectedBank: BankUser? = null

    private val viewModel: TopupViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTopupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(binding.toolbars.toolbar, "Topup Saldo")
        // init, mainButton, observer and load all use binding, so they run only after the layout
        // is inflated and set.
        init()
        mainButton()
        observer()
        load()
    }

    private fun init() {
        prefs = PrefsOld(this)
        binding.tvSaldo.text = saldo.toRupiah()

    }


    private fun mainButton() {
        binding.btnBayar.setOnClickListener {
            if (isValid())
                topup()
        }
        // Adds rupiah formatting to the amount field, and isValid and topup read the number back
        // through value.
        binding.edtNominal.addRupiahListener()
    }


    private fun topup() {
        val nominal = binding.edtNominal.value
        // topup is only reached after isValid has required a selected bank, so the pay button
        // never leads to the 0 fallback.
        val bankId = selectedBank?.id ?: 0
        val request = SaldoRequest(nominal, bankId)

        // Each call builds a new LiveData from the repository, so each tap on a valid form sends
        // its own request.
        viewModel.topup(request).observe(this) { rs ->
            when (rs.state) {
                State.LOADING -> progress.show()
                State.SUCCESS -> {
                    progress.dismiss()
                    val data = rs.body
                    // The response body goes to the payment-instructions screen, with the topup
                    // extra added to the same intent.
                    val intent = createIntent(CaraPembayaranTopupActivity::class.java, data)
                    intent.putExtra("topup", "topup")
                    startActivity(intent)
                }
                State.ERROR -> {
                    progress.dismiss()
                    showErrorDialog(rs.message!!)
                }
            }
        }
    }

    private fun isValid(): Boolean {
        // Starts false, so an empty amount field returns false without showing any message.
        var isValid = false

        if (!binding.edtNominal.isEmpty()) {
            // For example, 5000 sets the field error and returns false, while 15000 with no bank
            // chosen shows a warning toast and also returns false.
            if (binding.edtNominal.value < 10000){
                binding.edtNominal.error = "Minimal topup adalah Rp10.000"
            }
            else {
                isValid = if (selectedBank == null) {
                    toastWarning("Pilih metode pembayaran")
                    false
                } else true
            }
        }

        return isValid
    }


    private fun load() {
        // If the store or its bank list is null, no list is shown and the progress indicator is
        // never hidden here.
        val listBank = Prefs.store?.banks
        if (listBank != null) {
            logs("BankStore:" + listBank.size)
            displayBank(listBank)
            binding.divList.pd.toGone()
            // displayBank has already made the error view visible for an empty list, and this call
            // gives it its text.
            if (listBank.isEmpty()) {

                displayTextError()
            }
        }
    }

    private fun observer() {
        //bank
        viewModel.getLocalBank.observe(this) { }
    }

    private fun displayTextError(message: String = "Daftar Bank Kosong") {
        binding.divList.tvError.toVisible()
        binding.divList.tvError.text = message
    }

    private fun displayBank(list: List<BankUser>) {
        // mList is refilled in place because the adapter built below is given this same list.
        mList.clear()
        mList.addAll(list)

        binding.divList.tvError.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE

        binding.divList.rvData.layoutManager = verticalLayoutManager()
        // A new adapter replaces any earlier one, and tapping a row only records the bank without
        // starting a payment.
        adapter = AdapterBankPembayaran(mList) { model ->
            selectedBank = model
            logs("selected")
        }
        binding.divList.rvData.adapter = adapter
    }

    override fun onSupportNavigateUp(): Boolean {
        backPressed()
        return super.onSupportNavigateUp()
    }
}
