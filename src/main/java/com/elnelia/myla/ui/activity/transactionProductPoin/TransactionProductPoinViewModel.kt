/*
 * Exposes the transaction repository to the UI, with one method for each list, create, delete and
 * update call. Each method turns the repository's flow into LiveData with asLiveData, so every
 * call yields a new LiveData that runs the request while it is observed.
 */
package com.elnelia.myla.ui.activity.transactionProductPoin

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnelia.myla.core.repository.TransactionProductPoinRepository
import com.elnelia.myla.core.source.model.TransactionProductPoin
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.core.source.remote.request.TransactionProductPoinRequest
import com.elnelia.myla.util.toMap

class TransactionProductPoinViewModel(
    val repo: TransactionProductPoinRepository
) : ViewModel() {


    /**
     * Passes search straight to the repository, including the default null.
     */
    fun get(search: SearchRequest? = null): LiveData<Resource<List<TransactionProductPoin>>> =
        repo.getTransactionProductPoin(search).asLiveData()

    fun create(data: TransactionProductPoinRequest): LiveData<Resource<TransactionProductPoin>> =
        repo.createTransactionProductPoin(data).asLiveData()

    fun delete(id: Int): LiveData<Resource<TransactionProductPoin>> =
        repo.deleteTransactionProductPoin(id).asLiveData()

    /**
     * Sends the request's id separately from its fields, which toMap turns into a map for the
     * update call.
     */
    fun update(data: TransactionProductPoinRequest): LiveData<Resource<TransactionProductPoin>> =
        repo.updateTransactionProductPoin(data.id,data.toMap()).asLiveData()
}
