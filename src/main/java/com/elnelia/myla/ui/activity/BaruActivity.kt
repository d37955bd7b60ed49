/*
 * Inflates the product-entry layout and then runs init, mainButton, observer and load in that
 * order. Only init has a body, and it creates a PrefsOld bound to this activity.
 */
package com.elnelia.myla.ui.activity

import android.os.Bundle
import com.elnelia.myla.databinding.ActivityTambahProductBinding
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.PrefsOld

class BaruActivity : BaseActivity() {

    private var _binding: ActivityTambahProductBinding? = null
    /**
     * Throws if it is read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!
    private var prefs: PrefsOld? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTambahProductBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
        mainButton()
        observer()

        load()
    }

    private fun load() {

    }

    private fun init() {
        // Needs this activity as its context, so prefs stays null until onCreate reaches init.
        prefs = PrefsOld(this)
    }

    private fun observer() {

    }

    private fun mainButton() {

    }
}
