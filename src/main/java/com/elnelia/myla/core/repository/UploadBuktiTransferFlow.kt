/*
 * Uploads a transfer proof file for the transaction with the given id as a cold flow. It emits
 * loading first, then the result of responseHandlerOld on the remote reply.
 */
package com.elnelia.myla.core.repository

import com.solrolix.myhelper.extension.toMultipartBody
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.TransactionOldRequest
import com.elnelia.myla.core.source.remote.response.base.DataResponse
import com.elnelia.myla.util.responseHandlerOld
import java.io.File
import kotlinx.coroutines.flow.flow

internal fun AppOldRepository.uploadBuktiTransferFlow(file: File, id: Int) =
    flow<Resource<DataResponse<TransactionOldRequest>>> {
        emit(Resource.loading())
        try {
            val buktiBody = file.toMultipartBody()
            val response = remote.uploadBuktiTransfer(id, buktiBody)
            emit(response.responseHandlerOld())
        } catch (e: Exception) {
            // An exception from building the part, the call or handling the reply becomes an error
            // resource carrying the exception text.
            emit(Resource.error(e.toString(), null))
        }
    }
