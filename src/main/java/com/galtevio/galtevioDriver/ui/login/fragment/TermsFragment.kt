/*
 * Shows a static screen in the login flow whose only action is a back icon that pops the
 * navigation back stack; the view binding exists only between onCreateView and onDestroyView.
 */
package com.galtevio.galtevioDriver.ui.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.galtevio.galtevioDriver.common.BaseFragment
import com.galtevio.galtevioDriver.databinding.FragmentTermsBinding
import com.galtevio.galtevioDriver.ui.login.LoginViewModel

class TermsFragment : BaseFragment<LoginViewModel>(LoginViewModel::class.java) {
    // Binding
    private var _binding: FragmentTermsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    // Lifecycle Methods
    // ---------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTermsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.icBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // itself may stay on the back stack.
        _binding = null
    }
    // ---------------------------------------------------

}
