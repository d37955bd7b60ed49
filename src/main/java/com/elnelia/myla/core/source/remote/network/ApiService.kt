/*
 * Declares the Retrofit contract for the app's backend. It covers image uploads, sign-in and OTP,
 * addresses, bank accounts, vouchers, points, stores, products and variants, transactions,
 * top-ups, regions, sliders, notifications and shipping cost and tracking. Retrofit builds the
 * implementation at runtime, and each method maps one HTTP call to a relative path on that
 * instance's base URL. Suspend methods return a Response wrapper, so callers read the status code
 * and body themselves. The province, city, subdistrict and cost lookups return a Call instead. The
 * interface holds no state, and no method depends on another having been called first.
 */
package com.elnelia.myla.core.source.remote.network

import com.elnelia.myla.core.source.local.dataDummy.MenuMain
import com.elnelia.myla.core.source.local.entity.AddressEntity
import com.elnelia.myla.core.source.local.entity.ProductEntity
import com.elnelia.myla.core.source.local.entity.TransactionEntity
import com.elnelia.myla.core.source.local.entity.VariantEntity
import com.elnelia.myla.core.source.model.BankUser
import com.elnelia.myla.core.source.model.Category
import com.elnelia.myla.core.source.model.LokasiToko
import com.elnelia.myla.core.source.model.ModelUser
import com.elnelia.myla.core.source.model.Notif
import com.elnelia.myla.core.source.model.PaymentMethod
import com.elnelia.myla.core.source.model.PopupAd
import com.elnelia.myla.core.source.model.Product
import com.elnelia.myla.core.source.model.ProductPoin
import com.elnelia.myla.core.source.model.Region
import com.elnelia.myla.core.source.model.Report
import com.elnelia.myla.core.source.model.ResponModel
import com.elnelia.myla.core.source.model.ResponModelUser
import com.elnelia.myla.core.source.model.SettingPoin
import com.elnelia.myla.core.source.model.StockHistory
import com.elnelia.myla.core.source.model.Store
import com.elnelia.myla.core.source.model.StoreSetting
import com.elnelia.myla.core.source.model.TopupHistory
import com.elnelia.myla.core.source.model.TransactionProductPoin
import com.elnelia.myla.core.source.model.Transaksi
import com.elnelia.myla.core.source.model.TransaksiUser
import com.elnelia.myla.core.source.model.User
import com.elnelia.myla.core.source.model.VariantOption
import com.elnelia.myla.core.source.model.Voucher
import com.elnelia.myla.core.source.model.rajaongkir.ResponOngkir
import com.elnelia.myla.core.source.model.tracking.DataTracking
import com.elnelia.myla.core.source.remote.request.AddressRequest
import com.elnelia.myla.core.source.remote.request.BankUserRequest
import com.elnelia.myla.core.source.remote.request.BrandRequest
import com.elnelia.myla.core.source.remote.request.CategoryRequest
import com.elnelia.myla.core.source.remote.request.ClientRequest
import com.elnelia.myla.core.source.remote.request.IpaymuConnectionRequest
import com.elnelia.myla.core.source.remote.request.IpaymuRequest
import com.elnelia.myla.core.source.remote.request.LoginRequest
import com.elnelia.myla.core.source.remote.request.LokasiTokoRequest
import com.elnelia.myla.core.source.remote.request.NotifRequest
import com.elnelia.myla.core.source.remote.request.ProductRequest
import com.elnelia.myla.core.source.remote.request.ProductRequestOld
import com.elnelia.myla.core.source.remote.request.RajaOngkirRequest
import com.elnelia.myla.core.source.remote.request.ResetPasswordRequest
import com.elnelia.myla.core.source.remote.request.SaldoRequest
import com.elnelia.myla.core.source.remote.request.SettingTokoRequest
import com.elnelia.myla.core.source.remote.request.TokoDemoActiveRequest
import com.elnelia.myla.core.source.remote.request.TransactionOldRequest
import com.elnelia.myla.core.source.remote.request.TransactionProductPoinRequest
import com.elnelia.myla.core.source.remote.request.TransactionRequest
import com.elnelia.myla.core.source.remote.request.UpdateTopupRequest
import com.elnelia.myla.core.source.remote.request.UpdateTransactionRequest
import com.elnelia.myla.core.source.remote.request.UserRequest
import com.elnelia.myla.core.source.remote.request.VariantOptionRequest
import com.elnelia.myla.core.source.remote.request.VariantRequest
import com.elnelia.myla.core.source.remote.request.VerifyOtpRequest
import com.elnelia.myla.core.source.remote.response.BrandResponse
import com.elnelia.myla.core.source.remote.response.ClientInfo
import com.elnelia.myla.core.source.remote.response.DetailClient
import com.elnelia.myla.core.source.remote.response.DetailProductsResponse
import com.elnelia.myla.core.source.remote.response.HomeResponse
import com.elnelia.myla.core.source.remote.response.IpaymuConnectionResponse
import com.elnelia.myla.core.source.remote.response.IpaymuResponse
import com.elnelia.myla.core.source.remote.response.NotifResponse
import com.elnelia.myla.core.source.remote.response.OtpResponse
import com.elnelia.myla.core.source.remote.response.ProductResponse
import com.elnelia.myla.core.source.remote.response.ProductResponseOld
import com.elnelia.myla.core.source.remote.response.SliderResponse
import com.elnelia.myla.core.source.remote.response.TokoResponse
import com.elnelia.myla.core.source.remote.response.TransactionResponseOld
import com.elnelia.myla.core.source.remote.response.base.DataResponse
import com.elnelia.myla.core.source.remote.response.base.ListResponse
import com.elnelia.myla.core.source.remote.response.transaction.TransactionResponse

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Because the suspend methods return Response<T>, a non-2xx reply comes back as a value with
 * isSuccessful false and the error in errorBody(). Only transport or conversion failures throw out
 * of the suspend call. Several paths are declared more than once, with different request or reply
 * types, so the method chosen decides how the same endpoint is read.
 */
