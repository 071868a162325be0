package com.galtevio.galtevioDriver.common

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Keeps its own copy of the items; subclasses create holders in getViewHolder and bind rows from
 * list.
 */
abstract class BaseAdapter<T, VB : ViewBinding>(itemList: List<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val list: MutableList<T> = itemList.toMutableList()

    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        getViewHolder(parent, viewType)

    override fun getItemCount(): Int = list.size

    /**
     * Appends after the items already shown.
     */
    fun updateItems(items: List<T>) {
        val start = list.size
        list.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    fun clearList() {
        list.clear()
        notifyDataSetChanged()
    }
}
