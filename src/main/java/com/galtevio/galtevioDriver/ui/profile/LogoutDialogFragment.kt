/*
 * Shows a yes/no confirmation dialog and reports a Yes to the listener passed to the constructor.
 * Yes closes the dialog and then calls onDismissDialog on that listener, while No only closes it.
 * The binding exists from onCreateView to onDestroyView, and onResume sizes the window to 80% of
 * the screen width, centred, on a transparent background.
 */
package com.galtevio.galtevioDriver.ui.profile

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.galtevio.galtevioDriver.databinding.FragmnetLogOutBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LogoutDialogFragment(var listener: DialogEventListener? = null) : DialogFragment() {

    var _binding: FragmnetLogOutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    // A copy the system rebuilds (a rotation, a restart) has no listener: it is closed before it shows.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmnetLogOutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setOnClickListener() {
        binding.btnYes.setOnClickListener {
            removeUserData()
        }

        binding.btnNo.setOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * It deletes nothing itself; what a Yes does is left to the caller's listener.
     */
    private fun removeUserData() {
        dialog?.dismiss()
        listener?.onDismissDialog()
    }

    override fun onResume() {
        super.onResume()

        val window = dialog?.window
        val size = Point()

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Store dimensions of the screen in `size`
        val display = window?.windowManager?.defaultDisplay
        display?.getSize(size)
        // For a 1080-pixel-wide display the dialog gets 864 pixels; the height keeps the window's
        // current attribute value, and the !! there throws if the dialog has no window.
        val width = size.x

        // Set the width of the dialog proportional to 80% of the screen width
        window?.setLayout(
            (width * 0.8).toInt(), dialog?.window?.attributes?.height!!
        )
        window?.setGravity(Gravity.CENTER)
    }

    interface DialogEventListener {
        fun onDismissDialog()
    }
}
