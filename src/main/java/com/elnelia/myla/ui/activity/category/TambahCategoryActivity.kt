/*
 * Creates a category from a typed name and a picked image. Tapping the image opens an image
 * picker, and profileLauncher stores the cropped result in fileImage and shows a preview. The
 * toolbar button runs upload, which sends the file through the view model. If that succeeds,
 * simpan receives the returned body as the image value and sends the create request. The shared
 * progress dialog is shown while the upload is loading and dismissed on any error or on final
 * success.
 */
package com.elnelia.myla.ui.activity.category

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.github.drjacky.imagepicker.ImagePicker
import com.solrolix.myhelper.extension.getString
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.onChangeListener
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastError
import com.solrolix.myhelper.extension.toastSuccess
import com.solrolix.myhelper.extension.toastWarning
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.CategoryRequest
import com.elnelia.myla.databinding.ActivityTambahCategoryBinding
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.doNothing
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class TambahCategoryActivity : BaseActivity() {

    private var _binding: ActivityTambahCategoryBinding? = null
    /**
     * Valid only after onCreate assigns _binding; reading it earlier throws.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModel<CategoryViewModel>()

    /**
     * Assigned only by a successful picker result, so upload checks isInitialized before reading
     * it.
     */
    private lateinit var fileImage: File

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTambahCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(this, binding.lyToolbar.toolbar, "Tambah Kategori")

        mainButton()
    }

    private fun mainButton() = with(binding) {
        lyToolbar.btnToolbar.toVisible()
        lyToolbar.btnToolbar.setOnClickListener {
            upload()
        }
        edtName.onChangeListener {
            // Mirrors the typed name into tvName as a live preview.
            tvName.text = it
            doNothing()
        }
        image.setOnClickListener {
            picImage()
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val profileLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Treats the returned Uri's path as a local file path; the `!!` throws if the
                // result carries no data.
                fileImage = File(result.data?.data?.path!!)
                Picasso.get().load(fileImage).into(binding.image)
                binding.image.setBackgroundColor(getColor(R.color.white))
            }
        }

    private fun picImage() {
        ImagePicker.with(this)
            .crop()
            .maxResultSize(512, 512, true)
            .createIntentFromDialog {
                profileLauncher.launch(it)
            }
    }

    private fun simpan(image: String?) {
        val name = binding.edtName.getString()

        // The id is left null and the description is fixed. The image is whatever value the upload
        // returned.
        val req = CategoryRequest(null, name, "Deskripsi", image)
        viewModel.create(req).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    val response = it.body
                    backPressed()
                    progress.dismiss()
                    // If the body is null, the Kotlin string template prints the word null as the
                    // name.
                    toastSuccess(this, "Kategori ${response?.name} berhasil ditambahkan")
                }

                // No LOADING branch here, because the dialog shown during upload stays up until
                // this request ends.
                State.ERROR -> {
                    progress.dismiss()
                    toastError(this, it.message ?: "Terjadi kesalahan!")
                }

                else -> {}
            }
        }
    }

    private fun upload() {
        if (!this::fileImage.isInitialized) {
            toastWarning(this, "Tambah gambar untuk melanjutkan")
            return
        }
        // An empty name stops silently, unlike a missing image, which shows a warning.
        if (binding.edtName.isEmpty()) return

        // Each tap starts a new upload and attaches a new observer to it.
        viewModel.uploadImage(fileImage).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    simpan(it.body)
                }

                State.ERROR -> {
                    progress.dismiss()
                    toastError(this, it.message ?: "Terjadi kesalahan!")
                }

                State.LOADING -> {
                    progress.show()
                }

                else -> {}

            }
        }
    }

}
