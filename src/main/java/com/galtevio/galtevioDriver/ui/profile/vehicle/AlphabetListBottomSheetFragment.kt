package com.galtevio.galtevioDriver.ui.profile.vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galtevio.galtevioDriver.R
import com.galtevio.galtevioDriver.databinding.BottomSheetAlphabetListBinding

/**
 * Shows the plate letters (R.array.plate_alphabet_values) in a grid. Taps are reported to the
 * listener passed in the constructor, which also dismisses the sheet.
 */
class AlphabetListBottomSheetFragment(var listener: AlphabetAdapter.EventListener? = null) : BottomSheetDialogFragment() {

    private var _binding: BottomSheetAlphabetListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the `!!` throws.
     */
    private val binding get() = _binding!!
    lateinit var adapter: AlphabetAdapter

    // A copy the system rebuilds (a rotation, a restart) has no listener: it is closed before it shows.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetAlphabetListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val letters = resources.getStringArray(R.array.plate_alphabet_values).toList()

        adapter = AlphabetAdapter(letters, listener!!)
        binding.apply {
            alphabetList.adapter = adapter
            alphabetList.layoutManager = GridLayoutManager(requireContext(), 5)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the fragment does not hold the destroyed view.
        _binding = null
    }


}
