/*
 * Sets up the application at startup: it initializes Kotpref preferences, turns on Crashlytics
 * collection, and then starts Koin with the app, view-model and repository modules. This happens
 * before any activity is created, so injected dependencies resolve from the first screen on.
 */
package com.elnelia.myla.util

import android.app.Application
import com.chibatching.kotpref.Kotpref
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solrolix.myhelper.extension.logs
import com.elnelia.myla.core.di.appModule
import com.elnelia.myla.core.di.repositoryModule
import com.elnelia.myla.core.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()
        Kotpref.init(this)

        // A failure to enable Crashlytics is only logged, so startup still continues on to Koin.
        try {
            FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true
        } catch (e: Exception) {
            logs("Error Firebase:" + e.message)
        }

        startKoin {
            androidContext(this@MyApp)
            modules(listOf(appModule, viewModelModule, repositoryModule))
        }
    }
}
