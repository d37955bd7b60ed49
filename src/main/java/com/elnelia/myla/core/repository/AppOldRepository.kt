/*
 * Wraps a remote API source and a local database source behind one repository, turning each remote
 * call into a Flow and keeping a few local tables and Prefs in step with the results. Most remote
 * operations are anonymous ResponseHandler subclasses: createCall issues the request, resultCall
 * maps the DataResponse or ListResponse envelope into a model, often substituting an empty default
 * object when data is null, and asFlow().flowOn(Dispatchers.IO) exposes the result. Some endpoints
 * instead use hand-written flows that emit Resource.loading, then either what responseHandlerOld
 * builds from the response or an error Resource, and a few use executeApi. Client info is copied
 * into Prefs, sliders and categories into local tables. The rest of the class passes selected
 * variants, variant options, variant combinations, carts and per-brand carts straight through to
 * LocalDataSource. insertSelectedVariant is the one place that rebuilds the variant tables in a
 * fixed order.
 */
package com.elnelia.myla.core.repository

import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.string
import com.solrolix.myhelper.extension.toMultipartBody
import com.elnelia.myla.core.maper.toEntitySliderResponse
import com.elnelia.myla.core.maper.toModel
import com.elnelia.myla.core.maper.toVariantCombination
import com.elnelia.myla.core.maper.toEntity
import com.elnelia.myla.core.source.local.LocalDataSource
import com.elnelia.myla.core.source.local.dataDummy.DataArray
import com.elnelia.myla.core.source.local.entity.CartEntity
import com.elnelia.myla.core.source.local.entity.CategoryEntity
import com.elnelia.myla.core.source.local.entity.KeranjangTokoEntity
import com.elnelia.myla.core.source.local.entity.SelectedVariantEntity
import com.elnelia.myla.core.source.local.entity.SelectedVariantOptionEntity
import com.elnelia.myla.core.source.local.entity.SliderEntity
import com.elnelia.myla.core.source.local.entity.VariantCombinationEntity
import com.elnelia.myla.core.source.model.BankUser
import com.elnelia.myla.core.source.model.Category
import com.elnelia.myla.core.source.model.DisplayVariantCombination
import com.elnelia.myla.core.source.model.Ipaymu
import com.elnelia.myla.core.source.model.IpaymuBank
import com.elnelia.myla.core.source.model.LokasiToko
import com.elnelia.myla.core.source.model.Notif
import com.elnelia.myla.core.source.model.PaymentMethod
import com.elnelia.myla.core.source.model.Product
import com.elnelia.myla.core.source.model.Report
import com.elnelia.myla.core.source.model.Store
import com.elnelia.myla.core.source.model.StoreSetting
import com.elnelia.myla.core.source.model.TopupHistory
import com.elnelia.myla.core.source.model.Transaksi
import com.elnelia.myla.core.source.model.TransaksiUser
import com.elnelia.myla.core.source.model.Variant
import com.elnelia.myla.core.source.model.VariantImage
import com.elnelia.myla.core.source.model.Voucher
import com.elnelia.myla.core.source.remote.network.RemoteDataSource
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.BankUserRequest
import com.elnelia.myla.core.source.remote.request.BrandRequest
import com.elnelia.myla.core.source.remote.request.CategoryRequest
import com.elnelia.myla.core.source.remote.request.ClientRequest
import com.elnelia.myla.core.source.remote.request.IpaymuConnectionRequest
import com.elnelia.myla.core.source.remote.request.IpaymuRequest
import com.elnelia.myla.core.source.remote.request.LokasiTokoRequest
import com.elnelia.myla.core.source.remote.request.NotifRequest
import com.elnelia.myla.core.source.remote.request.ProductRequestOld
import com.elnelia.myla.core.source.remote.request.SaldoRequest
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.core.source.remote.request.SettingTokoRequest
import com.elnelia.myla.core.source.remote.request.TokoDemoActiveRequest
import com.elnelia.myla.core.source.remote.request.TransactionOldRequest
import com.elnelia.myla.core.source.remote.request.UpdateTopupRequest
import com.elnelia.myla.core.source.remote.response.BrandResponse
import com.elnelia.myla.core.source.remote.response.ClientInfo
import com.elnelia.myla.core.source.remote.response.DetailProductsResponse
import com.elnelia.myla.core.source.remote.response.HomeResponse
import com.elnelia.myla.core.source.remote.response.IpaymuConnectionResponse
import com.elnelia.myla.core.source.remote.response.IpaymuResponse
import com.elnelia.myla.core.source.remote.response.NotifResponse
import com.elnelia.myla.core.source.remote.response.ProductResponseOld
import com.elnelia.myla.core.source.remote.response.SliderResponse
import com.elnelia.myla.core.source.remote.response.TokoResponse
import com.elnelia.myla.core.source.remote.response.TransactionResponseOld
import com.elnelia.myla.core.source.remote.response.base.DataResponse
import com.elnelia.myla.core.source.remote.response.base.ListResponse
import com.elnelia.myla.core.source.remote.response.base.ResponseHandler
import com.elnelia.myla.core.source.remote.response.base.ResponseHandlerPaggination
import com.elnelia.myla.core.source.remote.response.base.executeApi
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.int
import com.elnelia.myla.util.responseHandlerOld
import com.elnelia.myla.util.convertToQuery
import com.elnelia.myla.util.toModels
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * remote is internal rather than private, so code in the same module holding this repository can
 * call it directly. local is reachable only through the methods below.
 */
