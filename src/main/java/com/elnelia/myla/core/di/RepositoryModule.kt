/*
 * Registers each repository as a Koin singleton, so one instance is shared per started Koin
 * context. Each get() resolves a constructor argument by its type when the repository is first
 * requested.
 */
package com.elnelia.myla.core.di

import com.elnelia.myla.core.repository.AddressRepository
import com.elnelia.myla.core.repository.AppOldRepository
import com.elnelia.myla.core.repository.AppRepository
import com.elnelia.myla.core.repository.AuthRepository
import com.elnelia.myla.core.repository.OldAppRepository
import com.elnelia.myla.core.repository.PopupAdRepository
import com.elnelia.myla.core.repository.ProductPoinRepository
import com.elnelia.myla.core.repository.ProductRepository
import com.elnelia.myla.core.repository.SettingPoinRepository
import com.elnelia.myla.core.repository.TransactionProductPoinRepository
import com.elnelia.myla.core.repository.TransactionRepository
import com.elnelia.myla.core.repository.VariantRepository
import org.koin.dsl.module

/**
 * Declaration order does not matter because resolution is lazy, but the argument types must come
 * from other modules loaded alongside this one, or the first request throws.
 */
val repositoryModule = module {
    // Only this repository takes a single dependency; the others take two.
    single { OldAppRepository(get()) }
    single { AppOldRepository(get(), get()) }
    single { PopupAdRepository(get(), get()) }
    single { SettingPoinRepository(get(), get()) }
    single { ProductPoinRepository(get(), get()) }
    single { AddressRepository(get(), get()) }
    single { TransactionProductPoinRepository(get(), get()) }
    single { AuthRepository(get(), get()) }
    single { TransactionRepository(get(), get()) }
    single { AppRepository(get(), get()) }
    single { ProductRepository(get(), get()) }
    single { VariantRepository(get(), get()) }
}
