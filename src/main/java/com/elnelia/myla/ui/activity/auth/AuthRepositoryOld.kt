/*
 * Forwards each auth and user call straight to ApiConfig.provideApiService and returns the raw
 * Retrofit Response. Callers must therefore check success and read the ResponModel body
 * themselves. Nothing is cached or transformed here, and every method is suspend, so it must run
 * inside a coroutine.
 */
package com.elnelia.myla.ui.activity.auth

import android.app.Application
import com.elnelia.myla.core.source.model.ModelUser
import com.elnelia.myla.core.source.model.ResponModel
import com.elnelia.myla.core.source.model.User
import com.elnelia.myla.core.source.remote.network.ApiConfig
import okhttp3.MultipartBody
import retrofit2.Response

class AuthRepositoryOld(var application: Application) {


    suspend fun loginEmail(user: User): Response<ResponModel> {
        return ApiConfig.provideApiService.loginOld(user)
    }

    suspend fun loginGoogle(user: User): Response<ResponModel> {
        return ApiConfig.provideApiService.loginGoogleOld(user)
    }

    suspend fun register(user: User): Response<ResponModel> {
        return ApiConfig.provideApiService.registerOld(user)
    }

    suspend fun update(user: ModelUser): Response<ResponModel> {
        // The user id must be set; when it is null, the !! throws before any request is made.
        return ApiConfig.provideApiService.updateUserOld(user.id!!, user)
    }


    suspend fun delete(user: User): Response<ResponModel> {
        return ApiConfig.provideApiService.deleteUser(user.id.toString())
    }

    /**
     * fileImage defaults to null and is passed on unchanged.
     */
    suspend fun uploadImage(id: String, fileImage: MultipartBody.Part? = null): Response<ResponModel> {
        return ApiConfig.provideApiService.uploadUser(id, fileImage)
    }

    suspend fun resetPassword(user: User): Response<ResponModel> = ApiConfig.provideApiService.resetPassword(user)

}
