/*
 * Lets the user add a new point product or edit one passed in through the intent extra "extra",
 * using one form for both. When a product is passed in, the form and image are filled from it and
 * saving sends an update. Otherwise saving sends a create. A picked image is stored in fileImage
 * and uploaded through HomeViewModel before saving, and the upload's returned body becomes the
 * request's image value. Each network call is observed as state, which drives the progress dialog
 * and toasts, and on success the screen closes.
 */
package com.elnelia.myla.ui.activity.productPoin

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.github.drjacky.imagepicker.ImagePicker
import com.solrolix.myhelper.extension.addRupiahListener
import com.solrolix.myhelper.extension.getString
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.setImagePicasso
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastError
import com.solrolix.myhelper.extension.toastSuccess
import com.solrolix.myhelper.extension.toastWarning
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.ProductPoin
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.ProductPoinRequest
import com.elnelia.myla.databinding.ActivityTambahProductPoinBinding
import com.elnelia.myla.ui.activity.main.home.HomeViewModel
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.defaultError
import com.elnelia.myla.util.getValue
import com.elnelia.myla.util.toUrlProductPoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class CreateProductPoinActivity : BaseActivity() {

    private var _binding: ActivityTambahProductPoinBinding? = null
    /**
     * Throws if read before onCreate assigns the inflated binding.
     */
    private val binding get() = _binding!!

    private val viewModelApp: HomeViewModel by viewModel()
    private val viewModel: ProductPoinViewModel by viewModel()
    /**
     * Read lazily from the extras. Null means create mode, and that one check picks the title, the
     * prefill, whether an image is required and whether create or update is sent.
     */
    private val productPoin: ProductPoin? by lazy { intent?.extras?.get("extra") as? ProductPoin }

    /**
     * Only the picker result assigns this. It stays null while no new image has been picked, which
     * in edit mode means the existing image is kept.
     */
    private var fileImage: File? = null
    /**
     * Declared as a property initializer so the launcher is registered while the activity is being
     * constructed, before it starts.
     */
    private val profileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {

                // Builds the file from the path of the returned Uri.
                fileImage = File(result.data?.data!!.path!!)

                Picasso.get()
                    .load(fileImage!!)
                    .placeholder(R.drawable.image_loading)
                    .error(R.drawable.image_error)
                    .into(binding.imageView)


                // Hides tvPesan once an image has been chosen.
                binding.tvPesan.toGone()


            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityTambahProductPoinBinding.inflate(layoutInflater)
        setContentView(binding.root)


        val title = if (productPoin != null) "Ubah Produk Poin" else "Tambah Produk Poin"

        setToolbar(this, binding.lyToolbar.toolbar, title)

        mainButton()
        initUi()

    }

    private fun initUi() {
        binding.apply {

            // Numeric fields are shown through toString, so a null price, weight or stock would
            // appear as the text "null".
            if (productPoin != null) {
                edtName.setText(productPoin?.name)
                edtHarga.setText(productPoin?.price.toString())
                edtBerat.setText(productPoin?.weight.toString())
                edtStok.setText(productPoin?.stock.toString())
                edtDeskripsi.setText(productPoin?.description)
                imageView.setImagePicasso(productPoin!!.image.toUrlProductPoin())
            }

        }
    }

    private fun mainButton() {
        binding.apply {
            edtHarga.addRupiahListener()

            lyToolbar.btnToolbar.toVisible()
            // Saving runs validation first, then uploadImage, which decides between uploading and
            // updating directly.
            lyToolbar.btnToolbar.setOnClickListener {
                if (isValid()) {
                    uploadImage()
                }
            }

            // A long press fills the name, a price of "100" and a description. The weight is left
            // as it is, so isValid still needs it before saving.
            btnDummy.setOnLongClickListener {
                edtName.setText("Product Poin")
                edtHarga.setText("100")
                edtDeskripsi.setText("Description product poin")
                return@setOnLongClickListener true
            }

            imageView.setOnClickListener {
                picImage()
            }
        }
    }


    private fun picImage() {

        // Crops the picked image, limits it to 1980 by 1080, and launches the result through
        // profileLauncher.
        ImagePicker.with(this)
            .crop()
            .maxResultSize(1980, 1080, true)
            .createIntentFromDialog {
                profileLauncher.launch(it)
            }
    }

    /**
     * The checks run in order and stop at the first failure. Only the missing-image case shows a
     * warning, and an image is required only in create mode. Stock is not among the required
     * fields.
     */
    private fun isValid(): Boolean {
        binding.apply {

            if (edtName.isEmpty()) {
                return false
            }

            if (edtHarga.isEmpty()) {
                return false
            }

            if (edtBerat.isEmpty()) {
                return false
            }

            if (edtDeskripsi.isEmpty()) {
                return false
            }

            if (productPoin == null) {
                if (fileImage == null) {
                    toastWarning("Tambahkan Gambar untuk melanjutkan")
                    return false
                }
            }
        }



        return true
    }

    /**
     * The image defaults to null, which is what an edit without a new picture sends.
     */
    private fun createRequest(image: String? = null): ProductPoinRequest {
        binding.apply {
            return ProductPoinRequest(
                name = edtName.getString(),
                price = edtHarga.getValue(),
                weight = edtBerat.getValue(),
                stock = edtStok.getValue(),
                description = edtDeskripsi.getString(),
                image = image
            )
        }

    }

    /**
     * Reached only after a successful upload, so image holds the upload's returned body.
     */
    private fun create(image: String? = null) {
        val body = createRequest(image)
        viewModel.create(body).observe(this) {
            when (it.state) {

                State.SUCCESS -> {
                    progress.dismiss()
                    // Closes the screen through the back dispatcher before the success toast is
                    // shown.
                    onBackPressedDispatcher.onBackPressed()
                    toastSuccess("Produk ${body.name} berhasil ditambahkan")
                }

                State.ERROR -> {
                    progress.dismiss()
                    toastError(it.message ?: "Terjadi kesalahan!")

                }

                State.LOADING -> {
                    progress.show()
                }
            }
        }
    }

    private fun update(body: ProductPoinRequest) {
        // Mutates the passed request so it carries the edited product's id.
        body.id = productPoin?.id

        viewModel.update(body).observe(this) {
            when (it.state) {

                State.SUCCESS -> {
                    progress.dismiss()
                    onBackPressedDispatcher.onBackPressed()
                    toastSuccess("Produk ${body.name} berhasil diubah")
                }

                State.ERROR -> {
                    progress.dismiss()
                    toastError(it.message ?: "Terjadi kesalahan!")

                }

                State.LOADING -> {
                    progress.show()
                }
            }
        }
    }


    private fun uploadImage() {

        // For example, editing with no new picture skips the upload and sends
        // update(createRequest()). In create mode, isValid has already made sure fileImage is not
        // null, so the upload branch always has a file.
        if (productPoin != null && fileImage == null) {
            update(createRequest())

        } else {
            viewModelApp.uploadImage(fileImage!!, "productpoin")
                .observe(this) {
                    when (it.state) {

                        // The progress dialog from the upload stays open here. The create or
                        // update call that follows shows it again and dismisses it when it
                        // finishes.
                        State.SUCCESS -> {

                            if (productPoin != null) {
                                update(createRequest(it.body))

                            } else {
                                create(it.body)
                            }
                        }

                        State.ERROR -> {
                            // The error message goes through defaultError before it is shown.
                            toastError(it.message.defaultError())
                            progress.dismiss()
                        }

                        State.LOADING -> {
                            progress.show()
                        }
                    }
                }
        }

    }

}
