/*
 * Profile update payload where every field is required and non-null, and SerializedName maps each
 * camelCase property to its snake_case JSON key.
 */
package com.galtevio.galtevioDriver.models.body

import com.google.gson.annotations.SerializedName

data class UpdateProfileBody(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("national_code")
    val nationalCode: String,
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("iban")
    val iban: String
)
