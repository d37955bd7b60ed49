/*
 * Exposes cart data from AppOldRepository to the UI and forwards cart changes back to it. Reads
 * turn repository Flows into LiveData, so queries re-emit whenever the repository emits. Writes
 * start coroutines in viewModelScope on the IO dispatcher and return their Job without awaiting
 * it. The same pattern covers both CartEntity rows and KeranjangTokoEntity rows.
 */
package com.elnelia.myla.ui.activity.main.keranjang

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.source.local.entity.CartEntity
import com.elnelia.myla.core.source.local.entity.KeranjangTokoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KeranjangViewModel(val repo: AppOldRepository) : ViewModel() {

    /**
     * asLiveData starts collecting only once the LiveData has an active observer, and stops a
     * short while after the last observer goes inactive.
     */
    fun getKeranjangs() = repo.carts.asLiveData()
    fun getKeranjangs(productId: Int) = repo.getCarts(productId).asLiveData()
    fun getOne(id: Int) = repo.getOneKeranjang(id).asLiveData()
    fun getOne(productId: Int, variantId: Int) = repo.getOneKeranjang(productId, variantId).asLiveData()
    fun getKeranjangByBrand(brandId: Int) = repo.getKeranjangByBrand(brandId).asLiveData()
    /**
     * The caller gets a Job back and is not told when the write ends, so a read observed right
     * after may still show the old data; clearing the ViewModel cancels any unfinished write.
     */
    fun insertKeranjang(data: CartEntity) = viewModelScope.launch(Dispatchers.IO){
        repo.insertKeranjang(data)
    }
    fun updateKeranjang(keranjang: CartEntity) = viewModelScope.launch(Dispatchers.IO){
        repo.updateKeranjang(keranjang)
    }
    fun updateKeranjang(keranjang: List<CartEntity>) = viewModelScope.launch(Dispatchers.IO){
        repo.updateKeranjang(keranjang)
    }
    fun dropKeranjang(data: CartEntity) = viewModelScope.launch(Dispatchers.IO){
        repo.dropKeranjang(data)
    }
    fun dropKeranjang(data: List<CartEntity>) = viewModelScope.launch(Dispatchers.IO){
        repo.dropKeranjang(data)
    }
    /**
     * Removes entries by product and variant pair, rather than by passing an entity.
     */
    fun dropKeranjang(productId: Int, variantId: Int) = viewModelScope.launch(Dispatchers.IO){
        repo.dropKeranjang(productId, variantId)
    }

    fun getKeranjangTokos() = repo.getAllKeranjangToko().asLiveData()
    fun getOneKeranjangToko(brandId: Int) = repo.getOneKeranjangToko(brandId).asLiveData()
    fun insertKeranjangToko(data: KeranjangTokoEntity) = viewModelScope.launch(Dispatchers.IO){
        repo.insertKeranjangToko(data)
    }
    fun updateKeranjangToko(keranjang: KeranjangTokoEntity) = viewModelScope.launch(Dispatchers.IO){
        repo.updateKeranjangToko(keranjang)
    }
    fun updateKeranjangToko(keranjang: List<KeranjangTokoEntity>) = viewModelScope.launch(Dispatchers.IO){
        repo.updateKeranjangToko(keranjang)
    }
    fun dropKeranjangToko(data: KeranjangTokoEntity) = viewModelScope.launch(Dispatchers.IO){
        repo.dropKeranjangToko(data)
    }
    fun dropKeranjangToko(data: List<KeranjangTokoEntity>) = viewModelScope.launch(Dispatchers.IO){
        repo.dropKeranjangToko(data)
    }

}
