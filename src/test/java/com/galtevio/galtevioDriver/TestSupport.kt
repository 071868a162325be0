package com.galtevio.galtevioDriver

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import freightserver.FreightServer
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
