/*
 * Lists ProductPoin items and lets the user exchange stored poin for one, while a horizontal list
 * shows the user's past exchanges. onCreate wires the views, and every onResume calls clearPage,
 * which reloads the products through loadData. Tapping a product checks Prefs.poin against its
 * price, asks for confirmation and opens the address picker through launcher. The picker's result
 * sets selectedAlamat and asks again before redeemPoin. redeemPoin sends the request built from
 * selectedProduct and selectedAlamat, so both must be set in that order before it runs.
 */
package com.elnelia.myla.ui.activity.productPoin

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import com.solrolix.myhelper.extension.createIntent
import com.solrolix.myhelper.extension.def
import com.solrolix.myhelper.extension.hidenKeyboard
import com.solrolix.myhelper.extension.horizontalLayoutManager
import com.solrolix.myhelper.extension.setDefaultColor
import com.solrolix.myhelper.extension.setErrors
import com.solrolix.myhelper.extension.setToolbar
import com.solrolix.myhelper.extension.showConfirmDialog
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toRupiah
import com.solrolix.myhelper.extension.toVisible
import com.solrolix.myhelper.extension.toastError
import com.solrolix.myhelper.extension.toastSuccess
import com.solrolix.myhelper.extension.toastWarning
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.solrolix.myhelper.extension.visible
import com.elnelia.myla.core.source.local.entity.AddressEntity
import com.elnelia.myla.core.source.model.ProductPoin
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.core.source.remote.request.Search
import com.elnelia.myla.core.source.remote.request.SearchRequest
import com.elnelia.myla.core.source.remote.request.TransactionProductPoinRequest
import com.elnelia.myla.databinding.ActivityProductPoinUserBinding
import com.elnelia.myla.ui.activity.address.ListAddressActivity
import com.elnelia.myla.ui.activity.productPoin.adapter.ProductPoinUserAdapter
import com.elnelia.myla.ui.activity.productPoin.adapter.TransactionProductPoinUserAdapter
import com.elnelia.myla.ui.activity.transactionProductPoin.TransactionProductPoinViewModel
import com.elnelia.myla.ui.base.BaseActivity
import com.elnelia.myla.util.Prefs
import com.elnelia.myla.util.defaultError
import org.koin.androidx.viewmodel.ext.android.viewModel

class ListProductPoinUserActivity : BaseActivity() {
    private var _binding: ActivityProductPoinUserBinding? = null
    /**
     * Throws a NullPointerException if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!


    private val viewModel: ProductPoinViewModel by viewModel()
    private val viewModelTransaction: TransactionProductPoinViewModel by viewModel()

    private val adapter = ProductPoinUserAdapter()
    private val adapterTransaction = TransactionProductPoinUserAdapter()

    /**
     * Both loaders set this to true on LOADING and back to false when they finish, so whichever
     * request finishes first clears it.
     */
    private var isLoading = true
    /**
     * Set back to 1 by clearPage on refresh and on resume.
     */
    private var page = 1
    var search: String? = null
    /**
     * Holds a copy of the last successful product response and is emptied on each new success.
     */
    private var listItem = ArrayList<ProductPoin>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityProductPoinUserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(this, binding.lyToolbar.toolbar, "Tukar poin")
        hidenKeyboard()

