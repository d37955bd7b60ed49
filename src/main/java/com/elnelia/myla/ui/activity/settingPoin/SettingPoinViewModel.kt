/*
 * Exposes the repository's SettingPoin operations as LiveData, with a new LiveData on each call.
 * Create and update send the model converted by toMap, while update and delete address the record
 * by its id.
 */
package com.elnelia.myla.ui.activity.settingPoin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnelia.myla.core.repository.SettingPoinRepository
import com.elnelia.myla.core.source.model.SettingPoin
import com.elnelia.myla.util.toMap

class SettingPoinViewModel(private val repository: SettingPoinRepository) : ViewModel() {

    fun getAll() = repository.getSettingPoin().asLiveData()

    fun delete(data: SettingPoin) = repository.deleteSettingPoin(data.id).asLiveData()
    fun create(data: SettingPoin) = repository.createSettingPoin(data.toMap()).asLiveData()
    fun update(data: SettingPoin) = repository.updateSettingPoin(data.id, data.toMap()).asLiveData()
}
