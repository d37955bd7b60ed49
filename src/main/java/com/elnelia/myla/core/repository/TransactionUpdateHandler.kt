/*
 * Sends a transaction update to the remote updateTransaksi endpoint through the ResponseHandler
 * hooks. createCall builds the request from the held Transaksi, and resultCall unwraps the reply.
 */
package com.elnelia.myla.core.repository

import com.elnelia.myla.core.source.model.Transaksi
import com.elnelia.myla.core.source.remote.request.UpdateTransactionRequest
import com.elnelia.myla.core.source.remote.response.base.DataResponse
import com.elnelia.myla.core.source.remote.response.base.ResponseHandler
import retrofit2.Response

class TransactionUpdateHandler(
    private val transaksi: Transaksi,
    private val repository: AppOldRepository
) : ResponseHandler<Transaksi, DataResponse<Transaksi>>() {

    override suspend fun createCall(): Response<DataResponse<Transaksi>> {
        // Only id, resi, status and demoKurir are sent; other Transaksi fields are left out of the
        // request.
        val requestData = UpdateTransactionRequest(
            id = transaksi.id,
            resi = transaksi.resi,
            status = transaksi.status,
            demoKurir = transaksi.demoKurir
        )

        return repository.remote.updateTransaksi(requestData)
    }

    override suspend fun resultCall(data: DataResponse<Transaksi>): Transaksi {
        // Null data yields a default Transaksi, so this never returns null.
        return data.data ?: Transaksi()
    }
}
