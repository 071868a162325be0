/*
 * Checks that the launcher intent names LoginActivity, and that the activity built from that
 * intent shows the phone field and the submit button.
 */
package com.galtevio.galtevioDriver

import android.view.View
import com.galtevio.galtevioDriver.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launcherOpensTheLoginScreen() {
        val intent = launcherIntent()
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        // The wait lets the login screen's views attach before they are looked up.
        waitFor("login screen") { activity.findViewById<View>(R.id.edt_phone_number) != null }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.edt_phone_number).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_submit).visibility)
    }
}