interface ApiService {

    @Multipart
    @POST("upload/product")
    suspend fun uploadImage(
        @Part image: MultipartBody.Part? = null
    ): Response<ResponModel>

    /**
     * Takes the same single-part body as uploadImage, but posts to a different path and unwraps
     * the reply through DataResponse.
     */
    @Multipart
    @POST("upload/productnew")
    suspend fun uploadProduct(
        @Part image: MultipartBody.Part? = null
    ): Response<DataResponse<ResponModel>>

    /**
     * This overload of uploadImage is picked by its leading String argument. The path value is
     * URL-encoded as one segment, so "a/b" is sent as upload-image/a%2Fb rather than as two
     * segments.
     */
    @Multipart
    @POST("upload-image/{path}")
    suspend fun uploadImage(
        @Path("path") path: String,
        @Part image: MultipartBody.Part? = null
    ): Response<DataResponse<String>>

    /**
     * The user id goes into the path as a String, unlike updateUser, which takes an Int id on the
     * user/{id} path.
     */
    @Multipart
    @POST("user/upload/{id}")
    suspend fun uploadUser(
        @Path("id") id: String,
        @Part fileImage: MultipartBody.Part? = null
    ): Response<ResponModel>

    /**
     * A null image or url is dropped from the multipart body while name and deskripsi are still
     * sent.
     */
    @Multipart
    @POST("slider")
    suspend fun createSlider(
        @Part("name") name: RequestBody,
        @Part("deskripsi") deskripsi: RequestBody,
        @Part image: MultipartBody.Part? = null,
        @Part("url") url: RequestBody? = null
    ): Response<DataResponse<SliderResponse>>

    /**
     * Updates with POST rather than PUT because the body is multipart. Leaving image and url null
     * sends only the name and deskripsi parts, which lets an edit keep the existing picture.
     */
    @Multipart
    @POST("slider/{id}")
    suspend fun updateSlider(
        @Path("id") id: Int,
        @Part("name") name: RequestBody,
        @Part("deskripsi") deskripsi: RequestBody,
        @Part image: MultipartBody.Part? = null,
        @Part("url") url: RequestBody? = null
    ): Response<DataResponse<SliderResponse>>

    /**
     * name and deskripsi are non-null RequestBody parts and are always sent. Only the image may be
     * left out.
     */
    @Multipart
    @POST("layanan")
    suspend fun createLayanan(
        @Part("name") name: RequestBody,
        @Part("deskripsi") deskripsi: RequestBody,
        @Part image: MultipartBody.Part? = null
    ): Response<DataResponse<MenuMain>>

    /**
     * The request object goes out as the JSON body through the configured converter. The reply is
     * unwrapped from DataResponse.
     */
    @POST("ipaymu-balance")
    suspend fun connectIpaymu(
        @Body data: IpaymuConnectionRequest
    ): Response<DataResponse<IpaymuConnectionResponse>>

    /**
     * Kotlin resolves this overload and the RequestBody one below by the type of the first
     * argument. This version puts an Int id into the upload/bukti path.
     */
    @Multipart
    @POST("upload/bukti/{id}")
    suspend fun uploadBuktiTransfer(
        @Path("id") id: Int,
        @Part image: MultipartBody.Part? = null
    ): Response<DataResponse<TransactionOldRequest>>

    /**
     * Posts a top-up proof image. The reply is typed as TransactionOldRequest, the same type
     * returned by uploadBuktiTransfer(Int).
     */
    @Multipart
    @POST("topup-upload-payment/{id}")
    suspend fun uploadBuktiTransferTopup(
        @Path("id") id: Int,
        @Part image: MultipartBody.Part? = null
    ): Response<DataResponse<TransactionOldRequest>>

    /**
     * id is nullable in the signature. The proof image is attached as a single self-named part,
     * and the reply uses the newer TransactionResponse type.
     */
    @Multipart
    @POST("transaction-upload-payment/{id}")
    suspend fun uploadPayment(
        @Path("id") id: Int?,
        @Part image: MultipartBody.Part? = null
    ): Response<DataResponse<TransactionResponse>>

    /**
     * Here the id travels as a multipart form field named "id", not in the path. Callers must wrap
     * it in a RequestBody, for example text built with toRequestBody.
     */
    @Multipart
    @POST("upload/transfer")
    suspend fun uploadBuktiTransfer(
        @Part("id") id: RequestBody,
        @Part image: MultipartBody.Part? = null
    ): Response<ResponModel>

