/*
 * Shows one product decoded from an intent JSON extra, lets the user pick up to two variant
 * levels, and then either adds the item to the local cart or opens a single-item checkout.
 * onCreate runs in a fixed order: it inflates the binding, decodes the product, wires the buttons,
 * attaches the empty variant adapters, and then lets setupInfo fill in price, stock, images and
 * variant lists. Variant clicks set selectedVariant1 and selectedVariant2, and changeInfo turns
 * them into selectedVariantMain and overwrites price and stock through applyEntity. isValid checks
 * that selection and stok before both the cart button and the buy button act, and all cart writes
 * go through KeranjangViewModel.
 */
package com.elnelia.myla.ui.activity.product

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.denzcoskun.imageslider.models.SlideModel
import com.solrolix.myhelper.extension.coret
import com.solrolix.myhelper.extension.discount
import com.solrolix.myhelper.extension.getStringExtra
import com.solrolix.myhelper.extension.horizontalLayoutManager
import com.solrolix.myhelper.extension.int_
import com.solrolix.myhelper.extension.observeOnce
import com.solrolix.myhelper.extension.openWhatsApp
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.setTintColor
import com.solrolix.myhelper.extension.string
import com.solrolix.myhelper.extension.toJson
import com.solrolix.myhelper.extension.toModel
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.toSquare
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastWarning
import com.solrolix.myhelper.extension.visible
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.entity.CartEntity
import com.elnelia.myla.core.source.local.entity.KeranjangTokoEntity
import com.elnelia.myla.core.source.local.entity.VariantCombinationEntity
import com.elnelia.myla.core.source.model.ModelTransaksi
import com.elnelia.myla.core.source.model.Product
import com.elnelia.myla.core.source.model.Store
import com.elnelia.myla.databinding.ActivityDetailProdukBinding
import com.elnelia.myla.ui.activity.main.keranjang.KeranjangViewModel
import com.elnelia.myla.ui.activity.pengiriman.PengirimanActivity
import com.elnelia.myla.ui.activity.product.adapter.variant.SelectVariantProductAdapter
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Constants
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.alertSuccess
import com.elnelia.myla.util.isReseller
import com.elnelia.myla.util.toInt
import com.elnelia.myla.util.toUrlProduct
import org.koin.androidx.viewmodel.ext.android.viewModel

@SuppressLint("SetTextI18n")
class DetailProductActivity : BaseActivity() {

    private var _binding: ActivityDetailProdukBinding? = null
    /**
     * Only valid after onCreate has inflated _binding; any earlier access throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!

    private val viewModel: KeranjangViewModel by viewModel()
    /**
     * Starts as an empty Product and is replaced by getIntentExtra, so the views can be filled
     * even when the extra is missing.
     */
    private var product = Product()
    private var selectedVariant1: VariantCombinationEntity? = null
    private var selectedVariant2: VariantCombinationEntity? = null
    /**
     * Second-level options before any first-level pick; each one is rebuilt into a real
     * combination once a first-level option is clicked.
     */
    private var variantCombo2 = listOf<VariantCombinationEntity>()
    /**
     * The combination that cart and checkout use; null means the choice is incomplete, and isValid
     * then blocks both actions when the product has variants.
     */
    private var selectedVariantMain: VariantCombinationEntity? = null
    /**
     * Holds the summed product stock at first and is then replaced by the chosen combination's
     * stock; isValid refuses when it is 0 or less.
     */
    private var stok = 0

    private var isVarianAvailable = false
    private var isMultiVariant = false
    private val adapterVarian1 = SelectVariantProductAdapter()
    private val adapterVarian2 = SelectVariantProductAdapter()

    companion object {
        const val EXTRA_PRODUCT = "EXTRA_PRODUCT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityDetailProdukBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getIntentExtra must run before setupInfo reads product; the adapters are attached here
        // and only receive items later in setupVariant.
        setupUi()
        getIntentExtra()
        mainButton()

        setupAdapterVariant1()
        setupAdapterVariant2()

        setupInfo()
        getAllKeranjang()
    }

    private fun setupUi() {
        binding.lyToolbar.lyKeranjang.imageKeranjang
            .setTintColor(this, R.color.gray2)


        binding.btnChat.visible(Prefs.isChatActive)
        binding.btnChat.setOnClickListener {
            val message = "Hallo Admin,\napakah Produk \"${product.name}\" ready?"
            openWhatsApp(this, Constants.phone, message)
        }
    }

