/*
 * Exposes the category operations of AppOldRepository to the UI as LiveData. Each method wraps a
 * repository flow with asLiveData, which collects only while the result is observed.
 */
package com.elnelia.myla.ui.activity.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.model.Category
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.CategoryRequest
import java.io.File

class CategoryViewModel(val repo: AppOldRepository) : ViewModel() {

    /**
     * Built once per ViewModel, so every observer shares this single collection of the flow.
     */
    val category = repo.getAllCategory().asLiveData()

    // a fresh LiveData on every access
    val local: LiveData<List<Category>>
        get() = repo.getAllCategory().asLiveData()

    /**
     * Each call creates a new LiveData, and a null search is passed to the repository unchanged.
     */
    fun get(search: String? = null) = repo.getCategory(search).asLiveData()

    fun create(data: CategoryRequest) = repo.createCategory(data).asLiveData()

    fun delete(id: Int) = repo.deleteCategory(id).asLiveData()

    fun update(data: CategoryRequest) = repo.updateCategory(data).asLiveData()

    fun uploadImage(imageFile: File): LiveData<Resource<String>> {
        // Passes the fixed string "category" together with the file.
        return repo.uploadImage("category", imageFile).asLiveData()
    }

}
