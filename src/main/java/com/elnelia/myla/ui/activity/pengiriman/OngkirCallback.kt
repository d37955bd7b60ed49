/*
 * Handles the shipping cost request. Any response hides the progress indicator, clears the loading
 * flag and shows the service button. The first result's courier code and cost options go to the
 * activity. An unsuccessful response, an empty result list or a network failure shows the error
 * instead.
 */
package com.elnelia.myla.ui.activity.pengiriman

import android.view.View
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.elnelia.myla.core.source.model.rajaongkir.ResponOngkir
import com.elnelia.myla.databinding.ActivityPengirimanBinding
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class OngkirCallback(
    private val binding: ActivityPengirimanBinding,
    private val activity: PengirimanActivity
) : Callback<ResponOngkir> {
    override fun onResponse(call: Call<ResponOngkir>, response: Response<ResponOngkir>) {
        with(binding) {
            pd.toGone()
            activity.isLoadingOngkir = false
            btnLayanan.toVisible()

            if (!response.isSuccessful) {
                showOngkirError(binding, activity)
                return
            }

            // A successful response is assumed to carry a body. Only the first result is used even
            // if several arrive.
            val result = response.body()!!.rajaongkir.results
            if (result.isNotEmpty()) {
                tvMessageError.toGone()
                activity.setLayanan(
                    result[0].code.uppercase(Locale.getDefault()),
                    result[0].costs
                )
            } else {
                showOngkirError(binding, activity)
            }
        }
    }

    override fun onFailure(call: Call<ResponOngkir>, t: Throwable) {
        with(binding) {
            // On failure only the progress indicator is hidden; the loading flag and service
            // button are left untouched.
            pd.visibility = View.GONE
            showOngkirError(binding, activity)
        }
    }

}
