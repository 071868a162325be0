/*
 * Shared string constants: keys for values kept in Hawk storage, keys for Bundle arguments passed
 * between screens, and the base address the API client resolves against.
 */
package com.galtevio.galtevioDriver

class Constants {
    /**
     * Hawk keys; reading and writing the same entry must use the same key.
     */
    object HawKData {

        const val TOKEN = "TOKEN"
        const val TOKEN_FIREBASE = "TOKEN_FIREBASE"
        const val PHONE_NUMBER = "PHONE_NUMBER"
        const val VEHICLE_LIST = "VEHICLE_LIST"
        const val VEHICLE_TYPE = "VEHICLE_TYPE"
        const val FILTER_DATA = "FILTER_DATA"
        const val LOCATION_SWITCH = "LOCATION_SWITCH"
        const val USER_INFO = "USER_INFO"
        const val VEHICLE_INFO = "VEHICLE_INFO"
    }

    /**
     * Argument keys for Bundles.
     */
    object Bundle {
        const val CARGO_ID = "cargo_id"
        const val CARGO_OBJECT = "cargo_object"
    }

    companion object {
        /**
         * The trailing slash lets Retrofit append relative endpoint paths after "driver/".
         */
        const val BASE_API_URL = "https://api.freight.example/api/v1/driver/"

    }
}
