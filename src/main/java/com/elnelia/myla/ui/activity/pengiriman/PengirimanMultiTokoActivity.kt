/*
 * Runs the checkout step for a cart that spans several stores. A ModelTransaksi arrives as a
 * string extra, and its cart lines feed a per-store adapter whose rows hold each store's courier,
 * service and ongkir. Listeners for the address picker, the adapter's update callback, the
 * payment-method sheet and the dropship field write shared fields (selectedAlamat, ongkir,
 * selectedBank, adminFee, isCod, nominalDropship), and setTotal rereads them to redraw the
 * summary. bayar validates those choices, builds per-item and per-store totals into a CheckoutOld,
 * checks the balance for Saldo payments, and then opens ProcessPaymentActivity with a Checkout.
 */
package com.elnelia.myla.ui.activity.pengiriman

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import com.solrolix.myhelper.extension.addRupiahListener
import com.solrolix.myhelper.extension.createIntent
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.fixPhoneNumber
import com.solrolix.myhelper.extension.getStringExtra
import com.solrolix.myhelper.extension.intentActivity
import com.solrolix.myhelper.extension.isEmpty
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.string
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toJson
import com.solrolix.myhelper.extension.toModel
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastError
import com.solrolix.myhelper.extension.toastSimple
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.solrolix.myhelper.extension.visible
import com.solrolix.myhelper.extension.getString
import com.squareup.picasso.Picasso
import com.elnelia.myla.R
import com.elnelia.myla.core.source.local.entity.AddressEntity
import com.elnelia.myla.core.source.local.entity.CartEntity
import com.elnelia.myla.core.source.local.entity.KeranjangTokoEntity
import com.elnelia.myla.core.source.model.BankUser
import com.elnelia.myla.core.source.model.Checkout
import com.elnelia.myla.core.source.model.CheckoutOld
import com.elnelia.myla.core.source.model.Dropship
import com.elnelia.myla.core.source.model.IpaymuBank
import com.elnelia.myla.core.source.model.ModelTransaksi
import com.elnelia.myla.core.source.model.Shipping
import com.elnelia.myla.databinding.ActivityPengirimanMultiTokoBinding
import com.elnelia.myla.ui.activity.address.AddressViewModel
import com.elnelia.myla.ui.activity.address.ListAddressActivity
import com.elnelia.myla.ui.activity.bankStore.BankViewModel
import com.elnelia.myla.ui.activity.main.keranjang.KeranjangViewModel
import com.elnelia.myla.ui.activity.pembayaran.ProcessPaymentActivity
import com.elnelia.myla.ui.activity.pengiriman.adapter.ProductCheckoutMultiTokoAdapter
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.ui.bottomSheet.BankTransferBottomSheet
import com.elnelia.myla.util.getDefaultBank
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.getHarga
import com.elnelia.myla.util.getSaldo
import com.elnelia.myla.util.getStatus
import com.elnelia.myla.util.getValue
import com.elnelia.myla.util.toUrlPaymentMethod
import org.koin.androidx.viewmodel.ext.android.viewModel

class PengirimanMultiTokoActivity : BaseActivity() {

    private var _binding: ActivityPengirimanMultiTokoBinding? = null
    /**
     * Throws if read before onCreate inflates the layout, so every view access must come after
     * that.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModel<KeranjangViewModel>()
    private val viewModelAlamat by viewModel<AddressViewModel>()
    private val viewModelBank by viewModel<BankViewModel>()

    /**
     * Written only by setTotal for display; bayar works out its own local discount and does not
     * read this field.
     */
    private var totalDiscount = 0
    /**
     * Sum of every store row's ongkir, rebuilt from zero each time the adapter's update callback
     * fires.
     */
    private var ongkir = 0
    private var nominalDropship = 0
    private var isDropship = false
    private var selectedAlamat: AddressEntity? = null
    private var selectedBank: BankUser? = null
    private val cod = "COD"
    private var isCod = false
    /**
     * Starts as the chosen payment method's fee; for COD, setTotal overwrites it with a share of
     * the running total.
     */
    private var adminFee = 0
    private var totalBayar = 0
    private var totalHarga = 0
    private var kota: String = ""
    private var listBank = ArrayList<BankUser>()
    private var listBankIpaymu = ArrayList<IpaymuBank>()
    /**
     * Stays "Saldo" until setupBank replaces it with the method's type, or "transfer" when the
     * type is null.
     */
    private var paymentType: String = "Saldo"

