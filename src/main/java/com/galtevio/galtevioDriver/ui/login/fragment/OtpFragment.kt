package com.galtevio.galtevioDriver.ui.login.fragment

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import com.orhanobut.hawk.Hawk
import com.galtevio.galtevioDriver.R
import com.galtevio.galtevioDriver.common.BaseFragment
import com.galtevio.galtevioDriver.databinding.FragmentOtpBinding
import com.galtevio.galtevioDriver.models.OtpRequestResponse
import com.galtevio.galtevioDriver.ui.MainActivity
import com.galtevio.galtevioDriver.ui.login.LoginViewModel
import com.galtevio.galtevioDriver.utils.UtilsMethod
import dagger.hilt.android.AndroidEntryPoint

/**
 * Second login step: the four-digit code sent to the number stored by LoginFragment. A countdown
 * runs until the code may be sent again; a submitted code that is accepted stores the token and the
 * profile and opens the home screen.
 */
@AndroidEntryPoint
class OtpFragment : BaseFragment<LoginViewModel>(LoginViewModel::class.java) {
    private var _binding: FragmentOtpBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; outside that window it throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    var mobile = ""
    private var timer: CountDownTimer? = null

    // Set when the countdown ends; until then a tap on the resend text does nothing.
    private var canResend = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LoginFragment stores the number before this screen is shown.
        mobile = Hawk.get("PHONE_NUMBER", "")
        binding.txtPhoneNumber.text = mobile

        handleOtpBoxes()
        handleOtpRequestResponse()
        handleOtpSubmitResponse()
        handleProfileResponse()
        observeLoading()
        observeErrorMessage()
        startTimer(OtpRequestResponse().otpExpiresIn)

        with(binding) {
            btnSubmit.setOnClickListener {
                val code = edtOtpFirst.text.toString() + edtSecondFirst.text.toString() +
                        edtThirdFirst.text.toString() + edtForthFirst.text.toString()
                if (code.length == 4 && code.all { it.isDigit() }) {
                    viewModel.otpCodeSubmit(mobile, code, requireContext())
                } else {
                    UtilsMethod.makeToast(requireContext(), "کد تایید را به صورت کامل وارد کنید")
                }
            }
            txtSendOtpAgain.setOnClickListener {
                if (canResend) {
                    viewModel.otpCodeRequest(mobile, requireContext())
                }
            }
            // A tap on the number goes back to a fresh login screen to change it.
            txtPhoneNumber.setOnClickListener {
                findNavController().navigate(R.id.action_otpFragment_to_loginFragment)
            }
        }
    }

    /**
     * A digit typed into a box moves the focus to the next box.
     */
    private fun handleOtpBoxes() {
        with(binding) {
            listOf(edtOtpFirst, edtSecondFirst, edtThirdFirst, edtForthFirst)
                .zipWithNext { box, next ->
                    box.doAfterTextChanged {
                        if (it?.length == 1) next.requestFocus()
                    }
                }
        }
    }

    /**
     * Counts down in whole seconds on txtSendOtpAgain; at the end that text becomes the resend
     * link.
     */
    private fun startTimer(seconds: Int) {
        timer?.cancel()
        canResend = false
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val left = (millisUntilFinished + 999) / 1000
                binding.txtSendOtpAgain.text = "ارسال مجدد کد تا $left ثانیه دیگر"
            }

            override fun onFinish() {
                canResend = true
                binding.txtSendOtpAgain.text = getString(R.string.otp_code_send_again)
            }
        }.start()
    }

    private fun handleOtpRequestResponse() {
        // A new code was sent: its validity restarts the countdown.
        viewModel.otpRequestResponseLiveData.observe(viewLifecycleOwner) {
            startTimer((it ?: OtpRequestResponse()).otpExpiresIn)
        }
    }

    private fun handleOtpSubmitResponse() {
        viewModel.otpSubmitResponseLiveData.observe(viewLifecycleOwner) {
            // Stored as the full Authorization header value, e.g. "Bearer 3f9c...".
            Hawk.put("TOKEN", "${it.tokenType} ${it.accessToken}")
            viewModel.getProfileUser(requireContext())
        }
    }

    private fun handleProfileResponse() {
        viewModel.profileResponseLiveData.observe(viewLifecycleOwner) { user ->
            if (user != null) {
                Hawk.put("USER_INFO", user)
            }
            startActivity(Intent(requireContext(), MainActivity::class.java))
            requireActivity().finish()
        }
    }

    private fun observeLoading() {
        // Submit stays disabled while loading, so no second request can be sent meanwhile.
        viewModel.loading.observe(viewLifecycleOwner) { show ->
            binding.btnSubmit.isEnabled = !show
            binding.progressBar.visibility = if (show) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            UtilsMethod.makeToast(requireContext(), it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown touches the views, so it stops with them.
        timer?.cancel()
        timer = null
        _binding = null
    }
}
