/*
 * Produces a BankViewModel when invoked. The activity supplies both the ViewModel store and the
 * Koin scope, and the constructor's qualifier, extras producer and parameters are forwarded on
 * each call.
 */
package com.elnelia.myla.ui.activity.pengiriman

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.elnelia.myla.ui.activity.bankStore.BankViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the BankViewModel through the activity's Koin scope.
class BankViewModelProducer(
    private val viewModelOwner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * Falls back to the activity's default creation extras only when extrasProducer is null.
     * Otherwise the producer is called again for every resolution.
     */
    override fun invoke(): ViewModel = resolveViewModel(
        BankViewModel::class,
        viewModelOwner.viewModelStore,
        extras = extrasProducer?.invoke() ?: viewModelOwner.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = viewModelOwner.getKoinScope(),
        parameters = parameters,
    )
}
