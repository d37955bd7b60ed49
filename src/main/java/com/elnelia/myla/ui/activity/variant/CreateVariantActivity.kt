/*
 * Lets the user create a variant with its options, or view, edit and delete one passed in through
 * the intent extra "extra". One mutable option list backs the adapter: the adapter callbacks and
 * the add-option button change it, and each change rechecks whether saving is allowed. Saving goes
 * through process, which picks create or update by mode. Each builds a VariantRequest from the
 * name field and the adapter's current options, then observes the view model result to drive the
 * progress dialog and toasts. Delete asks for confirmation before calling the view model.
 */
package com.elnelia.myla.ui.activity.variant

import android.os.Bundle
import com.solrolix.myhelper.extension.currentTime
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.getString
import com.solrolix.myhelper.extension.onChangeListener
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showConfirmDialog
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastError
import com.solrolix.myhelper.extension.toastSuccess
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.entity.VariantEntity
import com.elnelia.myla.core.source.model.VariantOption
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.VariantOptionRequest
import com.elnelia.myla.core.source.remote.request.VariantRequest
import com.elnelia.myla.databinding.ActivityCreateVariantBinding
import com.elnelia.myla.ui.activity.variant.adapter.VariantOptionAdapter
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.setOnEnterActionListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateVariantActivity : BaseActivity() {

    private var _binding: ActivityCreateVariantBinding? = null
    private val binding get() = _binding!!
    private val viewModel: VariantViewModel by viewModel()
    /**
     * A null result means create mode. This includes a missing extra or one that is not a
     * VariantEntity, since the safe cast then yields null.
     */
    private val variant by lazy { intent?.extras?.get("extra") as? VariantEntity }
    private val adapter = VariantOptionAdapter()
    /**
     * The backing list for the adapter, passed to submitList after every add or remove.
     */
    private val listVariantOption = arrayListOf<VariantOption>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCreateVariantBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val title = if (variant == null) {
            this.getString(R.string.tambah_variant)
        } else "Detail Variant"

        setToolbar(binding.lyToolbar.toolbar, title)

        // initData fills the name before mainButton attaches the change listener, so it does not
        // trigger a save check. mainButton then disables save, so in edit mode the button stays
        // off until the user changes something.
        initData()
        mainButton()
        setupAdapter()
    }

    private fun initData() {
        binding.apply {
            variant?.let {
                edtName.setText(it.name)
                // The delete button is only shown in edit mode, so delete is normally reached only
                // with a non-null variant.
                btnDelete.toVisible()
            }
        }
    }

    private fun setupAdapter() {
        binding.rvData.layoutManager = verticalLayoutManager()
        binding.rvData.adapter = adapter

        // A new variant starts with two blank option rows, each stamped with the current time.
        // Edit mode loads the stored options, or none if they are null.
        if (variant == null) {
            listVariantOption.add(VariantOption(updatedAt = currentTime()))
            listVariantOption.add(VariantOption(updatedAt = currentTime()))
        } else {
            variant?.variantOptions?.let { listVariantOption.addAll(it) }
        }

        adapter.submitList(listVariantOption)
        adapter.onUpdate = {
            setButtonSaveEnabled()
        }

        // The position reported by the adapter must be a valid index into listVariantOption. The
        // notify call tells the RecyclerView which row went away.
        adapter.onDelete = { position ->
            listVariantOption.removeAt(position)
            adapter.submitList(listVariantOption)
            adapter.notifyItemRemoved(position)
            setButtonSaveEnabled()
        }
    }

    // Saving needs a name and a non-empty name on every option
    private fun setButtonSaveEnabled() {
        binding.apply {
            // For example, a name of "Size" with options "S" and "" leaves save disabled, because
            // one option name is empty.
            val isVariantOptionFull = !adapter.currentList.any { it.name.isNullOrEmpty() }
            btnSave.isEnabled = edtName.getString().isNotEmpty() && isVariantOptionFull
        }
    }

    private fun mainButton() {
        binding.apply {
            btnSave.isEnabled = false

            btnSave.setOnClickListener {
                process()
            }

            btnDelete.setOnClickListener {
                showConfirmDialog(
                    "${getString(R.string.hapus)} ${getString(R.string.varian)}",
                    getString(R.string.apakah_anda_yakin_ingin_menghapus_s_ini, getString(R.string.varian))
                ) {
                    delete()
                }
            }

            edtName.apply {

                onChangeListener { setButtonSaveEnabled() }
                // Pressing enter in the name field runs the same save path as the save button.
                setOnEnterActionListener { process() }
                btnAddNewOption.setOnClickListener {
                    // A freshly added option is blank, so the option set is incomplete and save is
                    // turned off until that row is filled. The new row sits at the last index,
                    // size - 1.
                    btnSave.isEnabled = false
                    listVariantOption.add(VariantOption(updatedAt = currentTime()))
                    adapter.submitList(listVariantOption)
                    adapter.notifyItemInserted(listVariantOption.size - 1)
                }

            }
        }
    }

    private fun process() {
        if (variant == null) create() else update()
    }

    private fun create() {
        // Create sends only option names, since new options have no stored ids yet.
        val inputVariantOption: List<VariantOptionRequest> =
            adapter.currentList.map {
                VariantOptionRequest(name = it.name)
            }

        val request = VariantRequest(binding.edtName.getString(), variantOptions = inputVariantOption)
        // LOADING shows progress. SUCCESS dismisses it, toasts and closes the screen. ERROR
        // dismisses it and toasts the returned message.
        viewModel.create(request).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    toastSuccess(getString(R.string.s_berhasil_ditambahkan, getString(R.string.varian)))
                    finish()
                }
                State.ERROR -> {
                    progress.dismiss()
                    toastError(it.message)
                }
                State.LOADING -> progress.show()
                else -> {}
            }
        }
    }

    private fun update() {
        // Update sends each option's id with its name, so the request carries both existing and
        // newly added rows.
        val inputVariantOption: List<VariantOptionRequest> = adapter.currentList.map {
            VariantOptionRequest(name = it.name, id = it.id)
        }

        val request = VariantRequest(
            name = binding.edtName.getString(),
            id = variant?.id.def(),
            variantOptions = inputVariantOption
        )
        viewModel.update(request).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    onBackPressedCall()
                    progress.dismiss()
                    toastSuccess(getString(R.string.s_berhasil_diubah, getString(R.string.varian)))
                }
                State.ERROR -> {
                    progress.dismiss()
                    toastError(it.message)
                }
                State.LOADING -> progress.show()
                else -> {}
            }
        }
    }

    private fun delete() {
        // When variant is null, a default VariantEntity is passed instead.
        viewModel.delete(variant ?: VariantEntity()).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    onBackPressedCall()
                    progress.dismiss()
                    toastSuccess(getString(R.string.s_berhasil_dihapus, getString(R.string.varian)))
                }
                State.ERROR -> {
                    progress.dismiss()
                    toastError(it.message)
                }
                State.LOADING -> progress.show()
                else -> {}
            }
        }
    }
}
