/*
 * Wraps the private SharedPreferences file "MAIN_PREF" with typed getters and setters, and stores
 * objects as Gson JSON strings. Writes use apply, so they are saved asynchronously, while reads
 * see the new values at once. Fields such as statusLogin and defaultBank hold key names, not
 * values.
 */
package com.elnelia.myla.util

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.internal.Primitives
import java.lang.reflect.Type

class PrefsOld {
    private val mypref = "MAIN_PREF"
    val statusLogin = "statusLogin"
    val isAdmin = "isAdmin"
    val defaultBank = "defaultBank"
    val saldos = "saldo"
    /**
     * Both constructors assign sp, so it is never null after construction, and the `!!` in each
     * method depends on that.
     */
    private val sp: SharedPreferences?

    fun setObject(key: String, src: Any, typeOfSrc: Type) {
        val data = Gson().toJson(src, typeOfSrc)
        sp!!.edit().putString(key, data).apply()
    }

    fun setObject(key: String, src: Any) {
        val data = Gson().toJson(src)
        sp!!.edit().putString(key, data).apply()
    }

    /**
     * Returns null when the key is absent. Primitives.wrap lets a primitive class such as Int's be
     * passed, because the cast then goes through the boxed class.
     */
    fun <T> getObject(key: String, classOfT: Class<T>): T? {
        val json = sp!!.getString(key, null)
        return if (json == null) {
            null
        } else {
            Gson().fromJson(json, classOfT).run {
                Primitives.wrap(classOfT).cast(this)!!
            }
        }
    }

    fun setInt(key: String, status: Int) {
        sp!!.edit().putInt(key, status).apply()
    }

    /**
     * A missing key reads as 0, as "" in getString and as false in getBoolean.
     */
    fun getInt(key: String): Int {
        return sp!!.getInt(key, 0)
    }

    fun setString(keySP: String, value: String) {
        sp!!.edit().putString(keySP, value).apply()
    }

    fun getString(keySP: String): String {
        return sp!!.getString(keySP, "")!!
    }

    fun setBoolean(key: String, status: Boolean) {
        sp!!.edit().putBoolean(key, status).apply()
    }

    fun getBoolean(key: String): Boolean {
        return sp!!.getBoolean(key, false)
    }

    /**
     * This pair uses the same key as setBoolean or getBoolean with statusLogin, so either route
     * reads the other's value.
     */
    fun setStatusLogin(status: Boolean) {
        sp!!.edit().putBoolean(statusLogin, status).apply()
    }

    fun getStatusLogin_2(): Boolean {
        return sp!!.getBoolean(statusLogin, false)
    }

    /**
     * Removes every key in MAIN_PREF, login status included.
     */
    fun clearAll() {
        sp!!.edit().clear().apply()
    }

    companion object {
        const val token = "tokenToko"
    }

    constructor(context: Activity) {
        sp = context.getSharedPreferences(mypref, Context.MODE_PRIVATE)
    }

    constructor(context: Context) {
        sp = context.getSharedPreferences(mypref, Context.MODE_PRIVATE)
    }
}