    /**
     * Has the same part layout as the uploadBuktiTransfer overload above. Only the target path
     * differs.
     */
    @Multipart
    @POST("upload/transfer-new")
    suspend fun uploadBuktiTransferMulti(
        @Part("id") id: RequestBody,
        @Part image: MultipartBody.Part? = null
    ): Response<ResponModel>

    /**
     * ResetPasswordRequest is the body for four endpoints here: send-otp, create-password, reset
     * and change-password. The interface does not mark which fields each one needs.
     */
    @POST("send-otp")
    suspend fun sendEmailOtp(
        @Body data: ResetPasswordRequest
    ): Response<DataResponse<String>>

    /**
     * Sends the OTP check and returns OtpResponse wrapped in DataResponse.
     */
    @POST("verification-otp")
    suspend fun verificationOtp(
        @Body data: VerifyOtpRequest
    ): Response<DataResponse<OtpResponse>>

    /**
     * Returns the User wrapped in DataResponse, as changePassword does.
     */
    @POST("create-password")
    suspend fun createPassword(
        @Body data: ResetPasswordRequest
    ): Response<DataResponse<User>>

    @POST("reset")
    suspend fun reqResetPassword(
        @Body data: ResetPasswordRequest
    ): Response<DataResponse<String>>

    @POST("change-password")
    suspend fun changePassword(
        @Body data: ResetPasswordRequest
    ): Response<DataResponse<User>>

    //ADDRESS
    @POST("address")
    suspend fun createAddress(
        @Body data: AddressRequest
    ): Response<DataResponse<AddressEntity>>

    /**
     * The id comes before the body, so leaving it out needs a named body argument. It then
     * defaults to 0 and the request goes to address/0.
     */
    @PUT("address/{id}")
    suspend fun updateAddress(
        @Path("id") id: Int? = 0,
        @Body data: AddressRequest
    ): Response<DataResponse<AddressEntity>>

    /**
     * A null search is dropped, so getAddress() requests plain "address". Any other value is
     * URL-encoded, so "a b" becomes search=a%20b.
     */
    @GET("address")
    suspend fun getAddress(
        @Query("search") search: String? = null,
    ): Response<ListResponse<AddressEntity>>

    /**
     * Deletes the address at address/{id} and replies with the deleted entity wrapped in
     * DataResponse.
     */
    @DELETE("address/{id}")
    suspend fun deleteAddress(
        @Path("id") id: Int,
    ): Response<DataResponse<AddressEntity>>

    /**
     * withdrawal and topup share the SaldoRequest body and the TopupHistory reply. Only the path
     * tells the two operations apart.
     */
    @POST("withdrawal")
    suspend fun withdrawal(
        @Body transaksi: SaldoRequest
    ): Response<DataResponse<TopupHistory>>

    @POST("topup")
    suspend fun topup(
        @Body transaksi: SaldoRequest
    ): Response<DataResponse<TopupHistory>>

    /**
     * Updates with PUT and cancels with DELETE on the same topup/{id} path. Both reply with
     * TransactionOldRequest.
     */
    @PUT("topup/{id}")
    suspend fun updateTopup(
        @Path("id") id: Int,
        @Body transaksi: UpdateTopupRequest
    ): Response<DataResponse<TransactionOldRequest>>

    @DELETE("topup/{id}")
    suspend fun batalTopup(
        @Path("id") id: Int
    ): Response<DataResponse<TransactionOldRequest>>

    /**
     * The transaksi-new and transaksi paths take the same TransactionOldRequest body and return
     * TransactionResponseOld. The newer flow at "transaction" uses TransactionRequest instead.
     */
    @POST("transaksi-new")
    suspend fun createTransactionOld(
        @Body data: TransactionOldRequest
    ): Response<DataResponse<TransactionResponseOld>>

    @POST("transaksi")
    suspend fun transaction(
        @Body data: TransactionOldRequest
    ): Response<DataResponse<TransactionResponseOld>>

    @POST("transaction")
    suspend fun createTransaction(
        @Body data: TransactionRequest
    ): Response<DataResponse<TransactionResponse>>

    /**
     * Uses the same TransactionRequest body as createTransaction and sends the id in the path.
     */
    @PUT("transaction/{id}")
    suspend fun updateTransaction(
        @Path("id") id: Int?,
        @Body data: TransactionRequest
    ): Response<DataResponse<TransactionResponse>>

    //BANK USER
    @POST("bank-user")
    suspend fun createBankUser(
        @Body bankUser: BankUserRequest
    ): Response<DataResponse<BankUser>>

    /**
     * The id defaults to null and sits before the body, so a call that omits it must name bankUser
     * explicitly.
     */
    @PUT("bank-user/{id}")
    suspend fun updateBankUser(
        @Path("id") id: Int? = null,
        @Body bankUser: BankUserRequest
    ): Response<DataResponse<BankUser>>

    /**
     * Each map entry becomes its own query parameter. For example, hashMapOf("search" to "ab")
     * produces bank-user?search=ab, and the values are URL-encoded.
     */
    @GET("bank-user")
    suspend fun getBankUser(
        @QueryMap search: HashMap<String, String>? = null,
    ): Response<ListResponse<BankUser>>

    /**
     * Deletes the bank account at bank-user/{id} and replies with it wrapped in DataResponse.
     */
    @DELETE("bank-user/{id}")
    suspend fun deleteBankUser(
        @Path("id") id: Int? = null
    ): Response<DataResponse<BankUser>>

