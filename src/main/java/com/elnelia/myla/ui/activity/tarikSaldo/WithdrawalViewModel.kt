/*
 * Passes the repository's withdrawal and bank-list calls to the UI as LiveData. asLiveData turns
 * each returned flow into LiveData, so collection starts and stops with the observer's lifecycle.
 */
package com.elnelia.myla.ui.activity.tarikSaldo

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.model.BankUser
import com.elnelia.myla.core.source.model.TopupHistory
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.SaldoRequest
import com.elnelia.myla.core.source.remote.request.SearchRequest

class WithdrawalViewModel(private val repo: AppOldRepository) : ViewModel() {


    fun withdrawal(data: SaldoRequest): LiveData<Resource<TopupHistory>> = repo.withdrawal(data).asLiveData()

    /**
     * With no argument, a null search is passed to the repository unchanged.
     */
    fun getBankUser(search: SearchRequest? = null): LiveData<Resource<List<BankUser>>> =
        repo.getBankUser(search).asLiveData()


}
