/*
 * Registers with Koin how to build each screen's view model, so each request for one of these
 * types gets a newly constructed instance. Each factory lambda passes its single constructor
 * argument through get(), so the dependency is resolved when a view model is requested, not when
 * the module loads. The module holds no state and works only alongside a module that supplies each
 * constructor's argument type.
 */
package com.elnelia.myla.core.di

import com.elnelia.myla.core.repository.AppViewModel
import com.elnelia.myla.ui.activity.address.AddressViewModel
import com.elnelia.myla.ui.activity.auth.AuthViewModel
import com.elnelia.myla.ui.activity.bankStore.BankViewModel
import com.elnelia.myla.ui.activity.bankUser.BankUserViewModel
import com.elnelia.myla.ui.activity.brand.BrandViewModel
import com.elnelia.myla.ui.activity.category.CategoryViewModel
import com.elnelia.myla.ui.activity.client.TokoViewModel
import com.elnelia.myla.ui.activity.iPaymu.IPaymuViewModel
import com.elnelia.myla.ui.activity.lokasiToko.SettingViewModel
import com.elnelia.myla.ui.activity.main.MainViewModel
import com.elnelia.myla.ui.activity.main.home.HomeViewModel
import com.elnelia.myla.ui.activity.main.keranjang.KeranjangViewModel
import com.elnelia.myla.ui.activity.main.notif.NotifViewModel
import com.elnelia.myla.ui.activity.mainStore.store.dashbord.DashboardViewModel
import com.elnelia.myla.ui.activity.mainStore.transaksiActivity.TransactionViewModelOld
import com.elnelia.myla.ui.activity.pembayaran.CaraPembayaranViewModel
import com.elnelia.myla.ui.activity.pembayaran.PembayaranViewModel
import com.elnelia.myla.ui.activity.popupAd.PopupAdViewModel
import com.elnelia.myla.ui.activity.product.ProductViewModel
import com.elnelia.myla.ui.activity.product.ProductViewModelOld
import com.elnelia.myla.ui.activity.productPoin.ProductPoinViewModel
import com.elnelia.myla.ui.activity.search.SearchViewModel
import com.elnelia.myla.ui.activity.settingPoin.SettingPoinViewModel
import com.elnelia.myla.ui.activity.sliderActivity.SliderViewModel
import com.elnelia.myla.ui.activity.tarikSaldo.WithdrawalViewModel
import com.elnelia.myla.ui.activity.topup.TopupViewModel
import com.elnelia.myla.ui.activity.transaction.TransactionViewModel
import com.elnelia.myla.ui.activity.transactionProductPoin.TransactionProductPoinViewModel
import com.elnelia.myla.ui.activity.variant.VariantViewModel
import com.elnelia.myla.ui.activity.variantOption.VariantOptionsViewModel
import com.elnelia.myla.ui.activity.variantProduct.ProductVariantViewModel
import com.elnelia.myla.ui.activity.voucher.VoucherViewModel
import org.koin.dsl.module

/**
 * factory, unlike single, makes Koin build a new object on every request and keep no reference to
 * it, so two screens asking for the same type never share state through Koin. If get() finds no
 * definition for a parameter type, the error appears at run time when that view model is
 * requested.
 */
val viewModelModule = module {
    // Each view model takes its one repository, which get() resolves by type from
    // repositoryModule.
    factory { CaraPembayaranViewModel(get()) }
    // The old and new transaction view models are distinct classes, so both definitions coexist;
    // ProductViewModelOld and ProductViewModel follow the same rule.
    factory { TransactionViewModelOld(get()) }  //OLD
    factory { HomeViewModel(get()) }
    factory { SearchViewModel(get()) }
    factory { TopupViewModel(get()) }
    factory { PembayaranViewModel(get()) }
    factory { BankViewModel(get()) }
    factory { SliderViewModel(get()) }

    factory { VariantViewModel(get()) }
    factory { VariantOptionsViewModel(get()) }
    factory { ProductVariantViewModel(get()) }
    factory { ProductViewModelOld(get()) }  //OLD
    factory { KeranjangViewModel(get()) }
    factory { AddressViewModel(get()) }
    factory { CategoryViewModel(get()) }
    factory { TokoViewModel(get()) }
    factory { NotifViewModel(get()) }

    factory { MainViewModel(get()) }
    factory { IPaymuViewModel(get()) }
    factory { WithdrawalViewModel(get()) }
    factory { BankUserViewModel(get()) }
    factory { SettingViewModel(get()) }
    factory { BrandViewModel(get()) }
    factory { DashboardViewModel(get()) }

    factory { VoucherViewModel(get()) }
    factory { PopupAdViewModel(get()) }

    factory { SettingPoinViewModel(get()) }
    factory { ProductPoinViewModel(get()) }

    factory { TransactionProductPoinViewModel(get()) }

    factory { AuthViewModel(get()) }

    factory { TransactionViewModel(get()) }

    // Koin keys definitions by type, so a second factory for a class already listed would replace
    // or conflict with this one rather than add an alternative, depending on Koin's override
    // setting.
    factory { AppViewModel(get()) }
    factory { ProductViewModel(get()) }
}
