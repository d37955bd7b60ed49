/*
 * Shows one customer's details read-only. onCreate inflates the layout and sets the toolbar, then
 * getStringExtras turns the intent's string extra into a User, and setupData copies that User's
 * fields into the views.
 */
package com.elnelia.myla.ui.activity.userActivity

import android.os.Bundle
import com.solrolix.myhelper.extension.getStringExtra
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.toModel
import com.squareup.picasso.Picasso
import com.elnelia.myla.core.source.model.User
import com.elnelia.myla.databinding.ActivityDetailCustomerBinding
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Constants
import com.elnelia.myla.util.getInitial

class DetailCustomerActivity : BaseActivity()  {
    private var _binding: ActivityDetailCustomerBinding? = null
    private val binding get() = _binding!!
    /**
     * Holds an empty User until getStringExtras replaces it, and setupData reads only this field.
     */
    var user = User()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityDetailCustomerBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        val toolbar = binding.lyToolbar.toolbar
        setToolbar(this@DetailCustomerActivity, toolbar, "Detail customer")

        init()
        getStringExtras()
    }

    private fun getStringExtras() {
        // The string extra must be present, because !! throws on null; if toModel yields null, an
        // empty User is shown instead.
        user = getStringExtra()!!.toModel(User::class.java) ?: User()

        setupData()
    }

    private fun setupData() {
        binding.apply {
            tvInisial.text = user.name?.getInitial()
            tvName.text = user.name
            tvEmail.text = user.email

            // A null or empty phone shows "-", so "" becomes "-" while "0812" is shown as is.
            tvNomor.text = user.phone.takeIf { !it.isNullOrEmpty() } ?: "-"

            // Load image if available
            user.image?.let { imageUrl ->
                if (imageUrl.isNotEmpty()) {
                    // Only a non-empty image name is passed to Constants.urlUser, so a null or ""
                    // image starts no Picasso request.
                    Picasso.get()
                        .load(Constants.urlUser(imageUrl))
                        .into(imgProfie)
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        backPressed()
        return super.onSupportNavigateUp()
    }

    private fun init() {

    }
}
