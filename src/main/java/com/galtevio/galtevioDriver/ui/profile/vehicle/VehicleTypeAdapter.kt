/*
 * Shows one row per vehicle type with its title and reports a tap through eventListener with the
 * whole VehicleType, id included, not just the text shown. Because VehicleType is a data class,
 * the receiver can compare the reported type with an equal one it already holds.
 */
package com.galtevio.galtevioDriver.ui.profile.vehicle

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galtevio.galtevioDriver.common.BaseAdapter
import com.galtevio.galtevioDriver.databinding.ItemVehicleTypeBinding
import com.galtevio.galtevioDriver.models.VehicleType

class VehicleTypeAdapter(
    items: MutableList<VehicleType>,
    var eventListener: EventListener
) :
    BaseAdapter<VehicleType, ItemVehicleTypeBinding>(items) {

    class Holder(val binding: ItemVehicleTypeBinding) : RecyclerView.ViewHolder(binding.root)

    interface EventListener {
        fun onVehicleTypeSelectListener(type: VehicleType)
    }


    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemVehicleTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vehicleType = list[position]
        val binder = (holder as Holder).binding
        // The title is nullable; a null title leaves the row's text empty.
        binder.txtVehicleType.text = vehicleType.title
        // The listener captures the type bound at this position, and each rebind replaces it.
        binder.root.setOnClickListener { eventListener.onVehicleTypeSelectListener(vehicleType) }
    }


}
