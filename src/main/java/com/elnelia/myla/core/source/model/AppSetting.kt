/*
 * Holds a version code and version name, which default to 1 and an empty string.
 */
package com.elnelia.myla.core.source.model

open class AppSetting(
    var versionCode: Int = 1,

    var versionName: String = ""
)