    private fun getIntentExtra() {
        val extra = getStringExtra()
        // A null result from toModel falls back to an empty Product, so the later setup code still
        // runs.
        product = extra.toModel(Product::class.java) ?: Product()
    }

    private fun mainButton() {
        binding.btnKeranjang.setOnClickListener {
            // The cart writes in tambahKeranjang run through observers, so the success alert
            // appears before they finish; its lambda leaves the screen through goToKeranjang.
            if (isValid()) {
                tambahKeranjang()
                alertSuccess("Barang berhasil ditambahkan") {
                    goToKeranjang()
                }
            }
        }

        binding.lyToolbar.lyKeranjang.btnKeranjang.setOnClickListener {
            goToKeranjang()
        }

        binding.btnBeli.setOnClickListener {
            if (isValid()) beli()
        }
    }

    private fun getAllKeranjang() {
        // This stays observed for the activity's lifetime, so the badge picks up rows added by
        // tambahKeranjang and is hidden when the count is zero.
        viewModel.getKeranjangs().observe(this) {
            val countKeranjang = it.size
            binding.lyToolbar.lyKeranjang.tvKeranjangCount.visible(countKeranjang > 0)
            binding.lyToolbar.lyKeranjang.tvKeranjangCount.text = countKeranjang.toString()
        }
    }

    private fun setupInfo() = with(binding) {
        tvNama.text = product.name
        tvHargaAsli.coret()
        tvDeskripsi.text = product.description
        tvDiscount.text = "${product.discount}%"
        setHarga()


        if (product.isGrosir()) {
            divGrosir.toVisible()
            tvMinGrosir.text = product.minGrosir.toString()
            tvHargaGrosir.text = product.grosirPrice.toRupiah()
        }

        imageSlider.toSquare()

        // A product-level stock below 1 becomes 0, and each combination's stock is then added. For
        // example, 0 plus combinations of 3 and 5 gives stok 8.
        stok = int_(product.totalStock).takeIf { it >= 1 } ?: 0
        product.variantCombinations.forEach {
            stok += it.totalStock
        }
        tvStok.text = stok.toString()

        setupSlider()
        setupVariant()

        setToolbar(this@DetailProductActivity, binding.lyToolbar.toolbar, product.name ?: "")

        product.voucher?.let {
            lyVoucher.visible(product.isVoucherAvailble())
            // With maxDiscount 0 the shown amount comes from discount(price, voucher discount);
            // otherwise maxDiscount itself is shown as the "up to" amount. The voucher row's
            // visibility depends on isVoucherAvailble either way.
            val cashback = if (it.maxDiscount == 0) {
                discount(product.price, it.discount)
            } else {
                it.maxDiscount
            }

            tvVoucher.text = getString(R.string.ada_cashback_hingga_s, cashback.toRupiah())
        }
    }

    /**
     * An empty varianImage means no variant image. A given image is added first, so the slider
     * opens on it, and is followed by the product's '|'-separated images.
     */
    private fun setupSlider(varianImage: String = "") = with(binding) {
        val slider = ArrayList<SlideModel>()

        if (varianImage.isNotEmpty()) {
            slider.add(SlideModel(varianImage.toUrlProduct()))
        }

        product.image?.split('|')?.forEach {
            slider.add(SlideModel(it.toUrlProduct()))
        }

        binding.imageSlider.setImageList(slider)
    }

    private fun setHarga() = with(binding) {
        val harga = getHarga(product)
        val hargaAsli = getHargaAsli()

        tvHargaAsli.text = hargaAsli.toRupiah()
        tvHarga.text = harga.toRupiah()
        // The struck-through original price and the reseller row are shown only when the reseller
        // price is below the normal price.
        setReseller(hargaAsli > harga)

        lyDiskon.visible(product.isDisount())

        // For discounted products tvHarga is overwritten with hargaDiscount applied to the
        // reseller or normal price.
        if (product.isDisount()) {
            tvHargaAsli.text = hargaAsli.toRupiah()
            tvHarga.text = product.hargaDiscount(harga).toRupiah()
        }
    }

    private fun setReseller(show: Boolean) = with(binding) {
        tvPersentaseReseller.text = "Reseller ${product.getPersent()}"
        // && binds tighter than ||, so a discount alone is enough to show the original price.
        tvHargaAsli.visible(show && this@DetailProductActivity.isReseller() || product.isDisount())
        lyReseller.visible(show && this@DetailProductActivity.isReseller())
    }

    private fun getHargaAsli(): Int {
        return int_(product.price)
    }

