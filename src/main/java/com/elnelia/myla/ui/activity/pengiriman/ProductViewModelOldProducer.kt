/*
 * Produces a ProductViewModelOld when invoked. The activity provides the ViewModel store and Koin
 * scope, and the constructor's qualifier, extras producer and parameters are passed through on
 * each call.
 */
package com.elnelia.myla.ui.activity.pengiriman

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.elnelia.myla.ui.activity.product.ProductViewModelOld
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the ProductViewModelOld through the activity's Koin scope.
class ProductViewModelOldProducer (
    private val viewModelOwner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * Extras come from extrasProducer when it is given, and from the activity's defaults when it
     * is null. The producer runs anew on every call.
     */
    override fun invoke(): ViewModel = resolveViewModel(
        ProductViewModelOld::class,
        viewModelOwner.viewModelStore,
        extras = extrasProducer?.invoke() ?: viewModelOwner.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = viewModelOwner.getKoinScope(),
        parameters = parameters,
    )
}
