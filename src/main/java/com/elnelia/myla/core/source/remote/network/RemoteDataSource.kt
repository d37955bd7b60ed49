/*
 * Forwards the app's network operations to ApiService, one suspend method per call, returning
 * whatever the ApiService method returns with no wrapping, catching or retrying. Most methods pass
 * their arguments straight through. Many update methods take the id out of the request object, so
 * it travels both as the target id and inside the body. A few read Prefs when they are called, so
 * the stored user id, store setting or multi-store flag must be set first, and results follow any
 * later change to Prefs. The only state held is the ApiService instance, so the methods need no
 * particular call order.
 */
package com.elnelia.myla.core.source.remote.network

import com.elnelia.myla.core.source.local.entity.SliderEntity
import com.elnelia.myla.core.source.model.BankUser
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
import com.elnelia.myla.core.source.remote.request.ProductRequestOld
import com.elnelia.myla.core.source.remote.request.ResetPasswordRequest
import com.elnelia.myla.core.source.remote.request.SaldoRequest
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.core.source.remote.request.SettingTokoRequest
import com.elnelia.myla.core.source.remote.request.TokoDemoActiveRequest
import com.elnelia.myla.core.source.remote.request.TransactionOldRequest
import com.elnelia.myla.core.source.remote.request.TransactionProductPoinRequest
import com.elnelia.myla.core.source.remote.request.UpdateTopupRequest
import com.elnelia.myla.core.source.remote.request.UpdateTransactionRequest
import com.elnelia.myla.core.source.remote.request.UserRequest
import com.elnelia.myla.core.source.remote.request.VerifyOtpRequest
import com.elnelia.myla.util.convertToQuery
import com.elnelia.myla.util.Prefs

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

class RemoteDataSource constructor(private val api: ApiService){
    suspend fun login(data: LoginRequest) = api.login(data)
    suspend fun register(data: LoginRequest) = api.register(data)
    suspend fun loginGoogle(data: LoginRequest) = api.loginGoogle(data)
    suspend fun sendEmailOtp(data: ResetPasswordRequest) = api.sendEmailOtp(data)
    suspend fun verificationOtp(otp: VerifyOtpRequest) = api.verificationOtp(otp)
    suspend fun reqResetPassword(data: ResetPasswordRequest) = api.reqResetPassword(data)
    suspend fun changePassword(data: ResetPasswordRequest) = api.changePassword(data)
    suspend fun createPassword(data: ResetPasswordRequest) = api.createPassword(data)
    /**
     * The target id comes from data.id, and the same object, id included, is sent as the body, so
     * the request must carry the id of the user being updated.
     */
    suspend fun updateUser(data: UserRequest) = api.updateUser(data.id, data)
    suspend fun getClientInfo() = api.getClientInfo()
    suspend fun getHome() = api.getHome()

    /**
     * Overloaded with the two-argument uploadImage further down. A call with no arguments, or with
     * only image, resolves here because path there has no default.
     */
    suspend fun uploadImage(
        image: MultipartBody.Part? = null
    ) = api.uploadImage(image)

    /**
     * Despite its own name, this delegates to ApiService.uploadProduct, not to uploadImage.
     */
    suspend fun uploadImageProduct(
        image: MultipartBody.Part? = null
    ) = api.uploadProduct(image)

    // Multi-store setups upload the proof of transfer to a separate endpoint
    suspend fun uploadBuktiTransfer(id: RequestBody,image: MultipartBody.Part? = null) = if(Prefs.isMultiToko) api.uploadBuktiTransferMulti(id,image) else api.uploadBuktiTransfer(id,image)

    /**
     * The Int-id overload always goes to the single-store endpoint and never checks
     * Prefs.isMultiToko, unlike the RequestBody overload above.
     */
    suspend fun uploadBuktiTransfer(
        id: Int, fileImage: MultipartBody.Part? = null
    ) = api.uploadBuktiTransfer(id, fileImage)

    suspend fun updateTransaksi(data: UpdateTransactionRequest) = api.updateTransaksi(data.id, data)

    /**
     * status defaults to null but search has no default, so a caller leaving out status must name
     * search, e.g. getTransksi(1, search = null).
     */
    suspend fun getTransksi(
        page: Int, status: String? = null, search: String?
    ) = api.getTransaksi(page, status, search)

    /**
     * Same argument rules as getTransksi: search must be given, by name if status is left out.
     */
    suspend fun getPandingTransksi(
        page: Int, status: String? = null, search: String?
    ) = api.getPandingTransaksi(page, status, search)

