/*
 * Window and view helpers: status bar colour from a colour resource, the light-status-bar flag and
 * a white image tint.
 */
package com.elnelia.myla.util

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView

/**
 * Lint is suppressed here; statusBarColor and getColor(int) need API 21 and 23.
 */
@SuppressLint("NewApi")
fun Activity.setStatusBarBackgroudColor(color: Int) {
    window.apply {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = getColor(color)
    }
}

@SuppressLint("NewApi")
fun Activity.lightStatusBar() {
    window.apply {
        var visibility = decorView.systemUiVisibility;
        // AND with the inverted bit clears only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and keeps every
        // other visibility flag.
        visibility = visibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv();
        decorView.systemUiVisibility = visibility
    }
}

fun AppCompatImageView.setTintWhiteColor() {
    setColorFilter(Color.argb(255, 255, 255, 255))
}