    //VOUCHER
    @POST("voucher")
    suspend fun createVoucher(
        @Body data: Map<String, String>
    ): Response<DataResponse<Voucher>>

    /**
     * The body is a plain Map<String, String>, so every field, numeric ones included, passes
     * through the converter as a string such as "10".
     */
    @PUT("voucher/{id}")
    suspend fun updateVoucher(
        @Path("id") id: Int? = 0,
        @Body data: Map<String, String>
    ): Response<DataResponse<Voucher>>

    /**
     * Filters go in as query parameters taken from the map entries, in the same way as
     * getBankUser.
     */
    @GET("voucher")
    suspend fun getVoucher(
        @QueryMap search: HashMap<String, String>? = null,
    ): Response<ListResponse<Voucher>>

    @DELETE("voucher/{id}")
    suspend fun deleteVoucher(
        @Path("id") id: Int,
    ): Response<DataResponse<Voucher>>

    /**
     * Setting-poin follows the voucher pattern. Create and update take string maps, the list reads
     * filters from a map, and delete is keyed by a non-null Int.
     */
    @POST("setting-poin")
    suspend fun createSettingPoin(
        @Body data: Map<String, String>
    ): Response<DataResponse<SettingPoin>>

    @PUT("setting-poin/{id}")
    suspend fun updateSettingPoin(
        @Path("id") id: Int? = 0,
        @Body data: Map<String, String>
    ): Response<DataResponse<SettingPoin>>

    @GET("setting-poin")
    suspend fun getSettingPoin(
        @QueryMap search: HashMap<String, String>? = null,
    ): Response<ListResponse<SettingPoin>>

    @DELETE("setting-poin/{id}")
    suspend fun deleteSettingPoin(
        @Path("id") id: Int,
    ): Response<DataResponse<SettingPoin>>

    /**
     * Product-poin uses the same four-operation shape and string-map bodies as setting-poin.
     */
    @POST("product-poin")
    suspend fun createProductPoin(
        @Body data: Map<String, String>
    ): Response<DataResponse<ProductPoin>>

    @PUT("product-poin/{id}")
    suspend fun updateProductPoin(
        @Path("id") id: Int? = 0,
        @Body data: Map<String, String>
    ): Response<DataResponse<ProductPoin>>

    @GET("product-poin")
    suspend fun getProductPoin(
        @QueryMap search: HashMap<String, String>? = null,
    ): Response<ListResponse<ProductPoin>>

    @DELETE("product-poin/{id}")
    suspend fun deleteProductPoin(
        @Path("id") id: Int,
    ): Response<DataResponse<ProductPoin>>

    /**
     * Creation takes a typed TransactionProductPoinRequest, but the update below takes a loose
     * string map, so the two calls do not share a body type.
     */
    @POST("transaction-product-poin")
    suspend fun createTransactionProductPoin(
        @Body data: TransactionProductPoinRequest
    ): Response<DataResponse<TransactionProductPoin>>

    @PUT("transaction-product-poin/{id}")
    suspend fun updateTransactionProductPoin(
        @Path("id") id: Int? = 0,
        @Body data: Map<String, String>
    ): Response<DataResponse<TransactionProductPoin>>

    @GET("transaction-product-poin")
    suspend fun getTransactionProductPoin(
        @QueryMap search: HashMap<String, String>? = null,
    ): Response<ListResponse<TransactionProductPoin>>

    @DELETE("transaction-product-poin/{id}")
    suspend fun deleteTransactionProductPoin(
        @Path("id") id: Int,
    ): Response<DataResponse<TransactionProductPoin>>

    /**
     * Popup-ad uses the same CRUD layout as the voucher and point endpoints.
     */
    @POST("popup-ad")
    suspend fun createPopupAd(
        @Body data: Map<String, String>
    ): Response<DataResponse<PopupAd>>

    @PUT("popup-ad/{id}")
    suspend fun updatePopupAd(
        @Path("id") id: Int? = 0,
        @Body data: Map<String, String>
    ): Response<DataResponse<PopupAd>>

    @GET("popup-ad")
    suspend fun getPopupAd(
        @QueryMap search: HashMap<String, String>? = null,
    ): Response<ListResponse<PopupAd>>

    @DELETE("popup-ad/{id}")
    suspend fun deletePopupAd(
        @Path("id") id: Int,
    ): Response<DataResponse<PopupAd>>

    //CLIENT
    @POST("user/update/{id}")
    suspend fun updateUserOld(
        @Path("id") id: String?,
        @Body user: ModelUser?
    ): Response<ResponModel>

    /**
     * Takes an Int id and a typed UserRequest. It replies with DataResponse<User>, while
     * updateUserOld replies with ResponModel.
     */
    @PUT("user/{id}")
    suspend fun updateUser(
        @Path("id") id: Int? = 0,
        @Body data: UserRequest?
    ): Response<DataResponse<User>>

    /**
     * The id is a String path value and the reply is the untyped ResponModel, unlike most deletes
     * here.
     */
    @DELETE("user/{id}")
    suspend fun deleteUser(
        @Path("id") id: String
    ): Response<ResponModel>

    //CLIENT
    @PUT("client/{id}")
    suspend fun updateClient(
        @Path("id") id: Int? = 0,
        @Body data: ClientRequest?
    ): Response<DataResponse<ClientInfo>>

