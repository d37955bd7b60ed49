/*
 * Builds a one-store checkout and hands it on for payment. onCreate fills the sender from Prefs,
 * restores the last payment method, reads the order from the intent, works out voucher cashback
 * and totals, and then follows the default address. Choosing a courier goes pilihKurir →
 * resetKurir → cekOngkir. The store courier gets a flat fee; any other courier is asked at the
 * cost endpoint, whose reply reaches setLayanan or showOngkirError. The fields kurir, jasaKirim,
 * ongkir, nominalDropship and adminFee are shared across these steps, and setTotal recomputes
 * totalBayar from them after every change. bayar checks the choices and sends a Checkout to
 * ProcessPaymentActivity.
 */
package com.elnelia.myla.ui.activity.pengiriman

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solrolix.myhelper.extension.createIntent
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.discount
import com.solrolix.myhelper.extension.getString
import com.solrolix.myhelper.extension.getStringExtra
import com.solrolix.myhelper.extension.coret
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.popUpMenu
import com.solrolix.myhelper.extension.setOnChangeListener
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.string
import com.solrolix.myhelper.extension.toDoubleSafety
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toModel
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastError
import com.solrolix.myhelper.extension.toastSimple
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.solrolix.myhelper.extension.visible
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.entity.AddressEntity
import com.elnelia.myla.core.source.local.entity.CartEntity
import com.elnelia.myla.core.source.model.BankUser
import com.elnelia.myla.core.source.model.Checkout
import com.elnelia.myla.core.source.model.ModelTransaksi
import com.elnelia.myla.core.source.model.Shipping
import com.elnelia.myla.core.source.model.rajaongkir.Costs
import com.elnelia.myla.core.source.model.rajaongkir.ResponOngkir
import com.elnelia.myla.core.source.remote.network.ApiConfig
import com.elnelia.myla.databinding.ActivityPengirimanBinding
import com.elnelia.myla.databinding.LayoutPilihKurirBinding
import com.elnelia.myla.ui.activity.address.AddressViewModel
import com.elnelia.myla.ui.activity.address.ListAddressActivity
import com.elnelia.myla.ui.activity.pembayaran.ProcessPaymentActivity
import com.elnelia.myla.ui.activity.pengiriman.adapter.KurirAdapter
import com.elnelia.myla.ui.activity.pengiriman.adapter.ProductCheckoutAdapter
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.ui.bottomSheet.BankTransferBottomSheet
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.getDefaultBank
import com.elnelia.myla.util.getHarga
import com.elnelia.myla.util.getSaldo
import com.elnelia.myla.util.getStatus
import com.elnelia.myla.util.setDefaultBank
import com.elnelia.myla.util.toUrlPaymentMethod
import com.elnelia.myla.util.toUrlProduct
import com.elnelia.myla.util.varianName
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Checkout of one store: the selected cart lines (or one product bought at once, extra "singel"),
 * the delivery address, courier and service with their cost, the payment method, dropship and a
 * note. "Bayar" hands the order as a [Checkout] to ProcessPaymentActivity.
 */
class PengirimanActivity : BaseActivity() {

    lateinit var binding: ActivityPengirimanBinding
        private set

    private val viewModelAlamat by viewModel<AddressViewModel>()

    /** Shipping cost of the chosen service, as the cost endpoint sends it. */
    var ongkir: String = "0"
    /**
     * The chosen courier. It is empty until one is set; resetKurir clears it, and bayar refuses to
     * continue while it is empty.
     */
    var kurir: String = ""
    /**
     * The chosen service name. bayar refuses while it is empty, and the store courier sets it to
     * the courier's own name.
     */
    var jasaKirim: String = ""
    /**
     * True while a cost request is running; pilihKurir does nothing until it is cleared, for
     * example by showOngkirError.
     */
    var isLoadingOngkir = false
    /**
     * A dropship amount that setTotal adds straight to the total payment.
     */
    var nominalDropship = 0

