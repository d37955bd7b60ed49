/*
 * Uploads a transfer proof image for a given id and reports its progress through one shared
 * LiveData. uploadBuktiTransfer posts a loading state, then the handled repository response or an
 * error. It runs on the IO dispatcher inside viewModelScope, so the work is cancelled when the
 * view model is cleared.
 */
package com.elnelia.myla.ui.activity.pembayaran

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solrolix.myhelper.extension.toMultipartBody
import com.solrolix.myhelper.extension.toRequestBody
import com.elnelia.myla.core.repository.OldAppRepository
import com.elnelia.myla.core.source.model.ResponModel
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.util.handlerResponse

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CaraPembayaranViewModel(
        private val repository: OldAppRepository) : ViewModel() {

    /**
     * Shared by every upload call, so a second upload overwrites the states posted by the first.
     */
    val uploadImage = MutableLiveData<Resource<ResponModel>>()

    fun uploadBuktiTransfer(id: Int, file: File): Job = viewModelScope.launch(Dispatchers.IO) {
        // postValue is used because this coroutine runs off the main thread, where setValue would
        // throw.
        uploadImage.postValue(Resource.loading())
        try {
            val filePart = file.toMultipartBody()
            val idPart = id.toRequestBody()
            val res = repository.uploadBuktiTransfer(idPart, filePart)

            uploadImage.postValue(handlerResponse(res))
        } catch (e: Exception) {
            // Any exception, including one thrown while building the request parts, becomes an
            // error state that carries the exception text and no data.
            uploadImage.postValue(Resource.error(e.toString(), null))
        }
    }

}