    private fun getHarga(produk: Product): Int {
        var harga = if (isReseller()) produk.resellerPrice else produk.price
        // A reseller price of 0 falls back to the normal price. For example, a reseller with
        // resellerPrice 0 and price 50000 sees 50000.
        if (harga == 0) harga = produk.price
        return int_(harga)
    }

    private fun setupVariant() = with(binding) {
        // With no variants both flags stay false, so isValid skips the variant check and only the
        // stock test applies.
        if (product.variants.isEmpty()) return@with

        isVarianAvailable = true
        divVarian.toVisible()

        val var1 = product.variants.first()

        tvNamaVarian1.text = "Pilih ${var1.name}:"
        tvNamaSubVarian1.text = "${var1.variantOptions.size} varian"

        val allVar1: List<VariantCombinationEntity>
        // With one level each option maps to its real combination, matched on variant id and
        // option id, and an option with no match becomes an empty entity. With two levels the
        // entries are built here, and their stock comes from the first nonzero combination whose
        // variantId equals the option id. This is the same pairing the first-level click handler
        // uses.
        if (product.variants.size == 1) {
            allVar1 = var1.variantOptions.map {
                product.variantCombinations.find { vc ->
                    vc.variantId == var1.id && vc.variantOptionId == it.id
                } ?: VariantCombinationEntity()
            }
        } else {
            allVar1 = var1.variantOptions.map {
                val variantCombination = product.variantCombinations.find { vc ->
                    vc.variantId == it.id && vc.totalStock != 0
                }
                VariantCombinationEntity(
                    variantId = var1.id,
                    variantOptionId = it.id,
                    name = it.name,
                    image = it.image,
                    totalStock = variantCombination?.totalStock ?: 0
                )
            }
        }
        adapterVarian1.addItem(allVar1)

        if (product.variants.size == 2) {
            isMultiVariant = true
            divVarian2.toVisible()

            val var2 = product.variants[1]
            tvNamaVarian2.text = "Pilih ${var2.name}:"
            tvNamaSubVarian2.text = "${var2.variantOptions.size} varian"
            // Placeholders with totalStock 1 and no price, so every second-level option is listed
            // before a first-level choice exists.
            variantCombo2 = var2.variantOptions.map {
                VariantCombinationEntity(
                    variantId = var1.id,
                    variantOptionId = it.id,
                    name = it.name,
                    totalStock = 1
                )
            }
            adapterVarian2.addItem(variantCombo2)

        }
    }

    private fun setupAdapterVariant1() {
        binding.rvVarian1.layoutManager = horizontalLayoutManager(this)
        binding.rvVarian1.adapter = adapterVarian1
        adapterVarian1.setOnClicked {
            selectedVariant1 = it
            if (isMultiVariant) {
                // For each second-level option, finds the combination that pairs it with the
                // clicked first-level option, keeping the same order as variantCombo2. A missing
                // pair becomes an empty entity.
                val variantCombination = variantCombo2.map { vc ->
                    product.variantCombinations.find { vcb ->
                        vcb.variantId == it.variantOptionId && vcb.variantOptionId == vc.variantOptionId
                    } ?: VariantCombinationEntity()
                }
                adapterVarian2.addItem(variantCombination)
                // Runs only if a second option was chosen before. If no in-stock combination is
                // left, selectedVariant2 ends up null and the adapter's highlight is cleared with
                // -1.
                if (selectedVariant2 != null) {
                    // keep the same second option if it is still in stock, else take the first one in stock
                    selectedVariant2 = variantCombination.find { v ->
                        v.totalStock != 0 && v.variantOptionId == selectedVariant2?.variantOptionId
                    } ?: variantCombination.find { v -> v.totalStock != 0 }

                    if (selectedVariant2 != null) {
                        // selectedVariant2 was taken from variantCombination itself, so indexOf
                        // finds its position in the list just handed to the adapter.
                        adapterVarian2.setSelected(variantCombination.indexOf(selectedVariant2))
                    } else {
                        adapterVarian2.setSelected(-1)
                    }

                }
            }
            changeInfo()
        }
    }

    private fun setupAdapterVariant2() {
        binding.rvVarian2.layoutManager = horizontalLayoutManager(this)
        binding.rvVarian2.adapter = adapterVarian2
        adapterVarian2.setOnClicked {
            selectedVariant2 = it
            changeInfo()
        }
    }