    private var kurir: String = ""
    private var jasaKirim: String = ""

    private var transaksi: ModelTransaksi = ModelTransaksi()
    /**
     * Kept equal to transaksi.keranjangs so quantities can be summed per productId across variant
     * lines.
     */
    private var listKeranjang: List<CartEntity> = emptyList()

    /**
     * Registered as a field initializer because the result contract has to be in place before the
     * activity starts. Only RESULT_OK replaces the address, so a cancelled picker keeps the
     * previous one; an extra that is not an AddressEntity turns into null.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            selectedAlamat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.data?.getParcelableExtra("extra", AddressEntity::class.java)
            } else {
                @Suppress("DEPRECATION") (it.data?.getParcelableExtra<Parcelable>("extra") as? AddressEntity)
            }
            chekAlamat()
            adapter.setAlamat(selectedAlamat)
        }
    }

    /**
     * Placeholder that setupMultiProduct replaces; the launcher and loadAlamat call setAlamat on
     * whichever instance is current at that moment.
     */
    private var adapter = ProductCheckoutMultiTokoAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPengirimanMultiTokoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.lyToolbar.toolbar, "Pengiriman")

        // Listeners are wired before getIntentExtra swaps in the real adapter, and loadAlamat runs
        // last so its setAlamat reaches that adapter.
        init()
        mainButton()
        getIntentExtra()
        loadAlamat()
    }

    private fun init() {
        binding.tvSaldo.text = getSaldo().toRupiah()
        val user = Prefs.user
        binding.edtNamaPengirim.setText(user?.name)
        binding.edtPhone.setText(user?.phone)
    }

    private fun getIntentExtra() {
        // A missing or unparsable extra, where toModel yields null, falls back to an empty
        // transaction, which leaves no cart lines.
        transaksi = getStringExtra(EXTRA_PRODUCT).toModel(ModelTransaksi::class.java) ?: ModelTransaksi()
        listKeranjang = transaksi.keranjangs
        setupMultiProduct()
    }

    private fun mainButton() {
        // The dropship section is offered only when the stored preference allows it.
        binding.lyDropshipContainer.visible(Prefs.isDropship)
        binding.btnTambahAlamat.setOnClickListener { selectAddress() }
        binding.btnAlamat.setOnClickListener { selectAddress() }
        binding.btnBayar.setOnClickListener { bayar() }
        binding.btnBank.setOnClickListener { showPilihBank() }
        binding.switchDropship.setOnCheckedChangeListener { _, isChecked ->
            isDropship = isChecked

            binding.lyDropship.visible(isChecked)
            binding.lyNomialDropship.visible(isChecked)

            // Only the amount field is emptied here; nominalDropship itself changes only through
            // the field's listener below.
            if (!isChecked) {
                if (!binding.edtHargaDropship.isEmpty(false)) binding.edtHargaDropship.setText("")
            }
        }

        binding.edtHargaDropship.addRupiahListener {
            // getValue reads the formatted rupiah text back as an Int, and every edit recomputes
            // the totals.
            val nominal = binding.edtHargaDropship.getValue()
            nominalDropship = nominal
            binding.tvDropship.text = nominal.toRupiah()
            setTotal()
        }
    }

    private fun selectAddress() {
        // The chosen address returns through launcher as an AddressEntity under the key "extra".
        val intent = createIntent(ListAddressActivity::class.java, "isSelect", "isSelect")
        launcher.launch(intent)
    }

    private fun loadAlamat() {
        // The observer runs on every emission, and each one overwrites selectedAlamat, including
        // an address the user picked earlier.
        viewModelAlamat.getOne(true).observe(this) {
            selectedAlamat = it
            adapter.setAlamat(selectedAlamat)
            chekAlamat()
            if (getDefaultBank()?.paymentMethod?.name != cod) {
                logs("nonCod")
            }
            loadBank()
        }
    }

    private fun chekAlamat() {
        if (selectedAlamat != null) {
            binding.lyAlamat.toVisible()
            binding.lyAlamatKosong.toGone()
            binding.btnTambahAlamat.toGone()

            // selectedAlamat is a mutable property, so Kotlin can't smart-cast it; the elvis gives
            // a non-null local.
            val item = selectedAlamat ?: AddressEntity()
            binding.tvType.text = item.type
            binding.tvName.text = " - ${item.name} (${item.phone})"
            binding.tvAlamat.text = "${item.address}, ${item.city}, ${item.postalCode}"
            // kota is set only while an address exists, so clearing the address leaves the last
            // city in place.
            kota = item.city.string()
        } else {
            binding.lyAlamatKosong.toVisible()
            binding.lyAlamat.toGone()
            binding.btnTambahAlamat.text = "Tambah Alamat"
        }
    }

    private fun bayar() {

        val user = Prefs.user

        if (selectedAlamat == null) {
            toastSimple("Atur alamat untuk melanjutkan")
            return
        }

        if (selectedBank == null) {
            toastSimple("Pilih metode bayar untuk melanjutkan")
            return
        }

        // With dropship on, an empty sender name or phone stops checkout here without a toast from
        // this method.
        if (isDropship) {
            if (binding.edtNamaPengirim.isEmpty()) {
                return
            }
            if (binding.edtPhone.isEmpty()) {
                return
            }
        }

        // Item
        val listItem = ArrayList<CheckoutOld.Item>()
        var totalItem = 0
        var totalPerItem = 0
        var totalDiscount = 0
        listKeranjang.forEach { item ->
            val qty = listKeranjang.filter { it.productId == item.productId }.sumOf { it.qty }
            val hargaItem = getHarga(item, qty)
            val totalHarga = item.qty * hargaItem

            totalItem += item.qty
            val product = item.product
            var discount = 0
            var diskon = 0

            if (product.isDisount()) {
                // discount is the cut per unit and diskon the cut for the whole line; only diskon
                // adds to the totals here.
                discount = hargaItem - product.hargaDiscount(hargaItem)
                diskon = totalHarga - product.hargaDiscount(totalHarga)
                totalDiscount += diskon
            }

            // Net goods total across all stores, later used as the base of totalTransfer.
            totalPerItem += totalHarga - diskon

            val cartItem = CheckoutOld.Item().apply {
                id = product.id
                variantId = item.variantCombinationId
                this.totalItem = item.qty
                this.totalHarga = totalHarga
                this.hargaItem = hargaItem
                this.discount = discount
                catatan = "catatan baru"
                statusHarga = getStatus(item, qty)
                brandId = product.storeId
            }
            listItem.add(cartItem)
        }

        // Toko
        val listToko = ArrayList<CheckoutOld.Toko>()
        // Every store row needs a courier and a service. forEach is inline, so return exits bayar
        // itself and no checkout is built when even one store is incomplete.
        adapter.getData().forEach { item ->
            if (item.kurir.isEmpty() || item.jasaKirim.isEmpty()) {
                toastSimple("Pilih pengiriman sebelum melanjutkan")
                return
            }
            // Items are matched to stores by brandId, which was copied from product.storeId.
            val filtered = listItem.filter { it.brandId == item.brandId }
            var totalPerItem = 0
            var discount = 0
            var totalHarga = 0
            var totalItem = 0

            filtered.forEach {
                // The per-unit discount is scaled back up by quantity: a discount of 2000 with
                // totalItem 3 gives 6000, and the store total becomes the net sum plus that
                // store's ongkir.
                val dis = it.discount * it.totalItem
                discount += dis
                totalHarga += it.totalHarga
                totalItem += it.totalItem
                totalPerItem += it.totalHarga - dis
            }
            val payment = CheckoutOld.Toko(
                item.brandId,
                item.ongkir,
                item.kurir,
                item.jasaKirim,
                totalItem,
                totalHarga,
                totalPerItem + item.ongkir,
                discount,
                filtered
            )
            listToko.add(payment)
        }

        // Dropship
        val dropship = if (isDropship) {
            Dropship(
                binding.edtPhone.getString().fixPhoneNumber(),
                binding.edtNamaPengirim.getString(),
                nominalDropship
            )
        } else {
            null
        }

        // Goods after discount plus summed ongkir, fee and any dropship amount: for example 150000
        // + 20000 + 2250 + 0 = 172250.
        val totalTransfer = totalPerItem + ongkir + adminFee + if (isDropship) nominalDropship else 0

        // The balance check applies only when the method's name is exactly "Saldo"; other methods
        // go through whatever the total.
        if (selectedBank?.paymentMethod?.name == "Saldo" && totalTransfer > getSaldo()) {
            toastError("Saldo anda tidak mencukupi")
            return
        }

        // The CheckoutOld is not passed on; the Shipping below only takes its name, phone and
        // alamat.
        val payment = CheckoutOld().apply {
            userId = "${user?.id}"
            this.totalItem = "$totalItem"
            this.totalHarga = "$totalPerItem"
            this.totalTransfer = "$totalTransfer"
            this.totalDiscount = totalDiscount
            name = selectedAlamat?.name.string()
            phone = selectedAlamat?.phone.string()
            service = this@PengirimanMultiTokoActivity.jasaKirim
            this.ongkir = "${this@PengirimanMultiTokoActivity.ongkir}"

            this.kurir = this@PengirimanMultiTokoActivity.kurir
            this.kota = this@PengirimanMultiTokoActivity.kota
            this.alamat = binding.tvAlamat.text.toString()
            bank = selectedBank
            this.nominalDropship = this@PengirimanMultiTokoActivity.nominalDropship
            this.dropship = dropship
            this.isDropship = this@PengirimanMultiTokoActivity.isDropship
            tokos = listToko
        }

        // ProcessPaymentActivity reads a Checkout: the stores' couriers travel as one shipping
        // whose cost is the sum of their ongkir.
        intentActivity(ProcessPaymentActivity::class.java, Checkout(listKeranjang).apply {
            shippingCost = ongkir.toDouble()
            paymentFee = adminFee.toDouble()
            paymentAmount = totalTransfer.toDouble()
            paymentType = this@PengirimanMultiTokoActivity.paymentType
            paymentBank = selectedBank?.paymentMethod?.name
            bankStoreId = selectedBank?.id
            // joinToString uses its default ", " separator, so stores with couriers a and b send
            // "a, b", with services joined the same way and in the same order.
            shipping = Shipping(shippingCost, listToko.joinToString { it.kurir }, listToko.joinToString { it.jasaKirim },
                null, payment.name, payment.phone, kota, selectedAlamat?.cityId, selectedAlamat?.district,
                selectedAlamat?.districtId, payment.alamat, selectedAlamat?.postalCode)
        })
    }

    /**
     * lyView is hidden, and the adapter is rebuilt with an update callback that resums ongkir
     * before refreshing the totals.
     */
    private fun setupMultiProduct() {
        binding.lyView.toGone()
        adapter = ProductCheckoutMultiTokoAdapter(viewModel, this).apply {
            setOnUpdate {
                ongkir = 0
                getData().forEach {
                    ongkir += it.ongkir
                }
                setTotal()
            }
        }
        binding.rvProduct.adapter = adapter
        binding.rvProduct.layoutManager = verticalLayoutManager()

        // Each emission of store groups is appended to the adapter's rows.
        viewModel.getKeranjangTokos().observe(this) {
            adapter.addItem(it as ArrayList<KeranjangTokoEntity>)
        }

        listKeranjang = transaksi.keranjangs
        totalHarga = 0

        // Gross price before discounts; setTotal later recomputes the same figure along with the
        // discount.
        transaksi.keranjangs.forEach { item ->
            val qty = listKeranjang.filter { it.productId == item.productId }.sumOf { it.qty }
            totalHarga += getHarga(item, qty) * item.qty
        }
        binding.tvTotalBelanja.text = totalHarga.toRupiah()
    }

    @SuppressLint("SetTextI18n")
    fun setTotal() {
        totalDiscount = 0
        totalBayar = 0

        var total = 0
        transaksi.keranjangs.forEach { item ->
            val qty = listKeranjang.filter { it.productId == item.productId }.sumOf { it.qty }
            val product = item.product

            val totalPrice = getHarga(item, qty) * item.qty
            if (product.isDisount()) {
                totalDiscount += (totalPrice - product.hargaDiscount(totalPrice))
            }
            total += totalPrice
        }

        binding.tvTotalBelanja.text = total.toRupiah()

        binding.lyDiskon.visible(totalDiscount > 0)

        binding.tvDiscount.text = "-${totalDiscount.toRupiah()}"

        binding.tvOngkir.text = ongkir.toRupiah()

        // For example, total 200000, discount 20000, ongkir 15000 and no dropship give 195000;
        // under COD the fee becomes 2925, so the subtotal is 197925.
        totalBayar = total - totalDiscount + ongkir + nominalDropship
        var status = getString(R.string.biaya_layanan)
        if (isCod) {
            // COD service fee is 1.5% of the total
            adminFee = (totalBayar * 0.015).toInt()
            status += " (COD)"
            // The computed fee is written back into the selected method so it travels with
            // selectedBank into the checkout.
            selectedBank?.paymentMethod?.fee = adminFee
        }
        val subTotal = (totalBayar + adminFee).toRupiah()

        binding.tvStatusLayanan.text = status
        binding.tvLayanan.text = adminFee.toRupiah()
        binding.tvSubTotal.text = subTotal

        binding.tvTotal.text = subTotal
    }

    /**
     * The sheet gets the activity's bank list, and a tap both stores the choice and applies it
     * through setupBank.
     */
    private fun showPilihBank() {
        val listBank = listBank
        val bankSheet = BankTransferBottomSheet(this, listBank).apply {
            setOnClicked {
                this@PengirimanMultiTokoActivity.selectedBank = it
                setupBank(it)
            }
        }
        bankSheet.show(supportFragmentManager, "PilihBankBottomSheet")
    }

    /**
     * Applies a chosen method: it sets the Saldo and COD flags from the method name, takes the fee
     * (0 when null) and the type, builds a label and icon, then refreshes the totals.
     */
    private fun setupBank(bank: BankUser) {
        val isSaldo = bank.paymentMethod?.name == "Saldo"
        isCod = bank.paymentMethod?.name == "COD"
        adminFee = bank.paymentMethod?.fee.def(0)
        paymentType = bank.paymentMethod?.type ?: "transfer"
        // When called from the sheet, selectedBank is the same object as bank, so the resolved
        // type is written back onto it.
        selectedBank?.paymentMethod?.type = paymentType

        binding.tvSaldo.visible(isSaldo)
        val name = "Transfer Bank ${bank.paymentMethod?.name}"
        // The label depends on type: a method named X with type "va" shows "X Virtual Account",
        // while an unknown type shows "Transfer Bank X".
        val bankName = when (bank.paymentMethod?.type) {
            "va" -> "${bank.paymentMethod?.name} Virtual Account"
            "cstore" -> bank.paymentMethod?.name.string()
            "cod" -> "COD (Bayar di Tempat)"
            "saldo" -> "Saldo"
            else -> name
        }
        binding.tvLayanan.text = bank.paymentMethod?.fee.toRupiah()
        binding.tvBank.text = bankName
        if (isSaldo || isCod) {
            val icon = if (isCod) R.drawable.ic_cash_on_delivery else R.drawable.ic_wallet_dark
            binding.imageBank.setImageResource(icon)
        } else {
            // Other methods load their remote image, with a bundled bank drawable shown if loading
            // fails.
            Picasso.get().load(bank.paymentMethod?.image?.toUrlPaymentMethod()).error(R.drawable.asset_bank_bca)
                .into(binding.imageBank)
        }
        setTotal()
    }

    /**
     * Runs the base class's backPressed handling before the default up navigation.
     */
    override fun onSupportNavigateUp(): Boolean {
        backPressed()
        return super.onSupportNavigateUp()
    }

    private fun loadBank() {

    }


    companion object {
        /**
         * Key under which callers pass the transaction as a string that getIntentExtra parses into
         * ModelTransaksi.
         */
        const val EXTRA_PRODUCT = "EXTRA_PRODUCT"
    }
}
