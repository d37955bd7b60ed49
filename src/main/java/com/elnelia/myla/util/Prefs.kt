/*
 * Keeps session state in Kotpref-backed preferences: flags and counters as primitive values, and
 * domain objects as JSON strings behind typed properties. Each typed getter returns null when its
 * backing string is empty and otherwise parses it with toModel. Each setter serializes with toJson
 * and clears with an empty string on null, except store, which writes null. Setting user also
 * rewrites userId.
 */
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

    /**
     * These defaults are what reads return until a value is first written.
     */
    var clientSlug by stringPref("myla")
    var token by stringPref("token")
    var defultBankTransfer by stringPref("")
    var storeId by stringPref("10")
    var userId by stringPref("0")

    /**
     * The second argument fixes the stored key, so renaming the property keeps existing data
     * readable.
     */
    private var storeJson by nullableStringPref(null, "store")

    private var storeSettingJson by nullableStringPref(null, "storeSetting")
    private var defaultUserBank by stringPref("")
    private var lokasiToko by stringPref("")
    private var clientInfoJson by stringPref("", "clientInfo")

    private var userJson by stringPref("", "user")

    var user: User?
        get() = if (userJson.isEmpty()) null else userJson.toModel(com.elnelia.myla.core.source.model.User::class.java)
        set(data) {
            // A null user stores the text "null" here, because toString on a null Int? returns
            // "null".
            userId = data?.id.toString()
            userJson = data?.toJson() ?: ""
        }
    /**
     * Without this name the getter would compile to getUserId and clash on the JVM with the getter
     * of userId.
     */
    @get:JvmName("getUserIdOfUser")
    val UserId: Int get() = user?.id.def()

    private var ipaymuJson by stringPref("", "ipaymu")

    var ipaymu: Ipaymu?
        get() = if (ipaymuJson.isEmpty()) null else ipaymuJson.toModel(com.elnelia.myla.core.source.model.Ipaymu::class.java)
        set(data) {
            ipaymuJson = data?.toJson() ?: ""
        }

    var userBank: BankUser?
        get() = if (defaultUserBank.isEmpty()) null else defaultUserBank.toModel(BankUser::class.java)
        set(data) {
            defaultUserBank = data?.toJson() ?: ""
        }

    //lokasi toko
    fun lokasiToko(data: LokasiToko?) {
        lokasiToko = data?.toJson() ?: ""
    }

    fun lokasiToko(): LokasiToko? {
        return if (lokasiToko.isEmpty()) null else lokasiToko.toModel(LokasiToko::class.java)
    }

    var clientInfo: ClientInfo?
        get() = if (clientInfoJson.isEmpty()) null else clientInfoJson.toModel(com.elnelia.myla.core.source.remote.response.ClientInfo::class.java)
        set(data) {
            clientInfoJson = data?.toJson() ?: ""
        }

    var storeSetting: StoreSetting?
        get() = if (storeSettingJson.isNullOrEmpty()) null else storeSettingJson.toModel(com.elnelia.myla.core.source.model.StoreSetting::class.java)
        set(data) {
            storeSettingJson = data?.toJson() ?: ""
        }

    var store: Store?
        get() = if (storeJson.isNullOrEmpty()) null else storeJson.toModel(com.elnelia.myla.core.source.model.Store::class.java)
        set(data) {
            // Writes null instead of an empty string; the getter's isNullOrEmpty treats both as no
            // store.
            storeJson = data?.toJson()
        }
}
