package com.galtevio.galtevioDriver.utils

import android.content.Context
import android.widget.Toast

import com.galtevio.galtevioDriver.models.VehicleType

import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import saman.zamani.persiandate.PersianDate

object UtilsMethod {

    fun makeToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Groups thousands with commas, e.g. 1250000 gives "1,250,000"; null gives "0".
     */
    fun formatPrice(price: Long?): String = String.format(Locale.US, "%,d", price ?: 0L)

    /**
     * Label of a cargo's price_specification_type; an unknown or missing type gives "".
     */
    fun priceType(type: String?): String =
        when (type) {
            "per_ton" -> "به ازای هر تن"
            "total", "fixed" -> "کلی"
            else -> ""
        }

    /**
     * Turns a Gregorian "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" into the Persian "yyyy/MM/dd". Null
     * or empty gives "-"; text that is not such a date is returned as it is.
     */
    fun convertToPersianDateString(date: String?): String {
        if (date.isNullOrEmpty()) return "-"
        val gregorian = try {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)
        } catch (e: ParseException) {
            null
        } ?: return date
        val persianDate = PersianDate(gregorian.time)
        return String.format(Locale.US, "%d/%02d/%02d", persianDate.shYear, persianDate.shMonth, persianDate.shDay)
    }

    /**
     * The titles joined for display, e.g. "تریلی، کامیون"; null or empty gives "".
     */
    fun getVehicleType(types: List<VehicleType>?): String =
        types.orEmpty().mapNotNull { it.title }.joinToString("، ")

    /**
     * Tells the user that the server refused the request, with the HTTP status.
     */
    fun checkError(code: Int, message: String, context: Context) {
        makeToast(context, "درخواست با خطا مواجه شد: $code $message".trim())
    }

    /**
     * Tells the user that the request failed without an answer from the server.
     */
    fun checkException(exception: Throwable, context: Context) {
        if (exception is IOException) {
            makeToast(context, "ارتباط با سرور برقرار نشد. اتصال اینترنت خود را بررسی کنید.")
        } else {
            makeToast(context, "خطایی رخ داد، دوباره تلاش کنید.")
        }
    }

    /**
     * Today's Persian date as "year-month-day" without zero padding, e.g. "1403-5-9".
     */
    val currentDate: String
        get() = PersianDate().let { "${it.shYear}-${it.shMonth}-${it.shDay}" }
}
