/*
 * Produces an AddressViewModel when invoked. The activity serves as both the ViewModel store owner
 * and the source of the Koin scope. The qualifier, extras producer and parameters passed to the
 * constructor are forwarded unchanged on each call.
 */
package com.elnelia.myla.ui.activity.pengiriman

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.elnelia.myla.ui.activity.address.AddressViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the AddressViewModel through the activity's Koin scope.
class AddressViewModelProducer(
    private val viewModelOwner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * When extrasProducer is null, the activity's default creation extras are used. A non-null
     * producer is called again on every invoke rather than once at construction.
     */
    override fun invoke(): ViewModel = resolveViewModel(
        AddressViewModel::class,
        viewModelOwner.viewModelStore,
        extras = extrasProducer?.invoke() ?: viewModelOwner.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = viewModelOwner.getKoinScope(),
        parameters = parameters,
    )
}
