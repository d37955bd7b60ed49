/*
 * Runs a form for adding a product, with a category and an optional voucher picked in other
 * screens, images uploaded one at a time, and optional variants set up in a separate screen. Each
 * picker returns through its own result launcher and stores its outcome in a field: categoryId,
 * voucherId, listImage, listVariant or listVariantCombination. createProductBody reads those
 * fields together with the form inputs, and simpan sends that body only after isValidate passes.
 * listImage keeps one empty-string entry while no image has been uploaded, so the adapter still
 * shows a slot to tap.
 */
package com.elnelia.myla.ui.activity.product

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.github.drjacky.imagepicker.ImagePicker
import com.solrolix.myhelper.extension.addRupiahListener
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.getString
import com.solrolix.myhelper.extension.horizontalLayoutManager
import com.solrolix.myhelper.extension.intentActivityResult
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.observeOnce
import com.solrolix.myhelper.extension.remove
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.string
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toJson
import com.solrolix.myhelper.extension.toModel
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastError
import com.solrolix.myhelper.extension.toastSimple
import com.solrolix.myhelper.extension.toastSuccess
import com.solrolix.myhelper.extension.visible
import com.elnelia.myla.R
import com.elnelia.myla.core.maper.toVariantCombination
import com.elnelia.myla.core.source.local.entity.VariantCombinationEntity
import com.elnelia.myla.core.source.model.Category
import com.elnelia.myla.core.source.model.Variant
import com.elnelia.myla.core.source.model.Voucher
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.ProductRequestOld
import com.elnelia.myla.databinding.ActivityTambahProductBinding
import com.elnelia.myla.ui.activity.category.SelectCategoryActivity
import com.elnelia.myla.ui.activity.variantProduct.ProductVariantViewModel
import com.elnelia.myla.ui.activity.variantProduct.TambahProductVariantActivity
import com.elnelia.myla.ui.activity.voucher.SelectVoucherActivity
import com.elnelia.myla.ui.adapter.AdapterGambar
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.intentActivityResult
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class TambahProductActivityOld : BaseActivity() {

    private lateinit var binding: ActivityTambahProductBinding
    private val viewModel: ProductViewModelOld by viewModel()
    /**
     * Holds the selected variants; it is read again after TambahProductVariantActivity returns OK.
     */
    val viewModelSelectedVariant: ProductVariantViewModel by viewModel()

    private var imageFile: File? = null
    private var categoryId: Int? = null
    private var voucherId: Int? = null

    /**
     * Set to true once the variant screen returns OK; from then on onResume stops clearing the
     * selected variants.
     */
    private var savedVariant = false
    private lateinit var mAdapter: AdapterGambar
    /**
     * Holds one string per uploaded image as returned by the upload call, or a single empty
     * placeholder when there are none.
     */
    private val listImage = ArrayList<String>()

    /**
     * Both variant lists are filled in activityLauncher and are copied into the request only in
     * simpan.
     */
    var listVariant: List<Variant> = emptyList()
    var listVariantCombination: List<VariantCombinationEntity> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTambahProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.lyToolbar.toolbar, "Tambah produks")
        mainButton()
        displayImage()
        loadVariant()

        accessRole()
    }

    private fun accessRole() {
        // The online sale option is shown only when Prefs.isMultiToko is true.
        binding.lySaleOnline.visible(Prefs.isMultiToko)
    }

    override fun onResume() {
        // Until a variant result has been accepted, each resume clears the selected variants held
        // by viewModelSelectedVariant, so a cancelled variant screen leaves nothing behind.
        if (!savedVariant) {
            viewModelSelectedVariant.clearSelectedVariant()
        }
        super.onResume()
    }

    private fun mainButton() {
        binding.apply {
            lyToolbar.btnToolbar.toVisible()
            lyToolbar.btnToolbar.setOnClickListener { simpan() }
            btnTambahFoto.setOnClickListener { picImage() }

            edtHarga.addRupiahListener()
            edtHargaGrosir.addRupiahListener()
            edtHargaReseller.addRupiahListener()
            edtHargaGrosirReseller.addRupiahListener()

            // Turning wholesale on presets the minimum quantity to 3; turning it off writes 0,
            // which getValue then sends as 0.
            switchGrosir.setOnCheckedChangeListener { _, b ->
                edtMinGrosir.setText(if (b) "3" else "0")
                divGrosir.visible(b)
            }

            // Turning reseller off empties both reseller prices, so createProductBody sends 0 for
            // them.
            switchReseller.setOnCheckedChangeListener { _, b ->
                lyReseller.visible(b)
                lyGrosirReseller.visible(b)
                if (!b) {
                    edtHargaReseller.setText("")
                    edtHargaGrosirReseller.setText("")
                }
            }

            btnTambahVarian.setOnClickListener { toTambahVariant() }
            btnDummy.setOnClickListener { dummy() }
            btnUbah.setOnClickListener { toTambahVariant() }

            edtKategori.setOnClickListener { toSelectCatgeory() }
            // The category picker opens on focus as well as on click, so moving focus into the
            // field also launches it.
            edtKategori.setOnFocusChangeListener { _, b ->
                if (b) {
                    toSelectCatgeory()
                }
            }

            btnVoucher.setOnClickListener {
                intentActivityResult(SelectVoucherActivity::class.java, launcherVoucher)
            }

        }
    }

    private fun toSelectCatgeory() {
        intentActivityResult(SelectCategoryActivity::class.java, launcher)
    }

    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            // The picked category arrives as a JSON string under the "extra" key; if it is missing
            // or fails to parse, categoryId becomes null and isValidate blocks saving.
            val category = data?.getStringExtra("extra").toModel(Category::class.java)
            binding.edtKategori.setText(category?.name)
            categoryId = category?.id
        }
    }

    private val launcherVoucher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            val voucher = data?.getStringExtra("extra").toModel(Voucher::class.java)
            binding.tvVoucher.setText(voucher?.name)

            // Parts that are null or not above 0 are left out. For example, discount 10 with
            // maxDiscount 0 and maxPurchase 2 gives "10%  - 2 Pembelian perhari", with two spaces
            // after the percent sign.
            binding.tvDetailVoucher.setText(
                "${voucher?.discount}% " +
                        "${if (voucher?.maxDiscount.def(0) > 0) " (Max ${voucher?.maxDiscount.toRupiah()})" else ""}" +
                        "${if (voucher?.maxPurchase.def(0) > 0) " - ${voucher?.maxPurchase} Pembelian perhari" else ""}")
            binding.tvDetailVoucher.toVisible()
            voucherId = voucher?.id

            binding.btnClearVoucher.setImageResource(R.drawable.ic_asset_close)
            // The clear button's listener is set again on every voucher pick; it resets the label
            // and voucherId, so no voucher is sent.
            binding.btnClearVoucher.setOnClickListener {
                binding.tvDetailVoucher.toGone()
                binding.btnClearVoucher.setImageResource(R.drawable.ic_chevron_right_black_24dp)
                voucherId = null
                binding.tvVoucher.setText(getString(R.string.pilih_voucher))
            }

        }
    }

    private fun toTambahVariant() {
        // Sends the current form contents as JSON so the variant screen gets the product data.
        intentActivityResult(TambahProductVariantActivity::class.java, createProductBody().toJson(), activityLauncher)
    }

    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        //get data from activity
        if (it.resultCode == Activity.RESULT_OK) {
            savedVariant = true
            // This observer is added on each OK result; every new emission of the variant list
            // refreshes the variant rows and reloads the combinations.
            viewModelSelectedVariant.variant.observe(this) { list ->
                listVariant = list
                setupVarian(list)

                // With one variant, its options are mapped into combinations through
                // toVariantCombination; with more than one, the stored combinations are used as
                // they are.
                if (list.size == 1) {
                    //get all variant option
                    viewModelSelectedVariant.getVariantOption().observeOnce(this){ varOp ->
                        listVariantCombination = varOp.toVariantCombination()
                    }
                } else {
                    //get all variant combination
                    viewModelSelectedVariant.getAllVariantCombination().observeOnce(this){ variCom ->
                        listVariantCombination = variCom
                    }
                }
            }
        }
    }

    /**
     * Shows at most two variant rows, taken from the first two list entries. The stock field is
     * disabled while any variant exists and enabled again when the list is empty.
     */
    fun setupVarian(data: List<Variant>) {
        if (data.isNotEmpty()) {
            val variant = data[0]
            binding.btnTambahVarian.toGone()
            binding.btnUbah.toVisible()
            binding.divVarian1.toVisible()
            binding.tvVarian1.setText(variant.name)
            binding.tvTotalVarian1.setText("${variant.variantOptions.size} varian")
            if (data.size > 1) {
                binding.divVarian2.toVisible()
                binding.tvVarian2.setText(data[1].name)
                binding.tvTotalVarian2.setText("${data[1].variantOptions.size} varian")
            } else {
                binding.divVarian2.toGone()
            }
            binding.edtStok.setEnabled(false)
        } else {
            binding.edtStok.setEnabled(true)
            binding.btnTambahVarian.toVisible()
            binding.btnUbah.toGone()
            binding.divVarian2.toGone()
            binding.divVarian1.toGone()
        }
    }

    /**
     * Fills the form with sample values and three image names, replacing whatever images were
     * already in listImage.
     */
    private fun dummy() {
        val path = listOf(
            "product_11250437632.jpg",
            "product_11250432689.jpg",
            "product_11250426425.jpg")
        binding.apply {
            edtName.setText("Bor tanggan")
            edtHarga.setText("26000")
            edtStok.setText("10")

            listImage.clear()
            listImage.addAll(path)
            mAdapter.addItem(listImage)
            rvImage.adapter = mAdapter
        }
    }

    private fun displayImage() {
        // The placeholder gives the adapter one empty slot to tap before any upload.
        listImage.add("") //default add
        mAdapter = AdapterGambar()
        mAdapter.addItem(listImage)
        mAdapter.onClicked = {
            picImage()
        }
        // Removes the entry at the given index and shows the add button again. If nothing is left,
        // the placeholder is restored so the empty slot comes back.
        mAdapter.onDeleted = {
            if (listImage.isNotEmpty()) {
                listImage.removeAt(it)
            }
            binding.btnTambahFoto.visibility = View.VISIBLE
            if (listImage.size == 0) {
                listImage.add("") //default add
                mAdapter.addItem(listImage)
            }
        }

        binding.rvImage.layoutManager = horizontalLayoutManager()
        binding.rvImage.adapter = mAdapter
    }

    private fun picImage() {
        ImagePicker.with(this)
            .crop()
            .maxResultSize(1000, 1000, true)
            .createIntentFromDialog {
                profileLauncher.launch(it)
            }
    }

    private val profileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val uri: Uri? = it.data?.data
                // Treats the URI's path as a local file path; both non-null assertions throw if
                // the result carries no data or path.
                imageFile = File(uri!!.path!!)
                upload(imageFile!!)
            }
        }

    private fun upload(imageFile: File) {

        // The observer reacts to each state: LOADING shows progress, while SUCCESS and ERROR
        // dismiss it.
        viewModel.uploadImage(imageFile).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    val res = it.body
                    // The first upload replaces the placeholder rather than adding next to it.
                    if (listImage.size == 1) {
                        if (listImage[0] == "") {
                            listImage.clear()
                        }
                    }
                    // The check runs before the new image is added. With 4 images, an upload
                    // leaves the button visible and makes 5; with 5 images, the button is hidden
                    // and the list grows to 6.
                    if (listImage.size >= 5) {
                        binding.btnTambahFoto.visibility = View.GONE
                    }
                    listImage.add(res.string())
                    mAdapter.addItem(listImage)
                }
                State.ERROR -> {
                    progress.dismiss()
                    toastError(message = it.message ?: "Terjadi kesalahan!")
                }
                State.LOADING -> {
                    progress.show()
                }
            }
        }
    }

    private fun simpan() {
        binding.apply {
            if (isValidate()) {

                val body = createProductBody()
                // Variants and combinations are attached only when at least one variant was
                // returned; otherwise the body keeps what createProductBody set.
                if (listVariant.isNotEmpty()) {
                    body.variants = listVariant
                    body.variantCombinations = listVariantCombination
                }
                viewModel.create(body).observe(this@TambahProductActivityOld) {
                    when (it.state) {
                        State.SUCCESS -> {
                            // On success the screen is closed first, then progress is dismissed
                            // and a success toast is shown.
                            backPressed()
                            progress.dismiss()
                            toastSuccess("Product berhasil ditambahkan")
                        }
                        State.ERROR -> {
                            progress.dismiss()
                            toastError(message = it.message ?: "Terjadi kesalahan!")
                        }
                        State.LOADING -> {
                            progress.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Each numeric field goes through getValue, so any blank input is sent as 0 rather than
     * failing.
     */
    private fun createProductBody() = with(binding) {
        ProductRequestOld(
            categoryId = categoryId,
            voucherId = voucherId,
            name = edtName.text.toString(),
            harga = edtHarga.getValue(),
            minGrosir = edtMinGrosir.getValue(),
            grosir = edtHargaGrosir.getValue(),
            grosirReseller = edtHargaGrosirReseller.getValue(),
            hargaReseller = edtHargaReseller.getValue(),
            diskon = edtDiskon.getValue(),
            berat = edtBerat.getValue(),
            stok = edtStok.getValue(),
            deskripsi = edtDeskripsi.text.toString(),
            image = getImage(),
            saleOnline = switchSaleOnline.isChecked
        )
    }

    /**
     * The checks run in order and the first one that fails returns false. Only the category and
     * image checks show a toast here; the other checks rely on whatever isEmpty reports.
     */
    private fun isValidate() = with(binding) {
        when {
            edtName.isEmpty() -> false
            edtHarga.isEmpty() -> false
            edtStok.isEmpty() -> false
            edtBerat.isEmpty() -> false
            categoryId == null -> {
                toastSimple("Pilih kategori untuk melanjutkan")
                false
            }
            switchGrosir.isChecked && (edtMinGrosir.isEmpty() || edtHargaGrosir.isEmpty()) -> false
            switchReseller.isChecked && edtHargaReseller.isEmpty() -> false

            // Because && binds tighter than ||, this reads as "only the placeholder, or no entries
            // at all".
            listImage.size == 1 && listImage[0] == "" || listImage.isEmpty() -> {
                Toast.makeText(this@TambahProductActivityOld, "Pilih gambar terlebih dahulu", Toast.LENGTH_SHORT)
                    .show()
                false
            }
            else -> true
        }
    }

    private fun loadVariant() {}

    /**
     * Joins all entries with "|" and adds no trailing separator. For example, ["a.jpg", "b.jpg"]
     * becomes "a.jpg|b.jpg", and a lone placeholder gives an empty string.
     */
    private fun getImage(): String {
        var fix = ""
        listImage.forEachIndexed { s, value ->
            fix += value
            if (s < listImage.size - 1) {
                fix += "|"
            }
        }
        return fix
    }

    /**
     * Strips the thousands commas that the rupiah formatting adds before parsing, so "26,000"
     * becomes 26000. Any other non-digit text makes toInt throw NumberFormatException.
     */
    private fun EditText.getValue(): Int {
        return if (isEmpty(false)) 0 else getString().remove(",").toInt()
    }

}
