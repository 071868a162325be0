/*
 * Tests the driver's list of own loads and the load detail screen under Robolectric. Each test
 * signs in with its own mobile and creates loads through appService() with request(). It moves
 * their status on the server with StandIn.server.advanceLoad, then drives the screens and checks
 * views, started intents, toasts and the status the service reports. The detail screen is always
 * built from a Cargo serialized by Gson into the "cargo_object" extra, the same extra the list
 * puts on the intent it starts. Every check that depends on a background load first polls with
 * waitFor.
 */
package com.galtevio.galtevioDriver

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtevio.galtevioDriver.models.Cargo
import com.galtevio.galtevioDriver.models.body.PageBody
import com.galtevio.galtevioDriver.ui.MainActivity
import com.galtevio.galtevioDriver.ui.mycargo.CancelCargoBottomSheetDialog
import com.galtevio.galtevioDriver.ui.mycargo.MyCargoDetailActivity
import com.galtevio.galtevioDriver.ui.mycargo.MyCargosFragment
import com.google.gson.Gson
import freightserver.FreightServer.PAGE_SIZE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** My cargos, and cancelling or ending one. Requests only cargo ids 15-19. */
@RunWith(RobolectricTestRunner::class)
class MyCargoTest {

    /**
     * Reads page 1 only, so lookups by id find a load only while it is among the newest PAGE_SIZE.
     * The !! turn a missing body or payload into an exception that fails the test.
     */
    private fun myLoads() = appService().getMyCargos(PageBody(1)).execute().body()!!.body!!.cargoList

    /** Requests a cargo as the signed-in driver; the new load is the newest of "my cargos". */
    private fun request(cargoId: Int): Cargo {
        // The success check comes first because first() would otherwise quietly return an older
        // load of this driver.
        assertEquals(true, appService().requestLoading(cargoId.toString()).execute().body()!!.success)
        return myLoads().first()
    }

