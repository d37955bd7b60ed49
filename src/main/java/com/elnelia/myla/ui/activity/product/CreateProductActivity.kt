/*
 * Runs the screen that creates a new product, edits one passed in the "extra" intent extra, or
 * deletes it. onCreate inflates the binding, wires the buttons and the image adapter, and fills
 * the form when a product was passed. The fields categoryId, voucherId, listImage, listVariant,
 * listVariantCombination and productStock hold state the widgets do not. Category, voucher,
 * variant and image picks come back through activity-result launchers that update that state. On
 * save, createProductBody packs the form and this state into a ProductRequest, which
 * ProductViewModel creates or updates, with progress and toasts driven by the observed State.
 */
package com.elnelia.myla.ui.activity.product

import android.os.Build
import android.os.Bundle
import android.text.InputType
import androidx.activity.result.contract.ActivityResultContracts
import com.solrolix.myhelper.extension.addRupiahListener
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.extra
import com.solrolix.myhelper.extension.getString
import com.solrolix.myhelper.extension.horizontalLayoutManager
import com.solrolix.myhelper.extension.imagePicker
import com.solrolix.myhelper.extension.intentActivityResult
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.isNotNull
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.randomInt
import com.solrolix.myhelper.extension.sendResult
import com.solrolix.myhelper.extension.setCenterPrefix
import com.solrolix.myhelper.extension.setOnChangeListener
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showConfirmDialog
import com.solrolix.myhelper.extension.string
import com.solrolix.myhelper.extension.toDoubleSafety
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toIntSafety
import com.solrolix.myhelper.extension.toJson
import com.solrolix.myhelper.extension.toModel
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.toastError
import com.solrolix.myhelper.extension.toastSuccess
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.visible
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.elnelia.myla.R
import com.elnelia.myla.core.maper.toVariantRequest
import com.elnelia.myla.core.repository.AppViewModel
import com.elnelia.myla.core.source.local.entity.CategoryEntity
import com.elnelia.myla.core.source.local.entity.ProductEntity
import com.elnelia.myla.core.source.local.entity.VariantEntity
import com.elnelia.myla.core.source.model.VariantOption
import com.elnelia.myla.core.source.model.Voucher
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.ProductRequest
import com.elnelia.myla.databinding.ActivityCreateProductBinding
import com.elnelia.myla.ui.activity.category.SelectCategoryActivity
import com.elnelia.myla.ui.activity.product.adapter.ImageProductAdapter
import com.elnelia.myla.ui.activity.variant.adapter.VariantAdapter
import com.elnelia.myla.ui.activity.voucher.SelectVoucherActivity
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.getDoubleValues
import com.elnelia.myla.util.reformatDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * Edit mode depends only on whether the "extra" product is present, which is checked again when
 * saving and when showing the delete button.
 */
class CreateProductActivity : BaseActivity() {
    private var _binding: ActivityCreateProductBinding? = null
    /**
     * Non-null view of the binding, valid only after onCreate assigns _binding; reading it earlier
     * throws.
     */
    private val binding get() = _binding!!

    private val viewModel: ProductViewModel by viewModel()
    private val viewModelApp: AppViewModel by viewModel()
    private var imageFile: File? = null
    /**
     * Set from the category picker or from the edited product; createProductBody sends 0 while it
     * is still null.
     */
    private var categoryId: Int? = null
    /**
     * Null means no voucher is chosen; setVoucherInfo sets it and the clear button resets it.
     */
    private var voucherId: Int? = null
    private lateinit var mAdapter: ImageProductAdapter
    /**
     * Image names in display order, joined with "|" by getImage for the request; the add button is
     * hidden once the list reaches five.
     */
    private val listImage = arrayListOf<String>()
    /**
     * Filled only from an edited product's outlet links and sent unchanged as outletIds.
     */
    private val outletIds = arrayListOf<Int>()
    /**
     * True for a new product; setupProduct overwrites it from the edited product.
     */
    private var assignToAllOutlet: Boolean = true

    // Variant
    private var isVariantEdited = false
    /**
     * Product under edit, read from the "extra" intent extra; null when creating.
     */
    private val product by extra<ProductEntity>("extra")
    /**
     * Compared with the literal "fromHome" after a successful create to decide whether to send a
     * "reload" result.
     */
    private val fromHome by extra<String>("fromHome")
    /**
     * Reference to the passed product, which update() uses to match new variant combinations
     * against the original ones and reuse their ids.
     */
    private var realProduct: ProductEntity? = null

