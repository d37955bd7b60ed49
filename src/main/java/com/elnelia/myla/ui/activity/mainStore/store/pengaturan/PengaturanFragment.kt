/*
 * A store settings screen: each menu button opens its own activity, and role flags in Prefs decide
 * which sections are visible. The iPaymu status label is filled from two places. On each resume it
 * uses the copy cached in Prefs, and on a successful result from the view model's LiveData it
 * updates both the label and that cache. When an owner taps the header repeatedly, super admin
 * mode is switched on in Prefs, which reveals the brand button. onCreateView sets up listeners
 * first, then the observer, then visibility, so all of it happens once per view creation.
 */
package com.elnelia.myla.ui.activity.mainStore.store.pengaturan

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.visible
import com.elnelia.myla.core.source.model.Ipaymu
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.databinding.FragmentTokoPengaturanBinding
import com.elnelia.myla.ui.activity.bankStore.ListBankStoreActivity
import com.elnelia.myla.ui.activity.brand.BrandActivity
import com.elnelia.myla.ui.activity.category.ListCategoryActivity
import com.elnelia.myla.ui.activity.client.ListTokoActivity
import com.elnelia.myla.ui.activity.client.SettingClientActivity
import com.elnelia.myla.ui.activity.iPaymu.IPaymuActivity
import com.elnelia.myla.ui.activity.iPaymu.IPaymuViewModel
import com.elnelia.myla.ui.activity.lokasiToko.StoreAddressActivity
import com.elnelia.myla.ui.activity.popupAd.CreatePopupAdActivity
import com.elnelia.myla.ui.activity.productPoin.ListProductPoinActivity
import com.elnelia.myla.ui.activity.setting.SettingShippingCostActivity
import com.elnelia.myla.ui.activity.setting.SettingTransactionFeeActivity
import com.elnelia.myla.ui.activity.settingPoin.CreateSettingPoinActivity
import com.elnelia.myla.ui.activity.sliderActivity.ListSliderActivity
import com.elnelia.myla.ui.activity.userActivity.ListAgenResellerActivity
import com.elnelia.myla.ui.activity.userActivity.ListUserActivity
import com.elnelia.myla.ui.activity.variant.ListVariantActivity
import com.elnelia.myla.ui.activity.voucher.ListVoucherActivity
import com.elnelia.myla.ui.activity.whatsappNotifikasi.WhatsappNotifikasiActivity
import com.elnelia.myla.util.Prefs

import org.koin.androidx.viewmodel.ext.android.viewModel

class PengaturanFragment : Fragment() {

    private var _binding: FragmentTokoPengaturanBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    /**
     * Counts header taps for the hidden unlock. inputFinishChecker sets it back to 0, but only
     * after a 2-second timer that is posted for taps 6 through 9.
     */
    private var tapCount = 0
    private val viewModel: IPaymuViewModel by viewModel()
    /**
     * Bound to the looper of the thread that builds the fragment. myLooper()!! throws if that
     * thread has no looper.
     */
    private val handler = Handler(Looper.myLooper()!!)
    private val inputFinishChecker = Runnable {
        // resetting tap count
        tapCount = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTokoPengaturanBinding.inflate(layoutInflater)

        mainButton()
        load()
        superAdminMode()
        userRole()
        return binding.root
    }

    private fun userRole() {
        binding.apply {
            // The customer, payment, slider and category items need only the owner flag. This
            // section needs both the multi-store flag and the owner flag.
            lyPengaturanLain.visible(Prefs.isMultiToko && Prefs.isOwner)
            btnIpaymu.visible(Prefs.isPro)
            lyCustomer.visible(Prefs.isOwner)
            lyPembayaran.visible(Prefs.isOwner)
            btnSlider.visible(Prefs.isOwner)
            btnCategory.visible(Prefs.isOwner)
        }
    }

