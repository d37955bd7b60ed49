/*
 * Wraps the repository calls used by the top-up screens in LiveData through asLiveData. Each
 * function returns a separate LiveData per call, so two observers of two calls do not share
 * results. getLocalBank is built once, when the ViewModel is created, and every observer of it
 * shares that one instance.
 */
package com.elnelia.myla.ui.activity.topup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.model.TopupHistory
import com.elnelia.myla.core.source.remote.request.SaldoRequest
import com.elnelia.myla.core.source.remote.request.SearchRequest
import java.io.File

class TopupViewModel(private val repo: AppOldRepository) : ViewModel() {

    //Topup
    fun topup(data: SaldoRequest) = repo.topup(data).asLiveData()
    fun getHistoryTopup(status: String?) = repo.getHistoryTopup(status).asLiveData()
    fun batalTopup(data: Int) = repo.batalTopup(data).asLiveData()
    fun uploadBuktiTransferTopup(id: Int, file: File?) = repo.uploadBuktiTransferTopup(id, file).asLiveData()
    fun getHistoryAdmin(search : SearchRequest? = null) = repo.getHistoryAdmin(search).asLiveData()
    fun update(data: TopupHistory) = repo.updateTopup(data).asLiveData()

    //Local
    val getLocalBank = repo.getLocalBank().asLiveData()
}
