package com.solrolix.myhelper.extension

import android.app.Activity
import android.content.Intent
import com.github.drjacky.imagepicker.ImagePicker

/**
 * Asks camera or gallery, with cropping and at most 1000 x 1000 px, and hands the picker intent to
 * [onIntent] (to launch for a result whose data Uri is the picked file).
 */
fun Activity.imagePicker(onIntent: (Intent) -> Unit) {
    ImagePicker.with(this)
        .crop()
        .maxResultSize(1000, 1000, true)
        .createIntentFromDialog { onIntent(it) }
}