    private var isDropship = false
    private var isCod = false
    /**
     * Once an address is picked by hand, later updates of the default address from Room no longer
     * replace it.
     */
    private var isAlamatDipilih = false
    /**
     * The fee of the chosen payment method. For COD, setTotal recomputes it on every call.
     */
    private var adminFee = 0
    private var serviceFee = 0
    /**
     * The last total computed by setTotal. bayar compares it with the balance and sends it as
     * paymentAmount.
     */
    private var totalBayar = 0
    private var paymentType = "transfer"
    private var selectedAlamat: AddressEntity? = null
    private var selectedBank: BankUser? = null
    private var listKeranjang: List<CartEntity> = emptyList()
    /**
     * The costs sit in a shared holder, so CostItemClickListener, which gets this holder, sees the
     * list even after resetKurir or setLayanan assigns a new one.
     */
    private val arrayOngkir = Ref.ObjectRef<ArrayList<Costs>>().apply { element = ArrayList() }
    private val adapter = ProductCheckoutAdapter()

    /**
     * Receives the address chosen in ListAddressActivity, as a parcelable under "extra"; from API
     * 33 the typed getter is used.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val alamat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.data?.getParcelableExtra("extra", AddressEntity::class.java)
            } else {
                @Suppress("DEPRECATION") (it.data?.getParcelableExtra<Parcelable>("extra") as? AddressEntity)
            }
            // A result without an address leaves the current address as it is.
            if (alamat != null) {
                isAlamatDipilih = true
                setAlamat(alamat)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPengirimanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.lyToolbar.toolbar, "Pengiriman")

        // init runs first so the restored payment method is known before getIntentExtra loads the
        // lines and computes the totals.
        init()
        mainButton()
        getIntentExtra()
        loadAlamat()
    }

    private fun init() {
        val user = Prefs.user
        binding.edtNamaPengirim.setText(user?.name)
        binding.edtPhone.setText(user?.phone)
        serviceFee = Prefs.storeSetting?.serviceFee.def()
        // The method chosen last time is offered again; COD only while the store allows it.
        getDefaultBank()?.let { if (it.paymentMethod?.name != COD || Prefs.isCod) setupBank(it) }
    }

    private fun getIntentExtra() {
        // A missing or unreadable extra gives an empty ModelTransaksi, so the checkout has no
        // lines.
        val transaksi = getStringExtra(EXTRA_PRODUCT).toModel(ModelTransaksi::class.java) ?: ModelTransaksi()
        listKeranjang = transaksi.keranjangs
        // Only the exact string "true" selects the single-product layout.
        val isSingel = getStringExtra("singel") == "true"

        binding.divSingelProduct.visible(isSingel)
        binding.rvProduct.visible(!isSingel)
        if (isSingel) {
            setupSingelProduct()
        } else {
            binding.rvProduct.adapter = adapter
            binding.rvProduct.layoutManager = verticalLayoutManager()
            adapter.addItem(listKeranjang)
        }
        setupVoucher()
        setTotal()
    }

    private fun mainButton() = binding.apply {
        lyDropshipContainer.visible(Prefs.isDropship)
        btnTambahAlamat.setOnClickListener { selectAddress() }
        btnAlamat.setOnClickListener { selectAddress() }
        btnKurir.setOnClickListener { pilihKurir() }
        // The service sheet opens only once the cost endpoint has returned at least one service.
        btnLayanan.setOnClickListener { if (arrayOngkir.element.isNotEmpty()) showLayanan() }
        btnBank.setOnClickListener { showPilihBank() }
        btnBayar.setOnClickListener { bayar() }
        btnTambah.setOnClickListener { ubahJumlah(1) }
        btnKurang.setOnClickListener { ubahJumlah(-1) }
        switchDropship.setOnCheckedChangeListener { _, isChecked ->
            isDropship = isChecked
            lyDropship.visible(isChecked)
            lyNomialDropship.visible(isChecked)
            // Clearing the field resets the amount through its listener.
            if (!isChecked && !edtHargaDropship.isEmpty(false)) edtHargaDropship.setText("")
        }
        edtHargaDropship.setOnChangeListener(HargaDropshipChangeHandler(binding, this@PengirimanActivity))
    }

    private fun selectAddress() {
        launcher.launch(createIntent(ListAddressActivity::class.java, "isSelect", "isSelect"))
    }

    /**
     * The default address comes from Room; the server list is fetched only to refresh that cache.
     * An address picked in ListAddressActivity is kept over later Room updates.
     */
    private fun loadAlamat() {
        viewModelAlamat.getOne(true).observe(this, FunctionObserver {
            if (!isAlamatDipilih) setAlamat(it as? AddressEntity)
        })
        viewModelAlamat.getAddress().observe(this, EmptyAddressResourceHandler)
    }

