/*
 * Turns authentication and account calls on RemoteDataSource into flows of Resource, and records
 * session state in Prefs from login results. Most methods build an anonymous ResponseHandler whose
 * createCall issues the request and whose resultCall maps the DataResponse body, then run it on
 * Dispatchers.IO via flowOn. The OTP send and verify calls use executeApi with a data-field mapper
 * instead. login and loginGoogle pass the user to setupData, updateUser rewrites only the stored
 * user, and clearDatabase delegates to the local source.
 */
package com.elnelia.myla.core.repository

import com.solrolix.myhelper.extension.def
import com.elnelia.myla.core.source.local.LocalDataSource
import com.elnelia.myla.core.source.model.User
import com.elnelia.myla.core.source.remote.network.RemoteDataSource
import com.elnelia.myla.core.source.remote.network.Resource
import com.elnelia.myla.core.source.remote.request.LoginRequest
import com.elnelia.myla.core.source.remote.request.ResetPasswordRequest
import com.elnelia.myla.core.source.remote.request.UserRequest
import com.elnelia.myla.core.source.remote.request.VerifyOtpRequest
import com.elnelia.myla.core.source.remote.response.OtpResponse
import com.elnelia.myla.core.source.remote.response.base.DataResponse
import com.elnelia.myla.core.source.remote.response.base.ResponseHandler
import com.elnelia.myla.core.source.remote.response.base.executeApi
import com.elnelia.myla.util.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class AuthRepository(
    private val remote: RemoteDataSource,
    private val local: LocalDataSource
) {

    /**
     * flowOn(Dispatchers.IO) moves the request and resultCall, including the Prefs writes in
     * setupData, onto the IO dispatcher, while collection stays on the caller's context.
     */
    fun login(mData: LoginRequest): Flow<Resource<User>> =
        object : ResponseHandler<User, DataResponse<User>>() {
            override suspend fun createCall(): Response<DataResponse<User>> {
                return remote.login(mData)
            }

            override suspend fun resultCall(data: DataResponse<User>): User {
                // A missing data field becomes an empty User, which setupData still saves and
                // marks as logged in.
                val aData = data.data ?: User()
                setupData(aData)
                return aData
            }
        }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Unlike login, the registered user is returned without calling setupData, so no session is
     * stored in Prefs.
     */
    fun register(mData: LoginRequest): Flow<Resource<User>> {
        return object : ResponseHandler<User, DataResponse<User>>() {
            override suspend fun createCall(): Response<DataResponse<User>> {
                return remote.register(mData)
            }

            override suspend fun resultCall(data: DataResponse<User>): User {
                return data.data ?: User()
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Same mapping as login, so a Google sign-in stores the session in Prefs the same way a
     * password login does.
     */
    fun loginGoogle(mData: LoginRequest): Flow<Resource<User>> {
        return object : ResponseHandler<User, DataResponse<User>>() {
            override suspend fun createCall(): Response<DataResponse<User>> {
                return remote.loginGoogle(mData)
            }

            override suspend fun resultCall(data: DataResponse<User>): User {
                val aData = data.data ?: User()
                setupData(aData)
                return aData
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * The mapper returns null when the response body itself is null.
     */
    fun sendEmailOtp(data: ResetPasswordRequest): Flow<Resource<String>> {
        return executeApi({ remote.sendEmailOtp(data) }, {
            it?.data
        })
    }

    fun verificationOtp(data: VerifyOtpRequest): Flow<Resource<OtpResponse>> {
        return executeApi({ remote.verificationOtp(data) }, {
            it?.data
        })
    }

    fun reqResetPassword(data: ResetPasswordRequest): Flow<Resource<String>> {
        return object : ResponseHandler<String, DataResponse<String>>() {
            override suspend fun createCall(): Response<DataResponse<String>> {
                return remote.reqResetPassword(data)
            }

            override suspend fun resultCall(data: DataResponse<String>): String {
                return data.data.def("OTP")
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * changePassword and createPassword return the user but leave Prefs untouched, so the stored
     * user and token keep their earlier values.
     */
    fun changePassword(data: ResetPasswordRequest): Flow<Resource<User>> {
        return object : ResponseHandler<User, DataResponse<User>>() {
            override suspend fun createCall(): Response<DataResponse<User>> {
                return remote.changePassword(data)
            }

            override suspend fun resultCall(data: DataResponse<User>): User {
                return data.data ?: User()
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    fun createPassword(data: ResetPasswordRequest): Flow<Resource<User>> {
        return object : ResponseHandler<User, DataResponse<User>>() {
            override suspend fun createCall(): Response<DataResponse<User>> {
                return remote.createPassword(data)
            }

            override suspend fun resultCall(data: DataResponse<User>): User {
                return data.data ?: User()
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Writes the user, the logged-in flag, the reseller flag, the token and the role flags to Prefs.
     */
    private fun setupData(user: User) {
        Prefs.user = user
        Prefs.isLogin = true
        // The cart and checkout prices read the reseller flag from here.
        Prefs.isReseller = user.isReseller()
        // A null token is replaced with the literal fallback, so Prefs.token gets a non-null value
        // after every call.
        Prefs.token = user.token ?: "token"
        // When userRole is null both role flags keep their previous values; for ability 2,
        // isSuperAdmin becomes false and isOwner true, and any ability other than 1 or 2 clears
        // both.
        user.userRole?.let {
            Prefs.isSuperAdmin = it.ability == 1
            Prefs.isOwner = it.ability == 2
        }
    }

    fun updateUser(mData: UserRequest): Flow<Resource<User>> {
        return object : ResponseHandler<User, DataResponse<User>>() {
            override suspend fun createCall(): Response<DataResponse<User>> {
                return remote.updateUser(mData)
            }

            override suspend fun resultCall(data: DataResponse<User>): User {
                // The token is read from Prefs and copied onto the returned user, replacing any
                // token in the response, so the stored session token survives the profile update;
                // the login and role flags are not touched.
                val token = Prefs.token
                val aData = data.data ?: User()
                aData.token = token
                Prefs.user = aData
                return aData
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Only the local source is cleared here; the Prefs session values are left as they are.
     */
    fun clearDatabase() {
        local.clearDatabase()
    }
}
