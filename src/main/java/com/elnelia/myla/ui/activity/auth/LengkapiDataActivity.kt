/*
 * Collects a phone number for the user whose id is stored in Prefs and sends it as a user update
 * through AuthViewModelOld. onCreate sets up the binding, then the view model, then the click
 * handlers and observers. A tap on the main button checks the field, builds a ModelUser and calls
 * update. The view model's loading, success and error LiveData then show or dismiss progress, open
 * MainActivity, or show an error dialog.
 */
package com.elnelia.myla.ui.activity.auth

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.solrolix.myhelper.extension.pushActivity
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.fixPhoneNumber
import com.solrolix.myhelper.extension.getString
import com.solrolix.myhelper.extension.isEmpty
import com.elnelia.myla.core.source.model.ModelUser
import com.elnelia.myla.databinding.ActivityUpdatePhoneBinding
import com.elnelia.myla.ui.activity.main.MainActivity
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.PrefsOld
import kotlin.random.Random

class LengkapiDataActivity : BaseActivity() {

    private var _binding: ActivityUpdatePhoneBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    private lateinit var vm: AuthViewModelOld
    lateinit var s: PrefsOld

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityUpdatePhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.lyToolbar.toolbar, "Lengkapi No. Telepon")
        // Must run before observer, because observer reads the lateinit vm.
        init()
        mainButton()
        observer()
    }

    private fun init() {
        s = PrefsOld(this)
        vm = ViewModelProvider(this).get(AuthViewModelOld::class.java)
    }

    private fun mainButton() {
        binding.btnMasuk.setOnClickListener {
            register()
        }
        binding.btnDummy.setOnLongClickListener {
            // A long press fills in a fixed prefix plus a number from 1000 to 8999, for example
            // 082345181234.
            binding.edtPhone.setText("08234518${Random.nextInt(1000, 9000)}")
            true
        }
    }

    private fun register() {
        if (!validate()) return

        val user = ModelUser().apply {
            // The id comes from the stored preferences, not from the screen.
            this.id=Prefs.userId.toString()
            this.phone=binding.edtPhone.getString().fixPhoneNumber()
        }

        vm.update(user)

    }

    private fun observer() {
        vm.successResponse.observe(this) { user ->
            progress.dismiss()
            pushActivity(MainActivity::class.java)
        }
        vm.errorResponse.observe(this) { pesan ->
            progress.dismiss()
            showErrorDialog(pesan)
        }
        vm.isLoading.observe(this) { loading ->
            if (loading) progress.show() else progress.dismiss()
        }
    }

    private fun validate(): Boolean {
        return when {
            // Only an empty field is rejected; any other text is sent on.
            binding.edtPhone.isEmpty() -> false
            else -> true
        }
    }
}