    //CLIENT
    @POST("toko")
    suspend fun createToko(
        @Body data: ClientRequest?
    ): Response<DataResponse<Store>>

    /**
     * Returns one DataResponse<TokoResponse> rather than a ListResponse, even though it accepts a
     * search query.
     */
    @GET("toko")
    suspend fun getToko(
        @Query("search") search: String? = null
    ): Response<DataResponse<TokoResponse>>

    /**
     * Deletes the store at toko/{id} and replies with DataResponse<Store>.
     */
    @DELETE("toko/{id}")
    suspend fun deleteToko(
        @Path("id") id: Int,
    ): Response<DataResponse<Store>>

    /**
     * Takes no parameters, so the request is identified only by what the Retrofit client adds to
     * every call.
     */
    @GET("client-info")
    suspend fun getClientInfo(
    ): Response<DataResponse<ClientInfo>>

    /**
     * With no argument, the id defaults to 0 and the request goes to detail-client/0.
     */
    @GET("detail-client/{id}")
    suspend fun detailToko(@Path("id") id: Int? = 0): Response<DataResponse<DetailClient>>

    /**
     * Sends a TokoDemoActiveRequest with PUT to toko-demo/{id} and replies with the updated Store.
     */
    @PUT("toko-demo/{id}")
    suspend fun setTokoDemo(
        @Path("id") id: Int? = 0,
        @Body data: TokoDemoActiveRequest
    ): Response<DataResponse<Store>>

    //PRODUCT
    @POST("product")
    suspend fun createProduct(
        @Body data: ProductRequest?
    ): Response<DataResponse<ProductEntity>>

    /**
     * This updateProduct and the one taking ProductRequestOld share the path and id type, so
     * Kotlin picks one by the body's static type. A literal null body has to be cast, for example
     * null as ProductRequest?, to choose between them.
     */
    @PUT("product/{id}")
    suspend fun updateProduct(
        @Path("id") id: Int? = 0,
        @Body data: ProductRequest?
    ): Response<DataResponse<ProductEntity>>

    /**
     * A call with no arguments resolves to this overload, because the other getProduct has no
     * default for page.
     */
    @GET("product")
    suspend fun getProduct(
        @QueryMap search: HashMap<String, String>? = null,
    ): Response<ListResponse<ProductEntity>>

    /**
     * Shares its path with getFavoriteProductOld. The only difference is whether the list is read
     * as ProductEntity or Product.
     */
    @GET("product-best-seller")
    suspend fun getFavoriteProduct(
        @QueryMap search: HashMap<String, String>? = null,
    ): Response<ListResponse<ProductEntity>>

    @GET("product/{id}")
    suspend fun getDetailProduct(
        @Path("id") id: Int?,
    ): Response<DataResponse<ProductResponse>>

    /**
     * The map entries become the query string, and the list is read as TransactionEntity.
     */
    @GET("transaction")
    suspend fun getTransaction(
        @QueryMap search: HashMap<String, String>? = null,
    ): Response<ListResponse<TransactionEntity>>

    /**
     * Fetches one transaction at transaction/{id} and reads it as TransactionEntity.
     */
    @GET("transaction/{id}")
    suspend fun getDetailTransaction(
        @Path("id") id: Int?
    ): Response<DataResponse<TransactionEntity>>

    /**
     * Shares product/{id} with deleteProductOld, but takes a nullable id and reads the reply as
     * ProductEntity.
     */
    @DELETE("product/{id}")
    suspend fun deleteProduct(
        @Path("id") id: Int?,
    ): Response<DataResponse<ProductEntity>>

    /**
     * variantCombinationId is left off the query when null.
     */
    @GET("product/stock-history/{id}")
    suspend fun getStockHistory(
        @Path("id") id: Int?,
        @Query("variantCombinationId") variantCombinationId: Int? = null
    ): Response<ListResponse<StockHistory>>

    /**
     * Variant and variant-option below follow the same create, update, list and delete shape with
     * typed request bodies.
     */
    @POST("variant")
    suspend fun createVariant(
        @Body data: VariantRequest
    ): Response<DataResponse<VariantEntity>>

    @PUT("variant/{id}")
    suspend fun updateVariant(
        @Path("id") id: Int? = 0,
        @Body data: VariantRequest
    ): Response<DataResponse<VariantEntity>>

    /**
     * page has no default, so every call must pass it. Passing null drops it from the query,
     * leaving only search if that is set.
     */
    @GET("variant")
    suspend fun getVariant(
        @Query("page") page: Int?,
        @Query("search") search: String? = null,
    ): Response<ListResponse<VariantEntity>>

    @DELETE("variant/{id}")
    suspend fun deleteVariant(
        @Path("id") id: Int,
    ): Response<DataResponse<VariantEntity>>

    /**
     * Creates a variant option from a typed VariantOptionRequest.
     */
    @POST("variant-option")
    suspend fun createVariantOption(
        @Body data: VariantOptionRequest
    ): Response<DataResponse<VariantOption>>

    /**
     * When id is omitted, the update goes to variant-option/0.
     */
    @PUT("variant-option/{id}")
    suspend fun updateVariantOption(
        @Path("id") id: Int? = 0,
        @Body data: VariantOptionRequest
    ): Response<DataResponse<VariantOption>>