    /**
     * The user is never a parameter here; Prefs.UserId is read on every call, so results follow
     * whoever is stored at that moment.
     */
    suspend fun getTransaksiUser(
        page: Int, status: String?, search: String?
    ) = api.getTransaksiUser(Prefs.UserId, page, status, search)

    /**
     * Like getTransaksiUser, the user id comes from Prefs.UserId, not from the caller.
     */
    suspend fun getPandingTransaksiUser(
        page: Int, status: String?, search: String?
    ) = api.getPandingTransaksiUser(Prefs.UserId, page, status, search)

    suspend fun getDetailTransaksi(id: Int) = api.getDetailTransaksi(id)

    suspend fun getReport() = api.getReport()

    /**
     * Always calls the multi-store detail endpoint, whatever Prefs.isMultiToko holds.
     */
    suspend fun getDetailTransaksiNew(id: Int) = api.getDetailTransaksiMulti(id)

    /**
     * Like updateTransaksi, the id comes from data.id, but this always goes to the multi-store
     * update endpoint.
     */
    suspend fun updateTransaksiNew(data: UpdateTransactionRequest) = api.updateTransaksiMulti(data.id, data)
    suspend fun getLayanan(page: Int?, search: String?) = api.getLayanan(page, search)
    /**
     * Each field arrives as a separate multipart part. A null image is passed on as is, so the
     * request carries only the name and description parts.
     */
    suspend fun createLayanan(name: RequestBody, deskripsi: RequestBody, image: MultipartBody.Part? = null) = api.createLayanan(name, deskripsi, image)
    suspend fun getPaymentMethod() = api.getPaymentMethod()
    /**
     * convertToQuery is called with a plain dot on a nullable SearchRequest, so it must accept a
     * null receiver. An explicit null therefore still reaches convertToQuery, unlike
     * getFavoriteProduct, which skips it.
     */
    suspend fun getBankUser(search: SearchRequest? = SearchRequest()) = api.getBankUser(search.convertToQuery())
    /**
     * Only mData.id is used; the rest of the BankUser is ignored.
     */
    suspend fun deleteBankUser(mData: BankUser) = api.deleteBankUser(mData.id)
    suspend fun createBankUser(data: BankUserRequest) = api.createBankUser(data)
    suspend fun updateBankUser(data: BankUserRequest) = api.updateBankUser(data.id, data)
    suspend fun withdrawal(data: SaldoRequest) = api.withdrawal(data)
    suspend fun topup(data: SaldoRequest) = api.topup(data)
    suspend fun batalTopup(id: Int) = api.batalTopup(id)
    suspend fun uploadBuktiTransferTopup(
        id: Int, fileImage: MultipartBody.Part? = null
    ) = api.uploadBuktiTransferTopup(id, fileImage)
    /**
     * Passes the stored Prefs.UserId to getHistoryTopup, while getHistoryTopup below passes a
     * status string to the same ApiService method.
     */
    suspend fun getHistory() = api.getHistoryTopup(Prefs.UserId)
    /**
     * transaction and createTransaction take the same request type but call two different
     * ApiService methods, so callers must pick the one whose endpoint they need.
     */
    suspend fun transaction(data: TransactionOldRequest) = api.transaction(data)
    suspend fun createTransaction(data: TransactionOldRequest) = api.createTransactionOld(data)
    suspend fun batalTransaction(id: Int) = api.batalTransaction(id)
    suspend fun getHistoryTopup(status: String?) = api.getHistoryTopup(status)
    /**
     * Same null handling as getBankUser: convertToQuery runs even when search is null.
     */
    suspend fun getHistoryAdmin(search: SearchRequest? = SearchRequest()) = api.getHistoryAdmin(search.convertToQuery())
    /**
     * Mutates the caller's request before sending: userId is overwritten with Prefs.UserId, so
     * any userId the caller set is lost and the same object keeps the stored id afterwards.
     */
    suspend fun updateTopup(data: UpdateTopupRequest) = api.updateTopup(data.id, data.apply { userId = Prefs.UserId })
    suspend fun getSlider() = api.getSlider()
    /**
     * The local SliderEntity is used only for its id.
     */
    suspend fun deleteSlider(data: SliderEntity) = api.deleteSlider(data.id)
    /**
     * fileImage and url are nullable but have no defaults, so callers must pass null explicitly to
     * leave them out.
     */
    suspend fun createSlider(
        name: RequestBody,
        deskripsi: RequestBody,
        fileImage: MultipartBody.Part?,
        url: RequestBody?
    ) = api.createSlider(name, deskripsi, fileImage, url)
    /**
     * Unlike most updates here, the id is a separate argument rather than read from a request
     * object.
     */
    suspend fun updateSlider(
        id: Int,
        name: RequestBody,
        deskripsi: RequestBody,
        fileImage: MultipartBody.Part?,
        url: RequestBody?
    ) = api.updateSlider(id, name, deskripsi, fileImage, url)

