package com.elnelia.myla.ui.bottomSheet

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrolix.myhelper.extension.getString
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.elnelia.myla.databinding.LayoutEditDataBinding
import com.elnelia.myla.ui.activity.DataDiriActivity

/**
 * Edits one profile field ([data].type "Nama", "Email" or "Nomor", starting from [data].data);
 * "Simpan" passes the new text to [onSaved] and closes the sheet.
 */
class EditDataBottomSheet(
    private val data: DataDiriActivity.Info,
    private val onSaved: (String) -> Unit
) : BaseSuperBottomSheet(true) {

    private var _binding: LayoutEditDataBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutEditDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLayout()
        initListener()
    }

    private fun setupLayout() {
        binding.apply {
            // The class spinner and status line are not used for profile fields.
            divKelas.toGone()
            tvStatus.toGone()

            lyHeader.tvTitle.text = "Ubah ${data.type}"
            edtNama.hint = data.type
            edtNama.inputType = when (data.type) {
                "Email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                "Nomor" -> InputType.TYPE_CLASS_PHONE
                else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            }
            edtNama.setText(data.data)
            edtNama.setSelection(edtNama.text.length)
        }
    }

    private fun initListener() {
        binding.lyHeader.apply {
            btnClose.setOnClickListener { dismiss() }
            btnText.text = "Simpan"
            btnText.toVisible()
            btnText.setOnClickListener {
                // An empty field shows its error and keeps the sheet open.
                if (binding.edtNama.isEmpty()) return@setOnClickListener
                onSaved(binding.edtNama.getString())
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
