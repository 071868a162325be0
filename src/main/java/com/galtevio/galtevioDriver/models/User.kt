/*
 * Gson model of the user profile, adding non-null views of the optional first and last names.
 */
package com.galtevio.galtevioDriver.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class User(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("mobile") val mobile: String,
    @Expose @SerializedName("individual_first_name") val firstName: String?,
    @Expose @SerializedName("individual_last_name") val lastName: String?,
    @Expose @SerializedName("legal_name") val legalName: String,
    @Expose @SerializedName("user_type") val userType: String,
    @Expose @SerializedName("call_destination") val callDestination: String,
) {
    /**
     * Computed on each read from firstName, falling back to an empty string when null; lastName
     * below works the same.
     */
    val notNullFirstName: String
        get() = firstName ?: ""

    val notNullLastName: String
        get() = lastName ?: ""

}
