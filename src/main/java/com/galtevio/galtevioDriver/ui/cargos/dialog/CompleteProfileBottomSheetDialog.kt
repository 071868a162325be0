package com.galtevio.galtevioDriver.ui.cargos.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galtevio.galtevioDriver.databinding.BottomSheetCompleteProfileBinding

class CompleteProfileBottomSheetDialog(val listener: EventListener? = null) :
    BottomSheetDialogFragment() {

    // Binding
    private var _binding: BottomSheetCompleteProfileBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span _binding is null and
     * this throws.
     */
    private val binding get() = _binding!!

    // Lifecycle Methods
    // ---------------------------------------------------
    // A copy the system rebuilds (a rotation, a restart) has no listener: it is closed before it shows.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetCompleteProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCompleteProfile.setOnClickListener() {
            // The listener is told before the sheet closes. The close button only dismisses and
            // never notifies.
            listener?.onCompleteProfileClickListener()
            dismiss()
        }

        binding.btnClose.setOnClickListener() {
            dismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    // ---------------------------------------------------

    // Listener
    interface EventListener {
        fun onCompleteProfileClickListener()
    }

}
