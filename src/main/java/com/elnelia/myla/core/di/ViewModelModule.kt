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
 * Every entry is a factory, so each injection builds a new instance and two screens never share
 * state through this module. Order carries no meaning here, since Koin resolves each entry by its
 * type.
 */
val viewModelModule = module {
    // All constructors take no arguments, so Koin passes these view models nothing. Adding a
    // constructor parameter means resolving it here with get().
    factory { CaraPembayaranViewModel() }
    // This class and TransactionViewModel are separate types, so both registrations can coexist.
    // Each is resolved only by its own class.
    factory { TransactionViewModelOld() }  //OLD
    factory { HomeViewModel() }
    factory { SearchViewModel() }
    factory { TopupViewModel() }
    factory { PembayaranViewModel() }
    factory { BankViewModel() }
    factory { SliderViewModel() }

    factory { VariantViewModel() }
    factory { VariantOptionsViewModel() }
    factory { ProductVariantViewModel() }
    factory { ProductViewModelOld() }  //OLD
    factory { KeranjangViewModel() }
    factory { AddressViewModel() }
    factory { CategoryViewModel() }
    factory { TokoViewModel() }
    factory { NotifViewModel() }

    factory { MainViewModel() }
    factory { IPaymuViewModel() }
    factory { WithdrawalViewModel() }
    factory { BankUserViewModel() }
    factory { SettingViewModel() }
    factory { BrandViewModel() }
    factory { DashboardViewModel() }

    factory { VoucherViewModel() }
    factory { PopupAdViewModel() }

    factory { SettingPoinViewModel() }
    factory { ProductPoinViewModel() }

    factory { TransactionProductPoinViewModel() }

    factory { AuthViewModel() }

    factory { TransactionViewModel() }

    // This is a factory like the rest, so two callers never receive the same AppViewModel.
    factory { AppViewModel() }
    factory { ProductViewModel() }
}
