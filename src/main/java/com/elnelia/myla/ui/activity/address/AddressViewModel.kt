/*
 * Connects AddressRepository to the address screens. Repository reads and remote calls are turned
 * from Flow into LiveData with asLiveData. Local writes are launched in viewModelScope on
 * Dispatchers.IO and return a Job. That scope cancels unfinished writes when the ViewModel is
 * cleared.
 */
package com.elnelia.myla.ui.activity.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elnelia.myla.core.repository.AddressRepository
import com.elnelia.myla.core.source.local.entity.AddressEntity
import com.elnelia.myla.core.source.remote.request.AddressRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddressViewModel(val repo: AddressRepository) : ViewModel() {

    // Local Storage Alamat
    fun getAddressLocal() = repo.getAllAlamat().asLiveData()

    /**
     * The status flag goes to the repository unchanged; the LiveData collects the flow only while
     * it has an active observer.
     */
    fun getOne(status: Boolean) = repo.getOneAlamat(status).asLiveData()

    /**
     * Running on Dispatchers.IO keeps the database call off the main thread; the returned Job lets
     * a caller wait for or cancel the write.
     */
    fun insertAlamat(data: AddressEntity) = viewModelScope.launch(Dispatchers.IO) {
        repo.insertAlamat(data)
    }

    fun updateAlamat(Alamat: AddressEntity) = viewModelScope.launch(Dispatchers.IO) {
        repo.updateAlamat(Alamat)
    }

    /**
     * List overload, so several entries go to the repository in one call.
     */
    fun updateAlamat(Alamat: List<AddressEntity>) = viewModelScope.launch(Dispatchers.IO) {
        repo.updateAlamat(Alamat)
    }

    fun dropAlamat(data: AddressEntity) = viewModelScope.launch(Dispatchers.IO) {
        repo.dropAlamat(data)
    }

    // Remote Storage Alamat
    fun getAddress(page : Int? = null, search : String? = null) = repo.getAddress(search = search).asLiveData()

    /**
     * Each call builds a new LiveData around a new flow from the repository, so calling again does
     * not reuse an earlier result.
     */
    fun createAddress(data : AddressRequest) = repo.createAddress(data).asLiveData()

    fun deleteAddress(data: AddressEntity) = repo.deleteAddress(data).asLiveData()

    fun updateAddress(data: AddressRequest) = repo.updateAddress(data).asLiveData()

    fun getProvince(type : Boolean? = null) = repo.getProvince(type).asLiveData()

    /**
     * Each region level takes the id from the level above as its first argument and forwards it
     * with type unchanged.
     */
    fun getCity(provinceId : Int? = null, type : Boolean?= null) = repo.getCity(provinceId, type).asLiveData()

    fun getDistrict(cityId : Int? = null, type : Boolean? = null) = repo.getDistrict(cityId, type).asLiveData()

    fun getSubDistrict(districtId : Int? = null, type : Boolean? = null) = repo.getSubDistrict(districtId, type).asLiveData()

}
