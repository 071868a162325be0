/*
 * Request body holding only a page number for paged requests.
 */
package com.galtevio.galtevioDriver.models.body

data class PageBody(val page: Int)
