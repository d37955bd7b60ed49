/*
 * A ViewModel that only keeps the repository it is constructed with and adds nothing else.
 */
package com.elnelia.myla.ui.activity.variantOption

import androidx.lifecycle.ViewModel
import com.elnelia.myla.core.repository.AppOldRepository

class VariantOptionsViewModel(val repo: AppOldRepository) : ViewModel()
