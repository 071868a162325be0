package com.galtevio.galtevioDriver.ui.cargos.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtevio.galtevioDriver.common.BaseAdapter
import com.galtevio.galtevioDriver.databinding.ItemCityBinding
import com.galtevio.galtevioDriver.models.Province

/**
 * Province rows with a checkbox each. The choices are kept in selectedCityList, which survives
 * clearing and reloading the rows for a new search.
 */
class CityListAdapter(
    itemList: List<Province>,
    var selectedCityList: MutableList<Province>
) :
    BaseAdapter<Province, ItemCityBinding>(itemList) {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(binding)
    }

    class Holder(val binding: ItemCityBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val province = list[position]
        val binding = (holder as Holder).binding
        binding.txtCity.text = province.title
        // Views are recycled, so the old row's listener is removed before the checked state is
        // rebuilt from selectedCityList (Province's equals compares id and title).
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = selectedCityList.contains(province)
        // A tap on the checkbox or anywhere on the row keeps selectedCityList in step with it.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (!selectedCityList.contains(province)) selectedCityList.add(province)
            } else {
                selectedCityList.remove(province)
            }
        }
        binding.root.setOnClickListener {
            binding.checkbox.toggle()
        }
    }

    interface EventListener {
        fun onCityClickListener(cityList: List<Province>)
    }

}