    private fun changeInfo() {
        // With two levels, only the second-level entry is a full combination with price and stock,
        // so it becomes selectedVariantMain. If either pick is missing, main is cleared so isValid
        // rejects the action.
        if (isMultiVariant) {
            if (selectedVariant2 != null && selectedVariant1 != null) {
                binding.tvNama.text = "${product.name} - ${selectedVariant1?.name}" +
                        ", ${selectedVariant2?.name}"

                applyEntity(selectedVariant2 ?: VariantCombinationEntity())

                selectedVariantMain = selectedVariant2
            } else {
                selectedVariantMain = null
            }
        } else {
            binding.tvNama.text = "${product.name} - ${selectedVariant1?.name}"

            applyEntity(selectedVariant1 ?: VariantCombinationEntity())
            selectedVariantMain = selectedVariant1
        }

        // The slider is rebuilt only when the first-level pick has an image. In two-level products
        // that image is the option image copied in setupVariant.
        if (selectedVariant1?.image.orEmpty().isNotEmpty()) {
            val varianImage = selectedVariant1
            val imageSlider = varianImage?.image.string()
            setupSlider(imageSlider)
        }
    }

    /**
     * Mirrors getHarga but reads the combination's prices, including the fallback from a zero
     * reseller price. It also resets stok so that isValid checks the chosen combination's stock.
     */
    private fun applyEntity(entity: VariantCombinationEntity) = with(binding) {
        fun entityHarga(): Int {
            var harga = if (isReseller()) entity.resellerPrice else entity.price
            if (harga == 0) harga = entity.price
            return harga
        }

        val harga = entityHarga()
        tvHargaAsli.text = entity.price.toRupiah()
        // The product-level discount is applied to the variant price too.
        tvHarga.text = product.hargaDiscount(harga).toRupiah()
        setReseller(entity.price > harga)

        tvStok.text = entity.totalStock.toString()
        tvHargaGrosir.text = entity.grosirPrice.toRupiah()
        tvMinGrosir.text = entity.minGrosir.toString()
        this@DetailProductActivity.stok = entity.totalStock
    }

    private fun isValid(): Boolean {
        // The variant check runs before the stock check, so an incomplete selection gets the
        // variant warning even if stock is 0.
        if (isVarianAvailable && selectedVariantMain == null) {
            toastWarning("Oops, pilih varian dulu, ya")
            return false
        }

        if (stok <= 0) {
            toastWarning("Oops, maaf stok habis")
            return false
        }

        return true
    }

    private fun beli() {
        val data = createDataKeranjang()
        // Buying does not touch the cart; the single item is wrapped as a one-entry transaction,
        // serialized to JSON and flagged with "singel".
        val modelTransaksi = ModelTransaksi(listOf(data))

        val intent = Intent(this, PengirimanActivity::class.java)
        intent.putExtra("singel", "true")
        intent.putExtra(EXTRA_PRODUCT, modelTransaksi.toJson())
        startActivity(intent)
    }

    private fun tambahKeranjang() {
        val data = createDataKeranjang()
        // Looks for an existing row with the same product and combination and bumps its qty, or
        // inserts the new row with qty 1. Observing once keeps a later emission from incrementing
        // it again.
        viewModel.getOne(data.productId, data.variantCombinationId).observeOnce(this) {
            if (it != null) {
                it.qty = it.qty + 1
                viewModel.updateKeranjang(it)
            } else {
                viewModel.insertKeranjang(data)
            }
        }

        // The store row is keyed by storeId and inserted only if none exists yet; a null store is
        // stored as an empty Store.
        val keranjangToko = KeranjangTokoEntity(brandId = product.storeId, store = listOf(product.store ?: Store()))
        viewModel.getOneKeranjangToko(product.storeId).observeOnce(this) {
            if (it == null) {
                viewModel.insertKeranjangToko(keranjangToko)
            }
        }
    }

    private fun createDataKeranjang(): CartEntity {
        val variant = CartEntity()
        variant.storeId = product.storeId
        variant.productId = product.id.toInt()
        variant.product = product
        variant.qty = 1

        // Without a selection, variantCombinationId and variantCombination keep the CartEntity
        // defaults, which is the case for products without variants.
        if (selectedVariantMain != null) {
            variant.variantCombinationId = selectedVariantMain?.id.toInt()
            variant.variantCombination = selectedVariantMain
        }
        return variant
    }


    /**
     * Hands the "keranjang" marker back to the calling screen with RESULT_OK and closes this one;
     * the caller decides what to open.
     */
    fun goToKeranjang() {
        val returnIntent = Intent()
        returnIntent.putExtra("extra", "keranjang")
        setResult(RESULT_OK, returnIntent)
        finish()
    }
}
