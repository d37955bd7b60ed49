/*
 * Form for one bank account of the logged-in user: account name, account number and a transfer
 * bank picked from a bottom sheet. At start it fills the form from the "extra" BankUser when there
 * is one, and it loads the payment methods, keeping only type "transfer" in listBank. The chosen
 * method is held in selectedPaymentMethod, which both the picker and edit mode set through
 * setPaymentMethod. Saving validates the form, then creates or updates depending on whether an
 * account was passed, stores the returned account in Prefs.userBank and closes the screen.
 */
package com.elnelia.myla.ui.activity.bankUser

import android.os.Bundle
import android.view.View
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.setImagePicasso
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastSimple
import com.solrolix.myhelper.extension.toastSuccess
import com.elnelia.myla.core.source.model.BankUser
import com.elnelia.myla.core.source.model.PaymentMethod
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.BankUserRequest
import com.elnelia.myla.databinding.ActivityTambahBankBinding
import com.elnelia.myla.ui.activity.bankUser.bottomSheet.SelectPaymentMethodBottomSheet
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.defaultError
import com.elnelia.myla.util.toUrlPaymentMethod
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Adds a bank account of the logged-in user to withdraw to; the saved account becomes the chosen
 * one (Prefs.userBank). A BankUser passed under "extra" is edited instead.
 */
class TambahBankUserActivity : BaseActivity() {

    private var _binding: ActivityTambahBankBinding? = null
    /**
     * Valid only after onCreate has inflated the layout.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModel<BankUserViewModel>()

    /**
     * Stays empty until getPaymentMethod succeeds, so a picker opened earlier has nothing to list
     * and dummy picks no bank.
     */
    private var listBank = arrayListOf<PaymentMethod>()
    /**
     * Null until a bank is picked or edit mode supplies one; validate refuses to save while it is
     * null.
     */
    private var selectedPaymentMethod: PaymentMethod? = null
    /**
     * Null when no extra is present or the extra is not a BankUser, which puts the screen in add
     * mode. Being lazy, it is read from the intent on first use in onCreate.
     */
    private val bank by lazy { intent?.extras?.get("extra") as? BankUser }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTambahBankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.lyToolbar.toolbar, if (bank != null) "Ubah Bank" else "Tambah Bank")

        init()
        getPaymentMethod()
        mainButton()
    }

    private fun init() {
        binding.apply {
            bank?.let {
                edtName.setText(it.accountName)
                edtNomor.setText(it.accountNumber)
                // Edit mode sets the selected method too, so an unchanged account passes validate
                // without a new pick.
                it.paymentMethod?.let { payment -> setPaymentMethod(payment) }
            }
        }
    }

    private fun mainButton() {
        binding.lyToolbar.btnToolbar.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                if (validate()) save()
            }
        }

        binding.btnDummy.setOnClickListener { dummy() }
        binding.btnBank.setOnClickListener { showSelectPaymentMethod() }
    }

    private fun showSelectPaymentMethod() {
        // The sheet gets listBank as it stands when opened, and its callback routes the pick
        // through setPaymentMethod.
        SelectPaymentMethodBottomSheet(listBank, "Transfer Bank") {
            setPaymentMethod(it)
        }.show(supportFragmentManager, "SelectPaymentMethodBottomSheet")
    }

    private fun setPaymentMethod(it: PaymentMethod) {
        binding.run {
            tvBank.text = it.name
            imageBank.toVisible()
            // The stored image name is turned into a full URL by toUrlPaymentMethod; a method
            // without an image passes null to the loader.
            imageBank.setImagePicasso(it.image?.toUrlPaymentMethod())
            lyBankInfo.toVisible()
            selectedPaymentMethod = it
        }
    }

    // Fills the form with sample data
    private fun dummy() {
        binding.edtName.setText("Budi Santoso")
        binding.edtNomor.setText("1234567890")
        listBank.firstOrNull()?.let { setPaymentMethod(it) }
    }

    private fun save() {
        // id is null when adding, which marks a new record. userId becomes null if Prefs.userId is
        // not a whole number; for example, "12" gives 12.
        val request = BankUserRequest(
            id = bank?.id,
            userId = Prefs.userId.toIntOrNull(),
            paymentMethodId = selectedPaymentMethod?.id.def(),
            accountName = binding.edtName.text.toString(),
            accountNumber = binding.edtNomor.text.toString()
        )
        // The same request goes to update in edit mode and to create otherwise.
        val call = if (bank != null) viewModel.update(request) else viewModel.create(request)
        call.observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    getProgress().dismiss()
                    // The saved account is the one the withdrawal screen shows on return.
                    Prefs.userBank = it.body
                    toastSuccess("Bank berhasil disimpan")
                    backPressed()
                }
                State.ERROR -> {
                    getProgress().dismiss()
                    showErrorDialog(it.message.defaultError())
                }
                State.LOADING -> getProgress().show()
                else -> {}
            }
        }
    }

    private fun getPaymentMethod() {
        viewModel.getPaymentMethod().observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    getProgress().dismiss()
                    // Money is withdrawn to a bank account, so only transfer banks are offered
                    // (no virtual account or retail channel).
                    listBank = ArrayList(it.body?.filter { method -> method.type == "transfer" } ?: listOf())
                }
                State.ERROR -> {
                    getProgress().dismiss()
                    showErrorDialog(it.message.defaultError())
                }
                State.LOADING -> getProgress().show()
                else -> logs("do nothing")
            }
        }
    }

    private fun validate(): Boolean {
        // An empty name or number stops the save with no toast here; only a missing bank shows a
        // message.
        if (binding.edtName.isEmpty()) return false
        if (binding.edtNomor.isEmpty()) return false
        if (selectedPaymentMethod == null) {
            toastSimple("Harap pilih bank terlebih dahulu")
            return false
        }
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        backPressed()
        return super.onSupportNavigateUp()
    }
}
