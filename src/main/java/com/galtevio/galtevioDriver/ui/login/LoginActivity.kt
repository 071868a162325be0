/*
 * Hilt-injected login activity that inflates its view-binding layout and sets it as the content
 * view, typed to LoginViewModel through its base class.
 */
package com.galtevio.galtevioDriver.ui.login

import android.os.Bundle
import com.galtevio.galtevioDriver.common.BaseActivity
import com.galtevio.galtevioDriver.databinding.ActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : BaseActivity<LoginViewModel>(LoginViewModel::class.java) {
    lateinit var binding: ActivityLoginBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)

        setContentView(binding.root)
    }

    /**
     * Left empty, so this activity takes no action on an error response.
     */
    override fun handleErrorResponse() {
    }
}
