package com.galtevio.galtevioDriver.ui.cargos.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galtevio.galtevioDriver.databinding.BottomSheetCityListBinding
import com.galtevio.galtevioDriver.models.Province
import com.galtevio.galtevioDriver.ui.cargos.CargoViewModel
import com.galtevio.galtevioDriver.utils.EndlessRecyclerViewScrollListener

/**
 * Searchable, paged list of provinces with multiple choice. It loads through the caller's
 * CargoViewModel; the provinces chosen earlier start checked, and Confirm hands the choice to the
 * listener.
 */
class CityListBottomSheetDialogFragment(
    val viewModel: CargoViewModel? = null,
    val selectedCityList: List<Province>? = null,
    val listener: CityListAdapter.EventListener? = null,
) :
    BottomSheetDialogFragment() {

    private var _binding: BottomSheetCityListBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    lateinit var adapter: CityListAdapter
    private lateinit var layoutManager: LinearLayoutManager

    // The search term of the pages being loaded, and whether its last page has arrived.
    private var query = ""
    private var isListFinished = false

    // A copy the system rebuilds (a rotation, a restart) has no listener: it is closed before it shows.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetCityListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerAdapter()
        handleCityListResponse()
        viewModel?.getCityList(1, query, requireContext())

        // Every change of the search text starts again from page 1 of the new term.
        binding.edtSearch.doAfterTextChanged {
            query = it.toString()
            isListFinished = false
            adapter.clearList()
            addScrollListener()
            viewModel?.getCityList(1, query, requireContext())
        }

        binding.btnConfirm.setOnClickListener {
            // A copy is handed over, so later toggles in a reopened sheet do not edit it.
            listener?.onCityClickListener(adapter.selectedCityList.toList())
            dismiss()
        }
    }

    private fun initRecyclerAdapter() {
        // The earlier choice is copied, so unconfirmed toggles leave the caller's list as it was.
        adapter = CityListAdapter(
            mutableListOf(),
            selectedCityList?.toMutableList() ?: mutableListOf()
        )
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewCityList.adapter = adapter
        binding.recyclerViewCityList.layoutManager = layoutManager
        addScrollListener()
    }

    /**
     * A fresh listener per search term, so its page count starts again (its first onLoadMore asks
     * for page 2).
     */
    private fun addScrollListener() {
        binding.recyclerViewCityList.clearOnScrollListeners()
        binding.recyclerViewCityList.addOnScrollListener(object :
            EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                if (!isListFinished) {
                    viewModel?.getCityList(page, query, requireContext())
                }
            }
        })
    }

    private fun handleCityListResponse() {
        // The view model is shared with the filter screen and keeps the last page of an earlier
        // sheet; that value is skipped when the observer attaches.
        val earlierResponse = viewModel?.cityListResponseLiveData?.value
        viewModel?.cityListResponseLiveData?.observe(viewLifecycleOwner) {
            if (it == null || it === earlierResponse) return@observe
            // Page 1 replaces the rows (a new term), later pages are appended; an empty page
            // ends the paging.
            if (it.currentPage == 1) {
                adapter.clearList()
                isListFinished = false
            }
            if (it.provinceList.isNullOrEmpty()) {
                isListFinished = true
            } else {
                adapter.updateItems(it.provinceList)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the fragment holds no views after they are destroyed.
        _binding = null
    }

}
