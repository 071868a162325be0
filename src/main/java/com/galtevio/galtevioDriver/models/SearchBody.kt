/*
 * Search term plus page number, with no Gson annotations.
 */
package com.galtevio.galtevioDriver.models

data class SearchBody(
    val term: String,
    val page: Int
)
