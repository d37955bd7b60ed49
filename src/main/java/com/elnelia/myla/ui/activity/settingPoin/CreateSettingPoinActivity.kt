/*
 * Lets the user view and edit one SettingPoin (value, conversion, active flag) and save it through
 * SettingPoinViewModel. In onCreate it inflates the binding, adds currency-format listeners to the
 * inputs, loads the existing settings to fill the form, and shows the toolbar button. The button
 * builds a SettingPoin from the inputs. It calls update when a setting is held from the load or an
 * earlier create, and create otherwise. Each LiveData result drives the shared progress dialog
 * through its loading, success and error states.
 */
package com.elnelia.myla.ui.activity.settingPoin

import android.os.Bundle
import com.solrolix.myhelper.extension.addRupiahListener
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.setCenterPrefix
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.toastSuccess
import com.solrolix.myhelper.extension.toVisible
import com.elnelia.myla.core.source.model.SettingPoin
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.databinding.ActivitySettingPoinBinding
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.getValue
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateSettingPoinActivity : BaseActivity() {

    private var _binding: ActivitySettingPoinBinding? = null
    /**
     * Throws if read before onCreate sets _binding.
     */
    private val binding get() = _binding!!

    private val viewModel: SettingPoinViewModel by viewModel()
    /**
     * Null until a load or create succeeds. Whether it is set decides between create and update,
     * and it supplies the id for update.
     */
    private var setting: SettingPoin? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySettingPoinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.lyToolbar.toolbar
        setToolbar(toolbar, "Setting Poin")
        init()

        loadPopupAd()
        mainButton()
    }

    private fun loadPopupAd() {
        viewModel.getAll().observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    val setting = it.body ?: listOf()
                    if (setting.isNotEmpty()) {
                        // Only the first returned entry is edited, and any others are ignored.
                        this.setting = setting.first()
                        setupData()
                    }

                    // Also dismissed when the list is empty, which leaves the form blank so the
                    // next save creates.
                    progress.dismiss()
                }
                State.ERROR -> progress.dismiss()
                State.LOADING -> progress.show()
                else -> {}
            }
        }
    }

    private fun setupData() {
        setting?.let { setting ->
            binding.edtValue.setText(setting.value.toString())
            binding.edtConversion.setText(setting.conversion.toString())
            binding.swtActive.isChecked = setting.isActive
        }
    }

    private fun init() {
        binding.tlValue.setCenterPrefix()
        binding.edtValue.addRupiahListener()
        binding.edtConversion.addRupiahListener()
    }

    private fun mainButton() {
        binding.lyToolbar.apply {
            btnToolbar.toVisible()
            btnToolbar.setOnClickListener {
                val settingPoin = createData()
                if (setting != null) {
                    update(settingPoin)
                } else {
                    create(settingPoin)
                }
            }
        }
    }

    private fun createData(): SettingPoin {
        return SettingPoin(
            value = binding.edtValue.getValue(),
            conversion = binding.edtConversion.getValue(),
            isActive = binding.swtActive.isChecked
        )
    }

    private fun create(mData: SettingPoin) {
        viewModel.create(mData).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    // Keeping the returned setting makes the next button press an update instead
                    // of a second create. If body is null, the next press creates again.
                    setting = it.body
                    toastSuccess("Setting berhasil ditambah")
                }
                State.ERROR -> {
                    progress.dismiss()
                    showErrorDialog(it.message!!)
                }
                State.LOADING -> progress.show()
                else -> {}
            }
        }
    }

    private fun update(mData: SettingPoin) {
        // Uses id 0 when no setting is held or its id is null.
        mData.id = setting?.id.def(0)
        viewModel.update(mData).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    toastSuccess("Setting berhasil diubah")
                }
                State.ERROR -> {
                    progress.dismiss()
                    showErrorDialog(it.message!!)
                }
                State.LOADING -> progress.show()
                else -> {}
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        backPressed()
        return super.onSupportNavigateUp()
    }
}
