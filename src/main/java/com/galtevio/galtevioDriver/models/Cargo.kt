/*
 * Models a cargo record read from JSON by Gson and turns its status string into display resources.
 * Every constructor parameter has a default, so JSON missing any key still builds an instance,
 * with id 0 and the other fields null. Four getters each compare the same status against the
 * CargosStatus strings and pick a string, drawable or color from the given Context's resources.
 * They keep no state and can be called in any order. Pending and requested share one yellow look.
 * Canceled and suspended use red, and in progress, ended and confirmed use green or the primary
 * color.
 */
package com.galtevio.galtevioDriver.models

import android.content.Context
import android.graphics.drawable.Drawable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galtevio.galtevioDriver.R

/**
 * Gson fills these fields by their SerializedName keys, so the Kotlin names can differ from the
 * JSON: cargoCode reads declaration_code and cargoVehicleType reads vehicle_types. The nested
 * cargo field is itself a Cargo, so one object can hold another one inside it.
 */
data class Cargo(
        @Expose @SerializedName("id") val id: Int = 0,
        @Expose @SerializedName("user_id") val userId: Int? = null,
        @Expose @SerializedName("type") val type: String? = null,
        @Expose @SerializedName("weight") val weight: Float? = null,
        @Expose @SerializedName("to_be_started_at") val toBeStartedAt: String? = null,
        @Expose @SerializedName("to_be_finished_at") val toBeFinishedAt: String? = null,
        @Expose @SerializedName("price_specification_type") val priceSpecificationType: String? = null,
        @Expose @SerializedName("specified_price") val specifiedPrice: String? = null,
        @Expose @SerializedName("total_price") val totalPrice: String? = null,
        @Expose @SerializedName("vehicle_types") val cargoVehicleType: List<VehicleType>? = null,
        @Expose @SerializedName("from") val from: String? = null,
        @Expose @SerializedName("from_phone_number") val fromPhoneNumber: String? = null,
        @Expose @SerializedName("from_address") val fromAddress: String? = null,
        @Expose @SerializedName("to") val to: String? = null,
        @Expose @SerializedName("to_phone_number") val toPhoneNumber: String? = null,
        @Expose @SerializedName("to_address") val toAddress: String? = null,
        @Expose @SerializedName("status") val status: String? = null,
        @Expose @SerializedName("driver_id") val driverId: Int? = null,
        @Expose @SerializedName("declaration_code") val cargoCode: Int? = null,
        @Expose @SerializedName("cargo_id") val cargoID: Int? = null,

        @Expose @SerializedName("user") val user: User? = null,
        @Expose @SerializedName("cargo") val cargo: Cargo? = null
) {

    // These are the status values the getters below compare against. Matching is exact and
    // case-sensitive, so "Pending" or a value with a trailing space falls through every branch.
    object CargosStatus {
        val PENDING = "pending"
        val CONFIRMED = "confirmed"
        val REQUESTED = "requested"
        val CANCELED = "canceled"
        val IN_PROGRESS = "in_progress"
        val ENDED = "ended"
        val SUSPENDED = "suspended"
    }


    // Requested is shown with the same pending label. A null status or any status not listed
    // leaves the text as an empty string instead of failing.
    fun getStatusText(context: Context): String {
        var text = ""

        if (status == CargosStatus.PENDING) {
            text = context.resources.getString(R.string.status_pending)
        } else if (status == CargosStatus.REQUESTED) {
            text = context.resources.getString(R.string.status_pending)
        } else if (status == CargosStatus.CANCELED) {
            text = context.resources.getString(R.string.status_canceled)
        } else if (status == CargosStatus.IN_PROGRESS) {
            text = context.resources.getString(R.string.status_in_progress)
        } else if (status == CargosStatus.ENDED) {
            text = context.resources.getString(R.string.status_ended)
        } else if (status == CargosStatus.SUSPENDED) {
            text = context.resources.getString(R.string.status_suspended)
        } else if (status == CargosStatus.CONFIRMED) {
            text = context.resources.getString(R.string.status_confirmed)
        }

        return text
    }

    // Returns null for a null or unknown status, so callers must handle a missing background. For
    // example, status "suspended" gives the red rounded background, the same one as "canceled".
    fun getStatusBackground(context: Context): Drawable? {
        var background: Drawable? = null

        if (status == CargosStatus.PENDING) {
            background = context.resources.getDrawable(R.drawable.bg_yellow_light_corner_round)
        } else if (status == CargosStatus.REQUESTED) {
            background = context.resources.getDrawable(R.drawable.bg_yellow_light_corner_round)
        } else if (status == CargosStatus.CANCELED) {
            background = context.resources.getDrawable(R.drawable.bg_red_light_corner_round)
        } else if (status == CargosStatus.IN_PROGRESS) {
            background = context.resources.getDrawable(R.drawable.bg_green_light_corner_round)
        } else if (status == CargosStatus.ENDED) {
            background = context.resources.getDrawable(R.drawable.bg_green_light_corner_round)
        } else if (status == CargosStatus.CONFIRMED) {
            background = context.resources.getDrawable(R.drawable.bg_green_light_corner_round)
        } else if (status == CargosStatus.SUSPENDED) {
            background = context.resources.getDrawable(R.drawable.bg_red_light_corner_round)
        }

        return background
    }

    // Uses the same color grouping as getStatusBackground: yellow for pending and requested, red
    // for canceled and suspended, green for the other three. An unknown status gives null.
    fun getStatusCircle(context: Context): Drawable? {
        var circle: Drawable? = null

        if (status == CargosStatus.PENDING) {
            circle = context.resources.getDrawable(R.drawable.ic_circle_yellow)
        } else if (status == CargosStatus.REQUESTED) {
            circle = context.resources.getDrawable(R.drawable.ic_circle_yellow)
        } else if (status == CargosStatus.CANCELED) {
            circle = context.resources.getDrawable(R.drawable.ic_circle_red)
        } else if (status == CargosStatus.IN_PROGRESS) {
            circle = context.resources.getDrawable(R.drawable.ic_circle_green)
        } else if (status == CargosStatus.ENDED) {
            circle = context.resources.getDrawable(R.drawable.ic_circle_green)
        } else if (status == CargosStatus.CONFIRMED) {
            circle = context.resources.getDrawable(R.drawable.ic_circle_green)
        } else if (status == CargosStatus.SUSPENDED) {
            circle = context.resources.getDrawable(R.drawable.ic_circle_red)
        }

        return circle
    }

    // Unlike the two drawable getters, this one always yields a color. Every branch assigns one,
    // so the nullable local can be returned as Int.
    fun getStatusTextColor(context: Context): Int {
        var color: Int? = null

        if (status == CargosStatus.PENDING) {
            color = context.resources.getColor(R.color.yellow)
        } else if (status == CargosStatus.REQUESTED) {
            color = context.resources.getColor(R.color.yellow)
        } else if (status == CargosStatus.CANCELED) {
            color = context.resources.getColor(R.color.red)
        } else if (status == CargosStatus.IN_PROGRESS) {
            color = context.resources.getColor(R.color.color_primary)
        } else if (status == CargosStatus.ENDED) {
            color = context.resources.getColor(R.color.color_primary)
        } else if (status == CargosStatus.CONFIRMED) {
            color = context.resources.getColor(R.color.color_primary)
        } else if (status == CargosStatus.SUSPENDED) {
            color = context.resources.getColor(R.color.red)
        } else {
            color = context.resources.getColor(R.color.black)
        }

        return color
    }
}
