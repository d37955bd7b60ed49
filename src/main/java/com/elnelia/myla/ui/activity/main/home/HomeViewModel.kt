/*
 * Links the home screen to AppOldRepository, turning its home content, cart entries and client
 * info Flows into LiveData and forwarding image uploads. Every property has a custom getter that
 * calls asLiveData again, so each access builds a new LiveData; a screen should read each property
 * once and observe that instance.
 */
package com.elnelia.myla.ui.activity.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.solrolix.myhelper.extension.def
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.local.entity.CartEntity
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.response.ClientInfo
import com.elnelia.myla.core.source.remote.response.HomeResponse
import java.io.File

class HomeViewModel(private val repository: AppOldRepository) : ViewModel() {
    val home: LiveData<Resource<HomeResponse>>
        get() = repository.home.asLiveData()

    val carts: LiveData<List<CartEntity>>
        get() = repository.carts.asLiveData()

    /**
     * The path is "toko" when omitted, and it goes through def with "toko" as the second argument
     * before reaching the repository.
     */
    fun uploadImage(imageFile: File,path : String? = "toko") : LiveData<Resource<String>>{
        return repository.uploadImage(def(path,"toko"), imageFile).asLiveData()
    }

    val clientInfo: LiveData<Resource<ClientInfo>> get() = repository.clientInfo.asLiveData()
}
