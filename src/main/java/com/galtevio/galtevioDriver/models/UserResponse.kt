package com.galtevio.galtevioDriver.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The driver's profile. The editable fields are vars so the edit screen can update the stored copy
 * after the server accepts a change.
 */
data class UserResponse(
    @Expose @SerializedName("mobile") val mobile: String? = null,
    @Expose @SerializedName("first_name") var firstName: String? = null,
    @Expose @SerializedName("last_name") var lastName: String? = null,
    @Expose @SerializedName("national_code") var nationalCode: String? = null,
    @Expose @SerializedName("card_number") var cardNumber: String? = null,
    @Expose @SerializedName("iban") var iban: String? = null,
    @Expose @SerializedName("vehicle") val vehicle: VehicleType? = null,
    @Expose @SerializedName("is_active") val isActive: Boolean? = null,
    @Expose @SerializedName("is_verified") val isVerified: Boolean? = null,
) {
    /**
     * True when first name, last name and national code are all filled in.
     */
    fun hasCompletePersonalInfo(): Boolean =
        !firstName.isNullOrEmpty() && !lastName.isNullOrEmpty() && !nationalCode.isNullOrEmpty()
}
