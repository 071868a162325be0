/*
 * Turns Cargo items into item_cargo rows for a RecyclerView, filling destination, origin, price
 * and vehicle-type text. The item list lives in BaseAdapter. A tap on a row is passed to the
 * EventListener given in the constructor, which CargoListFragment implements.
 */
package com.galtevio.galtevioDriver.ui.cargos

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galtevio.galtevioDriver.common.BaseAdapter
import com.galtevio.galtevioDriver.databinding.ItemCargoBinding
import com.galtevio.galtevioDriver.models.Cargo
import com.galtevio.galtevioDriver.utils.UtilsMethod

class CargosAdapter(
    itemList: List<Cargo>,
    var eventListener: EventListener
) :
    BaseAdapter<Cargo, ItemCargoBinding>(itemList) {

    class Holder(val binding: ItemCargoBinding) : RecyclerView.ViewHolder(binding.root)

    interface EventListener{
        fun onCargoClickListener(item: Cargo)
    }


    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemCargoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItems = list[position]
        // The cast holds because getViewHolder only ever creates Holder.
        val binder = (holder as Holder).binding
        binder.txtDestination.text = currentItems.to
        binder.txtOrigin.text = currentItems.from
        // A null price or the string "0" shows a fixed label; any other value is parsed with
        // toLongOrNull, so a non-numeric price reaches formatPrice as null.
        binder.txtPrice.text = if (currentItems.totalPrice == null || currentItems.totalPrice == "0") "\u06a9\u0631\u0627\u06cc\u0647 \u0627\u0639\u0644\u0627\u0645 \u0646\u0634\u062f\u0647" else "${UtilsMethod.formatPrice(currentItems.totalPrice?.toLongOrNull())} \u062a\u0648\u0645\u0627\u0646 "
        binder.txtVehicleType.text = UtilsMethod.getVehicleType(currentItems.cargoVehicleType)
        // The listener captures the item bound at this position; when the row is rebound, a new
        // listener replaces it.
        binder.root.setOnClickListener { eventListener.onCargoClickListener(currentItems)}
    }


}
