/*
 * Edits an existing product. The product arrives as a JSON string extra, fills the form, and goes
 * back to the server as a ProductRequestOld. setupData copies the product into the fields,
 * listImage, categoryId and voucherId. loadVariant then seeds ProductVariantViewModel with the
 * product's variants, and results from the variant screen refresh listVariant and
 * listVariantCombination. simpan validates the form, builds the request with createProductBody,
 * adds the variant lists when there are any, and sends it through ProductViewModelOld.update. The
 * launchers for the category, voucher, image and variant screens write into the same shared fields
 * that createProductBody reads.
 */
package com.elnelia.myla.ui.activity.product

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.github.drjacky.imagepicker.ImagePicker
import com.solrolix.myhelper.extension.addRupiahListener
import com.solrolix.myhelper.extension.getStringExtra
import com.solrolix.myhelper.extension.intentActivityResult
import com.solrolix.myhelper.extension.horizontalLayoutManager
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.observeOnce
import com.solrolix.myhelper.extension.string
import com.solrolix.myhelper.extension.toJson
import com.solrolix.myhelper.extension.toModel
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.getString
import com.solrolix.myhelper.extension.remove
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.toastError
import com.solrolix.myhelper.extension.toastSimple
import com.solrolix.myhelper.extension.toastSuccess
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.visible
import com.elnelia.myla.core.maper.toVariantCombination
import com.elnelia.myla.core.source.local.entity.VariantCombinationEntity
import com.elnelia.myla.core.source.model.Category
import com.elnelia.myla.core.source.model.Product
import com.elnelia.myla.core.source.model.Variant
import com.elnelia.myla.core.source.model.VariantImage
import com.elnelia.myla.core.source.model.Voucher
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.ProductRequestOld
import com.elnelia.myla.databinding.ActivityTambahProductBinding
import com.elnelia.myla.ui.activity.category.SelectCategoryActivity
import com.elnelia.myla.ui.activity.variant.VariantViewModel
import com.elnelia.myla.ui.activity.variantProduct.ProductVariantViewModel
import com.elnelia.myla.ui.activity.variantProduct.TambahProductVariantActivity
import com.elnelia.myla.ui.activity.voucher.SelectVoucherActivity
import com.elnelia.myla.ui.adapter.AdapterGambar
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.int
import com.elnelia.myla.util.intentActivityResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class UpdateProductActivityOld : BaseActivity() {
    private var _binding: ActivityTambahProductBinding? = null
    /**
     * Throws if read while _binding is null, so every use depends on onCreate having inflated the
     * layout first.
     */
    private val binding get() = _binding!!
    internal val viewModelSelectedVariant: ProductVariantViewModel by viewModel()
    private val viewModelVariant: VariantViewModel by viewModel()
    private val viewModel: ProductViewModelOld by viewModel<ProductViewModelOld>()
    private val listImage = ArrayList<String>()
    private var categoryId: Int? = null
    private var voucherId: Int? = null
    private var imageFile: File? = null
    /**
     * Starts as an empty Product and is replaced in setupData; loadVariant and the variant result
     * callback read it afterwards.
     */
    internal var product: Product = Product()
    /**
     * Assigned in displayImage, which setupData calls, so dummy, upload and the delete callback
     * only work after setupData has run.
     */
    private lateinit var mAdapter: AdapterGambar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTambahProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.lyToolbar.toolbar, "Ubah produk")

        // Runs before loadVariant inserts this product's variants into the same view model.
        viewModelSelectedVariant.clearSelectedVariant()

        // Order matters: loadVariant reads product.variants and calls createProductBody, both of
        // which depend on the product and fields that setupData fills.
        setupData()
        mainButton()
        loadVariant()
    }

    private fun mainButton() {
        binding.lyToolbar.btnToolbar.toVisible()
        binding.lyToolbar.btnToolbar.setOnClickListener {
            simpan()
        }

        binding.btnTambahFoto.setOnClickListener { picImage() }
        binding.edtHarga.addRupiahListener()
        binding.edtHargaGrosir.addRupiahListener()
        binding.edtHargaReseller.addRupiahListener()
        binding.edtHargaGrosirReseller.addRupiahListener()
        // Turning wholesale on resets the minimum to "3" and turning it off sets "0", so any typed
        // minimum is overwritten on each toggle.
        binding.switchGrosir.setOnCheckedChangeListener { _, boleean ->
            if (boleean) binding.edtMinGrosir.setText("3") else binding.edtMinGrosir.setText("0")
            binding.divGrosir.visible(boleean)
            // The combined wholesale-reseller block follows the reseller switch, not the wholesale
            // switch.
            binding.lyGrosirReseller.visible(binding.switchReseller.isChecked)
        }
        binding.switchReseller.setOnCheckedChangeListener { compoundButton, boleean ->
            binding.lyReseller.visible(boleean)
            binding.lyGrosirReseller.visible(boleean)
            // Clearing the reseller prices makes getValue return 0 for them, and createProductBody
            // sends both regardless of the switch.
            if (!boleean) {
                binding.edtHargaReseller.setText("")
                binding.edtHargaGrosirReseller.setText("")
            }
        }
        binding.btnTambahVarian.setOnClickListener { toTambahVariant() }
        binding.btnDummy.setOnClickListener { dummy() }
        binding.btnUbah.setOnClickListener { toTambahVariant() }

        binding.edtKategori.setOnClickListener { toSelectCatgeory() }
        // Opening the picker on focus as well as on click means the first tap on an unfocused
        // field still opens it.
        binding.edtKategori.setOnFocusChangeListener { _, b -> if (b) toSelectCatgeory() }

        binding.btnVoucher.setOnClickListener {
            intentActivityResult(SelectVoucherActivity::class.java, launcherVoucher)
        }
    }

    /**
     * Launchers are created as property initializers so they are registered before the activity
     * starts, which registerForActivityResult requires.
     */
    private val launcherVoucher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // The chosen voucher comes back as JSON under the "extra" key; setVoucherInfo uses
            // safe calls throughout, so a null voucher is tolerated.
            val voucher = data?.getStringExtra("extra").toModel(Voucher::class.java)
            setVoucherInfo(voucher)
        }
    }

    private fun setVoucherInfo(data: Voucher?) {
        binding.tvVoucher.text = data?.name
        // Example: discount 10, maxDiscount 0 and maxPurchase 2 give maxDisc "" and a detail text
        // of "10%  - 2 Pembelian perhari", with two spaces because the empty part sits between
        // them.
        val maxDisc = if (data?.maxDiscount.def(0) > 0) " (Max ${data?.maxDiscount.toRupiah()})" else ""
        val maxPurchase = if (data?.maxPurchase.def(0) > 0) " - ${data?.maxPurchase} Pembelian perhari" else ""

        binding.tvDetailVoucher.text = "${data?.discount}% $maxDisc$maxPurchase"
        voucherId = data?.id
        binding.tvDetailVoucher.toVisible()
        binding.btnClearVoucher.setImageResource(com.elnelia.myla.R.drawable.ic_asset_close)
        // Clearing sets voucherId to null, which createProductBody then sends as 0.
        binding.btnClearVoucher.setOnClickListener {
            binding.tvDetailVoucher.toGone()
            binding.btnClearVoucher.setImageResource(com.elnelia.myla.R.drawable.ic_chevron_right_black_24dp)
            voucherId = null
            binding.tvVoucher.text = getString(com.elnelia.myla.R.string.pilih_voucher)
        }

    }

    private fun toSelectCatgeory() {
        intentActivityResult(SelectCategoryActivity::class.java, launcher)
    }

    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val category = data?.getStringExtra("extra").toModel(Category::class.java)
            binding.edtKategori.setText(category?.name)
            categoryId = category?.id
        }
    }

    private fun setupData() {
        // When toModel yields null, an empty Product is used instead.
        product = getStringExtra().toModel(Product::class.java) ?: Product()

        binding.edtName.setText(product.name)
        binding.edtHarga.setText(product.price.toRupiah())
        binding.edtDeskripsi.setText(product.description)
        binding.edtStok.setText(product.totalStock.toString())
        binding.edtBerat.setText(product.weight.toString())

        binding.edtDiskon.setText(product.discount.toString())
        binding.edtKategori.setText(product.category?.name)
        categoryId = product.category?.id

        // A stored minimum of 0 is shown as 1.
        val minGrosir = if (product.minGrosir == 0) 1 else product.minGrosir
        binding.edtMinGrosir.setText("${minGrosir}")

        // Splits on '|', the separator getImage joins with. An empty image string gives [""], the
        // same placeholder that upload and isValidate treat as "no image".
        val image = product.image!!.split('|')
        if (image.isNotEmpty()) {
            for (i in image) {
                listImage.add(i)
            }
        }
        displayImage()
        if (product.grosirPrice.int() > 0) {
            // Setting isChecked fires the switch listener when the state changes, so edtMinGrosir
            // is rewritten and lyGrosirReseller is re-shown after the values set above. The stored
            // minimum is then written back into edtMinGrosir.
            binding.switchGrosir.isChecked = true
            // Restores the stored minimum after the switch listener has overwritten it with "3".
            binding.edtMinGrosir.setText("${minGrosir}")
            binding.divGrosir.toVisible()
        }
        if (product.resellerPrice.int() > 0) {
            binding.switchReseller.isChecked = true
            binding.lyReseller.toVisible()
        }
        // The combined block is shown only when both a wholesale and a reseller price exist.
        if (product.grosirPrice.int() > 0 &&
            product.resellerPrice.int() > 0
        ) binding.lyGrosirReseller.toVisible()

        // The prices are set after the switches, so no switch listener can clear them afterwards.
        binding.edtHargaGrosir.setText(product.grosirPrice.toRupiah())
        binding.edtHargaReseller.setText(product.resellerPrice.toRupiah())
        binding.edtHargaGrosirReseller.setText(product.resellerGrosirPrice.toRupiah())
        binding.switchSaleOnline.isChecked = product.saleOnline
        product.voucher?.let {
            setVoucherInfo(it)
        }
    }

    /**
     * Member extension, so calls on Int? inside this class resolve here. It calls the imported
     * toRupiah(true) and turns every '.' into ','. getValue strips ',' before parsing, so a value
     * shown as 26,000 parses back to 26000.
     */
    private fun Int?.toRupiah(): String {
        return this.toRupiah(true).replace(".", ",")
    }

    /**
     * Sends the current form state, not the saved product, to the variant screen as JSON.
     */
    private fun toTambahVariant() {
        intentActivityResult(
            TambahProductVariantActivity::class.java,
            createProductBody().toJson(),
            activityLauncher
        )
    }

    /**
     * Only the first two variants get a summary row. While any variant exists the stock field is
     * disabled, because stock is then edited through the variant screen.
     */
    fun setupVarian(data: List<Variant>) {
        if (data.isNotEmpty()) {
            val itemVariant = data[0]
            binding.btnTambahVarian.toGone()
            binding.btnUbah.toVisible()

            binding.divVarian1.toVisible()
            binding.tvVarian1.text = itemVariant.name
            binding.tvTotalVarian1.text = "${itemVariant.variantOptions.size} varian"

            if (data.size > 1) {
                binding.divVarian2.toVisible()
                binding.tvVarian2.text = data[1].name
                binding.tvTotalVarian2.text = "${data[1].variantOptions.size} varian"
            } else {
                binding.divVarian2.toGone()
            }
            binding.edtStok.isEnabled = false
        } else {
            binding.edtStok.isEnabled = true
            binding.btnTambahVarian.toVisible()
            binding.btnUbah.toGone()
            binding.divVarian2.toGone()
            binding.divVarian1.toGone()
        }
    }

    private fun loadVariant() {
        viewModelVariant.get().observe(this) {
            when (it.state) {
                State.SUCCESS -> {

                }
                else -> {
                    logs("do nothing")
                }
            }
        }
        // Seeds the variant view model only when the product already has variants; VariantImage
        // entries are built from the first variant's options only.
        if (product.variants.isNotEmpty()) {
            val item = arrayListOf<VariantImage>()
            for (i in product.variants.first().variantOptions) {
                item.add(VariantImage(i.id, i.name, i.image))
            }

            // The same variantCombinations list is passed both as selected options and as
            // combinations.
            viewModelSelectedVariant.insertSelectedVariantOption(product.variantCombinations)
            viewModelSelectedVariant.insertVariantCombination(product.variantCombinations)
            viewModelSelectedVariant.insertVariant(product.variants, item, createProductBody())
            setupVarian(product.variants)
        }
    }

    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Refreshes listVariant and the summary rows from the view model each time the
                // variant screen returns RESULT_OK.
                viewModelSelectedVariant.variant.observe(this) {
                    listVariant = it
                    setupVarian(it)
                    // With one variant, combinations are rebuilt from its options through
                    // toVariantCombination, using the product's existing combinations. With two or
                    // more, the stored combinations are used and their ids are remapped below.
                    if (it.size == 1) {
                        viewModelSelectedVariant.getVariantOption().observeOnce(this)
                        { varOp ->
                            listVariantCombination.clear()
                            listVariantCombination.addAll(varOp.toVariantCombination(product.variantCombinations))
                        }
                    } else {
                        viewModelSelectedVariant.getAllVariantCombination().observeOnce(this)
                        { variCom ->
                            // keep the ids of combinations the product already has
                            val new = variCom.map { combination ->
                                combination.id = product.variantCombinations.firstOrNull {
                                    // A combination takes the id of an existing one with the same
                                    // variantId whose variantOptionId equals its current id. If
                                    // none matches, int() is applied to a null id.
                                    it.variantId == combination.variantId && it.variantOptionId == combination.id
                                }?.id.int()

                                combination
                            }

                            // Replaces the list object, whereas the single-variant branch clears
                            // and refills the same list.
                            listVariantCombination = ArrayList(new)
                        }
                    }
                }
            }
        }

    /**
     * Fills the name, price and stock with sample values and replaces the image list with three
     * fixed image names.
     */
    private fun dummy() {
        val img = listOf(
            "product_11250437632.jpg",
            "product_11250432689.jpg",
            "product_11250426425.jpg"
        )
        binding.edtName.setText("Bor tanggan")
        binding.edtHarga.setText("26000")
        binding.edtStok.setText("10")
        listImage.clear()
        listImage.addAll(img)
        mAdapter.addItem(listImage)
    }

    private fun displayImage() {
        mAdapter = AdapterGambar()
        mAdapter.addItem(listImage)
        mAdapter.onClicked = {
            picImage()
        }
        // Removes the image at the tapped index and shows the add button again. When the last
        // image goes, a "" placeholder is added so the adapter still has one entry.
        mAdapter.onDeleted = {
            if (listImage.isNotEmpty())
                listImage.removeAt(it)
            binding.btnTambahFoto.visibility = View.VISIBLE

            if (listImage.size == 0) {
                listImage.add("")
                mAdapter.addItem(listImage)
            }
        }
        binding.rvImage.layoutManager = horizontalLayoutManager()
        binding.rvImage.adapter = mAdapter
    }

    private fun picImage() {
        // Cropped picks are limited to 1000x1000 before upload.
        ImagePicker.with(this)
            .crop()
            .maxResultSize(1000, 1000, true)
            .createIntentFromDialog { intent ->
                profileLauncher.launch(intent)
            }
    }

    private val profileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The file path is taken from the returned Uri.
            val path = result.data?.data!!.path!!
            imageFile = File(path)
            upload(imageFile!!)
        }
    }

    private fun upload(imageFile: File) {
        viewModel.uploadImage(imageFile).observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()
                    val item = it.body
                    // The "" placeholder is dropped before the first real image name is added.
                    if (listImage.size == 1 && listImage[0] == "") listImage.clear()
                    // The size is checked before the new name is added, so the button hides while
                    // the fifth or a later image is being added.
                    if (listImage.size >= 5) {
                        binding.btnTambahFoto.visibility = View.GONE
                    }
                    // The upload response body becomes the stored image name.
                    listImage.add(item.string())
                    mAdapter.addItem(listImage)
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
        binding.apply {
            if (isValidate()) {
                val body = createProductBody()
                // listVariant is filled only by the variant screen callback. Until that screen
                // returns RESULT_OK, the request carries whatever createProductBody puts in
                // variants.
                if (listVariant.isNotEmpty()) {
                    body.apply {
                        variants = listVariant
                        variantCombinations = listVariantCombination
                    }
                }
                viewModel.update(body).observe(this@UpdateProductActivityOld) {
                    when (it.state) {
                        State.SUCCESS -> {
                            // Leaves the screen first and then dismisses the progress dialog and
                            // shows the toast.
                            backPressed()
                            progress.dismiss()
                            toastSuccess("Product berhasil ditambahkan")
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
        }
    }

    /**
     * Arguments are positional apart from image and saleOnline, so their order must match
     * ProductRequestOld. A null voucherId is sent as 0, and the wholesale price is 0 whenever its
     * switch is off.
     */
    private fun createProductBody() = ProductRequestOld(
        product.id,
        categoryId,
        voucherId ?: 0,
        binding.edtName.text.toString(),
        getValue(binding.edtHarga),
        getValue(binding.edtMinGrosir),
        if (binding.switchGrosir.isChecked) getValue(binding.edtHargaGrosir) else 0,
        getValue(binding.edtHargaGrosirReseller),
        getValue(binding.edtHargaReseller),
        getValue(binding.edtDiskon),
        getValue(binding.edtBerat),
        getValue(binding.edtStok),
        binding.edtDeskripsi.text.toString(),
        image = getImage(),
        saleOnline = binding.switchSaleOnline.isChecked
    )

    /**
     * Empty fields fail without a message; only a missing category or missing images show a toast.
     */
    private fun isValidate(): Boolean {
        binding.apply {
            if (edtName.isEmpty()) return false
            if (edtHarga.isEmpty()) return false
            if (edtStok.isEmpty()) return false
            if (edtBerat.isEmpty()) return false
            if (categoryId == null) {
                toastSimple("Pilih kategori untuk melanjutkan")
                return false
            }
            if (switchGrosir.isChecked) {
                if (edtMinGrosir.isEmpty()) return false
                if (edtHargaGrosir.isEmpty()) return false
            }
            if (switchReseller.isChecked) {
                if (edtHargaReseller.isEmpty()) return false
            }
            // && binds tighter than ||, so this is true for the single "" placeholder or for an
            // empty list.
            if (listImage.size == 1 && listImage[0] == "" || listImage.isEmpty()) {
                Toast.makeText(this@UpdateProductActivityOld, "Pilih gambar terlebih dahulu", Toast.LENGTH_SHORT)
                    .show()
                return false
            }
            return true
        }
    }

    /**
     * Strips ',' grouping and parses as Int; "26,000" becomes 26000.
     */
    private fun getValue(editText: EditText) =
        if (editText.isEmpty(false)) 0 else editText.getString().remove(",").toInt()

    // joins the image names with '|'
    private fun getImage(): String {
        // Example: ["a.jpg", "b.jpg"] becomes "a.jpg|b.jpg", and the placeholder [""] becomes "".
        var fix = ""
        listImage.forEachIndexed { index, s ->
            fix += if (index < listImage.size - 1) {
                s + "|"
            } else s
        }
        return fix
    }

    /**
     * Written by the variant result callbacks and read by simpan; empty until the variant screen
     * returns RESULT_OK.
     */
    internal var listVariantCombination = ArrayList<VariantCombinationEntity>()
    internal var listVariant = listOf<Variant>()
}
