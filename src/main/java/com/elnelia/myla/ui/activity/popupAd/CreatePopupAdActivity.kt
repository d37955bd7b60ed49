/*
 * Lets the user view and save one popup ad. On start it loads the ad list and fills the form from
 * the first entry. Tapping the image opens a cropping picker whose result is kept as a local file
 * and shown as a preview. The toolbar button saves. It updates the loaded ad with its stored image
 * when no new file was picked. Otherwise it uploads the file first, then creates or updates the ad
 * using the returned image value. popupAd chooses between create and update, and fileImage decides
 * whether an upload is needed.
 */
package com.elnelia.myla.ui.activity.popupAd

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.github.drjacky.imagepicker.ImagePicker
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.getString
import com.solrolix.myhelper.extension.setImagePicasso
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastError
import com.solrolix.myhelper.extension.toastSuccess
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.model.PopupAd
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.databinding.ActivityPopupAdBinding
import com.elnelia.myla.ui.activity.main.home.HomeViewModel
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.defaultError
import com.elnelia.myla.util.toUrlPopupAd
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class CreatePopupAdActivity : BaseActivity() {

    /**
     * Set in onCreate before anything reads binding. Reading binding while this is null throws.
     */
    private var _binding: ActivityPopupAdBinding? = null
    private val binding get() = _binding!!
    /**
     * Image picked in this session. Null means no new image was chosen, which uploadImage treats
     * as keeping the stored image when an ad exists.
     */
    private var fileImage: File? = null
    /**
     * Null until loadPopupAd finds an ad or create succeeds. While set, saving goes through update
     * instead of create.
     */
    private var popupAd: PopupAd? = null
    /**
     * Used here only for its image upload call.
     */
    private val viewModelApp: HomeViewModel by viewModel()
    private val viewModel: PopupAdViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPopupAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.lyToolbar.toolbar, "Tambah Iklan")

        init()
        // Starts observing at once, so the form fills as soon as the list arrives.
        loadPopupAd()
        mainButton()
    }

    private fun loadPopupAd() {
        // Only the first element is used. An empty or null body leaves popupAd null, so the screen
        // stays in create mode.
        viewModel.getAll().observe(this) { rs ->
            when (rs.state) {
                State.SUCCESS -> {
                    val data = rs.body ?: emptyList()

                    if (data.isNotEmpty()) {
                        popupAd = data.first()
                        setupData();
                    }
                    progress.dismiss()
                }

                State.ERROR -> progress.dismiss()
                State.LOADING -> progress.show()
            }
        }
    }

    private fun setupData() {
        binding.apply {
            // With no loaded ad the form fields keep their current contents.
            popupAd?.let { ad ->
                imageView.setImagePicasso(ad.image?.toUrlPopupAd())
                edtUrl.setText(ad.url)
                swtActive.isChecked = ad.isActive
            }
        }
    }

    private fun init() {

    }

    private fun mainButton() {

        // The toolbar button is shown here and acts as the save button.
        binding.lyToolbar.btnToolbar.toVisible()

        binding.lyToolbar.btnToolbar.setOnClickListener {
            uploadImage()
        }

        binding.imageView.setOnClickListener {
            picImage()
        }
    }

    private fun picImage() {
        // Crops the picked image and limits the result to 1980 by 1080. The intent is started
        // through launcher.
        ImagePicker.with(this)
            .crop()
            .maxResultSize(1980, 1080, true)
            .createIntentFromDialog { launcher.launch(it) }
    }

    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    val uri = it.data?.data
                    // Keeps the picked image as a file for preview and later upload. Hiding
                    // tvPesan removes the prompt once an image exists.
                    fileImage = File(uri?.path!!)
                    Picasso.get()
                        .load(fileImage!!)
                        .placeholder(R.drawable.image_loading)
                        .error(R.drawable.image_error)
                        .into(binding.imageView)

                    binding.tvPesan.toGone()
                }

                else -> parseError(it)
            }
        }

    private fun parseError(activityResult: ActivityResult) {
        // Separates a picker error, whose message is shown, from any other non-OK result, which is
        // reported as a cancel.
        if (activityResult.resultCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(this, ImagePicker.getError(activityResult.data), Toast.LENGTH_SHORT)
                .show()
        } else {
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Create path taken after an upload when no ad is loaded. It sends the fixed name "iklan" with
     * the form values.
     */
    private fun simpan(image: String?) {
        if (!validate()) return

        create(
            PopupAd(
                name = "iklan",
                image = image,
                isActive = binding.swtActive.isChecked,
                url = binding.edtUrl.getString()
            )
        )
    }

    private fun uploadImage() {
        // if already uploaded
        if (popupAd != null && fileImage == null) {
            update(createData(popupAd?.image))
            return
        }

        // Every other case needs a picked file.
        if (!validate()) return

        // Uploads under "popupad". The body is the stored image value, which goes into the new or
        // updated ad.
        viewModelApp.uploadImage(fileImage!!, "popupad").observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    if (popupAd != null) {
                        update(createData(it.body))
                    } else {
                        simpan(it.body)
                    }
                }

                State.ERROR -> {
                    toastError(it.message.defaultError())
                    progress.dismiss()
                }

                State.LOADING -> {
                    progress.show()
                }
            }
        }
    }

    private fun createData(image: String? = null): PopupAd {
        // Payload built from the current form. update fills in the id before sending.
        return PopupAd(
            image = image,
            isActive = binding.swtActive.isChecked,
            url = binding.edtUrl.getString(),
        )
    }

    private fun create(mData: PopupAd) {
        viewModel.create(mData).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    // Keeping the created ad makes the next save an update instead of a second
                    // create.
                    popupAd = it.body
                    toastSuccess("Iklan berhasil ditambah")
                }

                State.ERROR -> {
                    progress.dismiss()
                    showErrorDialog(it.message!!)
                }

                State.LOADING -> {
                    progress.show()
                }
            }
        }
    }

    private fun update(mData: PopupAd) {
        // Uses the loaded ad's id, or 0 through def when popupAd or its id is null.
        mData.id = popupAd?.id.def(0)
        viewModel.update(mData).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    toastSuccess("Iklan berhasil diubah")
                }

                State.ERROR -> {
                    progress.dismiss()
                    showErrorDialog(it.message!!)
                }

                State.LOADING -> {
                    progress.show()
                }
            }
        }
    }

    /**
     * Only checks that an image file has been picked. The URL field is not checked.
     */
    private fun validate(): Boolean {
        if (fileImage == null) {
            Toast.makeText(this, "Pilih gambar terlebih dahulu", Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        // Runs backPressed before the default up-navigation handling.
        backPressed()
        return super.onSupportNavigateUp()
    }
}
