/*
 * Registers lazily created Koin singletons for the Room database, API service and preferences,
 * then builds the local and remote data sources from them through get(), so each source shares one
 * instance.
 */
package com.elnelia.myla.core.di

import androidx.room.Room
import com.elnelia.myla.core.source.local.AppDatabase
import com.elnelia.myla.core.source.local.LocalDataSource
import com.elnelia.myla.core.source.remote.network.ApiConfig
import com.elnelia.myla.core.source.remote.network.ApiService
import com.elnelia.myla.core.source.remote.network.RemoteDataSource
import com.elnelia.myla.util.PrefsOld
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val appModule = module(createdAtStart = false) {
    single<AppDatabase> {
        // Main-thread queries are allowed, and a schema version change without a migration drops
        // and recreates the tables, discarding stored rows.
        Room.databaseBuilder(
            androidContext(), AppDatabase::class.java,
            "DBToko33"
        )
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }

    single<ApiService> {
        ApiConfig.provideApiService
    }

    single<PrefsOld> {
        PrefsOld(androidApplication())
    }

    single<LocalDataSource> {
        LocalDataSource(get<AppDatabase>())
    }

    single<RemoteDataSource> {
        RemoteDataSource(get<ApiService>())
    }
}
