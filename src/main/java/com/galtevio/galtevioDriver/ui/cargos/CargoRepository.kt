/*
 * Supplies the cargo screens with Retrofit Call objects for cargo lists, cargo detail, accepting,
 * cancelling and ending a cargo, city search and contact viewing. Each method hands its arguments
 * to one AppService method and returns that method's Call without enqueuing or executing it, so
 * the caller starts the request and handles the response. It holds no state beyond the injected
 * AppService.
 */
package com.galtevio.galtevioDriver.ui.cargos

import com.galtevio.galtevioDriver.api.AppService
import com.galtevio.galtevioDriver.api.CityResponse
import com.galtevio.galtevioDriver.api.response.BaseResponse
import com.galtevio.galtevioDriver.models.Cargo
import com.galtevio.galtevioDriver.models.CargoResponse
import com.galtevio.galtevioDriver.models.City
import com.galtevio.galtevioDriver.models.SearchBody
import com.galtevio.galtevioDriver.models.body.CargosFilterBody
import com.galtevio.galtevioDriver.models.body.PageBody

import javax.inject.Inject

import retrofit2.Call

class CargoRepository
@Inject constructor(private val appService: AppService) {

    fun getMyCargos(body: PageBody): Call<BaseResponse<CargoResponse>> {
        return appService.getMyCargos(body)
    }

    fun getCargosList(body: CargosFilterBody):
            Call<BaseResponse<CargoResponse>> {
        return appService.getCargosList(body)
    }

    fun getCargosDetail(id: Int):
            Call<BaseResponse<Cargo>> {
        return appService.getCargosDetail(id)
    }

    // Maps to requestLoading and passes the id as a string, as cancelCargo and endCargo also do;
    // cancelCargos passes the Int unchanged.
    fun acceptCargos(id: Int):
            Call<BaseResponse<List<City>>> {
        return appService.requestLoading(id.toString())
    }


    fun cancelCargos(id: Int):
            Call<BaseResponse<Any>> {
        return appService.cancelCargos(id)
    }


    // The query and page number travel together in a SearchBody.
    fun getCityList(query: String, page: Int): Call<BaseResponse<CityResponse>> {
        return appService.getCityList(SearchBody(query,page))
    }


    fun viewContact(cargoID: String):
            Call<Any> {
        // Returns an untyped Call<Any>, so the caller interprets the response body itself.
        return appService.viewContact(cargoID)
    }

    fun cancelCargo(id: Int):
            Call<BaseResponse<List<City>>> {
        return appService.cancelCargo(id.toString())
    }

    fun endCargo(id: Int):
            Call<BaseResponse<List<City>>> {
        return appService.endCargo(id.toString())
    }
}
