/*
 * Shows the driver's cargos as a paged list fed by the view model's response LiveData. Page 1 is
 * requested on every resume and on swipe refresh, after the adapter is emptied and isListFinished
 * is reset. A non-empty page 1 builds a new adapter and scroll listener, and later pages are
 * appended to it. An empty or null response sets isListFinished so scrolling stops asking for
 * pages. Clicking a cargo opens its detail screen.
 */
package com.galtevio.galtevioDriver.ui.mycargo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.galtevio.galtevioDriver.common.BaseFragment
import com.galtevio.galtevioDriver.databinding.FragmentMyCargosBinding
import com.galtevio.galtevioDriver.models.Cargo
import com.galtevio.galtevioDriver.models.CargoResponse
import com.galtevio.galtevioDriver.utils.EndlessRecyclerViewScrollListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyCargosFragment :
    BaseFragment<MyCargoViewModel>(MyCargoViewModel::class.java),
    MyCargosAdapter.EventListener {

    private var _binding: FragmentMyCargosBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    lateinit var adapter: MyCargosAdapter

    /**
     * Shared by the observer, which sets it, and by onLoadMore, which reads it.
     */
    var isListFinished: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyCargosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefresh.setOnRefreshListener {
            // The adapter exists only after a non-empty page 1 has arrived, so without this check
            // an early refresh would throw UninitializedPropertyAccessException.
            if (::adapter.isInitialized) {
                adapter.clearList()
            }
            viewModel.getMyCargos(1, requireContext())
            isListFinished = false
        }
        handleGetMyCargosResponseLiveData()
    }

    private fun initRecyclerMyCargosAdapter(cargoList: List<Cargo>) {
        // The list is copied into a mutable list so later pages can be appended to it.
        adapter = MyCargosAdapter(cargoList.toMutableList(), this)
        binding.recyclerViewMyLoads.adapter = adapter
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewMyLoads.layoutManager = layoutManager
        //recyclerView setOnScrollListener
        val scrollListener: EndlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    if (!isListFinished) { //if recyclerView is not finished yet then make next call
                        viewModel.getMyCargos(page, requireContext())
                    }
                }

            }
        binding.recyclerViewMyLoads.addOnScrollListener(scrollListener)
    }

    private fun handleGetMyCargosResponseLiveData() {
        // The view model outlives the view (a rotation, say) and keeps the page an earlier view
        // received; that page is skipped, since onResume asks for page 1 again.
        val earlierResponse = viewModel.getMyCargosResponseLiveData.value
        viewModel.getMyCargosResponseLiveData.observe(viewLifecycleOwner) { it: CargoResponse? ->
            if (earlierResponse != null && it === earlierResponse) return@observe
            // Any response, even a null or empty one, ends the refresh spinner.
            binding.swipeRefresh.isRefreshing = false
            if (it != null && it.cargoList.isNotEmpty()) {
                binding.txtNoItems.visibility = View.GONE
                if (it.page == 1) {
                    //this is the first result
                    initRecyclerMyCargosAdapter(it.cargoList)
                } else {
                    //this is subsequence result
                    adapter.updateItems(it.cargoList)
                }
            } else {
                //result is null or empty
                if (it != null && it.page == 1) {
                    // For example, an empty page 1 after a refresh cleared the list shows the
                    // empty-state text. An empty later page, or an adapter that still holds items,
                    // leaves it hidden.
                    if (!::adapter.isInitialized || adapter.list.isEmpty()) {
                        binding.txtNoItems.visibility = View.VISIBLE
                    }
                }
                // Once set, onLoadMore stops requesting further pages, until the refresh and
                // onResume reloads set it back to false.
                isListFinished = true
            }
        }
    }

    private fun clearItemsIfExits() {
        if (::adapter.isInitialized) {
            adapter.clearList()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding here because the fragment can outlive its view.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        if (::adapter.isInitialized) {
            adapter.clearList()
        }
        // Reloads from page 1 on every resume, including when returning from the detail screen.
        viewModel.getMyCargos(1, requireContext())
        isListFinished = false
    }

    override fun onMyLoadsClickListener(item: Cargo) {
        val intent =Intent(requireContext(), MyCargoDetailActivity::class.java)
        // The cargo is passed as a Gson JSON string under the key cargo_object.
        intent.putExtra("cargo_object", Gson().toJson(item))
        startActivity(intent)
    }

}
