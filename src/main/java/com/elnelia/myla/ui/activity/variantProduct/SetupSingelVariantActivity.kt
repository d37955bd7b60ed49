/*
 * Lets the user review the selected variant options and bulk-edit their price, wholesale, stock
 * and minimum-wholesale values before saving. onCreate binds the layout, sets up the list, loads
 * the stored options from the view model once and wires the buttons. A bulk edit takes two steps:
 * a bottom sheet picks options, then an edit dialog supplies values that are copied onto the
 * matching entries of listVarianOption. That list is then redrawn and passed to
 * updateVariantOption. The toolbar button saves the list, calls sendResult and finishes the
 * screen.
 */
package com.elnelia.myla.ui.activity.variantProduct

import android.os.Bundle
import com.solrolix.myhelper.extension.observeOnce
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.elnelia.myla.core.source.local.entity.SelectedVariantOptionEntity
import com.elnelia.myla.core.source.model.InfoEdit
import com.elnelia.myla.databinding.ActivitySetupVarianProductBinding
import com.elnelia.myla.ui.activity.variantProduct.adapter.SetupVarianSingelAdapter
import com.elnelia.myla.ui.activity.variantProduct.bottomSheet.SelectEditVarianOptionSingelBottomSheet
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.sendResult
import com.elnelia.myla.util.showEditVariant
import org.koin.androidx.viewmodel.ext.android.viewModel

class SetupSingelVariantActivity : BaseActivity() {

    private var _binding: ActivitySetupVarianProductBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    private val viewModel: ProductVariantViewModel by viewModel()

    /**
     * Working copy of the options; edits change its entities in place, and it is what gets saved.
     */
    private val listVarianOption = arrayListOf<SelectedVariantOptionEntity>()
    /**
     * Cleared after the first delivered value, so any later delivery adds nothing and the list is
     * not filled twice.
     */
    private var isReplace = true
    private val adapter = SetupVarianSingelAdapter()

    /**
     * Options picked in the selection sheet; cleared and refilled on each pick.
     */
    var listEditedVarian = arrayListOf<SelectedVariantOptionEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySetupVarianProductBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(binding.lyToolbar.toolbar, "Atur Info Variant")
        setupAdapterVariant()
        loadSelectedVariant()
        mainButton()
    }

    private fun mainButton() {
        binding.lyToolbar.btnToolbar.toVisible()
        binding.lyToolbar.btnToolbar.setOnClickListener {
            // Saves the working list before sendResult and finish, so the edits are stored before
            // the screen closes.
            viewModel.updateVariantOption(listVarianOption)
            sendResult()
            finish()
        }

        binding.btnEditAll.setOnClickListener {
            showSelectVariantButtomSheet()
        }
    }

    private fun loadSelectedVariant() {
        viewModel.getVariantOption().observeOnce(this) {
            if (isReplace) {
                listVarianOption.addAll(it)
                adapter.addItem(it)
            }
            isReplace = false
        }
    }

    private fun setupAdapterVariant() {
        binding.lyData.pd.toGone()
        binding.lyData.pdPage.toGone()

        with(binding.lyData.rvData) {
            layoutManager = verticalLayoutManager()
            adapter = this@SetupSingelVariantActivity.adapter
        }

        adapter.onChanged = {

        }
    }

    private fun showSelectVariantButtomSheet() {
        // The sheet gets the full working list to choose from.
        val sheetTime = SelectEditVarianOptionSingelBottomSheet(this, listVarianOption)
        sheetTime.onChanged = {
            listEditedVarian.clear()
            listEditedVarian.addAll(it)
            showEditVariantButtomSheet()
        }
        sheetTime.show(supportFragmentManager, "EditKelasBottomSheet")
    }

    private fun showEditVariantButtomSheet() {
        this.showEditVariant { edit ->
            // Applies only the fields filled in the edit dialog to the entity
            fun checkData(edit: InfoEdit, entity: SelectedVariantOptionEntity): SelectedVariantOptionEntity {
                // An empty field leaves the value as it was. For example, harga "15000" with an
                // empty stok sets only harga to 15000.
                if (edit.harga.isNotEmpty()) {
                    entity.harga = edit.harga.toInt()
                }
                if (edit.hargaReseller.isNotEmpty()) {
                    entity.hargaReseller = edit.hargaReseller.toInt()
                }
                if (edit.grosir.isNotEmpty()) {
                    entity.grosir = edit.grosir.toInt()
                }
                if (edit.grosirReseller.isNotEmpty()) {
                    entity.grosirReseller = edit.grosirReseller.toInt()
                }
                if (edit.stok.isNotEmpty()) {
                    entity.stok = edit.stok.toInt()
                }
                if (edit.minGrosir.isNotEmpty()) {
                    entity.minGrosir = edit.minGrosir.toInt()
                }
                return entity
            }

            // Matches picked options to working entries by id. checkData changes the entity in
            // place, so the list returned by map is not needed.
            for (edited in listEditedVarian) {
                listVarianOption.map {
                    if (edited.id == it.id) {
                        checkData(edit, it)
                    }
                }
            }

            // Hides the progress views and reattaches the adapter again before addItem reloads the
            // edited list.
            setupAdapterVariant()
            adapter.addItem(listVarianOption)
            viewModel.updateVariantOption(listVarianOption)
        }
    }

}
