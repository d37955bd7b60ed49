/*
 * Shows a bottom sheet where the user picks a province, city or district, based on `type`, from a
 * list loaded through AddressViewModel; the city and district lookups pass `dataId`. A successful
 * response first sets each Region's `name` from a field that depends on the type. The result is
 * then cached in `listData` and shown through SelectCityAdapter, and search text filters that
 * cache. Tapping a row hands the Region to `onClick` and closes the sheet. `binding` is valid only
 * between onCreateView and onDestroyView.
 */
package com.elnelia.myla.ui.activity.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrolix.myhelper.extension.equalText
import com.solrolix.myhelper.extension.logs
import com.solrolix.myhelper.extension.setOnDelayChangeListener
import com.solrolix.myhelper.extension.toGone
import com.solrolix.myhelper.extension.toJson
import com.solrolix.myhelper.extension.verticalLayoutManager
import com.elnelia.myla.core.source.model.Region
import com.elnelia.myla.core.source.remote.network.State
import com.elnelia.myla.databinding.LayoutSelectAddressBottomSheetBinding
import com.elnelia.myla.ui.bottomSheet.BaseBottomSheet
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Any `type` other than "prov", "city" or "district" starts no load, so the list stays empty;
 * `dataId` is ignored for "prov".
 */
class SelectAddressBottomSheet(
    val type: String = "prov",
    private val dataId: Int? = 0,
    var onClick: ((Region) -> Unit)? = null
) : BaseBottomSheet() {

    private var _binding: LayoutSelectAddressBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because `_binding` is null then.
     */
    private val binding get() = _binding!!
    private val viewModel: AddressViewModel by viewModel()

    /**
     * The caller receives the chosen region before dismiss is called.
     */
    private val adapter = SelectCityAdapter { dataBaru ->
        logs("dataBaru:"+dataBaru.toJson())
        onClick?.invoke(dataBaru)
        this.dismiss()
    }

    /**
     * Holds the full result of the last successful load; search always filters this cache rather
     * than the adapter's current list, so a shorter query can bring back rows that an earlier
     * query hid.
     */
    private val listData = arrayListOf<Region>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutSelectAddressBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()

        logs("type ini:"+type)

        // The type is checked once per view creation, so each time the view is created a new
        // observer is attached and a new request is started.
        when (type) {
            "prov" -> {
                getProvince()
            }
            "city" -> {
                getKota(dataId)
            }

            "district" -> {
                getKecamatan(dataId)
            }
        }

    }

    private fun setupAdapter() {
        binding.lyData.pd.toGone()
        binding.lyData.rvData.layoutManager = requireActivity().verticalLayoutManager()
        binding.lyData.rvData.adapter = adapter

        // `doAfter` resubmits the whole cache, while the trailing lambda submits only the names
        // that match the query.
        binding.lySearch.edtSearch.setOnDelayChangeListener(
            doAfter = {
                display(listData)
            }, time = 100
        ) { query ->
            val list = listData.filter {
                it.name.equalText(query)
            }
            display(list)
        }
    }

    private fun display(list: List<Region>) {
        adapter.submitList(list)
    }

    private fun getProvince() {
        viewModel.getProvince().observe(this) { res ->
            when (res.state) {
                State.SUCCESS -> {
                    // The province field is copied into `name` because the adapter and the search
                    // only read `name`; a null body becomes an empty list.
                    val list = res.body?.map {
                        it.name = it.province
                        it
                    } ?: listOf()
                    // Clearing first makes each new emission replace the cache instead of
                    // appending duplicates.
                    listData.clear()
                    listData.addAll(list)

                    adapter.submitList(list)
                    progress.dismiss()

                }
                // On error the cache and the shown rows keep their previous contents.
                State.ERROR -> {
                    progress.dismiss()
                }
                State.LOADING -> {
                    progress.show()
                }
                else -> {}
            }
        }
    }

    private fun getKota(id: Int?) {
        viewModel.getCity(id).observe(this) { res ->
            when (res.state) {
                State.SUCCESS -> {
                    val list = res.body?.map {
                        // For example, type "A" with city_name "B" shows "A B".
                        it.name = "${it.type} ${it.city_name}"
                        it
                    } ?: listOf()
                    listData.clear()
                    listData.addAll(list)
                    adapter.submitList(list)
                    progress.dismiss()

                }
                State.ERROR -> {
                    progress.dismiss()
                }
                State.LOADING -> {
                    progress.show()
                }
                else -> {}
            }
        }
    }

    private fun getKecamatan(id: Int?) {
        viewModel.getDistrict(id).observe(this) { res ->
            when (res.state) {
                State.SUCCESS -> {
                    val list = res.body?.map {
                        it.name = it.district_name
                        it
                    } ?: listOf()
                    listData.clear()
                    listData.addAll(list)
                    adapter.submitList(list)
                    progress.dismiss()

                }
                State.ERROR -> {
                    progress.dismiss()
                }
                State.LOADING -> {
                    progress.show()
                }
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy is not held after the view is destroyed.
        _binding = null
    }
}
