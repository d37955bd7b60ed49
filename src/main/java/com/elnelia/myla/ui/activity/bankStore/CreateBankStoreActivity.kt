/*
 * Lets the user add or edit a bank account entry through a form made of a payment method chosen
 * from a bottom sheet, an account name and an account number. onCreate inflates the layout, fills
 * the form when a BankUser arrives under the "extra" intent key, starts loading the payment method
 * list and wires the buttons. The toolbar button validates the form and builds a BankUserRequest.
 * That request goes either to the view model's update with the existing id or to create with the
 * store id from Prefs. Each of these calls, and the list load, shows the progress dialog while
 * LOADING and dismisses it on SUCCESS or ERROR, and a successful save closes the screen.
 */
package com.elnelia.myla.ui.activity.bankStore

import android.os.Bundle
import android.view.View
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.toastSimple
import com.solrolix.myhelper.extension.toastSuccess
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.visible
import com.solrolix.myhelper.extension.setImagePicasso
import com.elnelia.myla.core.source.model.BankUser
import com.elnelia.myla.core.source.model.PaymentMethod
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.BankUserRequest
import com.elnelia.myla.databinding.ActivityTambahBankBinding
import com.elnelia.myla.ui.activity.bankUser.BankUserViewModel
import com.elnelia.myla.ui.activity.bankUser.bottomSheet.SelectPaymentMethodBottomSheet
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.toUrlPaymentMethod
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateBankStoreActivity : BaseActivity() {

    private var _binding: ActivityTambahBankBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreate assigns _binding throws.
     */
    private val binding get() = _binding!!

    private val viewModelGeneral by viewModel<BankUserViewModel>()
    private val viewModel by viewModel<BankUserViewModel>()

    /**
     * Starts empty and is replaced only when getBankGeneral reaches SUCCESS, so opening the picker
     * or pressing the dummy button earlier works on an empty list.
     */
    private var listBank = arrayListOf<PaymentMethod>()
    private var selectedPaymentMethod: PaymentMethod? = null
    /**
     * Resolved on first use; it is null when the extra is absent or is not a BankUser, and that
     * null is what puts the screen in create mode.
     */
    private val bank by lazy { intent?.extras?.get("extra") as? BankUser }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTambahBankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.lyToolbar.toolbar, "Tambah Bank")

        init()
        getBankGeneral()
        mainButton()
    }

    private fun init() {
        binding.apply {
            // Runs only in edit mode; in create mode the fields stay as the layout defines them.
            bank?.let {
                selectedPaymentMethod = it.paymentMethod

                // setPaymentMethod resets the name and number fields, so they are filled after it.
                selectedPaymentMethod?.let { payment ->
                    setPaymentMethod(payment)
                }
                edtName.setText(it.accountName)
                edtNomor.setText(it.accountNumber)
            }
        }
    }

    private fun mainButton() {
        binding.lyToolbar.btnToolbar.apply {
            visibility = View.VISIBLE
            // Existing bank is updated, otherwise a new one is saved
            setOnClickListener {
                if (bank != null) {
                    update()
                } else {
                    simpan()
                }
            }
        }

        binding.btnDummy.setOnClickListener { dummy() }
        binding.btnBank.setOnClickListener { showSelectPaymentMethod() }
    }

    private fun showSelectPaymentMethod() {
        SelectPaymentMethodBottomSheet(
            listBank,
            "Transfer Bank"
        ) {
            setPaymentMethod(it)
        }.show(supportFragmentManager, "SelectPaymentMethodBottomSheet")
    }

    private fun setPaymentMethod(it: PaymentMethod) {
        binding.run {
            tvBank.text = it.name
            imageBank.toVisible()
            imageBank.setImagePicasso(it.image?.toUrlPaymentMethod())
            selectedPaymentMethod = it
            // For example, a method of type "va" hides the bank info layout and writes a
            // placeholder into both fields, so validate's empty checks pass without user input;
            // any other type shows the layout and clears both fields.
            lyBankInfo.visible(it.type != "va")

            if (it.type == "va") {
                edtName.setText("Virtual Account")
                edtNomor.setText("Virtual Account")
            } else {
                edtName.setText("")
                edtNomor.setText("")
            }
        }
    }

    // Fills the form with sample data
    private fun dummy() {
        binding.edtName.setText("Budi Santoso")
        binding.edtNomor.setText("1234567890")
        // When the list is still empty, selectedPaymentMethod keeps whatever value it had.
        listBank.firstOrNull()?.let { selectedPaymentMethod = it }
    }

    private fun simpan() {
        if (validate()) {
            val mData = createBankStore()
            create(mData)
        }
    }

    private fun createBankStore(): BankUserRequest {
        val accountNumber = binding.edtNomor.text.toString()
        val accountName = binding.edtName.text.toString()

        // simpan and update both call validate first, so selectedPaymentMethod is non-null by the
        // time this request is built.
        return BankUserRequest(
            paymentMethodId = selectedPaymentMethod?.id.def(),
            accountName = accountName,
            accountNumber = accountNumber
        )
    }

    private fun update() {
        if (!validate()) return
        // The id comes from the BankUser passed in, and unlike create no storeId is set on this
        // request.
        val mData = createBankStore().apply {
            id = bank?.id.def()
        }

        // The progress dialog is shown on LOADING and dismissed in both the SUCCESS and ERROR
        // branches before any toast, dialog or navigation.
        viewModel.update(mData).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    getProgress().dismiss()
                    toastSuccess("Bank berhasil ditambah")
                    backPressed()
                }
                State.ERROR -> {
                    getProgress().dismiss()
                    showErrorDialog(it.message!!)
                }
                State.LOADING -> getProgress().show()
                else -> {}
            }
        }
    }

    private fun create(mData: BankUserRequest) {
        mData.apply {
            // Create is the only path that attaches the store id, read from Prefs at the moment of
            // saving.
            storeId = Prefs.storeId.toInt()
        }

        viewModel.create(mData).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    getProgress().dismiss()
                    toastSuccess("Bank berhasil ditambah")
                    backPressed()
                }
                State.ERROR -> {
                    getProgress().dismiss()
                    showErrorDialog(it.message!!)
                }
                State.LOADING -> getProgress().show()
                else -> {}
            }
        }
    }

    private fun getBankGeneral() {
        viewModelGeneral.getPaymentMethod().observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    getProgress().dismiss()
                    // A null body becomes an empty list, and a new ArrayList copy is stored for
                    // the picker.
                    listBank = ArrayList(it.body ?: listOf())
                }
                State.ERROR -> getProgress().dismiss()
                State.LOADING -> getProgress().show()
                else -> logs("do nothing")
            }
        }
    }

    /**
     * Checks run in order: name, then number, then payment method. The empty-field failures return
     * without any message, and only a missing payment method shows a toast.
     */
    private fun validate(): Boolean {
        if (binding.edtName.isEmpty()) {
            return false
        }
        if (binding.edtNomor.isEmpty()) {
            return false
        }
        if (selectedPaymentMethod == null) {
            toastSimple("Harap pilih bank terlebih dahulu")
            return false
        }
        return true
    }

}