class AppOldRepository(
    internal val remote: RemoteDataSource,
    private val local: LocalDataSource
) {

    /**
     * A getter, so every read builds a new handler and a new Flow, and each collection makes its
     * own request. The response is also written into several Prefs entries as a side effect.
     */
    val clientInfo get() = object :
        ResponseHandler<ClientInfo, DataResponse<ClientInfo>>() {
        override suspend fun createCall() = remote.getClientInfo()

        override suspend fun resultCall(data: DataResponse<ClientInfo>): ClientInfo {
            // returnData falls back to an empty ClientInfo, but clientInfo and storeSetting below
            // are stored from the raw data.data, so a null payload stores null there. store and
            // storeId are taken from the fallback object instead.
            val returnData = data.data ?: ClientInfo()
            Prefs.clientInfo = data.data
            Prefs.storeSetting = data.data?.storeSetting
            Prefs.store = returnData.store
            // storeId is kept as a String, the text of whatever def() yields for the store id, so
            // a store id of 15 is stored as "15".
            Prefs.storeId = returnData.store?.id.def().toString()
            // The slug passes through def with a fixed fallback argument, so Prefs.clientSlug is
            // filled even when the server omits it.
            Prefs.clientSlug = data.data?.slug.def("myla")
            return returnData
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * A getter like clientInfo, so each read yields a fresh Flow. A null payload is replaced with
     * an empty HomeResponse rather than passed on as null.
     */
    val home get() = object :
        ResponseHandler<HomeResponse, DataResponse<HomeResponse>>() {
        override suspend fun createCall() = remote.getHome()

        override suspend fun resultCall(data: DataResponse<HomeResponse>): HomeResponse {
            return data.data ?: HomeResponse()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * executeApi hands the mapper a nullable response (it?.data), and the mapper replaces either
     * null level with an empty TopupHistory.
     */
    fun topup(data: SaldoRequest): Flow<Resource<TopupHistory>> =
        executeApi({ remote.topup(data) }) { it?.data ?: TopupHistory() }

    /**
     * This is the older hand-written flow shape, repeated by several methods below. It emits
     * loading first, then the Resource built by responseHandlerOld. Any Exception thrown by the
     * call or the handler becomes an error Resource with e.toString() as its message and null
     * data, so the flow itself does not throw.
     */
    fun batalTopup(data: Int): Flow<Resource<DataResponse<TransactionOldRequest>>> =
        flow {
            emit(Resource.loading())
            try {
                val response = remote.batalTopup(data)
                emit(response.responseHandlerOld())
            } catch (e: Exception) {
                emit(Resource.error(e.toString(), null))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * A null file skips toMultipartBody and null is passed to the remote upload call as the image
     * part. The id identifies the topup the proof belongs to.
     */
    fun uploadBuktiTransferTopup(id: Int, file: File?): Flow<Resource<DataResponse<TransactionOldRequest>>> =
        flow {
            emit(Resource.loading())
            try {
                val fileImage = file?.toMultipartBody()
                val response = remote.uploadBuktiTransferTopup(id, fileImage)
                emit(response.responseHandlerOld())
            } catch (e: Exception) {
                emit(Resource.error(e.toString(), null))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Same loading, result or error sequence as batalTopup, with no parameters, and the whole
     * ListResponse is emitted inside the Resource.
     */
    fun getHistory(): Flow<Resource<ListResponse<TopupHistory>>> =
        flow {
            emit(Resource.loading())
            try {
                val response = remote.getHistory()
                emit(response.responseHandlerOld())
            } catch (e: Exception) {
                emit(Resource.error(e.toString(), null))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Same shape as batalTopup but against the transaction cancel endpoint, keyed by the
     * transaction id.
     */
    fun batalTransaction(data: Int): Flow<Resource<DataResponse<TransactionOldRequest>>> =
        flow {
            emit(Resource.loading())
            try {
                val response = remote.batalTransaction(data)
                emit(response.responseHandlerOld())
            } catch (e: Exception) {
                emit(Resource.error(e.toString(), null))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * status may be null and is passed through unchanged. The mapped result is the nullable data
     * list, so a missing response or payload yields null rather than an empty list.
     */
    fun getHistoryTopup(status: String?): Flow<Resource<List<TopupHistory>>> =
        executeApi({ remote.getHistoryTopup(status) }) { it?.data }

    /**
     * The identity mapper keeps the whole ListResponse rather than just its data list. search
     * defaults to null.
     */
    fun getHistoryAdmin(search: SearchRequest? = null): Flow<Resource<ListResponse<TopupHistory>>> =
        executeApi({ remote.getHistoryAdmin(search) }) { it }

    /**
     * data.id!! throws when the id is null. Because that happens inside the try, it reaches the
     * collector as an error Resource. Unlike its neighbours, this flow has no flowOn, so the
     * request runs in the collector's dispatcher.
     */
    fun updateTopup(data: TopupHistory): Flow<Resource<DataResponse<TransactionOldRequest>>> =
        flow {
            emit(Resource.loading())
            try {
                val response = remote.updateTopup(UpdateTopupRequest(data.id!!, data.status))
                emit(response.responseHandlerOld())
            } catch (e: Exception) {
                emit(Resource.error(e.toString(), null))
            }
        }

    /**
     * Same as uploadBuktiTransferTopup but sent to the transaction proof endpoint. A null file
     * again reaches remote as a null part.
     */
    fun uploadBuktiTransfer(id: Int, file: File?): Flow<Resource<DataResponse<TransactionOldRequest>>> =
        flow {
            emit(Resource.loading())
            try {
                val fileImage = file?.toMultipartBody()
                val response = remote.uploadBuktiTransfer(id, fileImage)
                emit(response.responseHandlerOld())
            } catch (e: Exception) {
                emit(Resource.error(e.toString(), null))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * transaction and createTransaction take the same request type and differ only in which remote
     * endpoint they call. Both emit the full DataResponse.
     */
    fun transaction(data: TransactionOldRequest): Flow<Resource<DataResponse<TransactionResponseOld>>> =
        flow {
            emit(Resource.loading())
            try {
                val response = remote.transaction(data)
                emit(response.responseHandlerOld())
            } catch (e: Exception) {
                emit(Resource.error(e.toString(), null))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Same flow shape as transaction, calling remote.createTransaction instead.
     */
    fun createTransaction(data: TransactionOldRequest): Flow<Resource<DataResponse<TransactionResponseOld>>> =
        flow {
            emit(Resource.loading())
            try {
                val response = remote.createTransaction(data)
                emit(response.responseHandlerOld())
            } catch (e: Exception) {
                emit(Resource.error(e.toString(), null))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Inside resultCall the parameter name data shadows the outer SaldoRequest. createCall sits
     * outside that scope, so it still sends the request, while resultCall sees the response
     * envelope.
     */
    fun withdrawal(data: SaldoRequest) = object :
        ResponseHandler<TopupHistory, DataResponse<TopupHistory>>() {
        override suspend fun createCall() = remote.withdrawal(data)

        override suspend fun resultCall(data: DataResponse<TopupHistory>): TopupHistory {
            return data.data ?: TopupHistory()
        }
    }.asFlow().flowOn(Dispatchers.IO)


    /**
     * Reads banks from the local source only. No remote call is made here.
     */
    fun getLocalBank() = local.getBank()

    /**
     * ListResponse.data is returned as is with no fallback, since the declared type is a non-null
     * List.
     */
    fun getPaymentMethod() = object :
        ResponseHandler<List<PaymentMethod>, ListResponse<PaymentMethod>>() {
        override suspend fun createCall() = remote.getPaymentMethod()

        override suspend fun resultCall(data: ListResponse<PaymentMethod>): List<PaymentMethod> {
            return data.data
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * search defaults to null and is passed to remote unchanged. Only the data list is returned,
     * so any other ListResponse fields are dropped.
     */
    fun getBankUser(search: SearchRequest? = null) = object :
        ResponseHandler<List<BankUser>, ListResponse<BankUser>>() {
        override suspend fun createCall() = remote.getBankUser(search)

        override suspend fun resultCall(data: ListResponse<BankUser>): List<BankUser> {
            return data.data
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * The whole BankUser is sent for deletion. The returned value is what the server echoes back,
     * or an empty BankUser when the payload is null.
     */
    fun deleteBankUser(mData: BankUser) = object :
        ResponseHandler<BankUser, DataResponse<BankUser>>() {
        override suspend fun createCall() = remote.deleteBankUser(mData)

        override suspend fun resultCall(data: DataResponse<BankUser>): BankUser {
            return data.data ?: BankUser()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Create and update take the same BankUserRequest and fall back to an empty BankUser in the
     * same way.
     */
    fun createBankUser(data: BankUserRequest) = object :
        ResponseHandler<BankUser, DataResponse<BankUser>>() {
        override suspend fun createCall() = remote.createBankUser(data)

        override suspend fun resultCall(data: DataResponse<BankUser>): BankUser {
            return data.data ?: BankUser()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun updateBankUser(data: BankUserRequest) = object :
        ResponseHandler<BankUser, DataResponse<BankUser>>() {
        override suspend fun createCall() = remote.updateBankUser(data)

        override suspend fun resultCall(data: DataResponse<BankUser>): BankUser {
            return data.data ?: BankUser()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Observes the local slider table that getSlider writes into.
     */
    fun getLocalSlider() = local.getSlider()

    /**
     * The handler's output type is SliderEntity rather than SliderResponse, because the result is
     * mapped for the local table before it is returned.
     */
    fun getSlider() = object :
        ResponseHandler<List<SliderEntity>, ListResponse<SliderResponse>>() {
        override suspend fun createCall() = remote.getSlider()

        override suspend fun resultCall(data: ListResponse<SliderResponse>): List<SliderEntity> {
            // The mapped entities are written to the local slider table before being returned, so
            // getLocalSlider observers see them too.
            val map = data.data.toEntitySliderResponse()
            local.insertSlider(map)
            return map
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Update and create of sliders are built by separate handler classes that are given this
     * repository. Here they are only wrapped as Flows on the IO dispatcher.
     */
    fun updateSlider(data: SliderEntity, file: File?) =
        SliderUpdateHandler(data, file, this).asFlow().flowOn(Dispatchers.IO)

    fun createSlider(data: SliderEntity, file: File?) =
        SliderCreateHandler(data, file, this).asFlow().flowOn(Dispatchers.IO)

    /**
     * resultCall leaves the local slider table untouched, so a deleted slider is not removed from
     * getLocalSlider by this call.
     */
    fun deleteSlider(data: SliderEntity) = object :
        ResponseHandler<SliderResponse, DataResponse<SliderResponse>>() {
        override suspend fun createCall() = remote.deleteSlider(data)

        override suspend fun resultCall(data: DataResponse<SliderResponse>): SliderResponse {
            return data.data ?: SliderResponse()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Each local row is converted with toModels. A row that fails conversion becomes an empty
     * Category rather than being dropped, so the list length always equals the number of stored
     * rows.
     */
    fun getAllCategory(): Flow<List<Category>> =
        local.getAllCategory().map { categories ->
            categories.map { it.toModels(Category::class.java) ?: Category() }
        }

    /**
     * Always asks for page 1. On success the local category table is dropped and refilled with
     * this response, so after a search it holds only the matching categories. Example: a search
     * that returns 3 categories leaves those 3 as the only local rows.
     */
    fun getCategory(search: String?) = object :
        ResponseHandler<List<Category>, ListResponse<Category>>() {
        override suspend fun createCall() = remote.getCategory(1, search)

        override suspend fun resultCall(data: ListResponse<Category>): List<Category> {
            val returnData = data.data.map {
                // A category that fails conversion is stored as an empty CategoryEntity instead of
                // being skipped.
                it.toModels(CategoryEntity::class.java) ?: CategoryEntity()
            }
            local.dropAllCategory()
            local.insertCategory(returnData)
            // Returns the server models, not the converted entities just stored.
            return data.data
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * The created category is also inserted locally, so getAllCategory observers see it without a
     * refetch. Delete and update below do not touch the local table.
     */
    fun createCategory(data: CategoryRequest) = object :
        ResponseHandler<Category, DataResponse<Category>>() {
        override suspend fun createCall() = remote.createCategory(data)

        override suspend fun resultCall(data: DataResponse<Category>): Category {
            val returnData = data.data ?: Category()
            val map = returnData.toModels(CategoryEntity::class.java) ?: CategoryEntity()
            local.insertCategory(map)
            return returnData
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Only the server is changed. The local category row stays until the next getCategory replaces
     * the table.
     */
    fun deleteCategory(id: Int) = object :
        ResponseHandler<Category, DataResponse<Category>>() {
        override suspend fun createCall() = remote.deleteCategory(id)

        override suspend fun resultCall(data: DataResponse<Category>): Category {
            return data.data ?: Category()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Like deleteCategory, this leaves the local table unchanged.
     */
    fun updateCategory(data: CategoryRequest) = object :
        ResponseHandler<Category, DataResponse<Category>>() {
        override suspend fun createCall() = remote.updateCategory(data)

        override suspend fun resultCall(data: DataResponse<Category>): Category {
            return data.data ?: Category()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * The whole ListResponse is returned, so paging fields travel with the product list.
     */
    fun getFavoriteProduct(searchRequest: SearchRequest? = null) = object :
        ResponseHandler<ListResponse<Product>, ListResponse<Product>>() {
        override suspend fun createCall() = remote.getFavoriteProduct(searchRequest)

        override suspend fun resultCall(data: ListResponse<Product>): ListResponse<Product> {
            return data
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * A nullable page is converted with int() before the call. categoryId defaults to null.
     */
    fun getProduct(page: Int?, search: String?, categoryId: Int? = null) = object :
        ResponseHandler<ListResponse<Product>, ListResponse<Product>>() {
        override suspend fun createCall() = remote.getProduct(page.int(), search, categoryId)

        override suspend fun resultCall(data: ListResponse<Product>): ListResponse<Product> {
            return data
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Same paging shape as getProduct, against the store product endpoint and without a category
     * filter.
     */
    fun getProductToko(page: Int?, search: String?) = object :
        ResponseHandler<ListResponse<Product>, ListResponse<Product>>() {
        override suspend fun createCall() = remote.getProductToko(page.int(), search)

        override suspend fun resultCall(data: ListResponse<Product>): ListResponse<Product> {
            return data
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * The response uses ProductResponseOld and is turned into a Product with toModel. A null
     * payload gives an empty Product.
     */
    fun getOne(id: Int) = object :
        ResponseHandler<Product, DataResponse<ProductResponseOld>>() {
        override suspend fun createCall() = remote.getOneProduct(id)

        override suspend fun resultCall(data: DataResponse<ProductResponseOld>): Product {
            return data.data?.toModel() ?: Product()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Create, delete and update of products all fall back to an empty Product when the payload is
     * null.
     */
    fun createProduct(data: ProductRequestOld) = object :
        ResponseHandler<Product, DataResponse<Product>>() {
        override suspend fun createCall() = remote.createProduct(data)

        override suspend fun resultCall(data: DataResponse<Product>): Product {
            return data.data ?: Product()
        }
    }.asFlow().flowOn(Dispatchers.IO)


    /**
     * Fetches detail for a list of product ids through a dedicated handler class given this
     * repository.
     */
    fun getProductsDetail(data: List<Int>) =
        GetProductsDetailHandler(data, this).asFlow().flowOn(Dispatchers.IO)

    fun deleteProduct(id: Int) = object :
        ResponseHandler<Product, DataResponse<Product>>() {
        override suspend fun createCall() = remote.deleteProduct(id)

        override suspend fun resultCall(data: DataResponse<Product>): Product {
            return data.data ?: Product()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun updateProduct(data: ProductRequestOld) = object :
        ResponseHandler<Product, DataResponse<Product>>() {
        override suspend fun createCall() = remote.updateProduct(data)

        override suspend fun resultCall(data: DataResponse<Product>): Product {
            return data.data ?: Product()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * path is sent alongside the multipart file. The returned data is passed through string(), so
     * callers always receive a String type.
     */
    fun uploadImage(path: String, imageFile: File) = object :
        ResponseHandler<String, DataResponse<String>>() {
        override suspend fun createCall() = remote.uploadImage(path, imageFile.toMultipartBody())

        override suspend fun resultCall(data: DataResponse<String>): String {
            return data.data.string()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * mapNotNull drops rows whose conversion returns null, unlike getAllCategory, which
     * substitutes empty objects.
     */
    fun getAllSelectedVariantConvert(): Flow<List<Variant>> =
        local.getAllSelectedVariant().map { variants ->
            variants.mapNotNull { it.toModels(Variant::class.java) }
        }

    /**
     * Re-emits whenever the selected variant table emits. On each emission it takes a single
     * snapshot of all options and attaches those whose variantId matches. A change only to the
     * option table does not trigger a new emission. Example: variants 1 and 2 with options tagged
     * 1, 1 and 2 give variant 1 two options and variant 2 one.
     */
    fun getAllSelectedVariant(): Flow<List<SelectedVariantEntity>> =
        local.getAllSelectedVariant().map { variants ->
            val options = getAllSelectedVariantOption().first()
            // onEach mutates the emitted entities in place and returns the same list.
            variants.onEach { variant ->
                variant.variantOptions = options.filter { it.variantId == variant.id }
            }
        }

    /**
     * Rebuilds the whole local variant state for one product from the given variants, images and
     * product request. Every earlier selected variant, option and combination is replaced.
     */
    suspend fun insertSelectedVariant(
        variant: List<Variant>,
        imageVariants: ArrayList<VariantImage>,
        product: ProductRequestOld,
    ) {
        // The option snapshot is taken before the drops below, so toEntity sees the options stored
        // from the previous state.
        val allSelectedVariantOption = getAllSelectedVariantOption().first()
        val data =
            variant.toEntity(imageVariants, product, local, allSelectedVariantOption)

        val newVariantOption = arrayListOf<SelectedVariantOptionEntity>()
        // map is used only for its side effect. It flattens every variant's options into one list,
        // so two variants with 3 and 2 options give 5 entries.
        data.map { variantEntity ->
            newVariantOption.addAll(variantEntity.variantOptions)
        }
        // Order matters here. Variants and options are cleared, then options go in before their
        // variants, so any observer of getAllSelectedVariant that reads options finds them already
        // stored.
        dropAllSelectedVariant()
        dropAllSelectedVariantOption()
        insertSelectedVariantOption(newVariantOption)
        local.insertSelectedVariant(data)

        // Combinations are only built when the product has exactly two variants
        val variantCombination: List<VariantCombinationEntity> = when (variant.size) {
            2 -> {
                // Existing combinations are read before they are dropped below, so
                // toVariantCombination receives the previously stored ones.
                val allVariantCombination = getAllVariantCombination().first()
                data.toVariantCombination(local, allVariantCombination)
            }
            else -> listOf()
        }
        // The drop runs even when the list is empty, so a product with one or three variants ends
        // with no stored combinations.
        dropAllVariantCombination()
        insertVariantCombination(variantCombination)

    }
    /**
     * Always requests page 1, with search passed through. A null payload becomes an empty
     * TokoResponse.
     */
    fun getToko(search: String?) = object :
        ResponseHandler<TokoResponse, DataResponse<TokoResponse>>() {
        override suspend fun createCall() = remote.getToko(1, search)

        override suspend fun resultCall(data: DataResponse<TokoResponse>): TokoResponse {
            return data.data ?: TokoResponse()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Create and delete of stores return the echoed Store or an empty one.
     */
    fun createToko(data: ClientRequest) = object :
        ResponseHandler<Store, DataResponse<Store>>() {
        override suspend fun createCall() = remote.createToko(data)

        override suspend fun resultCall(data: DataResponse<Store>): Store {
            return data.data ?: Store()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun deleteToko(id: Int) = object :
        ResponseHandler<Store, DataResponse<Store>>() {
        override suspend fun createCall() = remote.deleteToko(id)

        override suspend fun resultCall(data: DataResponse<Store>): Store {
            return data.data ?: Store()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Unlike clientInfo, this update does not write the returned ClientInfo into Prefs. The mapper
     * falls back to an empty ClientInfo when the response or its data is null.
     */
    fun updateClient(data: ClientRequest): Flow<Resource<ClientInfo>> =
        executeApi({ remote.updateClient(data) }) { it?.data ?: ClientInfo() }

    /**
     * Sends the demo toggle request and returns the affected Store, or an empty one.
     */
    fun setTokoDemo(data: TokoDemoActiveRequest) = object :
        ResponseHandler<Store, DataResponse<Store>>() {
        override suspend fun createCall() = remote.setTokoDemo(data)

        override suspend fun resultCall(data: DataResponse<Store>): Store {
            return data.data ?: Store()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * page defaults to 1. The whole ListResponse is returned for paging.
     */
    fun getNotif(page: Int = 1) = object :
        ResponseHandler<ListResponse<Notif>, ListResponse<Notif>>() {
        override suspend fun createCall() = remote.getNotification(page)

        override suspend fun resultCall(data: ListResponse<Notif>): ListResponse<Notif> {
            return data
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * The response type differs from the returned model, so NotifResponse is converted to Notif
     * with toModels, falling back to an empty Notif.
     */
    fun updateNotif(data: NotifRequest) = object :
        ResponseHandler<Notif, DataResponse<NotifResponse>>() {
        override suspend fun createCall() = remote.updateNotification(data)

        override suspend fun resultCall(data: DataResponse<NotifResponse>): Notif {
            return data.data.toModels(Notif::class.java) ?: Notif()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * IpaymuResponse is converted to the Ipaymu model. A failed conversion yields an empty Ipaymu.
     */
    fun getIpaymu() = object :
        ResponseHandler<Ipaymu, DataResponse<IpaymuResponse>>() {
        override suspend fun createCall() = remote.getIpaymu()

        override suspend fun resultCall(data: DataResponse<IpaymuResponse>): Ipaymu {
            return data.data.toModels(Ipaymu::class.java) ?: Ipaymu()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Calls the same endpoint as getIpaymu but turns its flags into grouped payment channels. When
     * isActive is false the result is an empty list. Example: active, virtualAccount on with price
     * 4000, bca and bri on, convenienceStore off gives one "Virtual Account" group with two
     * entries, each with fee 4000.
     */
    fun getIpaymuBank() = object :
        ResponseHandler<List<IpaymuBank>, DataResponse<IpaymuResponse>>() {
        override suspend fun createCall() = remote.getIpaymu()

        override suspend fun resultCall(data: DataResponse<IpaymuResponse>): List<IpaymuBank> {
            // The bank list comes from DataArray on each call, and entries are looked up by alias
            // from it.
            val listBankMetode = DataArray.getListBankMetode()
            val ip = arrayListOf<IpaymuBank>()
            val ipaymu = data.data.toModels(Ipaymu::class.java) ?: Ipaymu()
            if (ipaymu.isActive) {
                if (ipaymu.virtualAccount) {
                    // A missing virtual account price becomes a fee of 0 for every bank in this
                    // group.
                    val p = ipaymu.virtualAccountPrice ?: 0
                    val bankUser = arrayListOf<PaymentMethod>()
                    if (ipaymu.bca) {
                        // apply sets fee on the element of the list built for this call.
                        // If no entry has the alias, a default PaymentMethod with no fee set is
                        // added in its place.
                        val bca =
                            listBankMetode.find { it.alias == "bca" }?.apply { fee = p }
                                ?: PaymentMethod()
                        bankUser.add(bca)
                    }
                    if (ipaymu.bni) {
                        val bni =
                            listBankMetode.find { it.alias == "bni" }?.apply { fee = p }
                                ?: PaymentMethod()
                        bankUser.add(bni)
                    }
                    if (ipaymu.cimb) {
                        val cimb =
                            listBankMetode.find { it.alias == "cimb" }?.apply { fee = p }
                                ?: PaymentMethod()
                        bankUser.add(cimb)
                    }
                    if (ipaymu.mandiri) {
                        val mandiri =
                            listBankMetode.find { it.alias == "mandiri" }?.apply { fee = p }
                                ?: PaymentMethod()
                        bankUser.add(mandiri)
                    }
                    if (ipaymu.bri) {
                        val bri =
                            listBankMetode.find { it.alias == "bri" }?.apply { fee = p }
                                ?: PaymentMethod()
                        bankUser.add(bri)
                    }
                    // Each PaymentMethod is wrapped in a BankUser. The group is added even when no
                    // bank flag is set, in which case its list is empty.
                    val bu = bankUser.map { BankUser(paymentMethod = it) }
                    ip.add(IpaymuBank("Virtual Account", bu))
                }

                if (ipaymu.convenienceStore) {
                    // Retail outlets get their own fee from convenienceStorePrice, 0 when null.
                    // This group always comes after the virtual account group.
                    val p = ipaymu.convenienceStorePrice ?: 0
                    val bankUser = arrayListOf<PaymentMethod>()
                    if (ipaymu.alfamart) {
                        val alfamart =
                            listBankMetode.find { it.alias == "alfamart" }?.apply { fee = p }
                                ?: PaymentMethod()
                        bankUser.add(alfamart)
                    }
                    if (ipaymu.indomaret) {
                        val indomaret =
                            listBankMetode.find { it.alias == "indomaret" }?.apply { fee = p }
                                ?: PaymentMethod()
                        bankUser.add(indomaret)
                    }
                    val bu = bankUser.map { BankUser(paymentMethod = it) }
                    ip.add(IpaymuBank("Gerai Retail", bu))
                }
            }
            return ip
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Update and connect convert the payload with toModels, falling back to an empty object when
     * conversion gives null.
     */
    fun updateIpaymu(data: IpaymuRequest) = object :
        ResponseHandler<Ipaymu, DataResponse<IpaymuResponse>>() {
        override suspend fun createCall() = remote.updateIpaymu(data)

        override suspend fun resultCall(data: DataResponse<IpaymuResponse>): Ipaymu {
            return data.data.toModels(Ipaymu::class.java) ?: Ipaymu()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun connectIpaymu(data: IpaymuConnectionRequest) = object :
        ResponseHandler<IpaymuConnectionResponse, DataResponse<IpaymuConnectionResponse>>() {
        override suspend fun createCall() = remote.connectIpaymu(data)

        override suspend fun resultCall(data: DataResponse<IpaymuConnectionResponse>): IpaymuConnectionResponse {
            return data.data.toModels(IpaymuConnectionResponse::class.java) ?: IpaymuConnectionResponse()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * page is required here. The whole ListResponse is returned unchanged.
     */
    fun getTransaksi(page: Int, status: String? = null, search: String?) = object :
        ResponseHandler<ListResponse<Transaksi>, ListResponse<Transaksi>>() {
        override suspend fun createCall() = remote.getTransksi(page, status, search)

        override suspend fun resultCall(data: ListResponse<Transaksi>): ListResponse<Transaksi> {
            return data
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * The server sends TransaksiUser items, and toModel turns the envelope into a ListResponse of
     * Transaksi, so callers see the same type as getTransaksi.
     */
    fun getPandingTransaksi(page: Int, status: String? = null, search: String?) = object :
        ResponseHandler<ListResponse<Transaksi>, ListResponse<TransaksiUser>>() {
        override suspend fun createCall() = remote.getPandingTransksi(page, status, search)

        override suspend fun resultCall(data: ListResponse<TransaksiUser>): ListResponse<Transaksi> {
            return data.toModel()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Same conversion as getPandingTransaksi, against the user endpoint. status has no default
     * here.
     */
    fun getPandingTransaksiUser(page: Int, status: String?, search: String?) = object :
        ResponseHandler<ListResponse<Transaksi>, ListResponse<TransaksiUser>>() {
        override suspend fun createCall() = remote.getPandingTransaksiUser(page, status, search)

        override suspend fun resultCall(data: ListResponse<TransaksiUser>): ListResponse<Transaksi> {
            return data.toModel()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Returns Transaksi items unchanged, unlike the pending variants, which convert from
     * TransaksiUser.
     */
    fun getTransaksiUser(page: Int, status: String?, search: String?) = object :
        ResponseHandler<ListResponse<Transaksi>, ListResponse<Transaksi>>() {
        override suspend fun createCall() = remote.getTransaksiUser(page, status, search)

        override suspend fun resultCall(data: ListResponse<Transaksi>): ListResponse<Transaksi> {
            return data
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * The update logic is built by a separate handler class given this repository.
     */
    fun updateTransaction(data: Transaksi) =
        TransactionUpdateHandler(data, this).asFlow().flowOn(Dispatchers.IO)

    /**
     * A null payload gives an empty Transaksi.
     */
    fun getDetailTransaksi(id: Int) = object :
        ResponseHandler<Transaksi, DataResponse<Transaksi>>() {
        override suspend fun createCall() = remote.getDetailTransaksi(id)

        override suspend fun resultCall(data: DataResponse<Transaksi>): Transaksi {
            return data.data ?: Transaksi()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Fetches the report and falls back to an empty Report.
     */
    fun report() = object :
        ResponseHandler<Report, DataResponse<Report>>() {
        override suspend fun createCall() = remote.getReport()

        override suspend fun resultCall(data: DataResponse<Report>): Report {
            return data.data ?: Report()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * A getter, so each read builds a new handler and Flow.
     */
    val lokasiToko get() = object :
        ResponseHandler<LokasiToko, DataResponse<LokasiToko>>() {
        override suspend fun createCall() = remote.getLokasiToko()

        override suspend fun resultCall(data: DataResponse<LokasiToko>): LokasiToko {
            return data.data ?: LokasiToko()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Returns the updated location, or an empty LokasiToko.
     */
    fun updateLokasiToko(data: LokasiTokoRequest) = object :
        ResponseHandler<LokasiToko, DataResponse<LokasiToko>>() {
        override suspend fun createCall() = remote.updateLokasiToko(data)

        override suspend fun resultCall(data: DataResponse<LokasiToko>): LokasiToko {
            return data.data ?: LokasiToko()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * A second transaction update path, using its own handler class instead of
     * TransactionUpdateHandler.
     */
    fun updateTransactionNew(data: Transaksi) =
        TransactionNewUpdateHandler(data, this).asFlow().flowOn(Dispatchers.IO)

    /**
     * Returns TransaksiUser, unlike getDetailTransaksi, which returns Transaksi.
     */
    fun getDetailTransaksiNew(id: Int) =
        object : ResponseHandler<TransaksiUser, DataResponse<TransaksiUser>>() {
            override suspend fun createCall() = remote.getDetailTransaksiNew(id)
            override suspend fun resultCall(data: DataResponse<TransaksiUser>): TransaksiUser {
                return data.data ?: TransaksiUser()
            }
        }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Always page 1. Each BrandResponse is converted to Store, and a failed conversion becomes an
     * empty Store instead of being dropped.
     */
    fun getBrand(search: String?) =
        object : ResponseHandler<List<Store>, ListResponse<BrandResponse>>() {
            override suspend fun createCall() = remote.getBrand(1, search)

            override suspend fun resultCall(data: ListResponse<BrandResponse>): List<Store> {
                return data.data.map {
                    it.toModels(Store::class.java) ?: Store()
                }
            }
        }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Brand create, delete and update all return the echoed Store, or an empty one.
     */
    fun createBrand(data: BrandRequest) =
        object : ResponseHandler<Store, DataResponse<Store>>() {
            override suspend fun createCall() = remote.createBrand(data)

            override suspend fun resultCall(data: DataResponse<Store>): Store {
                return data.data ?: Store()
            }
        }.asFlow().flowOn(Dispatchers.IO)

    fun deleteBrand(id: Int) =
        object : ResponseHandler<Store, DataResponse<Store>>() {
            override suspend fun createCall() = remote.deleteBrand(id)

            override suspend fun resultCall(data: DataResponse<Store>): Store {
                return data.data ?: Store()
            }
        }.asFlow().flowOn(Dispatchers.IO)

    fun updateBrand(data: BrandRequest) =
        object : ResponseHandler<Store, DataResponse<Store>>() {
            override suspend fun createCall() = remote.updateBrand(data)

            override suspend fun resultCall(data: DataResponse<Store>): Store {
                return data.data ?: Store()
            }
        }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Unlike clientInfo, neither this read nor the update below refreshes Prefs.storeSetting.
     */
    fun getSettingClient() =
        object : ResponseHandler<StoreSetting, DataResponse<StoreSetting>>() {
            override suspend fun createCall() = remote.getSettingClient()

            override suspend fun resultCall(data: DataResponse<StoreSetting>): StoreSetting {
                return data.data ?: StoreSetting()
            }
        }.asFlow().flowOn(Dispatchers.IO)

    fun updateSettingClient(data: SettingTokoRequest) =
        object : ResponseHandler<StoreSetting, DataResponse<StoreSetting>>() {
            override suspend fun createCall() = remote.updateSettingClient(data)

            override suspend fun resultCall(data: DataResponse<StoreSetting>): StoreSetting {
                return data.data ?: StoreSetting()
            }
        }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Uses the paging handler type and returns the whole ListResponse. A null searchRequest sends
     * a null query.
     */
    fun getVoucherPaggination(searchRequest: SearchRequest? = null) =
        object : ResponseHandlerPaggination<Voucher, ListResponse<Voucher>>() {
            override suspend fun createCall() = remote.getVoucher(searchRequest?.convertToQuery())

            override suspend fun resultCall(data: ListResponse<Voucher>): ListResponse<Voucher> {
                return data
            }
        }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Same endpoint as getVoucherPaggination, but only the data list is kept.
     */
    fun getVoucher(searchRequest: SearchRequest? = null) =
        object : ResponseHandler<List<Voucher>, ListResponse<Voucher>>() {
            override suspend fun createCall() = remote.getVoucher(searchRequest?.convertToQuery())

            override suspend fun resultCall(data: ListResponse<Voucher>): List<Voucher> {
                return data.data
            }
        }.asFlow().flowOn(Dispatchers.IO)

    /**
     * The voucher fields are sent as a raw string map. resultCall may return null, since no
     * default Voucher is substituted, unlike the other voucher handlers.
     */
    fun createVoucher(data: Map<String, String>) =
        object : ResponseHandler<Voucher, DataResponse<Voucher>>() {
            override suspend fun createCall() = remote.createVoucher(data)

            override suspend fun resultCall(data: DataResponse<Voucher>): Voucher? {
                return data.data
            }
        }.asFlow().flowOn(Dispatchers.IO)

    fun deleteVoucher(id: Int) =
        object : ResponseHandler<Voucher, DataResponse<Voucher>>() {
            override suspend fun createCall() = remote.deleteVoucher(id)

            override suspend fun resultCall(data: DataResponse<Voucher>): Voucher {
                return data.data ?: Voucher()
            }
        }.asFlow().flowOn(Dispatchers.IO)

    /**
     * A null id is sent as 0.
     */
    fun updateVoucher(id: Int?, data: Map<String, String>) =
        object : ResponseHandler<Voucher, DataResponse<Voucher>>() {
            override suspend fun createCall() = remote.updateVoucher(id ?: 0, data)

            override suspend fun resultCall(data: DataResponse<Voucher>): Voucher {
                return data.data ?: Voucher()
            }
        }.asFlow().flowOn(Dispatchers.IO)

    /**
     * From here on, methods pass straight through to LocalDataSource with no mapping.
     */
    fun insertSelectedVariant(body: SelectedVariantEntity) = local.insertSelectedVariant(body)

    fun updateSelectedVariant(body: SelectedVariantEntity) = local.updateSelectedVariant(body)

    fun dropAllSelectedVariant() = local.dropAllSelectedVariant()

    fun dropSelectedVariant(data: SelectedVariantEntity) = local.dropSelectedVariant(data)

    fun getAllSelectedVariantOption() = local.getAllSelectedVariantOption()

    fun insertSelectedVariantOption(body: List<SelectedVariantOptionEntity>) =
        local.insertSelectedVariantOption(body)

    fun insertSelectedVariantOption(body: SelectedVariantOptionEntity) =
        local.insertSelectedVariantOption(body)

    fun updateSelectedVariantOption(body: SelectedVariantOptionEntity) =
        local.updateSelectedVariantOption(body)

    /**
     * The list overload delegates to local insert, not to local update.
     */
    fun updateSelectedVariantOption(body: List<SelectedVariantOptionEntity>) =
        local.insertSelectedVariantOption(body)

    fun dropAllSelectedVariantOption() = local.dropAllSelectedVariantOption()

    fun dropSelectedVariantOption(data: SelectedVariantOptionEntity) =
        local.dropSelectedVariantOption(data)

    /**
     * Re-emits whenever getAllSelectedVariant emits, and pairs those variants with a one-off
     * snapshot of the stored combinations. A change only to the combination table does not trigger
     * a new emission.
     */
    fun getVariantCombination(): Flow<List<DisplayVariantCombination>> =
        getAllSelectedVariant().map { variants ->
            variants.toModel(getAllVariantCombination().first())
        }

    fun getAllVariantCombination() = local.getAllVariantCombination()

    fun insertVariantCombination(body: List<VariantCombinationEntity>) =
        local.insertVariantCombination(body)

    fun insertVariantCombination(body: VariantCombinationEntity) =
        local.insertVariantCombination(body)

    fun updateVariantCombination(body: VariantCombinationEntity) =
        local.updateVariantCombination(body)

    /**
     * Like the option list overload, this list update delegates to local insert.
     */
    fun updateVariantCombination(body: List<VariantCombinationEntity>) =
        local.insertVariantCombination(body)

    fun dropAllVariantCombination() = local.dropAllVariantCombination()

    fun dropVariantCombination(data: VariantCombinationEntity) =
        local.dropVariantCombination(data)

    fun getOneVariantCombination(id: Int) = local.getOneVariantCombination(id)

    /**
     * A getter, so each read asks local for a new cart source.
     */
    val carts get() = local.getCarts()

    fun getCarts(productId: Int) = local.getCarts(productId)

    /**
     * One overload looks a cart row up by its own id. The other looks it up by the product and
     * variant pair.
     */
    fun getOneKeranjang(id: Int) = local.getOneKeranjang(id)

    fun getOneKeranjang(productId: Int, variantId: Int) =
        local.getOneKeranjang(productId, variantId)

    /**
     * Returns the cart rows that belong to one brand.
     */
    fun getKeranjangByBrand(brandId: Int) =
        local.getKeranjangByBrand(brandId)

    fun insertKeranjang(body: List<CartEntity>) =
        local.insertKeranjang(body)

    fun insertKeranjang(body: CartEntity) =
        local.insertKeranjang(body)

    fun updateKeranjang(body: CartEntity) =
        local.updateKeranjang(body)

    fun updateKeranjang(body: List<CartEntity>) =
        local.updateKeranjang(body)

    fun dropAllKeranjang() =
        local.dropAllKeranjang()

    fun dropKeranjang(data: CartEntity) =
        local.dropKeranjang(data)

    fun dropKeranjang(data: List<CartEntity>) =
        local.dropKeranjang(data)

    /**
     * Removes by product and variant pair, the same key as the two-argument getOneKeranjang.
     */
    fun dropKeranjang(productId: Int, variantId: Int) =
        local.dropKeranjang(productId, variantId)

    /**
     * Per-brand cart rows are kept in their own table, separate from the item rows above.
     */
    fun getAllKeranjangToko() = local.getAllKeranjangToko()

    /**
     * Looks up a per-brand cart row by brand id.
     */
    fun getOneKeranjangToko(brandId: Int) =
        local.getOneKeranjangToko(brandId)

    fun insertKeranjangToko(body: List<KeranjangTokoEntity>) =
        local.insertKeranjangToko(body)

    fun insertKeranjangToko(body: KeranjangTokoEntity) =
        local.insertKeranjangToko(body)

    fun updateKeranjangToko(body: KeranjangTokoEntity) =
        local.updateKeranjangToko(body)

    fun updateKeranjangToko(body: List<KeranjangTokoEntity>) =
        local.updateKeranjangToko(body)

    fun dropAllKeranjangToko() =
        local.dropAllKeranjangToko()

    fun dropKeranjangToko(data: KeranjangTokoEntity) =
        local.dropKeranjangToko(data)

    /**
     * Removes the given per-brand cart rows in one call.
     */
    fun dropKeranjangToko(data: List<KeranjangTokoEntity>) =
        local.dropKeranjangToko(data)
}
