/*
 * Accepts any address-list result and does nothing with it.
 */
package com.elnelia.myla.ui.activity.pengiriman

import com.elnelia.myla.core.source.local.entity.AddressEntity
import com.elnelia.myla.core.source.remote.network.Resource

internal object EmptyAddressResourceHandler : (Resource<List<AddressEntity>>) -> Unit {
    override fun invoke(result: Resource<List<AddressEntity>>) {}
}
