package com.galtevio.galtevioDriver.ui.cargos.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galtevio.galtevioDriver.databinding.BottomSheetAcceptCargoBinding

class AcceptCargoBottomSheetDialog(val listener: EventListener? = null) :
    BottomSheetDialogFragment() {

    // Binding
    private var _binding: BottomSheetAcceptCargoBinding? = null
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
        _binding = BottomSheetAcceptCargoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnAccept.setOnClickListener() {
            // The listener is told before the sheet closes, so the accept request starts from
            // this tap. The close button only dismisses and never notifies.
            listener?.onAcceptCargoClickListener()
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
        fun onAcceptCargoClickListener()
    }

}
