/*
 * Phone-entry screen of the login flow: it prefills the number saved in Hawk, validates input
 * locally, and asks LoginViewModel to request an OTP. It observes the view model's OTP response
 * and loading LiveData with the view lifecycle owner. A response moves navigation to the OTP
 * screen and stores the entered number for next time. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.galtevio.galtevioDriver.ui.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.orhanobut.hawk.Hawk
import com.galtevio.galtevioDriver.R
import com.galtevio.galtevioDriver.common.BaseFragment
import com.galtevio.galtevioDriver.databinding.FragmentLoginBinding
import com.galtevio.galtevioDriver.ui.login.LoginViewModel
import com.galtevio.galtevioDriver.utils.UtilsMethod
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : BaseFragment<LoginViewModel>(LoginViewModel::class.java) {
    private var _binding: FragmentLoginBinding? = null
    /**
     * Throws if used outside the view's lifetime, since _binding is null then.
     */
    private val binding get() = _binding!!

    var mobile = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prefills the number from a previous successful OTP request so the user need not retype
        // it.
        if (Hawk.contains("PHONE_NUMBER")) {
            mobile = Hawk.get("PHONE_NUMBER")
            binding.edtPhoneNumber.setText(mobile)
        }
        handleOtpRequestResponse()
        observeLoading()

        with(binding) {
            btnSubmit.setOnClickListener {
                if (isMobileNumberValid(this)) {
                    viewModel.otpCodeRequest(
                        binding.edtPhoneNumber.text.toString(), requireContext()
                    )
                } else {
                    UtilsMethod.makeToast(requireContext(), "شماره موبایل خود را به صورت صحیح وارد کنید")
                }
            }
        }
        binding.txtTerms.setOnClickListener {
            this.findNavController().navigate(R.id.action_loginFragment_to_termsFragment)
        }
    }

    private fun handleOtpRequestResponse() {
        viewModel.otpRequestResponseLiveData.observe(
            viewLifecycleOwner
        ) {
            this@LoginFragment.findNavController()
                .navigate(R.id.action_loginFragment_to_otpFragment)
            // Saved only after a response arrives, so numbers that never got an OTP response are
            // not remembered.
            Hawk.put("PHONE_NUMBER", binding.edtPhoneNumber.text.toString())
        }
    }

    /**
     * Accepts exactly 11 characters starting with "09": "09123456789" passes, while "9123456789"
     * (10 chars) or "08123456789" fail.
     */
    private fun isMobileNumberValid(binding: FragmentLoginBinding): Boolean {
        if (binding.edtPhoneNumber.text.toString().isNotEmpty()) {
            if (binding.edtPhoneNumber.text.toString().length == 11 &&
                binding.edtPhoneNumber.text?.startsWith("09") ?: return false
            ) {
                return true
            }
        }
        return false
    }

    private fun observeLoading() {
        // Disables the button while a request runs to block duplicate submits; INVISIBLE keeps the
        // progress bar's layout space.
        viewModel.loading.observe(viewLifecycleOwner) { show ->
            binding.btnSubmit.isEnabled = !show
            binding.progressBar.visibility = if (show) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the fragment keeps no reference to a destroyed view hierarchy.
        _binding = null
    }
}
