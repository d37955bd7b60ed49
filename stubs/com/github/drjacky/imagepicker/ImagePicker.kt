// Stand-in for com.github.drjacky.imagepicker.ImagePicker (ImagePicker library, not served by the
// registry): builds the intent that opens ImagePickerActivity, which lets the user pick an image
// and hands back a file Uri (Intent.data) of a copy in the app's cache, within the asked size.
package com.github.drjacky.imagepicker

import android.app.Activity
import android.content.Intent

class ImagePicker {

    class Builder(private val activity: Activity) {
        private var maxWidth = 0
        private var maxHeight = 0

        /** The whole picked image is kept: this stand-in has no cropping screen. */
        fun crop(): Builder = this

        /** A larger image is scaled down to fit [width] x [height], always keeping its proportions. */
        fun maxResultSize(width: Int, height: Int, keepRatio: Boolean = false): Builder {
            maxWidth = width
            maxHeight = height
            return this
        }

        /** Hands the picker intent to [onResult], which launches it for a result. */
        fun createIntentFromDialog(onResult: (Intent) -> Unit) {
            onResult(
                Intent(activity, ImagePickerActivity::class.java)
                    .putExtra(ImagePickerActivity.EXTRA_MAX_WIDTH, maxWidth)
                    .putExtra(ImagePickerActivity.EXTRA_MAX_HEIGHT, maxHeight)
            )
        }
    }

    companion object {
        /** Result code of a pick that failed; [getError] tells why. */
        const val RESULT_ERROR = 64

        internal const val EXTRA_ERROR = "extra.error"

        fun with(activity: Activity): Builder = Builder(activity)

        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }
}