    @SuppressLint("SetTextI18n")
    private fun setAlamat(alamat: AddressEntity?) = binding.apply {
        // The courier is kept only while the district is unchanged. For example, another street in
        // the same district keeps the current cost, while a first address with no courier chosen
        // yet triggers no reset.
        val isTujuanBaru = alamat?.districtId != selectedAlamat?.districtId
        selectedAlamat = alamat
        lyAlamat.visible(alamat != null)
        lyAlamatKosong.visible(alamat == null)
        btnTambahAlamat.visible(alamat == null)
        if (alamat != null) {
            tvType.text = alamat.type
            tvName.text = " - ${alamat.name} (${alamat.phone})"
            tvAlamat.text = "${alamat.address}, ${alamat.district}, ${alamat.city}, ${alamat.postalCode}"
        }
        // Another destination needs its own shipping cost, so the courier is chosen again.
        if (isTujuanBaru && kurir.isNotEmpty()) resetKurir()
    }

    private fun resetKurir() = binding.apply {
        kurir = ""
        jasaKirim = ""
        ongkir = "0"
        arrayOngkir.element = ArrayList()
        tvKurir.text = "Pilih kurir"
        btnLayanan.toGone()
        tvMessageError.toGone()
        setTotal()
    }

    private fun pilihKurir() {
        if (isLoadingOngkir) return
        if (selectedAlamat == null) {
            toastSimple("Atur alamat untuk melanjutkan")
            return
        }
        val list = arrayListOf("JNE", "POS", "TIKI", "JNT", "SICEPAT")
        // The store's own courier is offered only when the store setting turns it on.
        if (Prefs.storeSetting?.isCourierActive == true) list.add(KURIR_TOKO)
        popUpMenu(binding.btnKurir, list) {
            // The old courier and cost are cleared first, so they are never counted with the new
            // courier.
            resetKurir()
            binding.tvKurir.text = it
            cekOngkir(it)
        }
    }

    /**
     * The store's own courier costs the flat fee of the store setting; any other courier is asked
     * at the cost endpoint (store city to the address's district) and answers in [OngkirCallback].
     */
    @SuppressLint("SetTextI18n")
    private fun cekOngkir(courier: String) = binding.apply {
        tvMessageError.toGone()
        // The store courier has a single service, so kurir and jasaKirim are both set here and
        // bayar can continue without the sheet.
        if (courier == KURIR_TOKO) {
            kurir = KURIR_TOKO
            jasaKirim = KURIR_TOKO
            ongkir = Prefs.storeSetting?.shippingCost.def().toString()
            btnLayanan.toVisible()
            tvLayananKurir.text = KURIR_TOKO
            tvLayananOngkir.text = ongkir.toRupiah()
            setTotal()
            return@apply
        }
        val origin = Prefs.store?.address?.cityId
        val destination = selectedAlamat?.districtId
        // Without a store city or an address district, no request is sent and the error state
        // shows.
        if (origin == null || destination == null) {
            showOngkirError(binding, this@PengirimanActivity)
            return@apply
        }
        // The flag is set before the request, so a second tap on the courier button is ignored
        // until the answer arrives.
        isLoadingOngkir = true
        pd.toVisible()
        btnLayanan.toGone()
        // The backend on this machine asks no RajaOngkir key. The reply touches views, so it is
        // handed to the UI thread whatever thread Retrofit calls back on.
        val callback = OngkirCallback(binding, this@PengirimanActivity)
        // The request sends origin, destination, the weight in grams and the courier name in lower
        // case, for example "JNE" becomes "jne".
        ApiConfig.provideApiService.ongkirPro("", "$origin", "$destination", berat(), courier.lowercase())
            .enqueue(object : Callback<ResponOngkir> {
                override fun onResponse(call: Call<ResponOngkir>, response: Response<ResponOngkir>) =
                    runOnUiThread { callback.onResponse(call, response) }

                override fun onFailure(call: Call<ResponOngkir>, t: Throwable) =
                    runOnUiThread { callback.onFailure(call, t) }
            })
    }

    /** Total weight in grams, at least 1. */
    private fun berat(): Int = listKeranjang.sumOf { it.product.weight.def() * it.qty }.coerceAtLeast(1)