    /**
     * Lists variant options with the same page and search handling as getVariant.
     */
    @GET("variant-option")
    suspend fun getVariantOption(
        @Query("page") page: Int?,
        @Query("search") search: String? = null,
    ): Response<ListResponse<VariantOption>>

    /**
     * Deletes the variant option at variant-option/{id}.
     */
    @DELETE("variant-option/{id}")
    suspend fun deleteVariantOption(
        @Path("id") id: Int,
    ): Response<DataResponse<VariantOption>>

    /**
     * Posts to the same product path as createProduct, but with the ProductRequestOld body and
     * Product reply.
     */
    @POST("product")
    suspend fun createProductOld(
        @Body data: ProductRequestOld?,
    ): Response<DataResponse<Product>>

    /**
     * Pairs with createProductOld: it takes the same ProductRequestOld body and reads the reply as
     * Product.
     */
    @PUT("product/{id}")
    suspend fun updateProduct(
        @Path("id") id: Int? = 0,
        @Body data: ProductRequestOld?,
    ): Response<DataResponse<Product>>

    /**
     * The query key "name" is filled from the parameter called search. perpage is always sent, so
     * getProduct(2) requests product?page=2&perpage=30, and categoryId appears only when it is
     * non-null.
     */
    @GET("product")
    suspend fun getProduct(
        @Query("page") page: Int?,
        @Query("name") search: String? = null,
        @Query("categoryId") categoryId: Int? = null,
        @Query("perpage") perpage: Int = 30,
    ): Response<ListResponse<Product>>

    /**
     * Shares the product-best-seller path with getFavoriteProduct and reads the list as Product.
     */
    @GET("product-best-seller")
    suspend fun getFavoriteProductOld(
        @QueryMap search: HashMap<String, String>? = null,
    ): Response<ListResponse<Product>>

    /**
     * page is required but may be null, which drops it. search is likewise omitted when null.
     */
    @GET("product-toko")
    suspend fun getProductToko(
        @Query("page") page: Int?,
        @Query("search") search: String? = null,
    ): Response<ListResponse<Product>>

    /**
     * Same path as getDetailProduct; only the reply type differs.
     */
    @GET("product/{id}")
    suspend fun getDetailProductOld(
        @Path("id") id: Int?,
    ): Response<DataResponse<ProductResponseOld>>

    /**
     * Unlike deleteProduct, the id here is a non-null Int and the reply is read as Product.
     */
    @DELETE("product/{id}")
    suspend fun deleteProductOld(
        @Path("id") id: Int,
    ): Response<DataResponse<Product>>

    /**
     * Fetches product details with POST and a ProductRequestOld body, rather than with a GET on a
     * path.
     */
    @POST("products-detail")
    suspend fun getProductsDetail(
        @Body data: ProductRequestOld?,
    ): Response<DataResponse<DetailProductsResponse>>

    //* RAJAONGKIR
    @GET("province")
    fun getProvinsi(
        @Header("key") key: String
    ): Call<ResponModel>

    /**
     * These lookups return Call rather than suspending, so nothing is sent until execute or
     * enqueue runs. The key header must be supplied on every call.
     */
    @GET("city")
    fun getKota(
        @Header("key") key: String,
        @Query("province") id: String
    ): Call<ResponModel>

    /**
     * The city id goes in as a String query value named "city".
     */
    @GET("subdistrict")
    fun getKecamatan(
        @Header("key") key: String,
        @Query("city") id: String
    ): Call<ResponModel>

    /**
     * The form is URL-encoded, and the Int weight is written as text. ongkirPro(k, "1", "2", 1000,
     * "jne") sends
     * origin=1&destination=2&weight=1000&courier=jne&originType=city&destinationType=subdistrict.
     */
    @FormUrlEncoded
    @POST("cost")
    fun ongkirPro(
        @Header("key") key: String,
        @Field("origin") origin: String,
        @Field("destination") destination: String,
        @Field("weight") weight: Int,
        @Field("courier") courier: String,
        @Field("originType") originType: String = "city",
        @Field("destinationType") destinationType: String = "subdistrict"
    ): Call<ResponOngkir>

    /**
     * Posts to the same cost path as ongkirPro but sends no originType or destinationType fields.
     */
    @FormUrlEncoded
    @POST("cost")
    fun ongkir(
        @Header("key") key: String,
        @Field("origin") origin: String,
        @Field("destination") destination: String,
        @Field("weight") weight: Int,
        @Field("courier") courier: String
    ): Call<ResponOngkir>

    /**
     * The register and login endpoints come in pairs. The newer ones take LoginRequest and return
     * DataResponse<User>, while the Old ones post a whole User and return ResponModel.
     */
    @POST("register-customer")
    suspend fun register(@Body user: LoginRequest): Response<DataResponse<User>>

    @POST("register")
    suspend fun registerOld(@Body user: User): Response<ResponModel>

    /**
     * login and loginGoogle are identical in path, body and reply, so only the caller's choice of
     * name separates them.
     */
    @POST("login-customer")
    suspend fun login(@Body user: LoginRequest): Response<DataResponse<User>>

    /**
     * Posts the whole User object to "login" and reads the untyped ResponModel.
     */
    @POST("login")
    suspend fun loginOld(@Body user: User): Response<ResponModel>

