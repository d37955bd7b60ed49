/*
 * Edits an existing category. The screen fills its fields from a Category decoded from the
 * intent's string extra. From there the user can rename it, pick a new cropped image, or delete
 * it, and each change goes through CategoryViewModel. Saving always runs upload first and then
 * simpan: an image the user picked is uploaded first and the returned string becomes the request's
 * image, while an unchanged image sends null. Every view-model call returns an observable whose
 * state drives the progress dialog and the toasts, and on success the screen closes.
 */
package com.elnelia.myla.ui.activity.category

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.github.drjacky.imagepicker.ImagePicker
import com.solrolix.myhelper.extension.getString
import com.solrolix.myhelper.extension.getStringExtra
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.onChangeListener
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.toModel
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastError
import com.solrolix.myhelper.extension.toastSuccess
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.Category
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.CategoryRequest
import com.elnelia.myla.databinding.ActivityTambahCategoryBinding
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.doNothing
import com.elnelia.myla.util.showWarningConfirmAlert
import com.elnelia.myla.util.toUrlCategory
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpdateCategoryActivity : BaseActivity() {

    private var _binding: ActivityTambahCategoryBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so every view access must come after
     * inflation.
     */
    private val binding get() = _binding!!
    private val viewModel: CategoryViewModel by viewModel()
    /**
     * Stays null until the picker returns RESULT_OK; upload checks it to decide whether an image
     * upload is needed before saving.
     */
    private var fileImage: File? = null
    var category: Category = Category()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTambahCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.lyToolbar.toolbar, "Ubah Kategori")

        getIntentExtra()
        mainButton()
    }

    private fun getIntentExtra() {
        // If toModel yields null, an empty Category is used, whose id may be null; delete then
        // sends 0.
        category = getStringExtra().toModel(Category::class.java) ?: Category()

        binding.edtName.setText(category.name)
        binding.tvName.setText(category.name)

        Picasso.get().load(category.image.toUrlCategory()).into(binding.image)
        binding.image.setBackgroundColor(getColor(R.color.white))

     }

    /**
     * Both toolbar buttons are made visible; save starts the upload-then-update chain, and delete
     * runs only after the user confirms the warning dialog.
     */
    private fun mainButton() = with(binding) {
        lyToolbar.btnToolbarDelete.toVisible()
        lyToolbar.btnToolbarSave.toVisible()
        lyToolbar.btnToolbarSave.setOnClickListener { upload() }

        lyToolbar.btnToolbarDelete.setOnClickListener {
            showWarningConfirmAlert(
                "Hapus Kategori!",
                "Apa anda yakin ingin menghapus Kategori ${category.name}?",
            ) {
                delete(category)
            }
        }

        // Mirrors each edit of the name field into the tvName preview as the user types.
        edtName.onChangeListener {
            tvName.text = it
            doNothing()
        }

        image.setOnClickListener { picImage() }
    }

    private fun picImage() {
        ImagePicker.with(this)
            .crop()
            .maxResultSize(512, 512, true)
            .createIntentFromDialog { profileLauncher.launch(it) }
    }

    /**
     * Registered as a property initializer so it is in place before the activity starts, as the
     * Activity Result API requires.
     */
    private val profileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result ->
            if (result.resultCode == RESULT_OK) {
                val uri = result.data?.data

                // The returned Uri's path is used directly as a local file path for the upload.
                fileImage = File(uri?.path!!)

                Picasso.get().load(fileImage!!).into(binding.image)
            }
        })

    fun delete(item: Category) {
        // A missing id is sent as 0.
        viewModel.delete(item.id ?: 0).observe(this) {
            when (it.state) {
                State.LOADING -> progress.show()
                State.ERROR -> {
                    progress.dismiss()
                    handleError(it)
                }
                State.SUCCESS -> {
                    progress.dismiss()
                    backPressed()
                    toastSuccess("Kategori ${item.name} berhasil di hapus")
                }
                else -> {}
            }
        }
    }

    // api
    private fun simpan(image: String?) = with(binding) {

        // The description is always the fixed text, and image is the uploaded result or null when
        // no new image was picked.
        val request = CategoryRequest(
            category.id,
            edtName.getString(),
            "Deskripsi",
            image
        )

        // There is no LOADING branch here, so the progress dialog that upload showed stays open
        // until this call ends.
        viewModel.update(request).observe(this@UpdateCategoryActivity) {
            when (it.state) {
                State.ERROR -> {
                    progress.dismiss()
                    toastError(it.message ?: "Terjadi kesalahan!")
                }
                State.SUCCESS -> {
                    val result = it.body
                    backPressed()
                    progress.dismiss()
                    toastSuccess("Kategori ${result?.name} berhasil ditambahkan")
                }
                else -> {}
            }
        }
    }

    private fun upload() = with(binding) {
        // An empty name stops the save silently, with no request sent.
        if (edtName.isEmpty()) return@with

        // jika upload null
        if (fileImage == null) {
            simpan(null)
            return@with
        }

        // jika upload  tidak null
        viewModel.uploadImage(fileImage!!).observe(this@UpdateCategoryActivity) {
            when (it.state) {
                State.LOADING -> progress.show()
                State.ERROR -> {
                    progress.dismiss()
                    toastError(it.message ?: "Terjadi kesalahan!")
                }
                State.SUCCESS -> {
                    val result = it.body
                    // For example, a picked file is uploaded, and its returned body string is
                    // passed to simpan as the category's new image.
                    simpan(result)
                }
                else -> {}
            }
        }
    }
}
