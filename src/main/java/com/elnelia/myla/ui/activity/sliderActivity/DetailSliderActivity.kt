/*
 * Shows an existing slider passed in through the launching Intent, lets the user replace its image
 * and edit its URL, and saves the change through SliderViewModel. onCreate binds the layout, then
 * init fills the form from the intent and mainButton wires the toolbar save button and the image
 * tap. Tapping the image opens ImagePicker, and the picked file is kept in fileImage and previewed
 * in place. Saving copies the form into the shared slider object and observes the update result,
 * closing the screen on success.
 */
package com.elnelia.myla.ui.activity.sliderActivity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.github.drjacky.imagepicker.ImagePicker
import com.solrolix.myhelper.extension.getString
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showErrorDialog
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastSuccess
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.entity.SliderEntity
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.databinding.ActivityTambahSliderBinding
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.toModels
import com.elnelia.myla.util.toUrlSlider
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailSliderActivity : BaseActivity() {

    /**
     * Set in onCreate, so binding must not be read before inflation or it throws.
     */
    private var _binding: ActivityTambahSliderBinding? = null
    private val binding get() = _binding!!

    private val viewModel: SliderViewModel by viewModel()
    /**
     * Stays null until the user picks an image, and is passed to update as is.
     */
    private var fileImage: File? = null
    /**
     * Replaced in init by the object rebuilt from the intent extra, then edited in place by
     * simpan.
     */
    private var slider = SliderEntity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTambahSliderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.lyToolbar.toolbar, "Detail Slider")

        init()
        mainButton()
    }

    private fun init() {
        // The launching Intent must carry a "slider" string extra that toModels can turn into a
        // SliderEntity, otherwise either !! throws.
        val itemStr = intent.getStringExtra("slider")!!
        slider = itemStr.toModels(SliderEntity::class.java)!!
        binding.edtUrl.setText(slider.url)

        // The stored image value becomes a URL through toUrlSlider, with a loading placeholder
        // while fetching and a fallback drawable on failure.
        Picasso.get().load(slider.image.toUrlSlider())
            .placeholder(R.drawable.image_loading)
            .error(R.drawable.img_kosong)
            .into(binding.divMainImage)

        binding.btnUbah.toVisible()
    }

    private fun mainButton() {
        binding.lyToolbar.btnToolbar.toVisible()
        binding.lyToolbar.btnToolbar.setOnClickListener {
            simpan()
        }

        binding.divMainImage.setOnClickListener {
            picImage()
        }
    }

    private fun picImage() {
        ImagePicker.with(this)
            .crop()
            .maxResultSize(1980, 1080,true)
            .createIntentFromDialog {
                // The dialog builds the picker intent, which then runs through profileLauncher.
                profileLauncher.launch(it)
            }
    }

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the activity reaches the started state.
     */
    private val profileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val uri = it.data?.data!!
                // Treats the returned uri's path as a local file path.
                fileImage = File(uri.path!!)
                Picasso.get()
                    .load(fileImage!!)
                    .placeholder(R.drawable.image_loading)
                    .error(R.drawable.asset_free_fire)
                    .into(binding.divMainImage)
                binding.tvPesan.toGone()
            } else {
                parseError(it)
            }
        }

    private fun parseError(activityResult: ActivityResult) {
        // Only the picker's own error code shows its message, and any other non-OK result, such as
        // backing out, is reported as cancelled.
        if (activityResult.resultCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(
                this,
                ImagePicker.getError(activityResult.data), Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
        }
    }

    private fun simpan() {
        if (validate()) {
            // Name and deskripsi are overwritten with fixed text on every save, and a blank URL is
            // stored as null.
            slider.name = "Name"
            slider.deskripsi = "Deskripsi"
            slider.url = binding.edtUrl.getString().ifEmpty { null }

            update(slider, fileImage)
        }
    }

    private fun update(mData: SliderEntity, fileImage: File?) {
        // LOADING shows the progress dialog, SUCCESS dismisses it and leaves the screen, and ERROR
        // dismisses it and shows the message.
        viewModel.update(mData, fileImage).observe(this) { resource ->
            when (resource.state) {
                State.LOADING -> {
                    progress.show()
                }
                State.SUCCESS -> {
                    progress.dismiss()
                    toastSuccess("Slider berhasil ditambah")
                    backPressed()
                }
                State.ERROR -> {
                    progress.dismiss()
                    showErrorDialog(resource.message!!)
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        backPressed()
        return super.onSupportNavigateUp()
    }

    private fun validate(): Boolean {
        return true
    }
}
