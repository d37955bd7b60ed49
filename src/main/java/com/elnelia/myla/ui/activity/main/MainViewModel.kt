/*
 * ViewModel for the main screen that holds the repository and exposes nothing.
 */
package com.elnelia.myla.ui.activity.main

import androidx.lifecycle.ViewModel
import com.elnelia.myla.core.repository.AppOldRepository

class MainViewModel(private val repository: AppOldRepository) : ViewModel()
