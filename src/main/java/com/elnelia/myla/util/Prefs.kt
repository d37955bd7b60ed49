package com.elnelia.myla.util

import com.chibatching.kotpref.KotprefModel
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.toJson
import com.solrolix.myhelper.extension.toModel
import com.elnelia.myla.core.source.model.BankUser
import com.elnelia.myla.core.source.model.Ipaymu
import com.elnelia.myla.core.source.model.LokasiToko
import com.elnelia.myla.core.source.model.Store
import com.elnelia.myla.core.source.model.StoreSetting
import com.elnelia.myla.core.source.model.User
import com.elnelia.myla.core.source.remote.response.ClientInfo

/**
 * Objects are kept as JSON strings, where an empty string means "none". Getters parse the stored
 * text again on every access, so callers should read once and keep the result.
 */
object Prefs : KotprefModel() {
    var isCod by booleanPref(false)
    var isDropship by booleanPref(false)
    var isChatActive by booleanPref(true)
    var isDownloadCustomer by booleanPref(false)
    var isTrackingActive by booleanPref(true)
    var isPro by booleanPref(true)
    var isSuperAdminMode by booleanPref(false)
    var isOwner by booleanPref(false)
    var isSuperAdmin by booleanPref(false)
    var saldo by intPref(0)
    var poin by intPref(0)
    var isLogin by booleanPref(false)
    var isAfterLogin by booleanPref(false)
    var isReseller by booleanPref(false)
    var isPosSistem by booleanPref(false)
    var isMultiToko by booleanPref(false)

    var clientSlug by stringPref("myla")
    var token by stringPref("token")
    var defultBankTransfer by stringPref("")
    var storeId by stringPref("10")
    var userId by stringPref("0")

    var store by nullableStringPref(null)

    private var storeSetting by nullableStringPref(null)
    private var defaultUserBank by stringPref("")
    private var lokasiToko by stringPref("")
    private var clientInfo by stringPref("")

    private var user by stringPref()
    fun setUser(data: User?) {
        // A null user stores the text "null" here, because toString is called on a null id, rather
        // than resetting to "0".
        userId = data?.id.toString()
        user = data?.toJson() ?: ""
    }

    // Class literals are fully qualified because the property names shadow the class names here
    val User: User?
        get() = if (user.isEmpty()) null else user.toModel(com.elnelia.myla.core.source.model.User::class.java)
    /**
     * Read from the stored user JSON, not from the userId string.
     */
    val UserId: Int get() = User?.id.def()

    private var ipaymu by stringPref()
    fun setIpaymu(data: Ipaymu?) {
        ipaymu = data?.toJson() ?: ""
    }

    val Ipaymu: Ipaymu?
        get() = if (ipaymu.isEmpty()) null else ipaymu.toModel(com.elnelia.myla.core.source.model.Ipaymu::class.java)

    fun setUserBank(data: BankUser?) {
        defaultUserBank = data?.toJson() ?: ""
    }

    val UserBank: BankUser?
        get() = if (defaultUserBank.isEmpty()) null else defaultUserBank.toModel(BankUser::class.java)

    //lokasi toko
    fun lokasiToko(data: LokasiToko?) {
        // Passing a value saves it; the no-argument overload below reads it back.
        lokasiToko = data?.toJson() ?: ""
    }

    fun lokasiToko(): LokasiToko? {
        return if (lokasiToko.isEmpty()) null else lokasiToko.toModel(LokasiToko::class.java)
    }

    fun setClientInfo(data: ClientInfo?) {
        clientInfo = data?.toJson() ?: ""
    }

    val ClientInfo: ClientInfo?
        get() = if (clientInfo.isEmpty()) null else clientInfo.toModel(com.elnelia.myla.core.source.remote.response.ClientInfo::class.java)

    fun setStoreSetting(data: StoreSetting?) {
        storeSetting = data?.toJson() ?: ""
    }

    val StoreSetting: StoreSetting?
        get() = if (storeSetting.isNullOrEmpty()) null else storeSetting.toModel(com.elnelia.myla.core.source.model.StoreSetting::class.java)

    fun setStore(data: Store?) {
        // Unlike the other setters, null is stored as null rather than "".
        store = data?.toJson()
    }

    val Store: Store?
        get() = if (store.isNullOrEmpty()) null else store.toModel(com.elnelia.myla.core.source.model.Store::class.java)
}
