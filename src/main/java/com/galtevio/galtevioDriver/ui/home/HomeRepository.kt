/*
 * Keeps an injected AppService and exposes no methods of its own.
 */
package com.galtevio.galtevioDriver.ui.home

import com.galtevio.galtevioDriver.api.AppService
import javax.inject.Inject

class HomeRepository @Inject constructor(private val appService: AppService) {


}
