package com.elnelia.myla.ui.activity.transaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.toDoubleSafety
import com.elnelia.myla.core.repository.TransactionRepository
import com.elnelia.myla.core.source.local.entity.TransactionEntity
import com.elnelia.myla.core.source.model.Checkout
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.ProductItem
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.core.source.remote.request.TransactionRequest
import com.elnelia.myla.core.source.remote.response.base.ListResponse
import com.elnelia.myla.core.source.remote.response.transaction.TransactionResponse
import com.elnelia.myla.util.Prefs
import java.io.File

class TransactionViewModel(private val repo: TransactionRepository) : ViewModel() {
    /**
     * Builds the order request from the checkout. The stored user's id is sent as the store id,
     * and its customer id as the user id.
     */
    fun create(data: Checkout): LiveData<Resource<TransactionResponse>> {
        val user = Prefs.user_2
        return repo.create(
            TransactionRequest(
                products = data.carts.map {
                    ProductItem(
                        note = it.note,
                        discountAmount = it.discount?.countDiscount(it.product.price.toDoubleSafety()
                                .times(it.qty)),
                        discountNote = it.discount?.name,
                        price = it.product.price.toDoubleSafety(),
                        productId = it.productId,
                        productName = it.product.name,
                        productImage = it.product.firstImage().takeIf { it.isNotEmpty() },
                        subTotal = it.product.price.toDoubleSafety()
                            .times(it.qty),
                        qty = it.qty.toDoubleSafety(),
                        variantCombinationId = it.variantCombinationId,
                        variantCombinationName = it.variantCombination?.name,
                        variantOptionId = it.variantCombination?.variantOptionId,
                        variantName = it.variantCombination?.variantName,
                        variantImage = it.variantCombination?.image
                    )
                },
                userId = user?.customer?.id,
                storeId = user?.id,
                discount = data.discountVoucher.def(),
                discountNote = data.discount?.name,
                paymentTotal = data.paymentAmount,
                paymentStatus = data.paymentStatus,
                paymentType = data.paymentType,
                paymentMethod = data.paymentBank,
                paymentAccount = data.paymentProf,
                paymentImage = data.fileImages,
                billId = data.billId,
                paymentReferenceNo = data.bankStoreId,
                shipmentTotal = data.shippingCost,
                paymentAdminFee = data.paymentFee,
                serviceFee = data.serviceFee,
                shipping = data.shipping,
                isMobile = true,
            )
        )
            .asLiveData()
    }

    fun get(searchRequest: SearchRequest? = null): LiveData<Resource<ListResponse<TransactionEntity>>> =
        repo.get(searchRequest).asLiveData()

    fun getDetail(id: Int?): LiveData<Resource<TransactionEntity>> = repo.getDetail(id).asLiveData()

    fun uploadPayment(id: Int?, data: File): LiveData<Resource<TransactionResponse>> =
        repo.uploadPayment(id, data).asLiveData()

    fun update(body: TransactionRequest) = repo.update(body).asLiveData()
}
