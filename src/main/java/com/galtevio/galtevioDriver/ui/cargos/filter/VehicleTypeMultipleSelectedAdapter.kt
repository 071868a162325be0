/*
 * Binds each vehicle type to a row with a title and a checkbox, and keeps the selection in the
 * list passed in as selectedVehicleList. A row's checkbox starts ticked when that list contains
 * the type. A tap anywhere on the row flips the checkbox and adds or removes the type to match.
 * Membership uses VehicleType's equality, so two equal instances count as the same type.
 */
package com.galtevio.galtevioDriver.ui.cargos.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtevio.galtevioDriver.common.BaseAdapter
import com.galtevio.galtevioDriver.databinding.ItemVehicleTypeMultipleSelectedBinding
import com.galtevio.galtevioDriver.models.VehicleType

class VehicleTypeMultipleSelectedAdapter(
    itemList: List<VehicleType>,
    var selectedVehicleList: MutableList<VehicleType>
) :
    BaseAdapter<VehicleType, ItemVehicleTypeMultipleSelectedBinding>(itemList) {

    /**
     * Taken from the parent in getViewHolder, so it stays unset until the first holder is created.
     */
    lateinit var context: Context
    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = ItemVehicleTypeMultipleSelectedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(binding)
    }

    class Holder(val binding: ItemVehicleTypeMultipleSelectedBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val vehicleType = list[position]
        val binding = (holder as Holder).binding
        binding.txtVehicleType.text = vehicleType.title
        binding.checkbox.isChecked = selectedVehicleList.contains(vehicleType)

        /**
         * The click is handled on the whole row, and the new checkbox state decides between add
         * and remove. Because the box started from contains, a type is added only after its box
         * was unticked, which keeps duplicates out.
         */
        binding.root.setOnClickListener {
            binding.checkbox.isChecked = !binding.checkbox.isChecked
            if (binding.checkbox.isChecked) {
                this.selectedVehicleList.add(vehicleType)
            } else {
                this.selectedVehicleList.remove(vehicleType)
            }
        }
    }

}
