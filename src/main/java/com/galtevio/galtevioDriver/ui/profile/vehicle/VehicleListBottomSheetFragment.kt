/*
 * Bottom sheet that lists the vehicle types cached in Hawk under VEHICLE_LIST. It hands its
 * listener to a VehicleTypeAdapter, and a pick goes to that listener, which in EditVehicleActivity
 * also dismisses the sheet. The view binding exists only between onCreateView and onDestroyView.
 */
package com.galtevio.galtevioDriver.ui.profile.vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.hawk.Hawk
import com.galtevio.galtevioDriver.databinding.BottomSheetVehicleTypeListBinding
import com.galtevio.galtevioDriver.models.VehicleType

class VehicleListBottomSheetFragment(var eventListener: VehicleTypeAdapter.EventListener? = null) : BottomSheetDialogFragment() {

    private var _binding: BottomSheetVehicleTypeListBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    lateinit var adapter: VehicleTypeAdapter

    // A copy the system rebuilds (a rotation, a restart) has no listener: it is closed before it shows.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetVehicleTypeListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // VEHICLE_LIST is saved only when a non-empty type list arrives; until then the list is empty.
        val vehicleList = Hawk.get<List<VehicleType>>("VEHICLE_LIST", listOf())

        initRecyclerAdapter(vehicleList)

    }


    private fun initRecyclerAdapter(vehicleList: List<VehicleType>) {
        adapter = VehicleTypeAdapter(
            vehicleList.toMutableList(),
            eventListener!!
        )
        binding.apply {
            recyclerViewVehicleType.adapter = adapter
            recyclerViewVehicleType.layoutManager = LinearLayoutManager(requireContext())
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the sheet does not hold its views after they are destroyed.
        _binding = null
    }


}
