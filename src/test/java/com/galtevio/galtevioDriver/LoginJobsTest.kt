/*
 * Runs the login flow from the launcher intent: LoginFragment takes the number and OtpFragment the
 * four digits, and TermsFragment can be opened from the login screen, all inside one
 * NavHostFragment. Codes are read from StandIn.server. On success MainActivity starts and TOKEN,
 * USER_INFO and PHONE_NUMBER are stored in Hawk; the logout test checks that the same keys are
 * removed. Each test uses its own mobile number.
 */
package com.galtevio.galtevioDriver

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.galtevio.galtevioDriver.models.UserResponse
import com.galtevio.galtevioDriver.ui.MainActivity
import com.galtevio.galtevioDriver.ui.login.LoginActivity
import com.galtevio.galtevioDriver.ui.login.fragment.LoginFragment
import com.galtevio.galtevioDriver.ui.login.fragment.OtpFragment
import com.galtevio.galtevioDriver.ui.login.fragment.TermsFragment
import com.orhanobut.hawk.Hawk
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * Set by launch(); the helpers read it, so launch must run first.
     */
    private lateinit var activity: LoginActivity

    /** Waits until the login screen's nav host shows a [T] with its view. */
    private inline fun <reified T : Fragment> on(): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The primary navigation fragment is the current destination; waiting for its view keeps
        // tests from touching a fragment that is not laid out yet.
        waitFor(T::class.java.simpleName) { host.childFragmentManager.primaryNavigationFragment.let { it is T && it.view != null } }
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    private fun Fragment.view(id: Int): TextView = requireView().findViewById(id)

    private fun launch(): LoginFragment {
        StandIn.server
        activity = Robolectric.buildActivity(LoginActivity::class.java, launcherIntent()).setup().get()
        return on()
    }

    private fun LoginFragment.submit(mobile: String) {
        view(R.id.edt_phone_number).setText(mobile)
        view(R.id.btn_submit).performClick()
    }

    private fun OtpFragment.submit(code: String) {
        // Each of the four boxes gets one digit of the code, in order.
        listOf(R.id.edt_otp_first, R.id.edt_second_first, R.id.edt_third_first, R.id.edt_forth_first)
            .forEachIndexed { i, id -> view(id).setText(code.substring(i, i + 1)) }
        view(R.id.btn_submit).performClick()
    }

    private fun countdown(otp: OtpFragment) = otp.view(R.id.txt_send_otp_again).text.toString()

    @Test
    fun logInWithNumberAndCodeFromTheLauncher() {
        val mobile = "09120007311"
        launch().submit(mobile)
        val otp = on<OtpFragment>()
        assertEquals(mobile, otp.view(R.id.txt_phone_number).text.toString())
        // The resend text counts down from 120 seconds.
        assertTrue(countdown(otp).contains("120"))

        // at the end of the countdown the code can be sent again: the server's answer restarts it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120))
        assertEquals(activity.getString(R.string.otp_code_send_again), countdown(otp))
        otp.view(R.id.txt_send_otp_again).performClick()
        // The countdown restarts on the server's answer, not on the click, hence the wait.
        waitFor("countdown restarted") { countdown(otp).contains("120") }

        otp.submit(StandIn.server.codeFor(mobile))
        waitFor("home screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // TOKEN holds the token type, a space and the access token.
        assertTrue(Hawk.get<String>("TOKEN").matches(Regex("Bearer [0-9a-f]+")))
        assertEquals(mobile, Hawk.get<UserResponse>("USER_INFO").mobile)
        assertEquals(mobile, Hawk.get<String>("PHONE_NUMBER"))
    }

    @Test
    fun numberCheckRefusesWrongNumbersWithoutRequest() {
        val login = launch()
        // An empty number, a ten-digit number and one starting with 08 are each refused on the
        // device, each with the same toast.
        for (mobile in listOf("", "0912000731", "08120007312")) {
            login.submit(mobile)
            assertEquals("شماره موبایل خود را به صورت صحیح وارد کنید", ShadowToast.getTextOfLatestToast())
        }
        // No request job was ever created, and the screen is still LoginFragment.
        assertNull(login.viewModel.job)
        assertTrue(on<Fragment>() is LoginFragment)
    }

    @Test
    fun wrongCodeShowsTheServerMessageAndStays() {
        val mobile = "09120007313"
        launch().submit(mobile)
        val otp = on<OtpFragment>()
        otp.submit(otherCode(StandIn.server.codeFor(mobile)))
        waitFor("server message") { ShadowToast.showedToast("کد وارد شده صحیح نیست") }
        // It is the same OtpFragment instance, so no navigation happened and no token was stored.
        assertTrue(on<Fragment>() === otp)
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertFalse(Hawk.contains("TOKEN"))
    }

    @Test
    fun termsLinkOpensTermsAndBackReturnsToAWorkingLogin() {
        launch().view(R.id.txt_terms).performClick()
        on<TermsFragment>().requireView().findViewById<View>(R.id.ic_back).performClick()
        on<LoginFragment>().submit("09120007314")
        on<OtpFragment>()
    }

    @Test
    fun theCodesAnswerWhileTheTermsAreOpenLeadsToTheCodeScreenOnBack() {
        val login = launch()
        login.submit("09120007316")
        login.view(R.id.txt_terms).performClick()
        val terms = on<TermsFragment>()
        // The number's answer arrives while TermsFragment is on top; loading turning false marks
        // that moment.
        waitFor("the code's answer") { login.viewModel.loading.value == false }
        // Back must then land on OtpFragment, so the navigation that the answer triggered is not
        // lost.
        terms.requireView().findViewById<View>(R.id.ic_back).performClick()
        on<OtpFragment>()
    }

    @Test
    fun logOutFromTheProfileTab() {
        signIn("09120007315")
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        fun profileTab(main: MainActivity) {
            main.binding.tabLayout.getTabAt(0)!!.view.performClick()
            waitFor("profile tab") { main.findViewById<View>(R.id.log_out_layout) != null }
        }
        // The logout dialog is open during a rotation first; the rest of the test runs on the
        // recreated activity.
        rotateWithDialog(screen) { profileTab(it); it.findViewById<View>(R.id.log_out_layout).performClick() }
        val main = screen.get()
        profileTab(main)

        fun openDialog(): Dialog {
            // A dialog counts only if it differs from the newest one before the click and is
            // showing.
            val before = ShadowDialog.getLatestDialog()
            main.findViewById<View>(R.id.log_out_layout).performClick()
            waitFor("logout dialog") { ShadowDialog.getLatestDialog().let { it != before && it.isShowing } }
            return ShadowDialog.getLatestDialog()
        }

        val no = openDialog()
        no.findViewById<View>(R.id.btn_no).performClick()
        waitFor("dialog closed") { !no.isShowing }
        // Pressing no keeps the token.
        assertTrue(Hawk.contains("TOKEN"))

        openDialog().findViewById<View>(R.id.btn_yes).performClick()
        waitFor("login screen") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
        // Pressing yes removes all three keys and returns to LoginActivity.
        for (key in listOf("TOKEN", "USER_INFO", "PHONE_NUMBER")) assertFalse(key, Hawk.contains(key))
    }
}
