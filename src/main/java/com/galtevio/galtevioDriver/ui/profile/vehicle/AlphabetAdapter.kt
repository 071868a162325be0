/*
 * Binds each plate letter to one cell and passes a tap straight to eventListener. The adapter
 * keeps no selection of its own, so the listener that AlphabetListBottomSheetFragment receives
 * decides what the tap does.
 */
package com.galtevio.galtevioDriver.ui.profile.vehicle

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galtevio.galtevioDriver.common.BaseAdapter
import com.galtevio.galtevioDriver.databinding.ItemAlphabetBinding

/**
 * The letters a plate may carry, one cell each; a tap reports the letter.
 */
class AlphabetAdapter(
    itemList: List<String>,
    var eventListener: EventListener
) :
    BaseAdapter<String, ItemAlphabetBinding>(itemList) {

    class Holder(val binding: ItemAlphabetBinding) : RecyclerView.ViewHolder(binding.root)

    interface EventListener {
        fun onAlphabetClick(item: String)
    }


    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemAlphabetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }


    /**
     * Each rebind sets a new click listener that captures this position's letter, so a recycled
     * cell never reports the letter it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val letter = list[position]
        val binder = (holder as Holder).binding
        binder.txtAlphabet.text = letter
        binder.root.setOnClickListener { eventListener.onAlphabetClick(letter) }
    }


}
