/*
 * Passes voucher list, create, delete and update requests to AppOldRepository. Each call wraps the
 * repository's stream in a fresh LiveData through asLiveData, so the caller observes the value it
 * gets back. create and update send the request converted with toMap.
 */
package com.elnelia.myla.ui.activity.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.model.Voucher
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.core.source.remote.request.VoucherRequest
import com.elnelia.myla.util.toMap

class VoucherViewModel(val repo: AppOldRepository) : ViewModel() {

    fun get(search: SearchRequest? = null): LiveData<Resource<List<Voucher>>> = repo.getVoucher(search).asLiveData()

    fun create(data: VoucherRequest): LiveData<Resource<Voucher>> = repo.createVoucher(data.toMap()).asLiveData()

    fun delete(id: Int): LiveData<Resource<Voucher>> = repo.deleteVoucher(id).asLiveData()

    /**
     * The id is taken from the request itself and sent next to the mapped fields.
     */
    fun update(data: VoucherRequest): LiveData<Resource<Voucher>> = repo.updateVoucher(data.id, data.toMap()).asLiveData()
}
