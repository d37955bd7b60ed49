/*
 * A bottom sheet that lists the given payment methods for the user to choose from. Tapping a row
 * hands the PaymentMethod to onClicked and then closes the sheet. The binding is created in
 * onCreateView, and onViewCreated then fills the list and sets up the header, in that order. A
 * null transferTitle leaves the title text from the layout, and "gone" hides it.
 */
package com.elnelia.myla.ui.activity.bankUser.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.elnelia.myla.core.source.model.PaymentMethod
import com.elnelia.myla.databinding.LayoutPilihBankBinding
import com.elnelia.myla.ui.activity.bankUser.adapter.AdapterSelectPaymentMethod
import com.elnelia.myla.ui.bottomSheet.BaseSuperBottomSheet

class SelectPaymentMethodBottomSheet(
    private val listBank: ArrayList<PaymentMethod>,
    private val transferTitle: String? = null,
    var onClicked: ((PaymentMethod) -> Unit)? = null
) : BaseSuperBottomSheet(true) {

    /**
     * Holds the binding from onCreateView on, and the binding getter throws while this is null, so
     * views can only be touched after onCreateView has run.
     */
    private var _binding: LayoutPilihBankBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = LayoutPilihBankBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
        initListener()
    }

    fun initListener() {
        with(binding) {
            // The balance section is hidden every time the sheet opens.
            lySaldo.toGone()
            transferTitle?.let {
                tvTransferTitle.text = it
                // the value "gone" hides the title instead of showing it
                if (it == "gone") tvTransferTitle.toGone()
            }
            // The header title is fixed text, separate from transferTitle.
            lyHeader.tvTitle.text = "Pilih Bank"
            lyHeader.btnClose.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun setupData() {
        // Each call builds a fresh adapter filled from listBank.
        val adapterSelectPaymentMethod = AdapterSelectPaymentMethod()
        adapterSelectPaymentMethod.addItem(listBank)
        adapterSelectPaymentMethod.notifyDataSetChanged()
        // The adapter callback forwards the choice to the sheet's own onClicked first and then
        // dismisses the sheet.
        adapterSelectPaymentMethod.onClicked = {
            onClicked?.invoke(it)
            dismiss()
        }
        with(binding.rvData) {
            // Rows are stacked vertically using the activity as context, so the sheet must be
            // attached when this runs.
            layoutManager = requireActivity().verticalLayoutManager()
            adapter = adapterSelectPaymentMethod
        }
    }
}