    /**
     * Returns the controller rather than the activity so a test can hand it to rotateWithDialog.
     * setup() has already run the activity through its start-up callbacks.
     */
    private fun screen(load: Cargo) = Robolectric.buildActivity(
        MyCargoDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MyCargoDetailActivity::class.java)
            .putExtra("cargo_object", Gson().toJson(load))
    ).setup()

    /**
     * Used when a test never recreates the screen and only needs the activity.
     */
    private fun detail(load: Cargo) = screen(load).get()

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * The sheet appears asynchronously after the click, hence the wait. single() fails the test if
     * more than one sheet is attached. The caller checks what accepting leads to: a toast, and a
     * finished page or an open one.
     */
    private fun cancelThroughTheSheet(page: MyCargoDetailActivity) {
        page.findViewById<View>(R.id.btn_cancel).performClick()
        waitFor("cancel sheet") { page.supportFragmentManager.fragments.any { it is CancelCargoBottomSheetDialog } }
        val sheet = page.supportFragmentManager.fragments.filterIsInstance<CancelCargoBottomSheetDialog>().single()
        sheet.requireView().findViewById<View>(R.id.btn_accept).performClick()
    }

    /** A user's pull: down, a long drag, up; when the spinner's animation ends the listener is told. */
    private fun pull(swipe: SwipeRefreshLayout) {
        // All five events share t as down time and event time, and x stays at 50. Only y moves:
        // down at 10, then 40, 400 and 800, and up at 800.
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 40f,
            MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_MOVE to 800f, MotionEvent.ACTION_UP to 800f)) {
            // Each event is recycled after dispatch; the layout handles it synchronously inside
            // dispatchTouchEvent.
            val e = MotionEvent.obtain(t, t, action, 50f, y, 0)
            swipe.dispatchTouchEvent(e)
            e.recycle()
        }
        // Robolectric draws no frames, so the spinner's animation is ended as it would end on screen.
        val spinnerEnd = SwipeRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }
        (spinnerEnd.get(swipe) as Animation.AnimationListener).onAnimationEnd(null)
    }

    @Test
    fun myCargosPageRefreshAndOpenALoad() {
        // Ten loads are requested and canceled, then one more: 11 loads in all. That is one full
        // page plus one row on page 2, and the newest load is pending.
        signIn("09120001501")
        repeat(10) { appService().cancelCargo(request(15).id.toString()).execute() }
        val newest = request(15) // 11 loads: this one requested, then ten canceled
        val home = homeTab(1, R.id.recycler_view_my_loads)
        val list = home.findViewById<RecyclerView>(R.id.recycler_view_my_loads)
        // A laid-out child at index 1 means view holders exist, so
        // findViewHolderForAdapterPosition returns non-null for the first rows.
        waitFor("first page") { list.adapter?.itemCount == PAGE_SIZE && list.getChildAt(1) != null }
        assertEquals(View.GONE, home.findViewById<View>(R.id.txt_no_items).visibility)
        // Only rows that are laid out have view holders, so row(i) throws for a position off
        // screen.
        val row = { i: Int -> list.findViewHolderForAdapterPosition(i)!!.itemView }
        assertEquals("کد اعلام بار: 140215", text(row(0), R.id.txt_tracking_code))
        assertEquals("تهران", text(row(0), R.id.txt_destination))
        val status = { i: Int -> list.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TextView>(R.id.txt_status) }
        // Row 0 is the newest, still pending, with the yellow text, background and icon. Row 1 is
        // one of the canceled loads and shows red text. createdFromResId tells which drawable
        // resource was set.
        assertEquals("در انتظار تایید", status(0)!!.text.toString())
        assertEquals(home.getColor(R.color.yellow), status(0)!!.currentTextColor)
        assertEquals(R.drawable.bg_yellow_light_corner_round, shadowOf(status(0)!!.background).createdFromResId)
        assertEquals(R.drawable.ic_circle_yellow, shadowOf(status(0)!!.compoundDrawables[2]).createdFromResId)
        assertEquals("لغو شده", status(1)!!.text.toString())
        assertEquals(home.getColor(R.color.red), status(1)!!.currentTextColor)

        // Position 9 is the last row of page 1. Reaching it makes the fragment fetch page 2, which
        // adds the one remaining load: 10 + 1 = 11.
        list.scrollToPosition(9)
        waitFor("second page") { list.adapter?.itemCount == 11 }

        // The server now says in_progress, but the row keeps its old text until the list is
        // reloaded.
        StandIn.server.advanceLoad(newest.id, "in_progress")
        list.scrollToPosition(0)
        // The pull has to start with the list at the top. canScrollVertically(-1) being false
        // means it cannot scroll further up.
        waitFor("top") { list.getChildAt(0) != null && !list.canScrollVertically(-1) }
        pull(home.findViewById(R.id.swipe_refresh))
        // The refresh starts over from page 1, so the count falls from 11 to PAGE_SIZE. Row 0 then
        // shows the in-progress text and the green icon.
        waitFor("refreshed status") { list.adapter?.itemCount == PAGE_SIZE && status(0)?.text.toString() == "در حال انجام" }
        assertEquals(R.drawable.ic_circle_green, shadowOf(status(0)!!.compoundDrawables[2]).createdFromResId)

        // The row's click starts the detail screen with its Cargo as JSON. load.id is the driver's
        // load, while load.cargo.id is the requested cargo, 15.
        row(0).performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(MyCargoDetailActivity::class.java.name, opened.component!!.className)
        val load = Gson().fromJson(opened.getStringExtra("cargo_object"), Cargo::class.java)
        assertEquals(newest.id, load.id)
        assertEquals("in_progress", load.status)
        assertEquals(15, load.cargo!!.id)
    }

    @Test
    fun pagingGoesOnAfterARotationAndAfterARefreshAtTheEnd() {
        signIn("09120001507")
        // 21 loads fill three requests of PAGE_SIZE: 10, 10 and a last page of 1.
        repeat(21) { appService().cancelCargo(request(19).id.toString()).execute() } // pages of 10, 10 and 1
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val list = { screen.get().findViewById<RecyclerView>(R.id.recycler_view_my_loads) }
        val count = { list()?.adapter?.itemCount ?: 0 }
        screen.get().binding.tabLayout.getTabAt(1)!!.select()
        waitFor("first page") { count() == PAGE_SIZE && list().getChildAt(1) != null }
        list().scrollToPosition(9)
        waitFor("second page") { count() == 20 }
        // recreate() stands in for a rotation. The tab is selected again, and the wait accepts any
        // count of at least PAGE_SIZE in case the list kept more than one page.
        screen.recreate()
        screen.get().binding.tabLayout.getTabAt(1)!!.select()
        waitFor("first page after the rotation") { count() >= PAGE_SIZE && list().getChildAt(1) != null }
        list().scrollToPosition(9)
        waitFor("second page after the rotation") { count() == 20 }

        // To the end of the list, then a pull from the top: the pages come again.
        val fragment = screen.get().supportFragmentManager.fragments.filterIsInstance<MyCargosFragment>().single()
        list().scrollToPosition(19)
        // Position 19 ends page 2, so page 3 brings the 21st load. Its short page sets
        // isListFinished.
        waitFor("the end") { count() == 21 && fragment.isListFinished }
        list().scrollToPosition(0)
        waitFor("top") { list().getChildAt(0) != null && !list().canScrollVertically(-1) }
        pull(screen.get().findViewById(R.id.swipe_refresh))
        // Back to PAGE_SIZE after the pull shows the list restarted from page 1. The later load of
        // page 2 shows the finished flag no longer stops paging.
        waitFor("page 1 again") { count() == PAGE_SIZE }
        list().scrollToPosition(9)
        waitFor("second page after the refresh") { count() == 20 }
    }

    @Test
    fun aDriverWithoutLoadsSeesTheEmptyMessage() {
        // This mobile has never requested a load. The adapter may be null, so its count is read as
        // 0.
        signIn("09120001502")
        val home = homeTab(1, R.id.recycler_view_my_loads)
        waitFor("empty message") { home.findViewById<View>(R.id.txt_no_items).visibility == View.VISIBLE }
        assertEquals(0, home.findViewById<RecyclerView>(R.id.recycler_view_my_loads).adapter?.itemCount ?: 0)
    }

    @Test
    fun aRequestedLoadIsFilledCalledAndCanceled() {
        signIn("09120001503")
        val load = request(17)
        val screen = screen(load)
        // The cancel button is clicked while the screen is rotated; the detail checks below run on
        // the activity that results.
        rotateWithDialog(screen) { it.findViewById<View>(R.id.btn_cancel).performClick() }
        val page = screen.get()
        val root = page.window.decorView
        assertEquals("در انتظار تایید", text(root, R.id.txt_status))
        assertEquals("140217", text(root, R.id.txt_cargo_code))
        assertEquals("14,000,000 تومان ", text(root, R.id.txt_cargo_price))
        assertEquals("همدان", text(root, R.id.txt_origin))
        assertEquals("کرمانشاه", text(root, R.id.txt_destination))
        assertEquals("مریم احمدی", text(root, R.id.txt_user_name))
        assertEquals("صاحب بار", text(root, R.id.txt_call_destination))
        // A pending load offers cancel. The end button is INVISIBLE, not GONE, so it still takes
        // its space in the layout.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.btn_cancel).visibility)
        assertEquals(View.INVISIBLE, page.findViewById<View>(R.id.btn_ended).visibility)

        // The call icon dials the number shown for the contact.
        page.findViewById<View>(R.id.img_call).performClick()
        val dial = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:09359876543", dial.data.toString())

        // Accepting the sheet closes the page and shows the success toast, and the service then
        // lists the load as canceled.
        cancelThroughTheSheet(page)
        waitFor("page closed") { page.isFinishing }
        assertEquals("بار با موفقیت لغو شد", ShadowToast.getTextOfLatestToast())
        assertEquals("canceled", myLoads().first { it.id == load.id }.status)
    }

    @Test
    fun aLoadInProgressEndsTheTrip() {
        // The detail is built from a fresh myLoads() read so that it carries in_progress rather
        // than the status request() returned.
        signIn("09120001504")
        val id = request(18).id
        StandIn.server.advanceLoad(id, "in_progress")
        // An in-progress load swaps the buttons: end is visible and cancel invisible. Ending
        // closes the page and leaves the load ended on the server.
        val page = detail(myLoads().first { it.id == id })
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.btn_ended).visibility)
        assertEquals(View.INVISIBLE, page.findViewById<View>(R.id.btn_cancel).visibility)
        page.findViewById<View>(R.id.btn_ended).performClick()
        waitFor("page closed") { page.isFinishing }
        assertEquals("سفر با موفقیت پایان یافت", ShadowToast.getTextOfLatestToast())
        assertEquals("ended", myLoads().first { it.id == id }.status)
    }

    @Test
    fun aCancelTheServerRefusesKeepsThePageOpen() {
        signIn("09120001505")
        val load = request(16)
        val page = detail(load)
        // The page was built while the load was pending, so it still offers cancel even though the
        // server has moved the load on.
        StandIn.server.advanceLoad(load.id, "in_progress") // the owner starts the trip meanwhile
        cancelThroughTheSheet(page)
        // The server answers with 422. The toast starts with the error text and that code, the
        // page stays open, and the status stays in_progress.
        waitFor("error toast") { ShadowToast.getTextOfLatestToast()?.startsWith("درخواست با خطا مواجه شد: 422") == true }
        assertFalse(page.isFinishing)
        assertEquals("in_progress", myLoads().first { it.id == load.id }.status)
    }

    @Test
    fun finishedLoadsOfferNoAction() {
        signIn("09120001506")
        val id = request(19).id
        // The same load is moved through the three statuses in turn, with a new screen for each.
        // The status string is the assertion's message, so a failure names the case.
        for (status in listOf("ended", "suspended", "canceled")) {
            StandIn.server.advanceLoad(id, status)
            val page = detail(myLoads().first { it.id == id })
            assertEquals(status, View.GONE, page.findViewById<View>(R.id.layout_status).visibility)
        }
    }
}
