/*
 * Wraps a plain function as a LiveData Observer. Equality and hash follow the wrapped function, so
 * two wrappers of the same function compare equal.
 */
package com.elnelia.myla.ui.activity.pengiriman

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Only objects that are both observers and function adapters can be equal; their delegates
        // are compared.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }
}
