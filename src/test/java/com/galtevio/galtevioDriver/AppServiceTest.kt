package com.galtevio.galtevioDriver

import com.galtevio.galtevioDriver.models.body.MobileRequestBody
import com.galtevio.galtevioDriver.models.body.OtpCodeSubmitBody
import com.galtevio.galtevioDriver.utils.network.DefaultResult
import com.galtevio.galtevioDriver.utils.network.awaitResult
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppServiceTest {
    /**
     * The app's AppService and awaitResult against the stand-in server: a code gives a token, a
     * wrong code gives the error envelope as DefaultResult.Error, and NetworkModule's client sends
     * the stored TOKEN on each call (and none once it is deleted).
     */
    @Test
    fun codeGivesTokenAndRefusalsComeBackAsErrors() = runBlocking {
        StandIn.server
        val mobile = "09120007310"
        val service = appService()
        assertTrue(service.otpCodeRequest(MobileRequestBody(mobile)).awaitResult() is DefaultResult.Ok)
        val code = StandIn.server.codeFor(mobile)

        val wrong = service.otpCodeSubmit(OtpCodeSubmitBody(mobile, otherCode(code))).awaitResult()
        assertEquals(422, (wrong as DefaultResult.Error).response.code())
        assertEquals(listOf("کد وارد شده صحیح نیست"), wrong.bodyError.messageList)

        val submit = service.otpCodeSubmit(OtpCodeSubmitBody(mobile, code)).awaitResult()
        val token = (submit as DefaultResult.Ok).body.body!!
        assertEquals("Bearer", token.tokenType)

        Hawk.put("TOKEN", "${token.tokenType} ${token.accessToken}")
        val profile = service.getProfileUser().awaitResult()
        assertEquals(mobile, (profile as DefaultResult.Ok).body.body!!.mobile)
        Hawk.delete("TOKEN")
        val refused = service.getProfileUser().awaitResult()
        assertEquals(401, (refused as DefaultResult.Error).response.code())
    }
}

/** A four-digit code other than [code]. */
fun otherCode(code: String): String = String.format("%04d", (code.toInt() + 1) % 10000)
