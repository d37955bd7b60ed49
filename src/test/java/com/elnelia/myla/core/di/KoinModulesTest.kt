/*
 * Starts Koin with the app's three modules on a plain Application, after giving Kotpref the
 * context. It then resolves each view model type declared in viewModelModule, checks that there
 * are 33 distinct types and that each resolved object is an instance of its type.
 */
package com.elnelia.myla.core.di

import android.app.Application
import com.chibatching.kotpref.Kotpref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's Koin graph: every view model of viewModelModule is built with its repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinModulesTest {

    /**
     * Koin is global, and starting it while already started throws, so each test stops it
     * afterwards.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun everyViewModelResolves() {
        val app = RuntimeEnvironment.getApplication()
        Kotpref.init(app)
        val koin = startKoin {
            androidContext(app)
            modules(listOf(appModule, viewModelModule, repositoryModule))
        }.koin

        // distinct() counts a type bound under several keys once. Adding or removing a view model
        // changes the expected 33.
        val types = viewModelModule.mappings.values.map { it.beanDefinition.primaryType }.distinct()
        assertEquals(33, types.size)
        types.forEach { type ->
            val vm: Any = koin.get(type)
            assertTrue(type.isInstance(vm))
        }
    }
}
