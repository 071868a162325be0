/*
 * Retrofit endpoint declarations for the driver API: OTP login and logout, location reporting,
 * profile and vehicle data, cargo browsing and load actions, and province search. Each method
 * returns an unexecuted Call that the caller must enqueue or execute, and a Call runs only once,
 * so a retry needs clone(). Most responses are wrapped in BaseResponse, whose generic body is the
 * payload type. Paths are relative and resolve against the base URL the Retrofit instance is built
 * with.
 */
package com.galtevio.galtevioDriver.api

import com.galtevio.galtevioDriver.api.response.BaseResponse
import com.galtevio.galtevioDriver.common.VehicleResponse
import com.galtevio.galtevioDriver.models.Cargo
import com.galtevio.galtevioDriver.models.CargoResponse
import com.galtevio.galtevioDriver.models.City
import com.galtevio.galtevioDriver.models.OtpRequestResponse
import com.galtevio.galtevioDriver.models.OtpSubmitResponse
import com.galtevio.galtevioDriver.models.SearchBody
import com.galtevio.galtevioDriver.models.UserResponse
import com.galtevio.galtevioDriver.models.Vehicle
import com.galtevio.galtevioDriver.models.body.CargosFilterBody
import com.galtevio.galtevioDriver.models.body.LocationBody
import com.galtevio.galtevioDriver.models.body.MobileRequestBody
import com.galtevio.galtevioDriver.models.body.OtpCodeSubmitBody
import com.galtevio.galtevioDriver.models.body.PageBody
import com.galtevio.galtevioDriver.models.body.UpdateProfileBody
import com.galtevio.galtevioDriver.models.body.VehicleRequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface AppService {

    /**
     * The OTP request and the OTP submit use separate bodies; the submit response type is kept
     * apart from the request one.
     */
    @POST("auth/otp/request")
    fun otpCodeRequest(@Body body: MobileRequestBody): Call<BaseResponse<OtpRequestResponse>>

    @POST("auth/otp/submit")
    fun otpCodeSubmit(@Body body: OtpCodeSubmitBody): Call<BaseResponse<OtpSubmitResponse>>

    @POST("auth/logout")
    fun logoutUser(@Body body: MobileRequestBody): Call<BaseResponse<Any>>

    /**
     * Unlike most endpoints, the reply here is Call<Any>, not wrapped in BaseResponse, so callers
     * get whatever Gson parses.
     */
    @POST("location")
    fun updateLocation(@Body body: LocationBody): Call<Any>

    @GET("profile/vehicle/types")
    fun getVehicleTypes(): Call<BaseResponse<VehicleResponse>>

    /**
     * POST with no body; the server identifies the user from the request itself.
     */
    @POST("profile/me")
    fun getProfileUser(): Call<BaseResponse<UserResponse>>

    @PATCH("profile/update")
    fun updateProfile(@Body body: UpdateProfileBody): Call<BaseResponse<Any>>

    @GET("profile/vehicle/my")
    fun getMyVehicle(): Call<BaseResponse<Vehicle>>

    @PATCH("profile/vehicle/update")
    fun updateVehicle(@Body body: VehicleRequestBody): Call<BaseResponse<Vehicle>>

    /**
     * Listing is a POST so that the filter criteria travel in the request body.
     */
    @POST("cargos")
    fun getCargosList(@Body body: CargosFilterBody): Call<BaseResponse<CargoResponse>>

    /**
     * The path id is a String here, while the detail and cancel endpoints under "cargos/" take an
     * Int.
     */
    @GET("cargos/{cargo_id}/view_contact")
    fun viewContact(@Path("cargo_id") id: String): Call<Any>

    @GET("cargos/show/{id}")
    fun getCargosDetail(@Path("id") id: Int): Call<BaseResponse<Cargo>>

    @POST("cargos/cancel/{id}")
    fun cancelCargos(@Path("id") id: Int): Call<BaseResponse<Any>>

    /**
     * PageBody carries the page to fetch for the driver's own loads.
     */
    @POST("cargos/loads/my")
    fun getMyCargos(@Body body: PageBody): Call<BaseResponse<CargoResponse>>

    /**
     * The load actions take String ids and are declared to return a list of City.
     */
    @DELETE("cargos/loads/cancel/{id}")
    fun cancelCargo(@Path("id") id: String): Call<BaseResponse<List<City>>>

    @POST("cargos/loads/request/{id}")
    fun requestLoading(@Path("id") id: String): Call<BaseResponse<List<City>>>

    @POST("cargos/loads/claim_arrival/{id}")
    fun endCargo(@Path("id") id: String): Call<BaseResponse<List<City>>>

    /**
     * Province search returns a paged CityResponse rather than a plain list.
     */
    @POST("provinces/search")
    fun getCityList(@Body body: SearchBody): Call<BaseResponse<CityResponse>>

}
