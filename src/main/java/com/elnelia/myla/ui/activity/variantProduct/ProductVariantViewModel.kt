/*
 * Exposes the repository's selected variants, selected variant options and variant combinations as
 * LiveData built with asLiveData, and runs every write in its own Dispatchers.IO coroutine on
 * viewModelScope. Each write method returns its Job so the caller can wait before reading or
 * moving on. Separate launches are independent, so two writes started together have no guaranteed
 * order. The InfoEdit overload fills combinations from the edited text fields and starts one
 * single-entity update for each option.
 */
package com.elnelia.myla.ui.activity.variantProduct

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elnelia.myla.core.maper.toEntity
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.local.entity.SelectedVariantOptionEntity
import com.elnelia.myla.core.source.local.entity.VariantCombinationEntity
import com.elnelia.myla.core.source.model.DisplayVariantCombination
import com.elnelia.myla.core.source.model.InfoEdit
import com.elnelia.myla.core.source.model.Variant
import com.elnelia.myla.core.source.model.VariantImage
import com.elnelia.myla.core.source.remote.request.ProductRequestOld
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProductVariantViewModel(val repo: AppOldRepository) : ViewModel() {

    /**
     * These three properties are built once per ViewModel, so every observer shares the same
     * LiveData for each repository stream.
     */
    val variantOptions = repo.getAllSelectedVariantOption().asLiveData()
    val variant = repo.getAllSelectedVariantConvert().asLiveData()
    val selectedVariant = repo.getAllSelectedVariant().asLiveData()

    /**
     * Unlike variantOptions, this calls the repository and asLiveData again on every call, so each
     * caller gets a separate LiveData.
     */
    fun getVariantOption() = repo.getAllSelectedVariantOption().asLiveData()

    fun updateVariantOption(data: List<SelectedVariantOptionEntity>): Job {
        // Because the coroutine belongs to viewModelScope, it is cancelled if the ViewModel is
        // cleared before the write finishes.
        return viewModelScope.launch(Dispatchers.IO) {
            repo.updateSelectedVariantOption(data)
        }
    }

    fun insertVariant(
        data: List<Variant>,
        listImageVarian: ArrayList<VariantImage>,
        product: ProductRequestOld
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            repo.insertSelectedVariant(data, listImageVarian, product)
        }
    }

    fun insertSelectedVariantOption(variantCombinations: List<VariantCombinationEntity>): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // The combinations go through the toEntity mapper first, and only the mapped result
            // reaches insertSelectedVariantOption.
            repo.insertSelectedVariantOption(variantCombinations.toEntity())
        }
    }

    fun insertVariantCombination(variantCombinations: List<VariantCombinationEntity>): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            repo.insertVariantCombination(variantCombinations)
        }
    }

    fun clearSelectedVariant(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // The three drops run one after another in a single coroutine; if one throws, the
            // later ones do not run.
            repo.dropAllSelectedVariant()
            repo.dropAllSelectedVariantOption()
            repo.dropAllVariantCombination()
        }
    }

    fun getAllVariantCombination() = repo.getAllVariantCombination().asLiveData()

    fun variantCombination() = repo.getVariantCombination().asLiveData()

    fun getOneVariantCombination(id: Int) =
        repo.getOneVariantCombination(id).asLiveData()

    fun updateVariantCombination(data: List<VariantCombinationEntity>): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            repo.updateVariantCombination(data)
        }
    }

    /**
     * Single-entity overload; the InfoEdit version below starts one of these for each edited
     * option.
     */
    fun updateVariantCombination(data: VariantCombinationEntity): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            repo.updateVariantCombination(data)
        }
    }

    // Copies every non-empty edited field onto the combination.
    private fun checkData(
        data: InfoEdit, result: VariantCombinationEntity
    ): VariantCombinationEntity {
        // Non-numeric text such as "12a" makes toInt throw. For example, harga "15000" with stok
        // "" sets price to 15000 and leaves totalStock unchanged. The instance passed in is
        // mutated and returned.
        if (data.harga.isNotEmpty()) result.price = data.harga.toInt()
        if (data.hargaReseller.isNotEmpty()) result.resellerPrice = data.hargaReseller.toInt()
        if (data.grosir.isNotEmpty()) result.grosirPrice = data.grosir.toInt()
        if (data.grosirReseller.isNotEmpty()) result.resellerGrosirPrice =
            data.grosirReseller.toInt()
        if (data.stok.isNotEmpty()) result.totalStock = data.stok.toInt()
        if (data.minGrosir.isNotEmpty()) result.minGrosir = data.minGrosir.toInt()
        return result
    }

    fun updateVariantCombination(
        info: InfoEdit,
        listEditedVarian: ArrayList<DisplayVariantCombination>
    ): List<Job> {
        // Every option starts its own update job, so the writes have no fixed order; the jobs are
        // returned so that the caller can wait for all of them.
        val jobs = arrayListOf<Job>()
        listEditedVarian.forEach { display ->
            display.variantOptions.forEach { variantOption ->
                val result =
                    variantOption.combination ?: VariantCombinationEntity()

                // checkData changes result in place, so a non-null combination in the display list
                // already holds the edits before its write completes.
                val editData = checkData(info, result)
                jobs.add(updateVariantCombination(editData))
            }
        }
        return jobs
    }

    fun uploadImage(imageFile: File) =
        repo.uploadImage("product", imageFile).asLiveData()

}
