/*
 * Lets the user choose which master variants a product has, give each chosen variant at least two
 * options, and attach an image to each option of the first chosen variant. The product arrives as
 * a JSON string extra. Master variants are read once from local storage, and any earlier selection
 * is restored from ProductVariantViewModel. listSelectedVariant and adapterVariantOption are kept
 * in the same order, and setupListImage rebuilds the image slots after every selection change.
 * Continue saves everything into the view model and opens a setup screen; when that screen returns
 * OK, this one sends its own result and closes.
 */
package com.elnelia.myla.ui.activity.variantProduct

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.github.drjacky.imagepicker.ImagePicker
import com.solrolix.myhelper.extension.getStringExtra
import com.solrolix.myhelper.extension.horizontalLayoutManager
import com.solrolix.myhelper.extension.intentActivityResult
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.observeOnce
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.toModel
import com.solrolix.myhelper.extension.toastError
import com.solrolix.myhelper.extension.toastWarning
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.solrolix.myhelper.extension.visible
import com.elnelia.myla.core.source.model.Variant
import com.elnelia.myla.core.source.model.VariantImage
import com.elnelia.myla.core.source.model.VariantOptionOld
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.ProductRequestOld
import com.elnelia.myla.databinding.ActivityTambahProductVariantBinding
import com.elnelia.myla.ui.activity.variant.VariantViewModel
import com.elnelia.myla.ui.activity.variantProduct.adapter.PilihVariantAdapter
import com.elnelia.myla.ui.activity.variantProduct.adapter.TambahVariantOptionAdapter
import com.elnelia.myla.ui.activity.variantProduct.adapter.VariantImageAdapter
import com.elnelia.myla.ui.activity.variantProduct.bottomSheet.PilihVariantOptionBottomSheet
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.sendResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class TambahProductVariantActivity : BaseActivity() {

    private var _binding: ActivityTambahProductVariantBinding? = null
    /**
     * Throws until onCreate assigns _binding, so the binding must not be read before that.
     */
    private val binding get() = _binding!!

    private val viewModelVariant: VariantViewModel by viewModel()
    private val viewModel: ProductVariantViewModel by viewModel()
    private var product: ProductRequestOld = ProductRequestOld()
    private val listVariant: ArrayList<Variant> = arrayListOf()
    /**
     * The setup screen's RESULT_OK is passed back to this screen's caller through sendResult, then
     * this screen finishes. The extra that is read here is discarded.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            data?.getStringExtra("extra")
            logs("cek ini onback pressed")
            sendResult()
            finish()
        }
    }
    /**
     * The order matters: position i is row i of adapterVariantOption, and element 0 decides which
     * options get image slots. It is replaced as a whole when a selection is restored.
     */
    private var listSelectedVariant: ArrayList<Variant> = arrayListOf()
    private val adapterVariant = PilihVariantAdapter()
    private val adapterVariantOption = TambahVariantOptionAdapter()
    private var listImageVarian = arrayListOf<VariantImage>()
    private var adapterImageVarian = VariantImageAdapter()
    /**
     * Records which variant listImageVarian was built for. It is an empty Variant() when nothing
     * is selected.
     */
    private var firstVariant = Variant()
    private var imageFile: File? = null
    /**
     * Turns the picked Uri's path into a File and uploads it. A cancelled pick changes nothing.
     */
    private val profileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val fileUri = result.data?.data!!
            imageFile = File(fileUri.path!!)
            upload(imageFile!!)
        }
    }
    /**
     * The image slot the next upload writes to. Only image-slot clicks set it, so a pick from
     * btnTambahFoto uses the last clicked slot, or 0 at first.
     */
    private var indexImage = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTambahProductVariantBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.lyToolbar.toolbar, "Tambah Variant")

        // The adapters are set up before loadVariant because its callbacks push items into them.
        getData()
        mainButton()
        setupAdapterVariant()
        setupAdapterProductVariant()
        setupAdapterImageVarian()
        loadVariant()
    }

    private fun getData() {
        // An empty ProductRequestOld is used when toModel yields null.
        product = getStringExtra().toModel(ProductRequestOld::class.java) ?: ProductRequestOld()
    }

    private fun mainButton() {
        with(binding) {
            btnTambahFoto.setOnClickListener {
                picImage()
            }
            btnLanjut.setOnClickListener {
                // A variant with fewer than two options is rejected here.
                val errorVariant = listSelectedVariant
                    .filter { it.variantOptions.size < 2 }
                // For example, if Color has one option and Size has three, the warning names Color
                // and nothing is saved or opened.
                if (errorVariant.isNotEmpty()) {
                    toastWarning("${errorVariant.first().name} harus memiliki minimal 2 opsi varian")
                    return@setOnClickListener
                }
                // The selection is stored in the view model before the next screen is opened.
                viewModel.insertVariant(listSelectedVariant, listImageVarian, product)
                // Exactly one variant leads to the single-variant screen. Any other count goes to
                // the multi-variant screen, including an empty selection, which passes the check
                // above.
                if (listSelectedVariant.size == 1)
                    intentActivityResult(SetupSingelVariantActivity::class.java, launcher)
                else
                    intentActivityResult(SetupMultiVariantActivity::class.java, launcher)
            }
        }
    }

    private fun loadVariant() {
        // Only the first emission is used, and it is appended to listVariant.
        viewModelVariant.getLocal().observeOnce(this) { list ->
            // The master variants (and their options) are the chips to choose from.
            listVariant.addAll(list.map { v -> Variant(v.id, v.name, v.variantOptions.map { VariantOptionOld(it.id, it.name) }) })
            adapterVariant.addItem(listVariant)
            // This is nested so that listVariant is filled before positions are looked up in it.
            viewModel.variant.observeOnce(this) { variant ->
                listSelectedVariant = variant as ArrayList<Variant>
                adapterVariantOption.addItem(listSelectedVariant)

                // Each restored variant becomes its position in the master list, or -1 when its id
                // is not there.
                val selectionIndex = listSelectedVariant
                    .map { selected -> listVariant.indexOfFirst { it.id == selected.id } }
                adapterVariant.setSelected(ArrayList(selectionIndex))
                setupListImage()

                // Copies images saved on the restored options into the matching slots that
                // setupListImage just built. map is run only for its side effect.
                for (v in variant) {
                    for (varOp in v.variantOptions) {
                        listImageVarian.map {
                            if (it.variantOptionId == varOp.id) it.image = varOp.image
                        }
                    }
                }
            }
        }
    }

    private fun setupAdapterVariant() {
        binding.rvVarian.layoutManager = horizontalLayoutManager()
        binding.rvVarian.adapter = adapterVariant
        // Selecting a variant that is already chosen adds nothing. A new one gets a 1-based index
        // from its position; with two already chosen, it gets index 3.
        adapterVariant.onSelected = { item, i ->
            val exist = listSelectedVariant.find { it.id == item.id }
            exist ?: run {
                val variantInput = Variant(item.id, item.name, index = listSelectedVariant.size + 1)
                listSelectedVariant.add(variantInput)
                adapterVariantOption.addItem(variantInput)
            }
            setupListImage()
        }
        // The same position is removed from both the list and the adapter, which relies on them
        // sharing order. Removing the first variant makes setupListImage rebuild the slots for the
        // new first one.
        adapterVariant.onUnselected = { item ->
            val idx = listSelectedVariant.indexOfFirst { it.id == item.id }
            listSelectedVariant.removeAt(idx)
            adapterVariantOption.removeAt(idx)
            setupListImage()
        }
    }

    private fun setupAdapterProductVariant() {
        binding.rvSeletedVarian.layoutManager = verticalLayoutManager()
        binding.rvSeletedVarian.adapter = adapterVariantOption
        // The master variant with the same id is passed so the sheet can offer its options. It is
        // null when the id is not in listVariant.
        adapterVariantOption.onAddVariantOption = { item, index ->
            val option = listVariant.find { it.id == item.id }
            showBTSOpsiVarian(item, option)
        }
        adapterVariantOption.onDeleteVariantOption = { item, index ->
            // only options of the first variant have images
            if (index == 0) {
                // Slots are matched by option id, so a deleted option without a slot is ignored.
                val idxImage = listImageVarian.indexOfFirst { it.variantOptionId == item.id }
                if (idxImage != -1) {
                    adapterImageVarian.remove(idxImage)
                    listImageVarian.removeAt(idxImage)
                }
            }
        }
    }

    private fun showBTSOpsiVarian(productVariant: Variant, variant: Variant?) {
        // The sheet's result replaces the variant's options and is written back at the variant's
        // position. Then setupListImage adds slots for any new options.
        PilihVariantOptionBottomSheet(this, productVariant, variant) {
            val idx = listSelectedVariant.indexOfFirst { it.id == productVariant.id }
            productVariant.variantOptions = it
            listSelectedVariant[idx] = productVariant
            adapterVariantOption.updateAt(idx, productVariant)
            setupListImage()
        }.show(supportFragmentManager, "EditKelasBottomSheet")
    }

    private fun setupAdapterImageVarian() {
        binding.rvImageVarian.layoutManager = horizontalLayoutManager()
        binding.rvImageVarian.adapter = adapterImageVarian
        adapterImageVarian.onClicked = {
            indexImage = it
            picImage()
        }
    }

    /**
     * Slots are only added here, never removed for deleted options. For example, Color with Red
     * and Blue gives two slots; adding Green appends a third and keeps the existing images; making
     * Size the first variant clears them all.
     */
    private fun setupListImage() {
        if (listSelectedVariant.isNotEmpty()) {
            if (listSelectedVariant[0].id != firstVariant.id) {
                firstVariant = listSelectedVariant[0]
                listImageVarian.clear()
                adapterImageVarian.clear()
            }
            for (varOp in firstVariant.variantOptions) {
                val exist = listImageVarian.find { it.variantOptionId == varOp.id }
                exist ?: run {
                    val varImg = VariantImage(varOp.id, varOp.name)
                    listImageVarian.add(varImg)
                    adapterImageVarian.addItem(varImg)
                }
            }
        } else {
            // Both the list and the adapter are cleared here, and the first variant is forgotten.
            firstVariant = Variant()
            listImageVarian.clear()
            adapterImageVarian.clear()

        }

        // The image section is shown only when there is at least one slot.
        binding.divGambar.visible(listImageVarian.isNotEmpty())
    }

    private fun picImage() {
        // The picked image is cropped and capped at 1000×1000, and the result comes back through
        // profileLauncher.
        ImagePicker.with(this)
            .crop()
            .maxResultSize(1000, 1000, true)
            .createIntentFromDialog { profileLauncher.launch(it) }
    }

    private fun upload(imageFile: File) {
        // Each state emission is handled: LOADING shows progress, and SUCCESS writes the returned
        // body into slot indexImage. If that slot no longer exists, getOrNull gives null and the
        // image is dropped.
        viewModel.uploadImage(imageFile).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    val image = it.body
                    val itemImage = listImageVarian.getOrNull(indexImage) ?: return@observe
                    itemImage.image = image
                    listImageVarian[indexImage] = itemImage
                    adapterImageVarian.updateAt(indexImage, itemImage)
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

    private fun simpan() {
        with(binding) {

        }
    }

}
