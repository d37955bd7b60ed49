/*
 * Fragment that inflates the account layout through view binding and returns its root as the
 * fragment's view.
 */
package com.elnelia.myla.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elnelia.myla.databinding.FragmentAkunBinding

class BaruFragment : Fragment() {

    private var _binding: FragmentAkunBinding? = null
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The single-argument inflate passes no parent, so the view is not attached to the
        // container here.
        _binding = FragmentAkunBinding.inflate(layoutInflater)
        return binding.root
    }
}