    /** The services of courier [code] from the cost endpoint; the list opens at once. */
    fun setLayanan(code: String, costs: List<Costs>) {
        kurir = code
        // The costs are copied into a new list, which replaces the one in the shared holder.
        arrayOngkir.element = ArrayList(costs)
        binding.tvLayananKurir.text = "Pilih layanan"
        binding.tvLayananOngkir.text = ""
        showLayanan()
    }

    private fun showLayanan() {
        val dialog = BottomSheetDialog(this)
        val sheet = LayoutPilihKurirBinding.inflate(layoutInflater)
        sheet.lyHeader.tvTitle.text = "Pilih layanan $kurir"
        sheet.lyHeader.btnClose.setOnClickListener { dialog.dismiss() }
        sheet.rvData.layoutManager = verticalLayoutManager()
        // The adapter gets the weight in kilograms, for example 1500 g becomes 1.5.
        sheet.rvData.adapter = KurirAdapter(
            arrayOngkir.element, berat() / 1000.0, kurir, CostItemClickListener(arrayOngkir, this, dialog)
        )
        dialog.setContentView(sheet.root)
        dialog.show()
    }

    private fun showPilihBank() {
        val listBank = ArrayList(Prefs.store?.banks.orEmpty())
        BankTransferBottomSheet(this, listBank).apply {
            setOnClicked { setupBank(it) }
        }.show(supportFragmentManager, "PilihBankBottomSheet")
    }

    /**
     * The method is also stored as the default, and init offers that default again at the next
     * checkout.
     */
    private fun setupBank(bank: BankUser) {
        selectedBank = bank
        setDefaultBank(bank)
        val method = bank.paymentMethod
        // Saldo and COD are recognised by the method's name, while the label below is chosen by
        // its type.
        val isSaldo = method?.name == "Saldo"
        isCod = method?.name == COD
        adminFee = method?.fee.def(0)
        paymentType = method?.type ?: "transfer"

        binding.lyCodInfo.visible(isCod)
        binding.tvSaldo.visible(isSaldo)
        binding.tvSaldo.text = getSaldo().toRupiah()
        binding.tvBank.text = when (paymentType) {
            "va" -> "${method?.name} Virtual Account"
            "cstore" -> method?.name.string()
            "cod" -> "COD (Bayar di Tempat)"
            "saldo" -> "Saldo"
            else -> "Transfer Bank ${method?.name}"
        }
        // Saldo and COD use local icons; any other method loads its logo, with a fallback drawable
        // if loading fails.
        if (isSaldo || isCod) {
            binding.imageBank.setImageResource(if (isCod) R.drawable.ic_cash_on_delivery else R.drawable.ic_wallet_dark)
        } else {
            Picasso.get().load(method?.image?.toUrlPaymentMethod()).error(R.drawable.asset_bank_bca)
                .into(binding.imageBank)
        }
        setTotal()
    }

    @SuppressLint("SetTextI18n")
    private fun setupSingelProduct() = binding.apply {
        val cart = listKeranjang.firstOrNull() ?: return@apply
        val product = cart.product
        val combo = cart.variantCombination
        val hargaAsli = cart.getHargaAsli()
        val harga = getHarga(cart, cart.qty)

        var img = product.firstImage()
        // A variant's own image, when it has one, takes the place of the product's first image.
        if (!combo?.image.isNullOrEmpty()) img = combo?.image.string()
        Picasso.get().load(img.toUrlProduct()).placeholder(R.drawable.image_loading).error(R.drawable.product)
            .into(imgProduk)
        tvNameProduct.text = product.name + (combo?.let { " - ${varianName(it.variantName)}${it.name}" } ?: "")
        tvHarga.text = (if (product.isDisount()) product.hargaDiscount(harga) else harga).toRupiah()
        tvHargaAsli.text = hargaAsli.toRupiah()
        tvHargaAsli.coret()
        // The struck-through price shows when the product has a discount or when the tier price is
        // below the original price.
        tvHargaAsli.visible(product.isDisount() || hargaAsli > harga)
        lyDiskon1.visible(product.isDisount())
        tvDiscount1.text = "${product.discount}%"
        lyReseller.visible(hargaAsli > harga)
        tvPersentaseReseller.text = "${getStatus(cart, cart.qty)} ${product.getPersent(harga, hargaAsli)}"
        tvJumlah.text = cart.qty.toString()
    }

