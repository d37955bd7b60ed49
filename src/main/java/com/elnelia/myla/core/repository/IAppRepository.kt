/*
 * Contract for a repository that returns products as a flow of Resource-wrapped ResponModel.
 */
package com.elnelia.myla.core.repository

import com.elnelia.myla.core.source.model.ResponModel
import com.elnelia.myla.core.source.remote.network.Resource
import kotlinx.coroutines.flow.Flow

interface IAppRepository {
    fun getProduct(): Flow<Resource<ResponModel>>
}
