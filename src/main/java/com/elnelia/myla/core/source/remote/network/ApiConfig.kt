package com.elnelia.myla.core.source.remote.network

import com.elnelia.myla.util.Prefs
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit service of the backend. serverUrl is the one setting for the backend host:
 * the API lives under [baseUrl] and uploaded images under [storageUrl]. It points at this machine
 * by default; the system property "myla.server" or an assignment before the service is built
 * (tests) moves it.
 */
object ApiConfig {
    var serverUrl: String = System.getProperty("myla.server") ?: "http://localhost:8080/"

    val baseUrl: String get() = serverUrl.trimEnd('/') + "/api/"

    val storageUrl: String get() = serverUrl.trimEnd('/') + "/storage"

    /**
     * A new service on each read, so it follows the current serverUrl. Every request carries the
     * stored session token as `Authorization: Bearer <token>`.
     */
    val provideApiService: ApiService
        get() {
            val client = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val request = chain.request().newBuilder()
                        .header("Authorization", "Bearer ${Prefs.token}")
                        .build()
                    chain.proceed(request)
                }
                .build()
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(ApiService::class.java)
        }
}