    suspend fun getLokasiToko() = api.getLokasiToko()
    /**
     * The target id is read from data.id, and the same object is sent as the body.
     */
    suspend fun updateLokasiToko(data: LokasiTokoRequest) = api.updateLokasiToko(data.id, data)

    suspend fun getCategory(
        page: Int? = null, search: String?
    ) = api.getCategory(search)
    suspend fun createCategory(
        data: CategoryRequest
    ) = api.createCategory(data)
    suspend fun deleteCategory(id: Int) = api.deleteCategory(id)
    suspend fun updateCategory(data: CategoryRequest) = api.updateCategory(data.id, data)

    /**
     * categoryId defaults to null and is forwarded as is, so leaving it out passes null through to
     * getProduct.
     */
    suspend fun getProduct(
        page: Int,
        search: String?,
        categoryId: Int? = null
    ) = api.getProduct(page, search, categoryId)

    /**
     * The safe call means a null search reaches the API as null, while the default SearchRequest()
     * is converted to a query first.
     */
    suspend fun getFavoriteProduct(search: SearchRequest? = SearchRequest()) = api.getFavoriteProductOld(search?.convertToQuery())

    suspend fun getProductToko(
        page: Int,
        search: String?
    ) = api.getProductToko(page, search)

    /**
     * Delegates to the older detail endpoint, getDetailProductOld.
     */
    suspend fun getOneProduct(id: Int) = api.getDetailProductOld(id)
    suspend fun getProductsDetail(data: ProductRequestOld) = api.getProductsDetail(data)
    /**
     * The request is nullable, and a null is forwarded unchanged to createProductOld.
     */
    suspend fun createProduct(
        data: com.elnelia.myla.core.source.remote.request.ProductRequestOld?
    ) = api.createProductOld(data)

    suspend fun deleteProduct(id: Int) = api.deleteProductOld(id)
    /**
     * The id is read from data.id, so the request must already hold the product's id.
     */
    suspend fun updateProduct(data: com.elnelia.myla.core.source.remote.request.ProductRequestOld) = api.updateProduct(data.id, data)

    /**
     * Second uploadImage overload; the path string has no default, which is what separates it from
     * the single-argument version.
     */
    suspend fun uploadImage(
        path: String, image: MultipartBody.Part? = null
    ) = api.uploadImage(path, image)

    suspend fun getToko(
        page: Int? = null, search: String?
    ) = api.getToko(search)

    /**
     * Takes no id, so which store is returned is not chosen by this method.
     */
    suspend fun detailToko() = api.detailToko()
    suspend fun createToko(data: ClientRequest) = api.createToko(data)
    suspend fun deleteToko(id: Int) = api.deleteToko(id)
    suspend fun updateClient(data: ClientRequest) = api.updateClient(data.id, data)
    /**
     * The id comes from data.id and the whole request is sent as the body.
     */
    suspend fun setTokoDemo(data: TokoDemoActiveRequest) = api.setTokoDemo(data.id, data)

    /**
     * A null page is forwarded as null rather than replaced with a default.
     */
    suspend fun getNotification(
        page: Int? = null
    ) = api.getNotification(page)

    suspend fun updateNotification(data: NotifRequest) = api.updateNotification(data.id, data)
    suspend fun getIpaymu() = api.getIpaymu()
    /**
     * Same pattern as the other updates: the id comes from data.id, with the request as the body.
     */
    suspend fun updateIpaymu(data: IpaymuRequest) = api.updateIpaymu(data.id, data)
    suspend fun connectIpaymu(data: IpaymuConnectionRequest) = api.connectIpaymu(data)

    suspend fun getBrand(
        page: Int? = null, search: String?
    ) = api.getBrand(search)

    suspend fun createBrand(data: BrandRequest) = api.createBrand(data)
    suspend fun deleteBrand(id: Int) = api.deleteBrand(id)
    suspend fun updateBrand(data: BrandRequest) = api.updateBrand(data.id, data)
    /**
     * The setting id is read from Prefs.storeSetting at call time; if no store setting is
     * stored, null is passed as the id.
     */
    suspend fun getSettingClient() = api.getSettingClient(Prefs.storeSetting?.id)
    /**
     * Takes the target id from Prefs.storeSetting rather than from the request, so the update
     * goes to whichever store setting is currently stored; null if none is.
     */
    suspend fun updateSettingClient(data: SettingTokoRequest) = api.updateSettingClient(Prefs.storeSetting?.id, data)

