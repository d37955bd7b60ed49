/*
 * Holds an OldAppRepository for the search screen and exposes no members of its own.
 */
package com.elnelia.myla.ui.activity.search

import androidx.lifecycle.ViewModel
import com.elnelia.myla.core.repository.OldAppRepository

class SearchViewModel(
    private val repo: OldAppRepository
) : ViewModel()
