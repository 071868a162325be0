/*
 * Latitude and longitude pair; a plain class, so no generated equals or copy.
 */
package com.galtevio.galtevioDriver.models.body

class LocationBody(val lat: Double, val long: Double)
