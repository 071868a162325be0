/*
 * Binds a list of the driver's Cargo items into rows that show origin, destination, cargo code and
 * a styled status. Tapping a row passes that item to the listener. getViewHolder inflates each row
 * and stores the parent's Context. onBindViewHolder uses that Context for the status helpers, so
 * binding depends on a holder having been created first.
 */
package com.galtevio.galtevioDriver.ui.mycargo

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtevio.galtevioDriver.common.BaseAdapter
import com.galtevio.galtevioDriver.databinding.ItemMyLoadBinding
import com.galtevio.galtevioDriver.models.Cargo

class MyCargosAdapter(itemList: List<Cargo>, var listener: EventListener) :
    BaseAdapter<Cargo, ItemMyLoadBinding>(itemList) {

    /**
     * Set in getViewHolder; reading it before any holder exists throws.
     */
    lateinit var context: Context

    // Lifecycle Methods ---------------------------------------------------
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // The cast relies on getViewHolder being the only source of holders.
        val binding = (holder as Holder).binding
        binding.txtDestination.text = item.cargo?.to
        binding.txtOrigin.text = item.cargo?.from
        binding.txtTrackingCode.text = "کد اعلام بار: ${item.cargo?.cargoCode}"
        binding.txtStatus.text = item.getStatusText(context)
        binding.txtStatus.setTextColor(item.getStatusTextColor(context))
        binding.txtStatus.background = item.getStatusBackground(context)
        binding.txtStatus.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            item.getStatusCircle(context),
            null
        )
        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows.
        binding.root.setOnClickListener {
            listener.onMyLoadsClickListener(item)
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = ItemMyLoadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)

    }
    // ---------------------------------------------------

    // View Holder
    class Holder(binding: ItemMyLoadBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: ItemMyLoadBinding = binding
    }

    interface EventListener {
        fun onMyLoadsClickListener(item: Cargo)
    }

}