    @POST("login-customer")
    suspend fun loginGoogle(@Body user: LoginRequest): Response<DataResponse<User>>

    /**
     * Posts the whole User object to login/google and reads the untyped ResponModel.
     */
    @POST("login/google")
    suspend fun loginGoogleOld(@Body user: User): Response<ResponModel>

    /**
     * Posts a User rather than ResetPasswordRequest and reads the reply as ResponModel.
     */
    @POST("password/reset")
    suspend fun resetPassword(@Body user: User): Response<ResponModel>

    /**
     * Takes no parameters and reads one HomeResponse wrapped in DataResponse.
     */
    @GET("home-online-store")
    suspend fun getHome(): Response<DataResponse<HomeResponse>>

    /**
     * Reads a single LokasiToko; the update below needs its id in the path.
     */
    @GET("lokasi-toko")
    suspend fun getLokasiToko(): Response<DataResponse<LokasiToko>>

    @PUT("lokasi-toko/{id}")
    suspend fun updateLokasiToko(
        @Path("id") id: Int?,
        @Body data: LokasiTokoRequest
    ): Response<DataResponse<LokasiToko>>

    /**
     * Reads and writes the store setting at store-setting/{id}, with a nullable id on both calls.
     */
    @GET("store-setting/{id}")
    suspend fun getSettingClient(
        @Path("id") id: Int?
    ): Response<DataResponse<StoreSetting>>

    @PUT("store-setting/{id}")
    suspend fun updateSettingClient(
        @Path("id") id: Int?,
        @Body data: SettingTokoRequest
    ): Response<DataResponse<StoreSetting>>

    /**
     * Takes no parameters and returns one Report wrapped in DataResponse.
     */
    @GET("report-online-store")
    suspend fun getReport(): Response<DataResponse<Report>>

    /**
     * Returns the available payment methods as a list.
     */
    @GET("payment-method")
    suspend fun getPaymentMethod(): Response<ListResponse<PaymentMethod>>

    /**
     * Reads the iPaymu record. updateIpaymu then writes it back with PUT to ipaymu/{id}.
     */
    @GET("ipaymu")
    suspend fun getIpaymu(): Response<DataResponse<IpaymuResponse>>

    @PUT("ipaymu/{id}")
    suspend fun updateIpaymu(
        @Path("id") id: Int?,
        @Body data: IpaymuRequest
    ): Response<DataResponse<IpaymuResponse>>

    /**
     * A null search is dropped, so getCategory() lists without a filter.
     */
    @GET("category")
    suspend fun getCategory(
        @Query("search") search: String? = null
    ): Response<ListResponse<Category>>

    /**
     * When id is omitted, the update goes to category/0.
     */
    @PUT("category/{id}")
    suspend fun updateCategory(
        @Path("id") id: Int? = 0,
        @Body data: CategoryRequest
    ): Response<DataResponse<Category>>

    /**
     * Creates a category from a typed CategoryRequest.
     */
    @POST("category")
    suspend fun createCategory(
        @Body data: CategoryRequest
    ): Response<DataResponse<Category>>

    /**
     * Deletes the category at category/{id}.
     */
    @DELETE("category/{id}")
    suspend fun deleteCategory(@Path("id") id: Int): Response<DataResponse<Category>>

    /**
     * The list is read as BrandResponse, while the create, update and delete calls below read
     * their reply as Store.
     */
    @GET("brand")
    suspend fun getBrand(
        @Query("search") search: String? = null
    ): Response<ListResponse<BrandResponse>>

    @PUT("brand/{id}")
    suspend fun updateBrand(
        @Path("id") id: Int? = 0,
        @Body data: BrandRequest
    ): Response<DataResponse<Store>>

    @POST("brand")
    suspend fun createBrand(
        @Body data: BrandRequest
    ): Response<DataResponse<Store>>

    @DELETE("brand/{id}")
    suspend fun deleteBrand(@Path("id") id: Int): Response<DataResponse<Store>>

    /**
     * The Boolean is sent as enable=true or enable=false, and it is left out entirely when null.
     */
    @GET("address/province")
    suspend fun getProvince(
        @Query("enable") enable: Boolean? = null
    ): Response<ListResponse<Region>>

    /**
     * Each region level filters by its parent id, taken from the parameter named data. For
     * example, getCity(data = 12) requests address/city?province=12.
     */
    @GET("address/city")
    suspend fun getCity(
        @Query("province") data: Int? = null,
        @Query("enable") enable: Boolean? = null
    ): Response<ListResponse<Region>>

    /**
     * The parent city id goes under the "city" key, and enable follows the same null rule as
     * getProvince.
     */
    @GET("address/district")
    suspend fun getDistrict(
        @Query("city") data: Int? = null,
        @Query("enable") enable: Boolean? = null
    ): Response<ListResponse<Region>>

    /**
     * The parent district id goes under the "district" key.
     */
    @GET("address/subdistrict")
    suspend fun getSubDistrict(
        @Query("district") data: Int? = null,
        @Query("enable") enable: Boolean? = null
    ): Response<ListResponse<Region>>

    /**
     * page defaults to 1 and is always sent. status and search appear only when they are non-null.
     */
    @GET("transaksi")
    suspend fun getTransaksi(
        @Query("page") page: Int = 1,
        @Query("status") status: String? = null,
        @Query("search") search: String? = null
    ): Response<ListResponse<Transaksi>>

