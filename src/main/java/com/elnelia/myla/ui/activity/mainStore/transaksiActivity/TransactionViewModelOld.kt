/*
 * Exposes transaction reads and updates to the UI by calling the matching repository method and
 * turning its result stream into LiveData with asLiveData. The view model keeps no state: each
 * call invokes the repository again and returns a separate LiveData, so a caller must observe the
 * object returned by its own call.
 */
package com.elnelia.myla.ui.activity.mainStore.transaksiActivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.model.Report
import com.elnelia.myla.core.source.model.Transaksi
import com.elnelia.myla.core.source.model.TransaksiUser
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.response.base.ListResponse

class TransactionViewModelOld(
        private val repository: AppOldRepository
) : ViewModel() {

    /**
     * asLiveData collects the repository stream only while the returned LiveData has an active
     * observer, so nothing is collected until the caller observes it.
     */
    fun update(data: Transaksi): LiveData<Resource<Transaksi>> =
        repository.updateTransaction(data).asLiveData()

    fun detailTransaksi(id: Int): LiveData<Resource<Transaksi>> =
        repository.getDetailTransaksi(id).asLiveData()

    /**
     * page defaults to 1 and status to null, but search has no default, so callers must pass it,
     * even as null; all three values reach the repository unchanged.
     */
    fun getTransaksi(
        page: Int = 1,
        status: String? = null,
        search: String?
    ): LiveData<Resource<ListResponse<Transaksi>>> =
        repository.getTransaksi(page, status, search).asLiveData()

    /**
     * Unlike getTransaksi, page has no default here, so every caller must pass a page number.
     */
    fun getTransaksiUser(
        page: Int, status: String? = null, search: String?
    ): LiveData<Resource<ListResponse<Transaksi>>> =
        repository.getTransaksiUser(page, status, search).asLiveData()

    fun report(): LiveData<Resource<Report>> =
        repository.report().asLiveData()

    fun getPandingTransaksiUser(
        page: Int, status: String? = null, search: String?
    ): LiveData<Resource<ListResponse<Transaksi>>> =
        repository.getPandingTransaksiUser(page,status,search).asLiveData()

    fun getPandingTransaksi(
        page: Int = 1,
        status: String? = null,
        search: String?
    ): LiveData<Resource<ListResponse<Transaksi>>> =
        repository.getPandingTransaksi(page, status, search).asLiveData()

    /**
     * Returns TransaksiUser rather than Transaksi, read through the repository's
     * getDetailTransaksiNew.
     */
    fun detailTransaksiUser(id: Int): LiveData<Resource<TransaksiUser>> =
        repository.getDetailTransaksiNew(id).asLiveData()

    fun updateNew(data: Transaksi): LiveData<Resource<Transaksi>> =
        repository.updateTransactionNew(data).asLiveData()

}
