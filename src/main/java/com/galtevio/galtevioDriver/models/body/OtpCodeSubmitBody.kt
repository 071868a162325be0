/*
 * Pairs a mobile number with the one-time code entered for it.
 */
package com.galtevio.galtevioDriver.models.body

data class OtpCodeSubmitBody(val mobile: String, val otp: String)