    /**
     * Adds the id as a path segment and keeps the same page, status and search handling as
     * getTransaksi.
     */
    @GET("transaksi/{id}")
    suspend fun getTransaksiUser(
        @Path("id") id: Int,
        @Query("page") page: Int = 1,
        @Query("status") status: String? = null,
        @Query("search") search: String? = null
    ): Response<ListResponse<Transaksi>>

    /**
     * The transaksi-new lists read TransaksiUser rather than Transaksi.
     */
    @GET("transaksi-new")
    suspend fun getPandingTransaksi(
        @Query("page") page: Int = 1,
        @Query("status") status: String? = null,
        @Query("search") search: String? = null
    ): Response<ListResponse<TransaksiUser>>

    @GET("transaksi-new/{id}")
    suspend fun getPandingTransaksiUser(
        @Path("id") id: Int,
        @Query("page") page: Int = 1,
        @Query("status") status: String? = null,
        @Query("search") search: String? = null
    ): Response<ListResponse<TransaksiUser>>

    /**
     * The /edit suffix returns one record for the transaksi path, and getDetailTransaksiMulti
     * below does the same for transaksi-new.
     */
    @GET("transaksi/{id}/edit")
    suspend fun getDetailTransaksi(@Path("id") id: Int): Response<DataResponse<Transaksi>>

    @GET("transaksi-new/{id}/edit")
    suspend fun getDetailTransaksiMulti(@Path("id") id: Int): Response<DataResponse<TransaksiUser>>

    /**
     * Both updates reply with Transaksi, even the one on the transaksi-new path.
     */
    @PUT("transaksi/{id}")
    suspend fun updateTransaksi(
        @Path("id") id: Int?,
        @Body transaksi: UpdateTransactionRequest
    ): Response<DataResponse<Transaksi>>

    @PUT("transaksi-new/{id}")
    suspend fun updateTransaksiMulti(
        @Path("id") id: Int?,
        @Body transaksi: UpdateTransactionRequest
    ): Response<DataResponse<Transaksi>>

    /**
     * The cancel uses DELETE and reads its reply as TransactionOldRequest.
     */
    @DELETE("transaksi/{id}")
    suspend fun batalTransaction(
        @Path("id") id: Int
    ): Response<DataResponse<TransactionOldRequest>>

    /**
     * page is a String that defaults to "1", and reseller always defaults to true. A bare
     * getAgen() therefore requests agen/list?page=1&reseller=true.
     */
    @GET("agen/list")
    suspend fun getAgen(
        @Query("page") page: String = "1",
        @Query("search") search: String? = null,
        @Query("reseller") reseller: Boolean = true
    ): Response<ResponModelUser>

    /**
     * The class filter is sent under the query key "kelas_id" and is omitted when null.
     */
    @GET("user/list")
    suspend fun getUser(
        @Query("page") page: String = "1",
        @Query("search") search: String? = null,
        @Query("kelas_id") kelasId: String? = null
    ): Response<ResponModelUser>

    /**
     * Lists all sliders with no paging or search parameters.
     */
    @GET("slider")
    suspend fun getSlider(): Response<ListResponse<SliderResponse>>

    @DELETE("slider/{id}")
    suspend fun deleteSlider(@Path("id") id: Int): Response<DataResponse<SliderResponse>>

    /**
     * trackingOld and trackingShipping take the same RajaOngkirRequest and DataTracking reply.
     * Only the path, waybill or tracking, differs.
     */
    @POST("waybill")
    suspend fun trackingOld(@Body data: RajaOngkirRequest): Response<DataResponse<DataTracking>>

    @POST("tracking")
    suspend fun trackingShipping(@Body data: RajaOngkirRequest): Response<DataResponse<DataTracking>>

    /**
     * page is required but nullable, and null drops it from the query.
     */
    @GET("notification")
    suspend fun getNotification(
        @Query("page") page: Int?,
    ): Response<ListResponse<Notif>>

    /**
     * Sends the NotifRequest with PUT to notification/{id} and reads a NotifResponse.
     */
    @PUT("notification/{id}")
    suspend fun updateNotification(
        @Path("id") id: Int?,
        @Body data: NotifRequest,
    ): Response<DataResponse<NotifResponse>>

    /**
     * Both parameters are dropped when null.
     */
    @GET("layanan")
    suspend fun getLayanan(
        @Query("page") page: Int? = null,
        @Query("search") search: String? = null,
    ): Response<ListResponse<MenuMain>>

    /**
     * The query string is built from the map, as in the other QueryMap list calls.
     */
    @GET("topup-admin")
    suspend fun getHistoryAdmin(
        @QueryMap search: HashMap<String, String>? = null,
    ): Response<ListResponse<TopupHistory>>

    /**
     * getHistoryTopup is overloaded. A bare call resolves to this status version, while an Int
     * argument selects the one below.
     */
    @GET("topup")
    suspend fun getHistoryTopup(
        @Query("status") status: String? = null,
    ): Response<ListResponse<TopupHistory>>

    /**
     * Puts the id in the path, so getHistoryTopup(5) requests topup/5. The reply is still read as
     * a list.
     */
    @GET("topup/{id}")
    suspend fun getHistoryTopup(
        @Path("id") id: Int
    ): Response<ListResponse<TopupHistory>>
}
