/*
 * Shows a store dashboard that refreshes on every resume and on swipe-to-refresh. Each refresh
 * asks the view model for a new report LiveData and observes it against the view lifecycle. The
 * refresh spinner follows the LOADING, SUCCESS and ERROR states, and on success the report's
 * counters and rupiah totals fill the views. Buttons either hand an order status to the host
 * activity or open the topup or redeem screens with a status string. The binding exists only
 * between onCreateView and onDestroyView, and every helper here reads it.
 */
package com.elnelia.myla.ui.activity.mainStore.store.dashbord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.setDefaultColor
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.visible
import com.elnelia.myla.core.source.model.Report
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.databinding.FragmentTokoHomeBinding
import com.elnelia.myla.ui.activity.mainStore.store.MainStoreActivity
import com.elnelia.myla.ui.activity.topup.HistoryTopupAdminActivity
import com.elnelia.myla.ui.activity.transactionProductPoin.TransactionProductPoinActivity
import com.elnelia.myla.util.Prefs
import org.koin.androidx.viewmodel.ext.android.viewModel

class DashboardFragment : Fragment() {

    /**
     * Resolved lazily through Koin's viewModel delegate, so the first use inside load creates the
     * instance or reuses the one kept for this fragment.
     */
    private val viewModel: DashboardViewModel by viewModel()
    private var _binding: FragmentTokoHomeBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroyView resets it to null.
     */
    private val binding get() = _binding!!
    /**
     * Keeps the LiveData that load last observed, so the next call can detach its observers first;
     * only removeObservers is called on it, so a star-projected type is enough.
     */
    private var reportLiveData: LiveData<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no parent view; this has to run
        // before the helpers below, because each of them reads binding.
        _binding = FragmentTokoHomeBinding.inflate(layoutInflater)
        init()
        mainButton()
        setupLocation()
        userRole()
        return binding.root
    }

    private fun init() {
        binding.swipeRefreshToko.setDefaultColor()
        binding.swipeRefreshToko.setOnRefreshListener { load() }
    }

    private fun userRole() {
        // The location spinner shows only when both flags are true; for example, isMultiToko true
        // with isOwner false hides it.
        binding.spnLocation.visible(Prefs.isMultiToko && Prefs.isOwner)
        binding.lySaldo.visible(Prefs.isOwner)
    }

    private fun setupLocation() {
    }

    /**
     * Counts are written as plain strings and money fields go through toRupiah; load calls this
     * only on SUCCESS.
     */
    private fun setupData(report: Report) {
        with(binding) {
            tvBaru.text = report.new.toString()
            tvDiproses.text = report.processing.toString()
            tvDikirim.text = report.sending.toString()
            tvDiterima.text = report.received.toString()
            tvBelumLunas.text = report.notPaidOff.toString()
            tvSelesai.text = report.success.toString()

            tvKotor.text = report.gross.toRupiah()
            tvBersih.text = report.net.toRupiah()
            tvOngkir.text = report.shippingCost.toRupiah()
            tvDropship.text = report.dropship.toRupiah()
            tvDiscount.text = report.totalDiscount.toRupiah()

            lyDropship.visible(Prefs.isDropship)

            /// saldo
            report.saldo.let {
                tvTopupBaru.text = it.new.toString()
                tvTopupDibayar.text = it.verify.toString()
                tvTopupSelesai.text = it.success.toString()
                tvPenarikanDana.text = it.withdrawal.toString()
            }

            report.user.let {
                tvUserThisMonth.text = it.thisMonth.toString()
                tvUserLastMonth.text = it.lastMonth.toString()
                tvUserAll.text = it.all.toString()
            }

            /// user redeem
            report.redeem.let {
                tvRedeemBaru.text = it.new.toString()
                tvRedeemSiapKirim.text = it.processing.toString()
                tvRedeemDikirim.text = it.sending.toString()
                tvRedeemSelesai.text = it.success.toString()
            }

        }
    }

    private fun mainButton() {

        binding.btnPesananBaru.setOnClickListener { listTransaksi("verify") }
        binding.btnSiapKirim.setOnClickListener { listTransaksi("processing") }
        binding.btnPesananDikirim.setOnClickListener { listTransaksi("sending") }
        binding.btnPesananDiterima.setOnClickListener { listTransaksi("received") }
        binding.btnBelumLunas.setOnClickListener { listTransaksi("HUTANG") }
        binding.btnPesananSelesai.setOnClickListener { listTransaksi("success") }

        // The general topup button and the new-topup button both open the topup history with the
        // same pending status.
        binding.btnTopup.setOnClickListener { listTopup("pending") }
        binding.btnTopupBaru.setOnClickListener { listTopup("pending") }
        binding.btnPenarikan.setOnClickListener { listTopup("withdrawal") }
        binding.btnTopupDibayar.setOnClickListener { listTopup("verify") }
        binding.btnTopupSelesai.setOnClickListener { listTopup("success") }

        binding.btnRedeemBaru.setOnClickListener { listRedeem("pending") }
        binding.btnRedeemSiapKirim.setOnClickListener { listRedeem("processing") }
        binding.btnRedeemDikirim.setOnClickListener { listRedeem("sending") }
        binding.btnRedeemSelesai.setOnClickListener { listRedeem("success") }


    }

    private fun listRedeem(status: String) {
        // Hands the status to the intentActivity helper when starting the point-product
        // transaction screen.
        intentActivity(TransactionProductPoinActivity::class.java, status)
    }

    private fun listTopup(status: String) {
        intentActivity(HistoryTopupAdminActivity::class.java, status)
    }

    private fun listTransaksi(status: String) {
        (activity as MainStoreActivity).toPesanan(status)
    }

    override fun onResume() {
        // Runs on every resume, so coming back from a list screen re-fetches the counts; here it
        // runs before super.onResume.
        load()
        setupLocation()
        super.onResume()
    }


    private fun load() {
        // Each call observes a new LiveData bound to this fragment's view lifecycle, replacing
        // the previous one.
        reportLiveData?.removeObservers(viewLifecycleOwner)
        val live = viewModel.report()
        reportLiveData = live
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, which is
        // when binding would throw.
        live.observe(viewLifecycleOwner) {
            when (it.state) {
                State.SUCCESS -> {
                    binding.swipeRefreshToko.isRefreshing = false
                    // A SUCCESS with a null body still redraws the screen, using a Report built
                    // from its default values.
                    setupData(it.body ?: Report())
                }

                State.ERROR -> {
                    binding.swipeRefreshToko.isRefreshing = false
                }

                State.LOADING -> {
                    binding.swipeRefreshToko.isRefreshing = true
                }
            }
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so nothing keeps the destroyed views, and any later read through
        // binding fails at once.
        _binding = null
    }

}