    /** Quantity of the single product, from 1 up to its stock (when the stock is known). */
    private fun ubahJumlah(n: Int) {
        val cart = listKeranjang.firstOrNull() ?: return
        // The variant's stock is used when there is a variant, otherwise the product's. A stock of
        // 0 or less sets no upper limit; for example, with quantity 3 and stock 3, tapping +1
        // gives 4 > 3, so nothing changes.
        val stok = cart.variantCombination?.totalStock ?: cart.product.totalStock.def()
        val qty = cart.qty + n
        if (qty < 1 || (stok > 0 && qty > stok)) return
        cart.qty = qty
        setupSingelProduct()
        setupVoucher()
        setTotal()
        // The weight changed, so the chosen courier is asked again.
        val courier = binding.tvKurir.text.toString()
        // The store courier's flat fee does not depend on weight, so it is not asked again.
        if (kurir.isNotEmpty() && kurir != KURIR_TOKO) {
            resetKurir()
            // resetKurir rewrote the courier label, so the previous courier name is put back
            // before asking again.
            binding.tvKurir.text = courier
            cekOngkir(courier)
        }
    }

    /**
     * Cashback of the products' vouchers, as the server credits it once the order is done: the
     * voucher percent of the unit price (at most maxDiscount) for each unit still allowed today.
     */
    private fun setupVoucher() {
        var cashback = 0
        val names = ArrayList<String>()
        listKeranjang.forEach { item ->
            val product = item.product
            val voucher = product.voucher
            // Only an explicit isActive of false counts as inactive; a null value passes this
            // check.
            if (voucher == null || voucher.isActive == false || !product.isVoucherAvailble()) return@forEach
            // Quantities are added up across every line of the same product, so the tier price
            // follows the product's combined quantity.
            val qty = listKeranjang.filter { it.productId == item.productId }.sumOf { it.qty }
            // For example, a unit price of 100000 with a 10% voucher gives 10000, and a
            // maxDiscount of 5000 lowers it to 5000.
            var perUnit = getHarga(item, qty).discount(voucher.discount.def())
            if (voucher.maxDiscount.def() > 0) perUnit = minOf(perUnit, voucher.maxDiscount.def())
            var unit = item.qty
            if (voucher.isMaxPurchaseActive == true) {
                val used = product.usedVoucherToday?.sumOf { it.qty } ?: 0
                // For example, a maxPurchase of 5 with 4 already used today and 3 in the cart
                // counts 1 unit. If 6 were used, the negative result becomes 0.
                unit = minOf(unit, voucher.maxPurchase.def() - used).coerceAtLeast(0)
            }
            cashback += perUnit * unit
            // Each voucher name is listed once, even when several lines share it.
            voucher.name?.let { if (it !in names) names.add(it) }
        }
        binding.lyVoucher.visible(cashback > 0)
        binding.tvVoucher.text = getString(R.string.ada_cashback_hingga_s, cashback.toRupiah())
        binding.tvCashback.text = cashback.toRupiah()
        binding.tvDetailVoucher.text = names.joinToString()
    }

    /**
     * Totals as the multi-store checkout counts them (tier price by the product's combined
     * quantity, product discount, shipping, dropship; COD fee 1.5%), plus the store's service fee.
     * [ongkir] is the shipping cost to count, which the caller may not have stored yet.
     */
    @SuppressLint("SetTextI18n")
    fun setTotal(ongkir: String = this.ongkir) {
        // For example, goods of 200000 with no discount, a shipping cost of "15000" and no
        // dropship give 215000. COD then adds 3225, and the store's service fee comes on top of
        // that.
        var total = 0
        var totalDiscount = 0
        listKeranjang.forEach { item ->
            val qty = listKeranjang.filter { it.productId == item.productId }.sumOf { it.qty }
            val product = item.product
            val totalPrice = getHarga(item, qty) * item.qty
            if (product.isDisount()) totalDiscount += totalPrice - product.hargaDiscount(totalPrice)
            total += totalPrice
        }
        // The cost arrives as a string, for example "15000.0" becomes 15000; the fraction is
        // dropped.
        val biayaKirim = ongkir.toDoubleSafety().toInt()

        binding.tvTotalBelanja.text = total.toRupiah()
        binding.lyDiskon.visible(totalDiscount > 0)
        binding.tvDiscount.text = "-${totalDiscount.toRupiah()}"
        binding.tvOngkir.text = biayaKirim.toRupiah()
        binding.tvDropship.text = nominalDropship.toRupiah()

        totalBayar = total - totalDiscount + biayaKirim + nominalDropship
        var status = getString(R.string.biaya_layanan)
        if (isCod) {
            // COD service fee is 1.5% of the total
            adminFee = (totalBayar * 0.015).toInt()
            status += " (COD)"
            // The computed COD fee is also written into the selected method's fee field.
            selectedBank?.paymentMethod?.fee = adminFee
        }
        // For methods other than COD, adminFee is the fee that setupBank took from the method.
        totalBayar += adminFee + serviceFee

        binding.tvStatusLayanan.text = status
        binding.tvLayanan.text = adminFee.toRupiah()
        binding.lyBiayaTransaksi.visible(serviceFee > 0)
        binding.tvBiayaTransaksi.text = serviceFee.toRupiah()
        binding.tvSubTotal.text = totalBayar.toRupiah()
        binding.tvTotal.text = totalBayar.toRupiah()
    }

