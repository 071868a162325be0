/*
 * Request body wrapping a single mobile number string.
 */
package com.galtevio.galtevioDriver.models.body

data class MobileRequestBody(val mobile: String)