        setupLayout()
        setupSearch()
        setupAdapter()
        loadLocalData()
        // Both adapters are created with the activity, so results can reach adapterTransaction
        // even though the RecyclerView gets it on the next line.
        loadTransaction()
        setupAdapterTransaction()
    }

    private fun setupAdapterTransaction() {
        val ly = horizontalLayoutManager()
        binding.rvTransaction.adapter = adapterTransaction
        binding.rvTransaction.layoutManager = ly
    }

    private fun setupSearch() {
    }

    private var selectedProduct: ProductPoin? = null
    private fun setupAdapter() {
        val ly = verticalLayoutManager()
        binding.lyData.rvData.layoutManager = ly
        // selectedProduct is set before the balance check, so it changes even when the exchange is
        // refused. For example, with 100 poin and a price of 150, the warning shows but the
        // product is still stored.
        adapter.onClick = {
            selectedProduct = it
            if (Prefs.poin < it.price) {
                toastWarning("Poin anda tidak mencukupi")
            } else {
                showConfirmDialog(
                    "Tukar Poin",
                    "Apakah anda yakin ingin menukar ${it.price} poin anda dengan produk ini?",
                    "Tukar & Pilih Alamat",
                    positiveClick = {
                        selectAddress()
                    }
                )
            }
        }
        binding.lyData.rvData.adapter = adapter
    }

    private var selectedAlamat: AddressEntity? = null
    fun selectAddress() {
        // The picker is started through launcher, whose callback continues the exchange.
        val intent = createIntent(ListAddressActivity::class.java, "isSelect", "isSelect")
        launcher.launch(intent)
    }

    fun redeemPoin() {
        // Quantity is always 1 and poin is the unit price. The ids stay null if no product or
        // address has been set.
        val request = TransactionProductPoinRequest(
            userId = Prefs.userId.toIntOrNull(),
            addressId = selectedAlamat?.id,
            qty = 1,
            productId = selectedProduct?.id,
            poin = selectedProduct?.price
        )
        // Each call returns a fresh LiveData observed with this activity as owner. SUCCESS, ERROR
        // and LOADING drive the shared progress dialog.
        val data = viewModelTransaction.create(request)
        data.observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    progress.dismiss()

                    toastSuccess("Penukaran POIN berhasil")
                    // The stored balance is lowered by the price, with a null price counting as 0.
                    // For example, 500 poin minus a price of 120 shows "380 Poin".
                    Prefs.poin -= (selectedProduct?.price).def(0)
                    // Unlike setupLayout, this writes the raw number without toRupiah formatting.
                    binding.tvSaldo.text = "${Prefs.poin} Poin"
                    // Reloads the history so the new exchange appears in the horizontal list.
                    loadTransaction()
                }

                State.ERROR -> {
                    progress.dismiss()
                    toastError(it.message.defaultError())
                }

                State.LOADING -> {
                    progress.show()
                }
            }
        }
    }


    private fun setupLayout() {
        binding.lyData.pd.toGone()
        binding.swipeRefresh.setDefaultColor()
        // Pull-to-refresh reloads only the product list, not the transaction history.
        binding.swipeRefresh.setOnRefreshListener { clearPage() }

        // Shows the balance stored in Prefs at creation. Later changes come only from redeemPoin.
        binding.tvSaldo.text = "${toRupiah(Prefs.poin, true)} Poin"
    }

    private fun clearPage() {
        page = 1
        adapter.clear()
        loadData()
    }

    private fun loadLocalData() {
    }

    /**
     * Sends the current search text as searchName, which is null unless search has been set. A
     * null body counts as an empty list. An empty result clears the adapter and shows tvError. An
     * error turns tvError into a retry that calls loadData again.
     */
    fun loadData() {
        fun dismissLoading() {
            binding.lyData.pd.toGone()
            binding.swipeRefresh.isRefreshing = false
            isLoading = false
        }

        val req = SearchRequest(
            searchName = search
        )

        val data = viewModel.get(req)
        data.observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    dismissLoading()

                    val res = it.body ?: ArrayList()
                    listItem.clear()
                    listItem.addAll(res)
                    if (res.isNotEmpty()) {
                        adapter.replaceItems(res)
                        binding.lyData.tvError.toGone()
                    } else {
                        adapter.clear()
                        binding.lyData.tvError.toVisible()
                    }
                }

                State.ERROR -> {
                    dismissLoading()
                    handleError(it)
                    binding.lyData.tvError.setErrors { loadData() }
                }

                State.LOADING -> {
                    // The shared swipe indicator also shows loading, so it stays on until the
                    // later of the two loaders dismisses it.
                    binding.swipeRefresh.isRefreshing = true
                    isLoading = true
                }
            }
        }
    }

    private fun loadTransaction() {

        fun dismissLoading() {
            binding.pdTransaction.toGone()
            // The history loader hides its own error view on both success and error. Its failures
            // are reported only through handleError.
            binding.tvErrorTransaction.toGone()
            binding.swipeRefresh.isRefreshing = false
            isLoading = false
        }

        // Filters the history by the userId stored in Prefs, sent as a string.
        val req =
            SearchRequest(search = arrayListOf(Search("userId", "${Prefs.userId}")))
        val data = viewModelTransaction.get(req)
        data.observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    dismissLoading()

                    val res = it.body ?: ArrayList()
                    // The whole "last transaction" section is hidden when the user has no
                    // exchanges.
                    binding.lyLastTransaction.visible(res.isNotEmpty())
                    if (res.isNotEmpty()) {
                        adapterTransaction.replaceItems(res)
                    } else {
                        adapterTransaction.clear()
                    }
                }

                State.ERROR -> {
                    dismissLoading()
                    handleError(it)
                }

                State.LOADING -> {
                    binding.swipeRefresh.isRefreshing = true
                    isLoading = true
                }
            }
        }

    }

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the activity reaches STARTED. Results other than RESULT_OK do nothing, so a cancelled pick
     * leaves the earlier selectedAlamat in place.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            val data = result.data
            selectedAlamat = if (data != null) {
                // API 33 and later use the typed getParcelableExtra. Older versions use the
                // deprecated form with a safe cast, so an extra of another type gives null.
                if (Build.VERSION.SDK_INT >= 33) {
                    data.getParcelableExtra("extra", AddressEntity::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra<Parcelable>("extra") as? AddressEntity
                }
            } else {
                null
            }


            // Runs even when selectedAlamat is null, in which case the text shows "null". "Pilih
            // alamat lain" reopens the picker, and "Lanjutkan" starts the exchange.
            showConfirmDialog(
                "Gunakan Alamat?",
                "Gunakan Alamat \"${selectedAlamat?.address}\"?",
                "Lanjutkan",
                "Pilih alamat lain",
                negativeClick = {
                    selectAddress()
                },
                positiveClick = {
                    redeemPoin()
                }
            )
        }
    }

    override fun onResume() {
        // Runs on every resume, including the return from the address picker, so the product list
        // reloads before the confirmation dialog is answered.
        clearPage()
        super.onResume()

    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends a back press through the dispatcher, then returns the superclass result.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
