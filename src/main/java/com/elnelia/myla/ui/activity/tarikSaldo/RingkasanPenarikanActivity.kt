/*
 * Shows a withdrawal summary: the amount comes from the launching intent's string extra, and the
 * destination account comes from the bank saved in Prefs. After the user confirms, it submits a
 * SaldoRequest through WithdrawalViewModel and follows the observed state. Loading shows progress,
 * success leads back to MainActivity, and an error shows a dialog. mainButton is wired before
 * setupLayout runs, but the click handler reads nominal and bankUser only when tapped, and by then
 * setupLayout has filled them in.
 */
package com.elnelia.myla.ui.activity.tarikSaldo

import android.os.Bundle
import com.solrolix.myhelper.extension.blackStatusBar
import com.solrolix.myhelper.extension.getStringExtra
import com.solrolix.myhelper.extension.int_
import com.solrolix.myhelper.extension.pushActivity
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.showSuccessDialog
import com.solrolix.myhelper.extension.showWarningConfirmAlert
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.toastWarning
import com.elnelia.myla.core.source.model.BankUser
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.SaldoRequest
import com.elnelia.myla.databinding.ActivityRingkasanPenarikanBinding
import com.elnelia.myla.ui.activity.main.MainActivity
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Prefs
import org.koin.androidx.viewmodel.ext.android.viewModel

class RingkasanPenarikanActivity : BaseActivity() {
    private var _binding: ActivityRingkasanPenarikanBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!
    private val viewModel: WithdrawalViewModel by viewModel()

    var bankUser: BankUser? = null
    var nominal = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityRingkasanPenarikanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(binding.lyToolbar.toolbar, "Detail Penarikan Saldo")
        blackStatusBar()
        mainButton()
        setupLayout()
    }

    private fun setupLayout() {
        // toInt() throws NumberFormatException on non-numeric text, so the extra must hold digits
        // only, for example "50000".
        nominal = getStringExtra()?.toInt().int_()
        binding.tvNominal.text = nominal.toRupiah()
        binding.tvJumlahTransfer.text = nominal.toRupiah()
        bankUser = Prefs.userBank
        // With no saved bank, the account labels keep their layout defaults and tadikDana refuses
        // to submit.
        if (bankUser != null) {
            binding.tvAtasNama.text = bankUser?.accountName
            binding.tvNomorRekening.text = bankUser?.accountNumber
            binding.tvBank.text = bankUser?.paymentMethod?.name
        }
    }

    private fun mainButton() {
        binding.btnTarikSaldo.setOnClickListener {
            showWarningConfirmAlert("Tarik Dana", "Apakah anda yakin ingin menarik dana sebesar ${nominal.toRupiah()}?. Pastikan semua data benar!") {
                tadikDana()
            }
        }
    }

    private fun tadikDana() {
        if (bankUser == null) {
            toastWarning("Pilih bank tujuan")
            return
        }

        // bankUser is checked non-null just above, and the 0 fallback only satisfies its nullable
        // type. The two null arguments are left unset for a withdrawal.
        val req = SaldoRequest(nominal, null, null, bankUser?.id ?: 0)
        // Each confirmed tap calls withdrawal again and adds a new observer tied to this
        // activity's lifecycle.
        viewModel.withdrawal(req).observe(this) {
            when (it.state) {
                State.LOADING -> progress.show()
                State.SUCCESS -> {
                    progress.dismiss()
                    showSuccessDialog("Permohonan berhasil dikirim, dana akan dicarikan Max. 2x24 jam") {
                        pushActivity(MainActivity::class.java)
                        // Finishing removes this summary, so Back from MainActivity cannot return
                        // to an already-submitted request.
                        finish()
                    }
                }
                State.ERROR -> {
                    progress.dismiss()
                    showErrorDialog(it.message!!)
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
