/*
 * Inflates its layout and then calls finish in onCreate, so launching this activity ends it at
 * once.
 */
package com.elnelia.myla.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elnelia.myla.databinding.ActivityCloseBinding

class CloseActivity : AppCompatActivity() {

    private var _binding: ActivityCloseBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCloseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs right after setContentView, so the user never gets to interact with the screen.
        finish()
    }
}