    /**
     * The body is an untyped string map, so the keys and values the endpoint expects are entirely
     * up to the caller.
     */
    suspend fun createVoucher(
        data: Map<String, String>
    ) = api.createVoucher(data)

    /**
     * Filters are an optional string map; the null default is forwarded unchanged to getVoucher.
     */
    suspend fun getVoucher(
        search: HashMap<String, String>? = null
    ) = api.getVoucher(search)

    suspend fun deleteVoucher(id: Int) = api.deleteVoucher(id)
    /**
     * The id is separate from the map, so the map does not need to hold an id.
     */
    suspend fun updateVoucher(
        id: Int,
        data: Map<String, String>
    ) = api.updateVoucher(id, data)

    /**
     * Follows the voucher pattern: create and update take a string map, and get takes an optional
     * HashMap of filters.
     */
    suspend fun createPopupAd(
        data: Map<String, String>
    ) = api.createPopupAd(data)

    suspend fun getPopupAd(
        search: HashMap<String, String>? = null
    ) = api.getPopupAd(search)

    suspend fun deletePopupAd(id: Int) = api.deletePopupAd(id)
    suspend fun updatePopupAd(
        id: Int,
        data: Map<String, String>
    ) = api.updatePopupAd(id, data)

    /**
     * Same map-based create, get, delete and update shape as vouchers and popup ads.
     */
    suspend fun createSettingPoin(
        data: Map<String, String>
    ) = api.createSettingPoin(data)

    suspend fun getSettingPoin(
        search: HashMap<String, String>? = null
    ) = api.getSettingPoin(search)

    suspend fun deleteSettingPoin(id: Int) = api.deleteSettingPoin(id)
    suspend fun updateSettingPoin(
        id: Int,
        data: Map<String, String>
    ) = api.updateSettingPoin(id, data)

    /**
     * Product points follow the same string-map shape as setting points.
     */
    suspend fun createProductPoin(
        data: Map<String, String>
    ) = api.createProductPoin(data)

    suspend fun getProductPoin(
        search: HashMap<String, String>? = null
    ) = api.getProductPoin(search)

    suspend fun deleteProductPoin(id: Int) = api.deleteProductPoin(id)
    suspend fun updateProductPoin(
        id: Int,
        data: Map<String, String>
    ) = api.updateProductPoin(id, data)

    suspend fun getProvince(
        enable: Boolean?
    ) = api.getProvince(enable)

    /**
     * enable has no default, so leaving out data means naming enable, e.g. getCity(enable = true),
     * which sends data as null.
     */
    suspend fun getCity(
        data: Int? = null, enable: Boolean?
    ) = api.getCity(data, enable)

    /**
     * Same argument rules as getCity: give data positionally, or name enable when data is left
     * out.
     */
    suspend fun getDistrict(
        data: Int? = null, enable: Boolean?
    ) = api.getDistrict(data, enable)

    /**
     * Same argument rules as getCity and getDistrict.
     */
    suspend fun getSubDistrict(
        data: Int? = null, enable: Boolean?
    ) = api.getSubDistrict(data, enable)

    suspend fun getAddress(
        page: Int? = null, search: String?
    ) = api.getAddress(search)

    suspend fun createAddress(data: AddressRequest) = api.createAddress(data)
    suspend fun deleteAddress(id: Int) = api.deleteAddress(id)
    suspend fun updateAddress(data: AddressRequest) = api.updateAddress(data.id, data)
    /**
     * Creation takes a typed request, while updateTransactionProductPoin below takes a plain
     * string map.
     */
    suspend fun createTransactionProductPoin(
        data: TransactionProductPoinRequest
    ) = api.createTransactionProductPoin(data)

    /**
     * Optional filter map, null by default and forwarded unchanged.
     */
    suspend fun getTransactionProductPoin(
        search: HashMap<String, String>? = null
    ) = api.getTransactionProductPoin(search)

    suspend fun deleteTransactionProductPoin(id: Int) = api.deleteTransactionProductPoin(id)
    /**
     * The id is a separate argument, and the map carries only the fields being sent.
     */
    suspend fun updateTransactionProductPoin(
        id: Int,
        data: Map<String, String>
    ) = api.updateTransactionProductPoin(id, data)
}
