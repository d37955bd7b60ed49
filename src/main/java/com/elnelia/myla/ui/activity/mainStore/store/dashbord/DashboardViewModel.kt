/*
 * Exposes the repository's flows to the dashboard as LiveData, using asLiveData so each flow is
 * collected while it has active observers.
 */
package com.elnelia.myla.ui.activity.mainStore.store.dashbord

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.model.Report
import com.elnelia.myla.core.source.model.Store
import com.elnelia.myla.core.source.remote.network.Resource

class DashboardViewModel(val repo: AppOldRepository) : ViewModel() {
    fun report(): LiveData<Resource<Report>> = repo.report().asLiveData()
    /**
     * A getter, so every read calls getBrand(null) again and returns a new LiveData.
     */
    val brand: LiveData<Resource<List<Store>>> get() = repo.getBrand(null).asLiveData()
}
