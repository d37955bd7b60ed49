/*
 * Drives the withdrawal screen. onCreate shows the balance, wires the amount field, the "all"
 * checkbox and the bank buttons, then asks WithdrawalViewModel for the user's bank accounts. The
 * chosen bank is kept in Prefs.userBank: getUserBank sets it when it is empty or missing from the
 * fetched list, and setupLayout reads it on every onResume and after each successful fetch. The
 * withdraw button opens RingkasanPenarikanActivity with the entered amount as text, but only when
 * isValid passes.
 */
package com.elnelia.myla.ui.activity.tarikSaldo

import android.os.Bundle
import com.solrolix.myhelper.extension.addRupiahListener
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastError
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.BankUser
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.Search
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.databinding.ActivityWithdrawalBinding
import com.elnelia.myla.ui.activity.bankUser.ListUserBankActivity
import com.elnelia.myla.ui.activity.bankUser.TambahBankUserActivity
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.getSaldo
import com.elnelia.myla.util.getValue
import com.elnelia.myla.util.toUrlPaymentMethod
import org.koin.androidx.viewmodel.ext.android.viewModel

class TarikanSaldoActivity : BaseActivity() {

    private var _binding: ActivityWithdrawalBinding? = null
    /**
     * checkNotNull throws if the binding is read before onCreate assigns _binding.
     */
    private val binding get() = checkNotNull(_binding)

    private val viewModel: WithdrawalViewModel by viewModel()
    var nominal = "0"
    /**
     * Copied from Prefs.userBank in setupLayout, and isValid refuses to continue while it is null.
     */
    private var selectedBankUser: BankUser? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityWithdrawalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(this, binding.toolbars.toolbar, "Penarikan Saldo")

        init()
        mainButton()
        observer()
        getUserBank()
    }

    override fun onResume() {
        // Prefs.userBank is read again each time the screen resumes, including after returning
        // from the bank list or add-bank screens.
        setupLayout()
        super.onResume()
    }

    private fun init() {
        binding.tvSaldo.text = getSaldo().toRupiah()

    }

    private fun mainButton() {
        binding.btnTarikSaldo.setOnClickListener {
            if (isValid()) {
                intentActivity(
                    this,
                    RingkasanPenarikanActivity::class.java,
                    binding.edtNominal.getValue().toString()
                )
            }
        }
        // Unchecks "all" once the typed amount falls below the balance, for example 40000 typed
        // against a balance of 50000.
        binding.edtNominal.addRupiahListener {
            if (binding.edtNominal.getValue() < getSaldo()) {
                binding.cbAll.isChecked = false
            }
        }
        binding.cbAll.setOnCheckedChangeListener { _, state ->
            if (state) {
                // Writing the balance fires the rupiah listener above. Because the value then
                // equals the balance rather than being below it, the box stays checked as long as
                // getValue reads the same number back.
                binding.edtNominal.setText(getSaldo().toString())
            }
        }

        binding.btnTambahBank.setOnClickListener {
            intentActivity(this, TambahBankUserActivity::class.java)
        }
        binding.btnPilihBank.setOnClickListener {
            intentActivity(this, ListUserBankActivity::class.java)
        }
    }

    private fun setupLayout() {
        selectedBankUser = Prefs.userBank
        if (selectedBankUser == null) {
            binding.btnPilihBank.toGone()
            binding.btnTambahBank.toVisible()
        } else {
            binding.btnPilihBank.toVisible()
            binding.btnTambahBank.toGone()

            binding.tvName.text = selectedBankUser?.paymentMethod?.name
            binding.tvAtasNama.text = selectedBankUser?.accountName
            // Converts the image path to a URL only when it is non-null, so a bank with no image
            // passes null to Picasso.
            val img = selectedBankUser?.paymentMethod?.image?.let { it.toUrlPaymentMethod() }
            logs("image:" + img)
            Picasso.get().load(img).also {
                it.placeholder(R.drawable.image_loading).error(R.drawable.error)
            }.into(binding.image)
        }


    }

    private fun isValid(): Boolean {
        var valid = false

        // Branches are tested in order and only the first match runs, so at most one error
        // appears. An empty field returns false without any message.
        when {
            binding.edtNominal.isEmpty() -> {
            }

            // The test is strict, so 5000 fails here and 10000 passes.
            binding.edtNominal.getValue() < 10000 -> {
                binding.edtNominal.error = "Minimal topup adalah Rp10.000"
            }

            // An amount equal to the balance is allowed, which is what the "all" checkbox fills
            // in.
            binding.edtNominal.getValue() > getSaldo() -> {
                binding.edtNominal.error = "Nominal melebihi saldo anda"

            }

            selectedBankUser == null -> {
                toastError(this, "Tambahkan informasi bank tujuan")
            }

            else -> {
                valid = true
            }

        }
        return valid
    }

    private fun observer() {

    }

    private fun getUserBank() {
        // Asks only for bank accounts whose userId column matches the stored user id.
        val requestData = SearchRequest(
            search = arrayListOf(
                Search(
                    column = "userId",
                    value = Prefs.userId,
                )
            )
        )

        viewModel.getBankUser(requestData).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    // A null body is treated as an empty list. An empty result leaves
                    // Prefs.userBank and the layout as they were.
                    val data = it.body ?: emptyList()
                    if (data.isNotEmpty()) {
                        // Keep the saved bank if it is still in the list, otherwise fall back to the first one
                        val current = Prefs.userBank
                        if (current == null) {
                            Prefs.userBank = data.first()
                        } else {
                            val savedBank = data.find { x -> x.id == current.id }
                            if (savedBank == null) {
                                Prefs.userBank = data.first()
                            }
                        }

                        setupLayout()
                    }
                }

                State.ERROR -> {
                    progress.dismiss()
                    showErrorDialog(this, it.message!!)
                }

                State.LOADING -> {
                    progress.show()
                }

                else -> {}
            }
        }
    }


    override fun onSupportNavigateUp(): Boolean {
        backPressed()
        return super.onSupportNavigateUp()
    }
}
