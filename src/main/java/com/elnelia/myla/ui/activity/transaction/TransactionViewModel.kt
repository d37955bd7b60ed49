/*
 * Gives the UI TransactionRepository operations as LiveData, turning each repository flow into
 * LiveData with asLiveData, so the work runs while the returned LiveData has an active observer.
 * Only create shapes data: it turns a Checkout into a TransactionRequest with one ProductItem per
 * cart entry. get, getDetail, uploadPayment and update pass their arguments through unchanged.
 * Each call returns a new LiveData, so callers must observe the object that a call returns.
 */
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
     * Builds the order request from the checkout. The stored user's customer id is sent as the
     * user id; the server takes the store from the session.
     */
    fun create(data: Checkout): LiveData<Resource<TransactionResponse>> {
        // Read once per call; when no user is stored, userId is sent as null.
        val user = Prefs.user
        // isOnlineTransaction is always true for requests built here.
        return repo.create(
            TransactionRequest(
                products = data.carts.map {
                    ProductItem(
                        note = it.note,
                        discountProduct = it.discount?.countDiscount(it.product.price.toDoubleSafety()
                                .times(it.qty)),
                        discountName = it.discount?.name,
                        itemPrice = it.product.price.toDoubleSafety(),
                        productId = it.productId,
                        productName = it.product.name,
                        productImage = it.product.firstImage().takeIf { it.isNotEmpty() },
                        totalPrice = it.product.price.toDoubleSafety()
                            .times(it.qty),
                        totalItem = it.qty.toDoubleSafety(),
                        variantId = it.variantCombinationId,
                        variantOptionName = it.variantCombination?.name,
                        variantOptionId = it.variantCombination?.variantOptionId,
                        variantName = it.variantCombination?.variantName,
                        variantImage = it.variantCombination?.image
                    )
                },
                userId = user?.customer?.id,
                discount = data.discountVoucher.def(),
                discountName = data.discount?.name,
                paymentAmount = data.paymentAmount,
                paymentStatus = data.paymentStatus,
                paymentType = data.paymentType,
                paymentBank = data.paymentBank,
                paymentProf = data.paymentProf,
                fileImages = data.fileImages,
                billId = data.billId,
                bankStoreId = data.bankStoreId,
                shippingCost = data.shippingCost,
                paymentFee = data.paymentFee,
                serviceFee = data.serviceFee,
                shipping = data.shipping,
                isOnlineTransaction = true,
            )
        )
            .asLiveData()
    }

    /**
     * The default null searchRequest is passed to the repository as it is.
     */
    fun get(searchRequest: SearchRequest? = null): LiveData<Resource<ListResponse<TransactionEntity>>> =
        repo.get(searchRequest).asLiveData()

    fun getDetail(id: Int?): LiveData<Resource<TransactionEntity>> = repo.getDetail(id).asLiveData()

    fun uploadPayment(id: Int?, data: File): LiveData<Resource<TransactionResponse>> =
        repo.uploadPayment(id, data).asLiveData()

    fun update(body: TransactionRequest) = repo.update(body).asLiveData()
}
