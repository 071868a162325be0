/*
 * Shows a paged list of pending cargos. Each page is requested from CargoViewModel with the filter
 * body held in cargoBody, and each response is rendered through CargosAdapter. The first page is
 * requested when the view is created. Further pages come from an endless-scroll listener until a
 * response arrives empty, which sets isListFinished. Swipe-to-refresh and the filter screen's
 * result both restart the list at page 1. Tapping a cargo runs profile, vehicle, active and
 * verified checks in that order before the cargo's detail screen opens.
 */
package com.galtevio.galtevioDriver.ui.cargos

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.orhanobut.hawk.Hawk
import com.galtevio.galtevioDriver.common.BaseFragment
import com.galtevio.galtevioDriver.databinding.FragmentCargosListBinding
import com.galtevio.galtevioDriver.models.Cargo
import com.galtevio.galtevioDriver.models.Province
import com.galtevio.galtevioDriver.models.Vehicle
import com.galtevio.galtevioDriver.models.body.CargosFilterBody
import com.galtevio.galtevioDriver.models.body.CargosFilterForStorageModel
import com.galtevio.galtevioDriver.ui.cargos.filter.FilterActivity
import com.galtevio.galtevioDriver.ui.profile.EditProfileActivity
import com.galtevio.galtevioDriver.ui.profile.vehicle.EditVehicleActivity
import com.galtevio.galtevioDriver.utils.EndlessRecyclerViewScrollListener
import com.galtevio.galtevioDriver.utils.UtilsMethod

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CargoListFragment :
    BaseFragment<CargoViewModel>(CargoViewModel::class.java),
    CargosAdapter.EventListener {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws through the !! below.
     */
    private var _binding: FragmentCargosListBinding? = null
    private val binding get() = _binding!!
    /**
     * Rebuilt on every onViewCreated, so each view gets a fresh, empty adapter.
     */
    lateinit var adapter: CargosAdapter
    /**
     * Set true when any response brings an empty list, which stops onLoadMore from requesting more
     * pages; cleared by swipe-to-refresh and by onResume.
     */
    var isListFinished = false
    /**
     * The one request body used for every page request; the scroll listener changes its page in
     * place, so filter fields set earlier carry over to later pages.
     */
    lateinit var cargoBody: CargosFilterBody

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCargosListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives cargoBody a value as soon as the fragment exists, before any view-related callback
        // can read it.
        cargoBody = emptyFilter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The first load always uses a fresh empty filter, and cargoBody follows it, so the pages
        // after it and a refresh ask for the same list.
        cargoBody = emptyFilter()
        viewModel.getPendingCargosList(cargoBody, requireContext())
        initRecyclerViewAdapter()
        binding.btnFilter.setOnClickListener {
            // Request code 1 is not checked in onActivityResult, which branches on resultCode
            // alone.
            startActivityForResult(Intent(requireContext(),FilterActivity::class.java),1)
        }
        binding.completeProfileLayout.setOnClickListener {
            startActivity(Intent(requireContext(), EditProfileActivity::class.java))
        }

        binding.swipeRefresh.setOnRefreshListener {
            adapter.clearList()
            // copy keeps the current filter fields and only resets the page, so a refresh after
            // filtering reloads the filtered list from page 1.
            cargoBody = cargoBody.copy(page = 1)
            viewModel.getPendingCargosList(cargoBody, requireContext())
            isListFinished = false
        }

        // Registered after initRecyclerViewAdapter, so adapter is initialized by the time the
        // observer handles the first response.
        handleCargosListResponse()
    }

    /**
     * Can only hide the complete-profile layout; nothing here makes it visible again.
     */
    private fun checkUserProfile() {
        if (hasUserCompleteHisPersonalInfo()) {
            binding.completeProfileLayout.visibility = View.GONE
        }
    }

    private fun initRecyclerViewAdapter() {
        adapter = CargosAdapter(mutableListOf(), this)
        binding.recyclerViewCargoList.adapter = adapter
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewCargoList.layoutManager = layoutManager

        //pagination
        val scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                if (!isListFinished) {
                    // The page number comes from EndlessRecyclerViewScrollListener; the request is
                    // skipped once a previous response has marked the list finished.
                    cargoBody.page = page
                   viewModel.getPendingCargosList(cargoBody, requireContext())
                }
            }
        }
        binding.recyclerViewCargoList.addOnScrollListener(scrollListener)
    }

    private fun handleCargosListResponse() {
        // Observed for this view only. The view model outlives the view (a rotation, say) and keeps
        // the page an earlier view received; that page is skipped, since this view asks for its own.
        val earlierResponse = viewModel.getCargosListResponseLiveData.value
        viewModel.getCargosListResponseLiveData.observe(viewLifecycleOwner) {
            if (earlierResponse != null && it === earlierResponse) return@observe
            // Stops the refresh spinner on every response this view handles, whether it has items
            // or not.
            binding.swipeRefresh.isRefreshing = false
            if (!it?.cargoList.isNullOrEmpty()) {
                binding.txtNoItems.visibility = View.GONE
                if (it?.page == 1)
                    adapter.updateItems(it.cargoList)
                else
                    it?.cargoList?.let { cargoList -> adapter.updateItems(cargoList) }

            } else {
                // An empty response shows the no-items text only when it is page 1 and the adapter
                // holds nothing; any empty page, such as an empty page 3 after two full ones, just
                // sets isListFinished so scrolling asks for no more.
                if (it?.page == 1 && (!::adapter.isInitialized || adapter.list.isEmpty())) {
                    binding.txtNoItems.visibility = View.VISIBLE
                }
                isListFinished = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Checks run top to bottom and only the first failing one acts: a toast, plus the profile or
     * vehicle edit screen for the first two cases; only when all pass does the detail screen open
     * with the cargo id under "cargo_id".
     */
    override fun onCargoClickListener(item: Cargo) {
        when {
            !hasUserCompleteHisPersonalInfo() -> {
                UtilsMethod.makeToast(
                    requireContext(),
                    "\u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0628\u0627\u0631 \u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u0645\u0634\u062e\u0635\u0627\u062a \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f."
                )
                startActivity(
                    Intent(
                        requireContext(),
                        EditProfileActivity::class.java
                    )
                )
            }
            // Because of the short-circuit, vehicleInfoIsNotCompleted reads the stored vehicle
            // only when isThereVehiclObject returns true.
            isThereVehiclObject().not() || vehicleInfoIsNotCompleted() -> {
                UtilsMethod.makeToast(
                    requireContext(),
                    "\u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0628\u0627\u0631 \u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u0645\u0634\u062e\u0635\u0627\u062a \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f."
                )
                startActivity(
                    Intent(
                        requireContext(),
                        EditVehicleActivity::class.java
                    )
                )
            }
            !isUserActive() -> {
                UtilsMethod.makeToast(
                    requireContext(),
                    "\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0645\u0627 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0627\u0633\u062a"
                )
            }
            !isUserVerified() -> {
                UtilsMethod.makeToast(
                    requireContext(),
                    "\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0645\u0627 \u062f\u0631 \u062f\u0633\u062a \u0628\u0631\u0631\u0633\u06cc \u0627\u0633\u062a."
                )
            }
            else -> {
                val intent = Intent(requireContext(), CargoDetailActivity::class.java)
                intent.putExtra("cargo_id", item.id)
                startActivity(intent)
            }
        }
    }

    /**
     * True when any of plate number, vehicle type or smart code in the stored VEHICLE_INFO is null
     * or empty.
     */
    private fun vehicleInfoIsNotCompleted(): Boolean {
        val vehicleInfo: Vehicle = Hawk.get("VEHICLE_INFO")
        return if (vehicleInfo.vehiclePlateNumber.isNullOrEmpty() || vehicleInfo.vehicleType.isNullOrEmpty() || vehicleInfo.vehicleSmartCode.isNullOrEmpty()) {
            true
        } else {
            false
        }
    }

    /**
     * Page 1 with every filter field null.
     */
    private fun emptyFilter() =
        CargosFilterBody(1, null, null, null, null, null)


    override fun onResume() {
        super.onResume()
        checkUserProfile()
        // Lets scrolling request pages again after returning to the screen, even if the list had
        // been marked finished.
        isListFinished = false

    }

    /**
     * Any result other than RESULT_OK, including a cancel, drops the filter and reloads page 1
     * unfiltered; RESULT_OK rebuilds the body from the filter stored under FILTER_DATA.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                adapter.clearList()
                val sharedPrefData = Hawk.get<CargosFilterForStorageModel>("FILTER_DATA")
                // Each chosen date becomes its Gregorian fields joined as year-month-day; an unset
                // date stays null.
                val startDate =
                    sharedPrefData.startDate?.let {
                        "${it.grgYear}-${it.grgMonth}-${it.grgDay}"
                    }
                val finishDate =
                    sharedPrefData.finishDate?.let {
                        "${it.grgYear}-${it.grgMonth}-${it.grgDay}"
                    }

                // Copies only the ids of the stored vehicle types; no stored types gives an empty
                // list.
                val vehicleTypes = mutableListOf<Int>()
                val vehicleTypesSize = sharedPrefData.vehicleTypes.size
                for (i in 0 until vehicleTypesSize) {
                    vehicleTypes.add(sharedPrefData.vehicleTypes[i].id)
                }

                // Always restarts at page 1, since the adapter was just cleared.
                cargoBody = CargosFilterBody(
                    page = 1,
                    from_province_id = getCityIdsFromList(sharedPrefData.fromCity),
                    to_province_id = getCityIdsFromList(sharedPrefData.toCity),
                    vehicleTypes = vehicleTypes,
                    startDate = startDate,
                    finishDate = finishDate
                )
                viewModel.getPendingCargosList(cargoBody, requireContext())
            }
            else -> {
                cargoBody = emptyFilter()
                adapter.clearList()
                viewModel.getPendingCargosList(cargoBody, requireContext())
            }
        }
    }

    /**
     * A null list gives an empty list rather than null, so a filtered body sends empty province
     * lists where emptyFilter sends nulls.
     */
    private fun getCityIdsFromList(list: List<Province>?): List<Int> {
        val listOfIds = mutableListOf<Int>()
        list?.forEach {
            listOfIds.add(it.id)
        }
        return listOfIds
    }
}
