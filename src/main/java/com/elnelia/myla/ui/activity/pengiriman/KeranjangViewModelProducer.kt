/*
 * Produces a KeranjangViewModel when invoked. The activity acts as ViewModel store owner and Koin
 * scope source, and the constructor's qualifier, extras producer and parameters are forwarded on
 * each call.
 */
package com.elnelia.myla.ui.activity.pengiriman

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.elnelia.myla.ui.activity.main.keranjang.KeranjangViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the KeranjangViewModel through the activity's Koin scope.
class KeranjangViewModelProducer(
    private val viewModelOwner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * The activity's default creation extras are used only when extrasProducer is null. Otherwise
     * the producer is invoked anew each time.
     */
    override fun invoke(): ViewModel = resolveViewModel(
        KeranjangViewModel::class,
        viewModelOwner.viewModelStore,
        extras = extrasProducer?.invoke() ?: viewModelOwner.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = viewModelOwner.getKoinScope(),
        parameters = parameters,
    )
}
