/*
 * Shows the stored user's initials, name, email and phone from Prefs, and lets each field be
 * edited in EditDataBottomSheet. An edit builds a UserRequest holding the user's id and the one
 * changed field, then sends it through AuthViewModel.updateUser. On success the returned user is
 * saved to Prefs and the screen is redrawn.
 */
package com.elnelia.myla.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.solrolix.myhelper.extension.createIntent
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.toIntSafety
import com.solrolix.myhelper.extension.toastSuccess
import com.elnelia.myla.core.source.model.User
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.UserRequest
import com.elnelia.myla.databinding.ActivityDataDiriSimpleBinding
import com.elnelia.myla.ui.activity.auth.AuthViewModel
import com.elnelia.myla.ui.activity.auth.ChangePasswordActivity
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.ui.bottomSheet.EditDataBottomSheet
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.defaultError
import org.koin.androidx.viewmodel.ext.android.viewModel

class DataDiriActivity : BaseActivity() {

    lateinit var binding: ActivityDataDiriSimpleBinding

    private val viewModel: AuthViewModel by viewModel()
    /**
     * The edit buttons read this, so it stays an empty User when Prefs holds none.
     */
    private var user: User = User()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDataDiriSimpleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.lyToolbar.toolbar, "Data Diri")

        init()
        mainButton()

        setupData()
    }

    private fun setupData() {
        // With no stored user this returns before touching any view, leaving the layout's
        // defaults.
        user = Prefs.user ?: return

        // ambil inisial
        val nameArray = (user.name ?: "").split(" ")
        // An empty first word gives no letter; two or more words give two letters, e.g. "Budi Santoso"
        // gives "BS".
        var inisial = nameArray[0].take(1)
        if (nameArray.size > 1) {
            inisial += nameArray[1].take(1)
        }
        binding.tvInisial.setText(inisial)

        binding.tvName.setText(user.name)
        binding.tvEmail.setText(user.email)
        binding.tvNomor.setText(if (user.phone.isNullOrEmpty()) "-" else user.phone)
    }

    private fun mainButton() {
        binding.btnUbahNama.setOnClickListener {
            onEditInfo(Info("Nama", user.name ?: ""))
        }

        binding.btnUbahEmail.setOnClickListener {
            onEditInfo(Info("Email", user.email ?: ""))
        }

        binding.btnUbahNomor.setOnClickListener {
            onEditInfo(Info("Nomor", user.phone ?: ""))
        }

        binding.btnChangePassword.setOnClickListener {
            createIntent(ChangePasswordActivity::class.java).apply {
                putExtra("change", "change")
                putExtra("extra", Prefs.token)
                startActivity(this)
            }
        }
    }

    private fun onEditInfo(data: Info) {
        EditDataBottomSheet(data) {
            val user = UserRequest()
            user.id = this@DataDiriActivity.user.id.toIntSafety()
            // Only the field whose label matches is set; a label that differs from the ones in
            // mainButton sends just the id.
            when (data.type) {
                "Nama" -> user.name = it
                "Email" -> user.email = it
                "Nomor" -> user.phone = it
            }
            update(user)
        }.show(supportFragmentManager, "EditDataBottomSheet")
    }

    private fun update(user: UserRequest) {
        // Each call attaches a new observer to the returned LiveData, bound to this activity's
        // lifecycle.
        viewModel.updateUser(user).observe(this, Observer { resource ->
            when (resource.state) {
                State.SUCCESS -> {
                    // A success with no body stores an empty User, and setupData then shows blank
                    // fields.
                    val user = resource.body ?: User()
                    Prefs.user = user
                    progress.dismiss()
                    toastSuccess(this, "Data berhasil diubah")
                    setupData()
                }

                State.ERROR -> {
                    progress.dismiss()
                    showErrorDialog(resource.message.defaultError())
                }

                // The dialog shown here is dismissed by both the success and error branches.
                State.LOADING -> progress.show()

                else -> {}
            }
        })
    }

    private fun init() {

    }

    /**
     * Pairs a field label with its current value; the label is the key onEditInfo switches on.
     */
    class Info(var type: String, var data: String = "")
}
