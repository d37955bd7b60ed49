/*
 * Exposes transaction creation, cancellation and proof upload, for both transactions and top-ups,
 * as LiveData built from repository streams. No state is held here. Each call runs the repository
 * method again and returns its own LiveData, which collects only while it is observed.
 */
package com.elnelia.myla.ui.activity.pembayaran

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.TransactionOldRequest
import com.elnelia.myla.core.source.remote.response.TransactionResponseOld
import com.elnelia.myla.core.source.remote.response.base.DataResponse

import java.io.File

class PembayaranViewModel(private val repo: AppOldRepository) : ViewModel() {

    /**
     * transaction and createTransaction take the same request type but call different repository
     * methods.
     */
    fun transaction(data: TransactionOldRequest): LiveData<Resource<DataResponse<TransactionResponseOld>>> = repo.transaction(data).asLiveData()

    fun createTransaction(data: TransactionOldRequest): LiveData<Resource<DataResponse<TransactionResponseOld>>> = repo.createTransaction(data).asLiveData()

    fun batal(data: Int): LiveData<Resource<DataResponse<TransactionOldRequest>>> = repo.batalTransaction(data).asLiveData()
    /**
     * file is nullable and goes to the repository unchanged; no multipart parts are built here,
     * unlike in CaraPembayaranViewModel.
     */
    fun uploadBuktiTransfer(id: Int, file: File?): LiveData<Resource<DataResponse<TransactionOldRequest>>> =
            repo.uploadBuktiTransfer(id, file).asLiveData()

    /**
     * Top-up counterparts of batal and uploadBuktiTransfer, taking the same argument types.
     */
    fun batalTopup(data: Int): LiveData<Resource<DataResponse<TransactionOldRequest>>> = repo.batalTopup(data).asLiveData()
    fun uploadBuktiTransferTopup(id: Int, file: File?): LiveData<Resource<DataResponse<TransactionOldRequest>>> =
            repo.uploadBuktiTransferTopup(id, file).asLiveData()
}
