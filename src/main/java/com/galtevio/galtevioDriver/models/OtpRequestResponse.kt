/*
 * Gson model holding how long the requested one-time code stays valid.
 */
package com.galtevio.galtevioDriver.models

import com.google.gson.annotations.SerializedName

data class OtpRequestResponse(@SerializedName("otp_expires_in") val otpExpiresIn: Int = 120)
