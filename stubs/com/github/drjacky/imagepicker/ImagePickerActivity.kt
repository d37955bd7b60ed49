// Stand-in for com.github.drjacky.imagepicker.ImagePickerActivity (ImagePicker library, not served
// by the registry): asks the system for an image (ACTION_GET_CONTENT, image/*), copies it into
// cache/image_picker/ (scaled down when larger than the asked size) and finishes with
// RESULT_OK and Uri.fromFile(copy) as the data, RESULT_CANCELED, or ImagePicker.RESULT_ERROR.
// The app's manifest declares it (there is no manifest merger in this build).
package com.github.drjacky.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File

class ImagePickerActivity : ComponentActivity() {

    private val pick = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            try {
                setResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(copy(uri))))
            } catch (e: Exception) {
                setResult(ImagePicker.RESULT_ERROR,
                    Intent().putExtra(ImagePicker.EXTRA_ERROR, e.message ?: e.toString()))
            }
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) pick.launch("image/*")
    }

    private fun copy(uri: Uri): File {
        val maxWidth = intent.getIntExtra(EXTRA_MAX_WIDTH, 0)
        val maxHeight = intent.getIntExtra(EXTRA_MAX_HEIGHT, 0)
        val dir = File(cacheDir, "image_picker").apply { mkdirs() }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            ?: error("Cannot open $uri")
        val tooLarge = maxWidth > 0 && maxHeight > 0 &&
            (bounds.outWidth > maxWidth || bounds.outHeight > maxHeight)
        if (!tooLarge) {
            // Fits already: the bytes are kept as they are.
            val ext = if (bounds.outMimeType == "image/png") "png" else "jpg"
            val file = File(dir, "IMG_${System.currentTimeMillis()}.$ext")
            contentResolver.openInputStream(uri)!!.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            return file
        }
        val bitmap = contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
            ?: error("Not an image: $uri")
        val ratio = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        val scaled = Bitmap.createScaledBitmap(bitmap,
            (bitmap.width * ratio).toInt().coerceAtLeast(1),
            (bitmap.height * ratio).toInt().coerceAtLeast(1), true)
        val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    companion object {
        internal const val EXTRA_MAX_WIDTH = "extra.max_width"
        internal const val EXTRA_MAX_HEIGHT = "extra.max_height"
    }
}
