/*
 * Lets the user pick and crop an image, preview it, and submit it as a new slider through
 * SliderViewModel. Tapping the image area launches ImagePicker, and its result comes back through
 * profileLauncher, which stores the file in fileImage and shows the preview. The toolbar button
 * calls simpan, which needs fileImage, builds a SliderEntity and passes it to create. The returned
 * LiveData then drives the progress dialog, a success toast with back navigation, or an error
 * dialog.
 */
package com.elnelia.myla.ui.activity.sliderActivity

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResult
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
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class TambahSliderActivity : BaseActivity() {

    private var _binding: ActivityTambahSliderBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Stays null until a picker result arrives, and validate blocks submission while it is null.
     */
    private var fileImage: File? = null
    private val viewModel: SliderViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTambahSliderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.lyToolbar.toolbar,"Tambah Slider")
        this.init()
        mainButton()
    }

    private fun mainButton() {
        binding.lyToolbar.apply {
            btnToolbar.toVisible()
            btnToolbar.setOnClickListener{
                simpan()
            }
        }
        binding.divMainImage.setOnClickListener {
            picImage()
        }
    }
    private fun picImage() {
        // The intent built from the picker's dialog is launched through profileLauncher, so the
        // picked image arrives in that callback.
        ImagePicker.with(this)
            .crop()
            .maxResultSize(1980, 1080, true)
            .createIntentFromDialog { profileLauncher.launch(it) }

    }

    /**
     * This is a property initializer, so registration happens while the activity is constructed,
     * before it starts, as the Activity Result API requires.
     */
    private val profileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->

        if (result.resultCode == Activity.RESULT_OK) {
            // The URI's path is used directly as a file path, and the !! throws if the result
            // carries no data.
            val path = result.data?.data?.path
            fileImage = File(path!!)
            Picasso.get()
                .load(fileImage!!)
                .placeholder(R.drawable.image_loading)
                .error(R.drawable.asset_free_fire)
                .into(binding.divMainImage)
            binding.tvPesan.toGone()
        } else {
            parseError(result)
        }
    }

    private fun parseError(activityResult: ActivityResult) {
        // RESULT_ERROR shows the picker's own error text, and any other non-OK code is reported as
        // a cancellation.
        if (activityResult.resultCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(this, ImagePicker.getError(activityResult.data), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
        }
    }

    private fun simpan() {
        if (validate()){
            val mData = SliderEntity()
            mData.name = "Name"
            mData.deskripsi = "Deskripsi"
            // An empty URL field is stored as null rather than as an empty string.
            mData.url = binding.edtUrl.getString().ifEmpty { null }
            create(mData, fileImage)
        }
    }

    private fun create(mData: SliderEntity,fileImage: File?) {
        // Each call observes a new LiveData tied to this activity's lifecycle. LOADING shows the
        // progress dialog, and both SUCCESS and ERROR dismiss it.
        viewModel.create(mData,fileImage).observe(this) { result ->
            when(result.state){
                State.SUCCESS -> {
                    progress.dismiss()
                    toastSuccess("Slider berhasil ditambah")
                    backPressed()
                }
                State.ERROR -> {
                    progress.dismiss()
                    showErrorDialog(result.message!!)
                }
                State.LOADING -> progress.show()
            }
        }
    }

    private fun validate() : Boolean{
        if (fileImage == null){
            Toast.makeText(this, "Pilih gambar terlebih dahulu", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }


    private fun init() {

    }

    /**
     * Navigates back first, then lets super supply the return value.
     */
    override fun onSupportNavigateUp(): Boolean {
        backPressed()
        return super.onSupportNavigateUp()
    }
}
