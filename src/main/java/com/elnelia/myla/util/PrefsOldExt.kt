/*
 * Each call creates a new PrefsOld. The Fragment version throws unless the fragment is attached to
 * an activity.
 */
package com.elnelia.myla.util

import android.app.Activity
import androidx.fragment.app.Fragment

fun Activity.pref(): PrefsOld {
    return PrefsOld(this)
}

fun Fragment.pref(): PrefsOld {
    return PrefsOld(requireActivity())
}
