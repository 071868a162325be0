/*
 * Shows a full-height bottom sheet in which the driver ticks any number of vehicle types and
 * confirms the choice. When the view is created, the vehicle types are read from Hawk storage.
 * They are handed, together with the caller's current selection, to
 * VehicleTypeMultipleSelectedAdapter, which adds ticked types to that selection list and removes
 * unticked ones. Pressing confirm passes the adapter's selection to the listener given to the
 * constructor. onCreateDialog builds the dialog, stretches the sheet to full height and expands it
 * once it is shown.
 */
package com.galtevio.galtevioDriver.ui.cargos.filter

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.hawk.Hawk
import com.galtevio.galtevioDriver.databinding.BottomSheetVehicleMultipleChoiseBinding
import com.galtevio.galtevioDriver.models.VehicleType

/**
 * Both arguments arrive through the constructor. When selectedVehicleList is given, the adapter
 * edits that same list in place, so the caller sees each tick even before confirm is pressed.
 */
class VehicleListMultipleBottomSheet(
    val listener: EventListener? = null,
    val selectedVehicleList: MutableList<VehicleType>? = null,
) :
    BottomSheetDialogFragment() {


    private var _binding: BottomSheetVehicleMultipleChoiseBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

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
        _binding =
            BottomSheetVehicleMultipleChoiseBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * Set by initRecyclerAdapter during onViewCreated, and read by the confirm click, so it must
     * not be used before the view exists.
     */
    lateinit var adapter: VehicleTypeMultipleSelectedAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is empty while no vehicle types are stored yet.
        val list: List<VehicleType> = Hawk.get("VEHICLE_LIST", listOf())
        initRecyclerAdapter(list)


        binding.btnConfirm.setOnClickListener {
            // Sends the adapter's live selection list, not a copy. The sheet does not close itself
            // here.
            listener?.returnSelectedVehicleList(adapter.selectedVehicleList)
        }
    }

    private fun initRecyclerAdapter(
        vehicleList: List<VehicleType>,
    ) {

        // The stored types are copied into a new mutable list. A null selection is replaced by a
        // fresh empty list that only the adapter holds.
        adapter = VehicleTypeMultipleSelectedAdapter(vehicleList.toMutableList(),
            selectedVehicleList ?: mutableListOf()
        )
        binding.recyclerViewVehicleType.adapter = adapter
        binding.recyclerViewVehicleType.layoutManager = LinearLayoutManager(requireContext())

    }


    interface EventListener {
        fun returnSelectedVehicleList(selectedVehicleList: List<VehicleType>)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null


    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the Material library's container view inside
            // BottomSheetDialog. It is looked up in the show listener, once the dialog's content
            // exists.
            val bottomSheet: View? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                // Forcing STATE_EXPANDED keeps the sheet from opening at a partial peek height
                // instead of the full height set just above.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }


    /**
     * Sets the sheet's height to MATCH_PARENT, then assigns the params back to the view so it is
     * laid out again with the new height.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
        layoutParams.height = (ViewGroup.LayoutParams.MATCH_PARENT)
        bottomSheet.layoutParams = layoutParams
    }
}
