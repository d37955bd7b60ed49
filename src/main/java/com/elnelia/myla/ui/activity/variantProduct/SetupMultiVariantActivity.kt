/*
 * Shows a product's variant combinations in a list and lets the user edit them one row at a time
 * or in bulk before returning to the caller. Each row edit from the adapter goes straight to the
 * view model. A bulk edit picks rows in a selection sheet, collects new info from an edit dialog
 * and writes it to every picked row. The isReplace flag lets the observer rebuild the list only on
 * the first emission and after a bulk write completes, and listVariant mirrors the shown rows so
 * the selection sheet can offer them.
 */
package com.elnelia.myla.ui.activity.variantProduct

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.elnelia.myla.core.source.model.DisplayVariantCombination
import com.elnelia.myla.databinding.ActivitySetupVarianProductBinding
import com.elnelia.myla.ui.activity.variantProduct.adapter.SetupVariantMultiAdapter
import com.elnelia.myla.ui.activity.variantProduct.bottomSheet.SelectEditVariantMultiBottomSheet
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.sendResult
import com.elnelia.myla.util.showEditVariant
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SetupMultiVariantActivity : BaseActivity() {
    /**
     * Throws IllegalStateException if read before onCreate inflates the layout.
     */
    private val binding get() = checkNotNull(_binding)
    private var _binding: ActivitySetupVarianProductBinding? = null
    private val viewModel: ProductVariantViewModel by viewModel()
    private val listVariant = arrayListOf<DisplayVariantCombination>()
    private val adapter = SetupVariantMultiAdapter()
    private var ids = 0

    // When true, the next emission of the variant combinations replaces the displayed list
    private var isReplace = true
    private var listEditedVarian = arrayListOf<DisplayVariantCombination>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySetupVarianProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(
            binding.lyToolbar.toolbar,
            "Atur Info Variant"
        )
        // The adapter must be attached before loadSelectedVariant pushes rows into it.
        setupAdapterVariant()
        loadSelectedVariant()
        mainButton()
    }

    private fun mainButton() {
        binding.lyToolbar.btnToolbar.toVisible()
        binding.lyToolbar.btnToolbar.setOnClickListener {
            sendResult()
            finish()
        }
        binding.btnEditAll.setOnClickListener {
            showSelectVariantButtomSheet()
        }
    }

    private fun setupAdapterVariant() {
        binding.lyData.pd.toGone()
        binding.lyData.pdPage.toGone()
        binding.lyData.rvData.layoutManager = verticalLayoutManager()
        binding.lyData.rvData.adapter = adapter
        // Single-row edits are saved without re-arming isReplace, so the rows the adapter already
        // holds are left as they are.
        adapter.onChanged = {
            ids = it.id
            viewModel.updateVariantCombination(it)
        }
    }

    private fun loadSelectedVariant() {
        val data = viewModel.variantCombination()
        data.observe(this) {
            // Replaces rows only when armed, keeping listVariant equal to the adapter rows so the
            // bulk-edit sheet offers the same items.
            if (isReplace) {
                listVariant.clear()
                listVariant.addAll(it)
                adapter.addItem(it)
            }
            // Cleared on every emission, so emissions caused by later writes are ignored until a
            // bulk edit re-arms it.
            isReplace = false
        }
    }

    private fun showSelectVariantButtomSheet() {
        val sheet = SelectEditVariantMultiBottomSheet(this, listVariant)
        // Copies the picked rows before opening the edit sheet, so the bulk change is applied to
        // exactly that selection.
        sheet.onChanged = {
            listEditedVarian.clear()
            listEditedVarian.addAll(it)
            showEditVariantBottoSheet()
        }
        sheet.show(supportFragmentManager, "EditKelasBottomSheet")
    }

    private fun showEditVariantBottoSheet() {
        showEditVariant { infoEdit ->
            val jobs = viewModel.updateVariantCombination(infoEdit, listEditedVarian)
            // Once every write is done, re-arms the flag so the next emission reloads the rows
            // with the bulk-edited values.
            lifecycleScope.launch {
                jobs.joinAll()
                isReplace = true
                loadSelectedVariant()
            }
        }
    }
}
