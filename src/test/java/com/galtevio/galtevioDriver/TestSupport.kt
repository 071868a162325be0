package com.galtevio.galtevioDriver

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.galtevio.galtevioDriver.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import freightserver.FreightServer
import com.galtevio.galtevioDriver.api.AppService
import com.galtevio.galtevioDriver.hilt.NetworkModule
import com.galtevio.galtevioDriver.models.UserResponse
import com.galtevio.galtevioDriver.models.body.MobileRequestBody
import com.galtevio.galtevioDriver.models.body.OtpCodeSubmitBody
import com.orhanobut.hawk.Hawk
import org.robolectric.shadows.ShadowLooper

/**
 * The stand-in server, started once on a free port of this machine, with the app's one setting
 * pointed at it.
 */
object StandIn {
    val server: FreightServer by lazy {
        FreightServer.start(0).also {
            System.setProperty("galtevio.api.url", "http://127.0.0.1:${it.port()}/api/v1/driver/")
        }
    }
}

/** Runs the main looper until [done] holds; the app's calls finish on other threads. */
fun waitFor(what: String = "condition", done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        ShadowLooper.idleMainLooper()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/** The launcher intent the manifest declares. */
fun launcherIntent(): Intent {
    val context = RuntimeEnvironment.getApplication()
    return context.packageManager.getLaunchIntentForPackage(context.packageName)!!
}

/** The AppService as NetworkModule builds it for the app. */
fun appService(): AppService = NetworkModule.provideFreeAppService(
    NetworkModule.getRetrofit(
        NetworkModule.okHttpClient(NetworkModule.httpLoggingInterceptor(), RuntimeEnvironment.getApplication()),
        NetworkModule.gsonConverterFactory(NetworkModule.gson())
    )
)

/** Logs [mobile] in at the stand-in server and stores the session as the OTP screen does. */
fun signIn(mobile: String): UserResponse {
    StandIn.server
    val service = appService()
    service.otpCodeRequest(MobileRequestBody(mobile)).execute()
    val token = service.otpCodeSubmit(OtpCodeSubmitBody(mobile, StandIn.server.codeFor(mobile))).execute().body()!!.body!!
    Hawk.put("TOKEN", "${token.tokenType} ${token.accessToken}")
    val user = service.getProfileUser().execute().body()!!.body!!
    Hawk.put("USER_INFO", user)
    Hawk.put("PHONE_NUMBER", mobile)
    return user
}

/** The home screen with tab [index] selected, once the view [shows] of its page is on screen. */
fun homeTab(index: Int, shows: Int): MainActivity {
    val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    home.binding.tabLayout.getTabAt(index)!!.select()
    waitFor("tab $index") { home.findViewById<View>(shows)?.isShown == true }
    return home
}

/** The dialogs open in [fragments], and in their fragments' own managers. */
private fun dialogs(fragments: FragmentManager): List<Fragment> = fragments.fragments.flatMap {
    listOfNotNull(it as? DialogFragment) + if (it.isAdded) dialogs(it.childFragmentManager) else emptyList()
}

/**
 * Opens a dialog with [open], then rotates: the activity is rebuilt from its saved state, as the
 * system does, and comes back with the dialog closed.
 */
fun <A : FragmentActivity> rotateWithDialog(screen: ActivityController<A>, open: (A) -> Unit) {
    open(screen.get())
    waitFor("dialog") { dialogs(screen.get().supportFragmentManager).isNotEmpty() }
    screen.recreate()
    waitFor("no dialog after the rotation") { dialogs(screen.get().supportFragmentManager).isEmpty() }
}