    private fun mainButton() {
        binding.apply {
            btnVariant.setOnClickListener { intentActivity(ListVariantActivity::class.java) }
            btnCategory.setOnClickListener { intentActivity(ListCategoryActivity::class.java) }
            btnSlider.setOnClickListener { intentActivity(ListSliderActivity::class.java) }
            btnAgen.setOnClickListener { intentActivity(ListAgenResellerActivity::class.java) }
            btnUser.setOnClickListener { intentActivity((ListUserActivity::class.java)) }
            btnBank.setOnClickListener { intentActivity(ListBankStoreActivity::class.java) }
            btnIpaymu.setOnClickListener { intentActivity(IPaymuActivity::class.java) }
            tvHeader.setOnClickListener {
                superMode()
            }
            btnLokasi.setOnClickListener {
                intentActivity(StoreAddressActivity::class.java)
            }
            btnCabang.setOnClickListener { intentActivity(BrandActivity::class.java) }
            btnBrand.setOnClickListener { intentActivity(ListTokoActivity::class.java) }
            btnSettingPengiriman.setOnClickListener { intentActivity(SettingShippingCostActivity::class.java) }
            btnServiceAdmin.setOnClickListener { intentActivity(SettingTransactionFeeActivity::class.java) }
            btnVoucher.setOnClickListener { intentActivity(ListVoucherActivity::class.java) }
            btnPopupAd.setOnClickListener { intentActivity(CreatePopupAdActivity::class.java) }
            btnSettingPoin.setOnClickListener { intentActivity(CreateSettingPoinActivity::class.java) }
            btnProductPoin.setOnClickListener { intentActivity(ListProductPoinActivity::class.java) }
            btnSettingClient.setOnClickListener { intentActivity(SettingClientActivity::class.java) }
            btnNotifWa.setOnClickListener { intentActivity(WhatsappNotifikasiActivity::class.java) }
        }
    }

    /**
     * Reads the flag from Prefs, so once it has been set the brand button is shown on every later
     * view creation, not just right after the unlock.
     */
    private fun superAdminMode() {
        val sAdminMode = Prefs.isSuperAdminMode
        // brandClient
        binding.btnBrand.visible(sAdminMode)
    }

    private fun setData(ipaymu: Ipaymu) {
        binding.tvStatusIpaymu.text = if (ipaymu.isActive) "Aktif" else "Belum Aktif"
    }


    private fun load() {
        viewModel.ipaymu.observe(viewLifecycleOwner) {
            if (it.state == State.SUCCESS) {
                // A null body is shown as a default Ipaymu, but the raw body, possibly null, is
                // written to Prefs. A later onResume then falls back to the default as well.
                setData(it.body ?: Ipaymu())
                Prefs.ipaymu = it.body
            }
        }
    }


    /**
     * Trace: taps 1 to 5 only raise the count, and no reset timer is posted. Taps 6 to 9 toast the
     * count and restart the 2-second reset. Tap 10 toasts "10" and turns on super admin mode. Tap
     * 11 raises the count to 11, after which the guard above returns on every tap while this
     * fragment instance lives.
     */
    private fun superMode() {
        if (!Prefs.isOwner) return
        if (tapCount > 10) return

        // cancel the pending reset
        handler.removeCallbacks(inputFinishChecker)
        tapCount++ // increase counter

        if (tapCount > 5) {
            toast(requireActivity(), "${tapCount}", 300)

            // checks to see if the user stopped entering the tapCount
            if (tapCount < 10) {
                // restarting the timer
                handler.postDelayed(inputFinishChecker, 2000)
            } else if (tapCount == 10) {
                Prefs.isSuperAdminMode = true
                superAdminMode()
            }
        }
    }

    /**
     * Shows a LENGTH_SHORT toast, then cancels it after durasi milliseconds on the current
     * thread's looper. Here that is 300 ms, so the counts can replace each other quickly.
     */
    fun toast(ctx: Context, pesan: String, durasi: Long) {
        val toass = Toast.makeText(ctx, "$pesan", Toast.LENGTH_SHORT)
        toass.show()
        Handler(Looper.myLooper()!!).postDelayed({
            toass.cancel()
        }, durasi)
    }

    override fun onResume() {
        // Shows the cached Prefs value each time the fragment resumes. The observer overwrites it
        // when a successful result arrives.
        setData(Prefs.ipaymu ?: Ipaymu())
        super.onResume()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance itself stays alive.
        _binding = null
    }

}
