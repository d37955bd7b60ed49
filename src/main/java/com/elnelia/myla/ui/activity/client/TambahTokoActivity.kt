/*
 * Form for creating a store with name, email, phone and an optional logo. A picked image is only
 * kept as a local file and previewed. save uploads it first and, once the server returns its name,
 * create sends the ClientRequest with that name, or with none when no image was picked. A
 * successful create shows the returned store name and closes the screen.
 */
package com.elnelia.myla.ui.activity.client

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.solrolix.myhelper.extension.getString
import com.solrolix.myhelper.extension.imagePicker
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.toastSuccess
import com.squareup.picasso.Picasso
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.ClientRequest
import com.elnelia.myla.databinding.ActivityTambahTokoBinding
import com.elnelia.myla.ui.base.BaseActivity
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Super admin: adds a store (name, email, phone and an optional logo). The logo, when picked, is
 * uploaded first and its file name goes with the new store.
 */
class TambahTokoActivity : BaseActivity() {

    private var _binding: ActivityTambahTokoBinding? = null
    /**
     * Valid only after onCreate has inflated the layout.
     */
    private val binding get() = _binding!!

    private val viewModel: TokoViewModel by viewModel()

    /**
     * Local file of the last picked logo; null means the store is created without one.
     */
    private var fileImage: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTambahTokoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.lyToolbar.toolbar, "Tambah Toko")

        mainButton()
    }

    private fun mainButton() {
        binding.lyToolbar.btnToolbar.apply {
            visibility = View.VISIBLE
            setOnClickListener { save() }
        }
        // Tapping the logo opens the picker, and the result arrives in imageLauncher.
        binding.image.setOnClickListener {
            imagePicker { imageLauncher.launch(it) }
        }
    }

    /**
     * Registered at construction, as the result API requires; a cancelled pick keeps the previous
     * logo.
     */
    private val imageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val path = result.data?.data?.path ?: return@registerForActivityResult
                fileImage = File(path)
                // fileImage was set on the line above, so the non-null assertion holds here.
                Picasso.get().load(fileImage!!).into(binding.image)
            }
        }

    private fun save() {
        // Only the name is required; email and phone may be left empty.
        if (binding.edtName.isEmpty()) return
        val file = fileImage
        if (file == null) {
            create(null)
            return
        }

        // Each save uploads the file again, because the returned name is not kept between taps.
        viewModel.uploadImage(file).observe(this) {
            when (it.state) {
                // create runs only after a successful upload, with the server's name for the file.
                State.SUCCESS -> create(it.body)
                State.ERROR -> handleError(it)
                // The progress shown here stays up into create, whose success dismisses it.
                State.LOADING -> progress.show()
                else -> {}
            }
        }
    }

    /**
     * image is the uploaded file name, or null when no logo was picked.
     */
    private fun create(image: String?) {
        val request = ClientRequest(
            name = binding.edtName.getString(),
            image = image,
            email = binding.edtEmail.getString(),
            phone = binding.edtPhone.getString()
        )
        viewModel.create(request).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    toastSuccess("Toko ${it.body?.name} berhasil ditambahkan")
                    backPressed()
                }
                State.ERROR -> handleError(it)
                State.LOADING -> progress.show()
                else -> {}
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        backPressed()
        return super.onSupportNavigateUp()
    }
}
