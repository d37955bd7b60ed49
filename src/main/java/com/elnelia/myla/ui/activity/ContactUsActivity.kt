/*
 * Shows contact details taken from Constants and wires three buttons. They open WhatsApp, a map
 * link in the browser and an email composer, each with a fixed greeting. onCreate inflates the
 * binding before mainButton and setupInfo, because both of them reach views through binding.
 */
package com.elnelia.myla.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.openBrowser
import com.solrolix.myhelper.extension.openEmail
import com.solrolix.myhelper.extension.openWhatsApp
import com.solrolix.myhelper.extension.toJson
import com.elnelia.myla.databinding.ActivityContactUsBinding
import com.elnelia.myla.util.Constants
import com.elnelia.myla.util.Prefs

class ContactUsActivity : AppCompatActivity() {

    private var _binding: ActivityContactUsBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mainButton()
        setupInfo()
    }

    private fun setupInfo() {
        // Only logs the stored client info as JSON; the screen shows Constants values alone.
        logs("cek ini:" + Prefs.clientInfo.toJson())
        // A leading plus is added for display only, while openWhatsApp gets Constants.phone
        // without it.
        binding.tvTelepon.setText("+${Constants.phone}")
        binding.tvEmail.setText(Constants.email)
        binding.tvAlamat.setText(Constants.alamat)
    }

    private fun mainButton() {
        binding.btnWa.setOnClickListener {
            openWhatsApp(this, Constants.phone, "Hallo admin smart-shop, ")
        }

        binding.btnAlamat.setOnClickListener {
            openBrowser(this, Constants.googleMap)
        }

        binding.btnEmail.setOnClickListener {
            openEmail(this, Constants.email, "Hallo dokter,")
        }
    }
}
