/*
 * Forwards user requests to ApiConfig.provideApiService as suspend calls and returns the Retrofit
 * Response unchanged. The class keeps no state of its own beyond the application it holds. Callers
 * read isSuccessful and the body themselves.
 */
package com.elnelia.myla.ui.activity.userActivity

import android.app.Application
import com.elnelia.myla.core.source.model.ModelUser
import com.elnelia.myla.core.source.model.ResponModel
import com.elnelia.myla.core.source.model.ResponModelUser
import com.elnelia.myla.core.source.model.User
import com.elnelia.myla.core.source.remote.network.ApiConfig
import okhttp3.MultipartBody
import retrofit2.Response

class UserRepository(var application: Application) {

    suspend fun getUser(
        page: String = "1",
        search: String? = null,
        kelas_id: String? = null
    ): Response<ResponModelUser> {
        return ApiConfig.provideApiService.getUser(page, search, kelas_id)
    }

    suspend fun getAgen(
        page: String = "1",
        search: String? = null,
        reseller: Boolean = true
    ): Response<ResponModelUser> {
        // By default asks for page "1" with no search and reseller = true.
        return ApiConfig.provideApiService.getAgen(page, search, reseller)
    }

    suspend fun update(user: ModelUser): Response<ResponModel> {
        // The id is force-unwrapped, so a ModelUser without an id throws before any request is
        // sent.
        return ApiConfig.provideApiService.updateUserOld(user.id!!, user)
    }

    suspend fun delete(user: User): Response<ResponModel> {
        // The id is converted with toString because the delete endpoint takes it as a string.
        return ApiConfig.provideApiService.deleteUser(user.id.toString())
    }

    suspend fun uploadImage(id: String, fileImage: MultipartBody.Part? = null): Response<ResponModel> {
        return ApiConfig.provideApiService.uploadUser(id, fileImage)
    }

    suspend fun resetPassword(user: User): Response<ResponModel> {
        return ApiConfig.provideApiService.resetPassword(user)
    }
}