    /**
     * The checks run in order: address, courier and service, payment method, dropship sender, then
     * balance. The first one that fails stops the payment.
     */
    private fun bayar() {
        val alamat = selectedAlamat
        if (alamat == null) {
            toastSimple("Atur alamat untuk melanjutkan")
            return
        }
        if (kurir.isEmpty() || jasaKirim.isEmpty()) {
            toastSimple("Pilih pengiriman sebelum melanjutkan")
            return
        }
        val bank = selectedBank
        if (bank == null) {
            toastSimple("Pilih metode bayar untuk melanjutkan")
            return
        }
        // When dropship is on and the sender name or phone is empty, this returns without a toast.
        if (isDropship && (binding.edtNamaPengirim.isEmpty() || binding.edtPhone.isEmpty())) return
        if (bank.paymentMethod?.name == "Saldo" && totalBayar > getSaldo()) {
            toastError("Saldo anda tidak mencukupi")
            return
        }

        val catatan = binding.edtCatatan.getString()
        // A note that is not empty is copied onto every cart line.
        if (catatan.isNotEmpty()) listKeranjang.forEach { it.note = catatan }
        val checkout = Checkout(listKeranjang).apply {
            shippingCost = ongkir.toDoubleSafety()
            serviceFee = this@PengirimanActivity.serviceFee.toDouble()
            paymentFee = adminFee.toDouble()
            paymentAmount = totalBayar.toDouble()
            paymentType = this@PengirimanActivity.paymentType
            paymentBank = bank.paymentMethod?.name
            // This paymentType is the Checkout's own field, set one line above, so only a bank
            // transfer carries the store's bank id.
            bankStoreId = if (paymentType == "transfer") bank.id else null
            shipping = Shipping(
                cost = shippingCost,
                courier = kurir,
                service = jasaKirim,
                serviceDescription = arrayOngkir.element.firstOrNull { it.service == jasaKirim }?.description,
                receiverName = alamat.name,
                receiverPhone = alamat.phone,
                city = alamat.city,
                cityId = alamat.cityId,
                district = alamat.district,
                districtId = alamat.districtId,
                fullAddress = binding.tvAlamat.text.toString(),
                posCode = alamat.postalCode
            )
        }
        intentActivity(ProcessPaymentActivity::class.java, checkout)
    }

    override fun onSupportNavigateUp(): Boolean {
        // backPressed runs before the default up handling.
        backPressed()
        return super.onSupportNavigateUp()
    }

    companion object {
        const val EXTRA_PRODUCT = "EXTRA_PRODUCT"
        private const val COD = "COD"
        private const val KURIR_TOKO = "Kurir Toko"
    }
}

/**
 * No shipping cost was found: the service row hides, the message shows and the cost counts as 0.
 */
fun showOngkirError(binding: ActivityPengirimanBinding, activity: PengirimanActivity) {
    // Called from cekOngkir when the request cannot be made; it sets public fields of the activity
    // directly.
    binding.pd.toGone()
    binding.btnLayanan.toGone()
    binding.tvMessageError.toVisible()
    activity.isLoadingOngkir = false
    // With the cost at 0 and the service cleared, setTotal drops shipping from the total, and
    // bayar refuses to continue until another service is chosen.
    activity.ongkir = "0"
    activity.jasaKirim = ""
    activity.setTotal()
}
