/*
 * Every option, fixed or loaded, goes through one selection path: the callback runs, then the
 * sheet closes. The balance and COD rows and the manual accounts are filled when the view is
 * created. The iPaymu channels arrive afterwards through an observer tied to the view's lifecycle.
 * The binding lives only between onCreateView and onDestroyView.
 */
package com.elnelia.myla.ui.bottomSheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.solrolix.myhelper.extension.visible
import com.elnelia.myla.core.source.model.BankUser
import com.elnelia.myla.core.source.model.PaymentMethod
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.databinding.LayoutPilihBankBinding
import com.elnelia.myla.ui.activity.bankStore.BankViewModel
import com.elnelia.myla.ui.activity.pembayaran.adapter.AdapterBankTransfer
import com.elnelia.myla.ui.activity.pembayaran.adapter.AdapterBankVirtual
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.getSaldo
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Payment method of a checkout: balance, COD (when the store allows it), the store's bank
 * accounts in [list] (manual transfer) and the iPaymu channels (virtual account, retail), loaded
 * through the [activity]'s BankViewModel. The chosen method goes to [setOnClicked] as a BankUser;
 * balance and COD come as a BankUser whose payment method is named "Saldo" or "COD".
 */
class BankTransferBottomSheet(
    private val activity: ComponentActivity,
    private val list: ArrayList<BankUser>
) : BaseSuperBottomSheet(true) {

    private var _binding: LayoutPilihBankBinding? = null
    private val binding get() = _binding!!
    /**
     * Obtained through Koin from the activity's scope, so the ViewModel is shared with the
     * activity rather than owned by this sheet.
     */
    private val viewModel by activity.viewModel<BankViewModel>()
    private var onClicked: ((BankUser) -> Unit)? = null

    fun setOnClicked(onClicked: (BankUser) -> Unit) {
        this.onClicked = onClicked
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutPilihBankBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lyHeader.tvTitle.text = "Metode Pembayaran"
            lyHeader.btnClose.setOnClickListener { dismiss() }

            // The balance text is read once when the view is created and is not refreshed while
            // the sheet stays open.
            tvSaldo.text = "Saldo ${getSaldo().toRupiah()}"
            btnBayarSaldo.setOnClickListener { pilih(BankUser(paymentMethod = PaymentMethod(name = "Saldo", type = "saldo", fee = 0))) }
            // The COD row is shown only when Prefs.isCod is set; its button exists either way.
            lyCod.visible(Prefs.isCod)
            btnBayarCod.setOnClickListener { pilih(BankUser(paymentMethod = PaymentMethod(name = "COD", type = "cod", fee = 0))) }

            // An empty list hides the manual section, but the adapter is still attached with no
            // rows.
            lyManual.visible(list.isNotEmpty())
            rvData.layoutManager = activity.verticalLayoutManager()
            rvData.adapter = AdapterBankTransfer { pilih(it) }.apply { addItem(list) }
        }
        loadIpaymu()
    }

    private fun loadIpaymu() {
        viewModel.getIpaymu().observe(viewLifecycleOwner) {
            // Loading and error states are ignored, so the virtual section keeps its layout
            // visibility until a success arrives.
            if (it.state != State.SUCCESS) return@observe
            // Groups without banks are dropped. Example: of three groups with one empty, two are
            // shown; if none remain, the section is hidden.
            val channels = it.body.orEmpty().filter { group -> group.banks.isNotEmpty() }
            binding.lyVirtualAccount.visible(channels.isNotEmpty())
            binding.rvVirtual.layoutManager = activity.verticalLayoutManager()
            binding.rvVirtual.adapter = AdapterBankVirtual { bank -> pilih(bank) }.apply { addItem(ArrayList(channels)) }
        }
    }

    private fun pilih(bank: BankUser) {
        // With no callback set, choosing an option only closes the sheet.
        onClicked?.invoke(bank)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the views are not held after destruction; binding must not be used past this
        // point.
        _binding = null
    }
}