    /**
     * Selected variants, set from the edited product or the variant screen result; an empty list
     * means the product has no variants.
     */
    private var listVariant: List<VariantEntity> = emptyList()
    private var listVariantCombination: List<VariantOption> = emptyList()

    /**
     * The voucher screen returns its choice as a JSON string in "extra", which toModel parses and
     * setVoucherInfo shows.
     */
    private val launcherVoucher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it?.resultCode == RESULT_OK) {
            val result = it.data?.getStringExtra("extra").toModel(Voucher::class.java)
            setVoucherInfo(result)
        }
    }

    /**
     * The category screen returns a JSON category; a null parse result blanks the label and clears
     * categoryId.
     */
    private val launcherCategory =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val result = it.data?.getStringExtra("extra").toModel(CategoryEntity::class.java)

                binding.tvCategory.text = result?.name
                categoryId = result?.id

            }
        }

    /**
     * The variant screen returns a parcelable ProductRequest whose selectedVariants and
     * variantCombinations replace the current ones.
     */
    private val launcherVariant =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == RESULT_OK) {
                // Marks the variants as changed so update() sends them; without this flag an edit
                // carries no variant data at all.
                isVariantEdited = true

                val tempProduct: ProductRequest? = result.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra("extra", ProductRequest::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableExtra("extra") as? ProductRequest
                    }
                }

                // A null result clears the variants to empty lists instead of keeping the old
                // ones.
                listVariant = tempProduct?.selectedVariants ?: emptyList()
                // setupVariant reads only listVariant, so redrawing before listVariantCombination
                // is assigned is fine.
                setupVariant()

                listVariantCombination = tempProduct?.variantCombinations ?: emptyList()

                logs("tempProduct:" + tempProduct.toJson())
                logs("listVariantCombination:" + listVariantCombination.toJson())

            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCreateProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        var title = getString(R.string.tambah_produk)
        // A passed product switches to edit mode: realProduct keeps it and the toolbar gets the
        // edit title.
        if (product.isNotNull()) {
            realProduct = product
            isEditProduct = true
            title = "Ubah produk"
        }
        setToolbar(binding.lyToolbar.toolbar, title)
        // Order matters: mainButton registers the switchGrosir listener before setupProduct checks
        // the switch, and displayImage builds mAdapter before setupProduct submits the parsed
        // image list.
        initUi()
        mainButton()
        displayImage()
        loadVariant()
        setupProduct()
        createDummy()

        logs(product.toJson())
    }

    private var isEditProduct = false

    private fun createDummy() {
        if (product == null) {
            binding.apply {
                logs("Dummy")
            }
        }
    }

    private fun initUi() {
    }

    private fun setupProduct() {
        // Returns at once for a new product, so in create mode nothing below runs and productStock
        // stays null.
        val product = product ?: return
        // With combinations, total stock is the sum of their totalStock values. For example, 3.0
        // and 4.5 give 7.5, which is written onto the product before productStock copies it below.
        if (product.variantCombinations.isNotEmpty()) {
            var totalStock = 0.0
            product.variantCombinations.forEach {
                totalStock += it.totalStock
            }
            product.totalStock = totalStock
        }
        binding.apply {
            edtName.setText(product.name)
            // Prices and weight are shown as whole numbers through toIntSafety, while the discount
            // and minimum wholesale amount go through reformatDecimal.
            edtPrice.setText(product.price.toIntSafety().toString())
            edtBuyPrice.setText(product.buyPrice.toIntSafety().toString())
            edtDeskripsi.setText(product.description)
            edtBerat.setText(product.weight.toIntSafety().toString())
            edtDiskon.setText(product.discount.reformatDecimal())
            edtBarcode.setText(product.barcode)
            edtSku.setText(product.sku)
            tvCategory.text = product.category?.name
            categoryId = product.category?.id

            // The stored image field is a "|"-joined list, and empty segments are skipped, so
            // "a.jpg||b.jpg" gives two images. listImage is appended to, not cleared.
            product.image?.split("|")?.forEach { item ->
                if (item.isNotEmpty()) {
                    listImage.add(item)
                }
            }

            // Builds a fresh adapter again, replacing the one made in onCreate, before the parsed
            // list is submitted to it.
            displayImage()
            mAdapter.submitList(listImage)

            if (listImage.size >= 5) {
                binding.btnTambahFoto.toGone()
            }

            // Only a wholesale price above zero turns wholesale on and shows its section.
            if (product.grosirPrice.def() > 0) {
                switchGrosir.isChecked = true
                lyGrosir.toVisible()
            }

            // Set after switchGrosir is checked, whose listener writes the default minimum of 3.
            edtMinGrosir.setText(product.minGrosir.reformatDecimal())
            edtPriceGrosir.setText(product.grosirPrice.toIntSafety().toString())
            switchSaleOnline.isChecked = product.saleOnline

            // Variants and their combinations are taken together, and only when the product has at
            // least one variant.
            if (product.variants.isNotEmpty()) {
                listVariantCombination = product.variantCombinations
                listVariant = product.variants
                setupVariant()
            }

            // "Semua outlet" needs every outlet assigned and at least one outlet. For example, 3
            // of 3 shows "Semua outlet" and 2 of 3 shows "2 Outlet", while a count of 0 is
            // replaced by "Tanpa Outlet" below.
            var outletText = if (product.totalOutlet == product.outletsCount &&
                product.outletsCount > 0
            ) {
                "Semua outlet"
            } else {
                "${product.outletsCount} Outlet"
            }
            if (product.outletsCount == 0) {
                outletText = "Tanpa Outlet"
            }

            binding.tvOutlet.setText(outletText)

            outletIds.addAll(product.productOutlets.map { it.outletId })

            assignToAllOutlet = product.assignToAllOutlet


            val stockManagement = product.stockManagement
            val minimumStock = product.minimumStock
            val totalStock = product.totalStock

            // Keeps only the stock settings: createProductBody reads stockManagement and
            // minimumStock from here, and create() reads its stockHistory.
            productStock = ProductRequest(
                totalStock = totalStock,
                stockManagement = stockManagement,
                minimumStock = minimumStock
            )

            // When editing, the stock field takes an amount to add. The label shows the current
            // stock and the listener previews current plus typed, so with stock 12, typing 5
            // previews 12 + 5 = 17.
            val stock = product.stock
            tvStatusStock.text = "Stok saat ini (${stock.reformatDecimal()})"
            tvResultStock.toVisible()
            edtStok.hint = "Tambah Stok"
            edtStok.setOnChangeListener {
                tvResultStock.text = "${stock.reformatDecimal()} + $it = ${(
                        stock + it.toDoubleSafety()
                        ).reformatDecimal()}"
            }
            // Restores the product's voucher row and keeps its id for the next save.
            product.voucher?.let {
                setVoucherInfo(product.voucher)
                voucherId = it.id
            }
        }
    }

    /**
     * Null until setupProduct runs for an edited product, and every reader uses safe calls.
     */
    private var productStock: ProductRequest? = null

    private fun mainButton() {
        binding.apply {
            tlPrice.setCenterPrefix()
            tlCapitalPrice.setCenterPrefix()
            tlGrosir.setCenterPrefix()

            // TYPE_CLASS_NUMBER alone accepts digits without a decimal point or sign.
            edtStok.setInputType(InputType.TYPE_CLASS_NUMBER)

            // A failed validation returns silently; otherwise the presence of the passed product
            // picks update over create.
            btnSave.setOnClickListener {
                if (isValidate()) {
                    if (product.isNotNull()) {
                        update()
                    } else {
                        create()
                    }
                }
            }

            // Delete is offered only in edit mode, which is why delete() passes product straight
            // to the view model.
            btnDelete.visible(product.isNotNull())
            btnDelete.setOnClickListener {
                showConfirmDialog("Hapus Produk!", "Apakah anda yakin ingin menghapus produk ini?") {
                    delete()
                }
            }

            // Clearing imageChangeId makes the next uploaded image append instead of replacing
            // one.
            btnTambahFoto.setOnClickListener {
                imageChangeId = null
                picImage()
            }

            edtPrice.addRupiahListener()
            edtPriceGrosir.addRupiahListener()
            edtBuyPrice.addRupiahListener()

            // Toggling wholesale sets the minimum to 3 when on and 0 when off; when off,
            // createProductBody also sends a wholesale price of 0.0.
            switchGrosir.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    edtMinGrosir.setText("3")
                } else {
                    edtMinGrosir.setText("0")
                }
                lyGrosir.visible(isChecked)
            }

            btnDummy.setOnClickListener {
                dummy()
            }

            btnCategory.setOnClickListener {
                toSelectCategory()
            }

            btnAssignVariant.setOnClickListener {
                toAddVariant()
            }

            btnVoucher.setOnClickListener {
                intentActivityResult(SelectVoucherActivity::class.java, launcherVoucher)
            }
        }
    }


    /**
     * Fills the voucher row with the discount percentage, followed by an optional maximum-discount
     * part and an optional per-day purchase limit, each added only when its value is above zero.
     */
    private fun setVoucherInfo(data: Voucher?) {
        binding.tvVoucher.text = data?.name

        val discount = data?.discount
        val maxDiscount = if (data?.maxDiscount.def() > 0) {
            " (Max ${data?.maxDiscount.toRupiah()})"
        } else {
            ""
        }
        val maxPurchase = if (data?.maxPurchase.def() > 0) {
            " - ${data?.maxPurchase} Pembelian perhari"
        } else {
            ""
        }

        binding.tvDetailVoucher.text = "$discount% $maxDiscount$maxPurchase"
        voucherId = data?.id
        binding.tvDetailVoucher.toVisible()
        binding.btnClearVoucher.setImageResource(R.drawable.ic_asset_close)

        // The clear listener is set again on every call. It hides the detail, restores the chevron
        // and drops voucherId, so the next save sends null for a new product or 0 when editing.
        binding.btnClearVoucher.setOnClickListener {
            binding.tvDetailVoucher.toGone()
            binding.btnClearVoucher.setImageResource(R.drawable.ic_chevron_right_black_24dp)
            voucherId = null
            binding.tvVoucher.text = getString(R.string.pilih_voucher)
        }
    }

    private fun toSelectCategory() {
        intentActivityResult(SelectCategoryActivity::class.java, launcherCategory)

    }

    /**
     * Makes a new VariantAdapter on each call, and shows the list section and picks the button
     * label by whether any variant is selected.
     */
    fun setupVariant() {
        val adapter = VariantAdapter()
        binding.rvVariant.layoutManager = verticalLayoutManager()
        binding.rvVariant.adapter = adapter
        adapter.submitList(listVariant)
        binding.lyListVariant.visible(listVariant.isNotEmpty())

        if (listVariant.isNotEmpty()) {
            binding.btnAssignVariant.text = getString(R.string.ubah_variant)
        } else {
            binding.btnAssignVariant.text = getString(R.string.tambah_variant)
        }
    }

    private fun loadVariant() {
    }


    private fun toAddVariant() {
    }


    private fun dummy() {


        // Fills the form with sample data. A random base from randomInt sets the price and buy
        // price, so 45 gives 45000 and 40000, and listImage is replaced by six sample image names.
        val dummyData = listOf(
            "product_01170549641.jpg",
            "product_01170541364.jpg",
            "product_01170549641.jpg",
            "product_01170545470.jpg",
            "product_01170549641.jpg",
            "product_01170545470.jpg"
        )
        val dummyName = listOf(
            "Dress busana muslim maxmara dress wanita - Soft peach",
            "Hexa Dress Wanita Terbaru",
            "Susun Rayon Gamis Ruffle Homey Dress Rayon Polos Busui Frendly",
            "SHABIYAN Gamis Outer Set Dress Crinkle CEY",
            "ihrom wanita premium khairimah perlengkapan umroh haji",
            "Wulfi Gamis Erina Chestnut"
        )

        val rndInt = randomInt(20, 100)
        val rndNameIndex = randomInt(0, dummyName.size - 1)

        binding.edtName.setText(dummyName[rndNameIndex])
        binding.edtPrice.setText("${rndInt}000")
        binding.edtBuyPrice.setText("${rndInt - 5}000")
        binding.edtStok.setText("10")
        binding.edtDeskripsi.setText("Description of product ${binding.edtName.text}")

        listImage.clear()
        listImage.addAll(dummyData)
        mAdapter.submitList(listImage)
        // Reattaches the same adapter to the list after submitting the sample images.
        binding.rvImage.adapter = mAdapter
    }

    /**
     * Null means the next uploaded image is appended; otherwise it is the list index to replace.
     */
    private var imageChangeId: Int? = null

    /**
     * Builds a fresh adapter. Tapping an image stores its index and opens the picker to replace
     * it, and deleting removes it from listImage and shows the add button again once four or fewer
     * remain in the adapter.
     */
    private fun displayImage() {
        mAdapter = ImageProductAdapter()
        mAdapter.onClick = {
            imageChangeId = it
            picImage()
        }
        mAdapter.onDeleted = {
            listImage.removeAt(it)
            binding.btnTambahFoto.visible(mAdapter.data.size <= 4)
        }
        binding.rvImage.layoutManager = horizontalLayoutManager()
        binding.rvImage.adapter = mAdapter
    }

    private fun picImage() {
        imagePicker {
            profileLauncher.launch(it)
        }
    }

    private val profileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // The returned URI's path is turned into a File, which is uploaded straight away.
                val path = it.data!!.data!!.path
                val file = File(path!!)
                imageFile = file
                upload(file)
            }
        }

    /**
     * Each call observes its own LiveData. LOADING shows the shared progress dialog, and SUCCESS
     * or ERROR dismisses it.
     */
    private fun upload(imageFile: File) {
        val response = viewModelApp.uploadImage("product", imageFile)
        response.observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    getProgress().dismiss()
                    val image = it.body.string()
                    // The response body string is the stored image name; it is appended or written
                    // at imageChangeId, keeping listImage and the adapter in step.
                    if (imageChangeId == null) {
                        listImage.add(image)
                        mAdapter.submitItem(image)
                    } else {
                        listImage[imageChangeId.def()] = image
                        mAdapter.changeItemIndexOf(imageChangeId.def(), image)
                    }

                    // Reaching five images hides the add button again after an upload.
                    if (listImage.size >= 5) {
                        binding.btnTambahFoto.toGone()
                    }
                }
                State.ERROR -> {
                    getProgress().dismiss()
                    toastError(it.message ?: "Terjadi kesalahan!")
                }
                State.LOADING -> {
                    getProgress().show()
                }
            }
        }
    }

    private fun create() {
        val body = createProductBody()

        // createProductBody already sets variants and combinations; this also clears
        // selectedVariants, which otherwise carries the full selected list.
        if (listVariant.isNotEmpty()) {
            body.variants = listVariant.toVariantRequest()
            body.variantCombinations = listVariantCombination
            body.selectedVariants = null
        }
        // productStock is only set when editing, so for a new product this is null.
        body.stockHistory = productStock?.stockHistory
        logs(body.toJson())
        val response = viewModel.create(body)
        response.observe(this) { result ->
            when (result.state) {
                State.SUCCESS -> {
                    // Tells the caller to reload only when it opened this screen with "fromHome".
                    if (fromHome == "fromHome") sendResult("reload")
                    onBackPressedCall()
                    getProgress().dismiss()
                    toastSuccess("Product berhasil ditambahkan")
                }
                State.ERROR -> {
                    getProgress().dismiss()
                    toastError(result.message ?: "Terjadi kesalahan!")
                }
                State.LOADING -> {
                    getProgress().show()
                }
            }
        }
    }

    private fun update() {
        val body = createProductBody()
        // The passed product's id tells the update request which product to change.
        body.id = product?.id

        // Variant data goes out only when the variant screen returned a result this session;
        // otherwise all three variant fields are null and the request carries no variant changes.
        if (listVariant.isNotEmpty() && isVariantEdited) {
            // Each new combination that matches an original by variantOptionId and variantId keeps
            // that original's id and variantCombinationId and drops its stockHistory, while
            // unmatched ones get a null id. map returns the same objects, so
            // listVariantCombination entries change in place.
            var mCombination = listVariantCombination.map { combination ->
                val realData = realProduct?.variantCombinations?.find {
                    it.variantOptionId == combination.variantOptionId &&
                            it.variantId == combination.variantId
                }

                if (realData != null) {
                    combination.id = realData.id
                    combination.variantCombinationId = realData.variantCombinationId
                    combination.stockHistory = null
                } else {
                    combination.id = null
                }
                combination
            }

            // With exactly two variants, each combination takes the image of the first variant's
            // option whose id equals its variantId.
            if (listVariant.size == 2) {
                val mVariantOptions = listVariant[0].variantOptions
                mCombination = mCombination.map { combination ->
                    val realData = mVariantOptions.find {
                        it.id == combination.variantId
                    }
                    if (realData != null) {
                        combination.image = realData.image
                    }
                    combination
                }
            }

            // Shadows the field with the request form; empty lists are sent as null.
            val listVariant = listVariant.toVariantRequest()
            val variants = if (listVariant.isEmpty()) null else listVariant
            val variantCombinations = if (mCombination.isEmpty()) {
                null
            } else {
                mCombination
            }
            body.selectedVariants = null
            body.variants = variants
            body.variantCombinations = variantCombinations

        } else {
            body.selectedVariants = null
            body.variants = null
            body.variantCombinations = null
        }
        logs("body:" + body.toJson())
        val response = viewModel.update(body)
        response.observe(this) { result ->
            when (result.state) {
                State.SUCCESS -> {
                    onBackPressedCall()
                    getProgress().dismiss()
                    toastSuccess("Product berhasil ditambahkan")
                }
                State.ERROR -> {
                    getProgress().dismiss()
                    toastError(result.message ?: "Terjadi kesalahan!")
                }
                State.LOADING -> {
                    getProgress().show()
                }
            }
        }

    }

    internal fun delete() {
        // Sends the passed product to the view model; the button that calls this is visible only
        // in edit mode.
        val response = viewModel.delete(product)
        response.observe(this) { result ->
            when (result.state) {
                State.SUCCESS -> {
                    onBackPressedCall()
                    getProgress().dismiss()
                    toastSuccess("Product berhasil dihapus")
                }
                State.ERROR -> {
                    getProgress().dismiss()
                    toastError(result.message ?: "Terjadi kesalahan!")
                }
                State.LOADING -> {
                    getProgress().show()
                }
            }
        }

    }

    /**
     * Collects form fields and screen state into a request. The stock field fills both totalStock
     * and stock, and stock is null when the field is empty.
     */
    private fun createProductBody(): ProductRequest {
        return binding.run {
            ProductRequest(
                name = edtName.text.toString(),
                price = getDoubleValues(edtPrice),
                buyPrice = getDoubleValues(edtBuyPrice),
                totalStock = getDoubleValues(edtStok),
                weight = getDoubleValues(edtBerat),
                discount = getDoubleValues(edtDiskon),
                description = edtDeskripsi.text.toString().ifEmpty { null },
                categoryId = categoryId ?: 0,
                image = getImage().ifEmpty { null },
                saleOnline = switchSaleOnline.isChecked,
                variants = listVariant.toVariantRequest(),
                variantCombinations = listVariantCombination,
                selectedVariants = listVariant,
                assignToAllOutlet = assignToAllOutlet,
                outletIds = outletIds,
                sku = edtSku.getString().uppercase().ifEmpty { null },
                barcode = edtBarcode.getString().ifEmpty { null },
                stockManagement = productStock?.stockManagement,
                minimumStock = productStock?.minimumStock,
                voucherId = voucherId ?: if (product == null) {
                    // Without a chosen voucher, a new product sends null and an edited one sends
                    // 0.
                    null
                } else {
                    0
                },
                stock = if (edtStok.getString().isNotEmpty()) {
                    getDoubleValues(edtStok)
                } else {
                    null
                }
            ).apply {
                // minGrosir is always read from its field, which the switch listener keeps at 0
                // while wholesale is off.
                minGrosir = getDoubleValues(edtMinGrosir)
                grosirPrice = if (switchGrosir.isChecked) getDoubleValues(edtPriceGrosir) else 0.0
            }
        }
    }

    /**
     * Name and price are required, and both wholesale fields are too when wholesale is on; a
     * failure returns false without any message.
     */
    private fun isValidate(): Boolean {
        return binding.run {
            if (edtName.isEmpty() || edtPrice.isEmpty()) {
                return false
            }
            if (switchGrosir.isChecked) {
                if (edtMinGrosir.isEmpty()) {
                    return false
                }
                if (edtPriceGrosir.isEmpty()) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * Reverses the split in setupProduct; an empty list gives an empty string, which
     * createProductBody turns into null.
     */
    private fun getImage(): String {
        return listImage.joinToString("|")
    }

}
