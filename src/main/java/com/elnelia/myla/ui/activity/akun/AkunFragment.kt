/*
 * Builds the account screen inside a fragment. onCreateView inflates the view binding, sets the
 * order-status icons, wires the buttons and fills the balance and badges from an empty Report.
 * onResume refreshes the user's initial and name from Prefs each time the screen comes back.
 * Order-status buttons hand a status string to the host MainActivity, while the other buttons open
 * activities, WhatsApp or a share sheet. Logout clears Firebase and local prefs before restarting
 * at SplashActivity. Every method goes through the binding, so none may run before onCreateView
 * has assigned it.
 */
package com.elnelia.myla.ui.activity.akun

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.solrolix.myhelper.extension.getInitial
import com.solrolix.myhelper.extension.int_
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.openWhatsApp
import com.solrolix.myhelper.extension.pushActivity
import com.solrolix.myhelper.extension.shareTo
import com.solrolix.myhelper.extension.toJson
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.visible
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.Report
import com.elnelia.myla.databinding.FragmentAkunBinding
import com.elnelia.myla.ui.activity.ContactUsActivity
import com.elnelia.myla.ui.activity.DataDiriActivity
import com.elnelia.myla.ui.activity.SplashActivity
import com.elnelia.myla.ui.activity.address.ListAddressActivity
import com.elnelia.myla.ui.activity.main.MainActivity
import com.elnelia.myla.ui.activity.mainStore.store.MainStoreActivity
import com.elnelia.myla.util.Constants
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.getSaldo

class AkunFragment : Fragment() {

    private var _binding: FragmentAkunBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView assigns _binding throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentAkunBinding.inflate(layoutInflater)

        init()
        mainButton()
        // Runs with a freshly built Report so the balance text is filled at once; the badges
        // reflect whatever counts that default Report holds until a caller passes real data.
        updateSaldo(Report())
        return binding.root
    }

    override fun onResume() {
        // Reloads name and initial on every resume, so changes to Prefs.user made while another
        // screen was open show once this one is back.
        setData()
        super.onResume()
    }

    private fun init() {
        binding.apply {
            lyBelumBayar.imageView.setImageResource(R.drawable.ic_asset_wallet_21)
            lyDikirim.imageView.setImageResource(R.drawable.ic_asset_shipment)
            lyDiterima.imageView.setImageResource(R.drawable.ic_asset_share_product)

        }
    }

    /**
     * Public so code outside the fragment can push new counts. The balance always comes from
     * getSaldo(), never from the report. Each status badge is shown only when its count, read
     * through int_(), is above zero: a processing count of 3 shows the badge with 3, while 0 hides
     * it. The text is still set either way.
     */
    fun updateSaldo(report: Report) {
        binding.apply {
            tvSaldo.text = getSaldo().toRupiah()
            lyBelumBayar.apply {
                tvCount.visible(report.new.int_() > 0)
                tvCount.text = report.new.toString()
            }

            lyDiproses.apply {
                tvCount.visible(report.processing.int_() > 0)
                tvCount.text = report.processing.toString()
            }

            lyDikirim.apply {
                tvCount.visible(report.sending.int_() > 0)
                tvCount.text = report.sending.toString()
            }

            lyDiterima.apply {
                tvCount.visible(report.received.int_() > 0)
                tvCount.text = report.received.toString()
            }
        }


    }

    private fun setData() {
        // When no user is stored, the update is skipped and the previous texts stay in place.
        Prefs.user?.also { user ->
            logs("cek ini:${user.toJson()}")
            binding.tvInisial.text = user.name.getInitial()
            binding.tvName.text = user.name
        }

    }

    private fun mainButton() {
        binding.apply {
            // The store section is shown only to owners or super admins; this is decided once at
            // view creation, not on resume.
            lyToko.visible(Prefs.isOwner || Prefs.isSuperAdmin)
            btnLogout.setOnClickListener { signOut() }
            btnToko.setOnClickListener { intentActivity(MainStoreActivity::class.java) }
            btnHubungi.setOnClickListener { intentActivity(ContactUsActivity::class.java) }
            btnCs1.setOnClickListener { requireActivity().openWhatsApp(Constants.phone, "Hallo Admin, ") }
            btnProfile.setOnClickListener {
                requireActivity().intentActivity(
                    DataDiriActivity::class.java
                )
            }
            btnMainProfile.setOnClickListener {
                requireActivity().intentActivity(
                    DataDiriActivity::class.java
                )
            }

            // Each status button passes its own status key; btnSemuaPesanan passes SEMUA instead
            // of a single status.
            btnBelumBayar.setOnClickListener { listTransaksi("pending") }
            btnDiproses.setOnClickListener { listTransaksi("processing") }
            btnDikirim.setOnClickListener { listTransaksi("sending") }
            btnDiterima.setOnClickListener { listTransaksi("received") }
            btnSemuaPesanan.setOnClickListener { listTransaksi("SEMUA") }
            btnUndang.setOnClickListener {
                requireActivity().shareTo("https://play.google.com/store/apps/details?id=com.example.mylashop\nHallo gais coba deh Aplikasi Toko Online ini, produknya murah murah banget, bisa Grosir juga lho. buruan download")
            }
            btnAddress.setOnClickListener { intentActivity(ListAddressActivity::class.java) }

        }
    }

    private fun listTransaksi(status: String) {
        // MainActivity switches to the riwayat screen for the given status
        (activity as MainActivity).toRiwayat(status)
    }

    /**
     * Signs out of Firebase, then drops the login flag and user before clearing Prefs. It then
     * opens SplashActivity and finishes the host activity, so back navigation does not return to
     * this signed-in screen.
     */
    private fun signOut() {
        Firebase.auth.signOut()
        Prefs.isLogin = false
        Prefs.user = null
        Prefs.clear()
        pushActivity(SplashActivity::class.java)
        requireActivity().finish()
    }
}
