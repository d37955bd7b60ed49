/*
 * Gives the bank user screens access to AppOldRepository by turning each repository flow into
 * LiveData. getLocal is built once, when the ViewModel is constructed, and every observer shares
 * it. Each other method builds a new LiveData from a fresh repository call, so the caller must
 * observe the object returned by that call.
 */
package com.elnelia.myla.ui.activity.bankUser

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.local.entity.BankEntity
import com.elnelia.myla.core.source.model.BankUser
import com.elnelia.myla.core.source.model.PaymentMethod
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.BankUserRequest
import com.elnelia.myla.core.source.remote.request.SearchRequest

class BankUserViewModel(private val repository: AppOldRepository): ViewModel() {

    val getLocal: LiveData<List<BankEntity>> = repository.getLocalBank().asLiveData()

    fun getPaymentMethod(): LiveData<Resource<List<PaymentMethod>>> {
        return repository.getPaymentMethod().asLiveData()
    }

    /**
     * With the default null, the repository receives no search filter.
     */
    fun get(search: SearchRequest? = null): LiveData<Resource<List<BankUser>>> {
        return repository.getBankUser(search).asLiveData()
    }

    fun delete(data: BankUser): LiveData<Resource<BankUser>> {
        return repository.deleteBankUser(data).asLiveData()
    }

    fun create(data: BankUserRequest): LiveData<Resource<BankUser>> {
        return repository.createBankUser(data).asLiveData()
    }

    fun update(data: BankUserRequest): LiveData<Resource<BankUser>> {
        return repository.updateBankUser(data).asLiveData()
    }

}
