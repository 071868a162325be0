/*
 * Drives the home screen, the cargo list, the filter screen and the cargo detail under
 * Robolectric, and checks what they show against lists read straight from the server through
 * appService(). Each test signs in with its own mobile number. The Home wrapper reaches the live
 * CargoListFragment through an ActivityController. Helpers such as row, sheet and waitFor hold off
 * until pages load and rows are laid out before a view is touched. Profile and vehicle data are
 * written both to the server and to Hawk, because the screens check the stored copies while accept
 * and list calls go to the server.
 */
package com.galtevio.galtevioDriver

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtevio.galtevioDriver.models.Province
import com.galtevio.galtevioDriver.models.UserResponse
import com.galtevio.galtevioDriver.models.Vehicle
import com.galtevio.galtevioDriver.models.body.*
import com.galtevio.galtevioDriver.ui.MainActivity
import com.galtevio.galtevioDriver.ui.cargos.CargoDetailActivity
import com.galtevio.galtevioDriver.ui.cargos.CargoListFragment
import com.galtevio.galtevioDriver.ui.cargos.dialog.*
import com.galtevio.galtevioDriver.ui.cargos.filter.*
import com.galtevio.galtevioDriver.ui.profile.EditProfileActivity
import com.galtevio.galtevioDriver.ui.profile.vehicle.EditVehicleActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.hawk.Hawk
import freightserver.FreightServer.PAGE_SIZE
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Home, browsing, filtering, cargo detail and accept. Accepts only cargo ids 20-25. */
@RunWith(RobolectricTestRunner::class)
class CargosTest {

    @Test
    fun homeOpensOnTheCargoListAndBackTwiceExits() {
        signIn("09120005001")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = home.binding.tabLayout
        fun tab(i: Int) = tabs.getTabAt(i)!!.customView!!
        fun icon(i: Int) = shadowOf(tab(i).findViewById<ImageView>(R.id.tabIcon).drawable).createdFromResId
        // Index 2, the cargo list, is the page shown at start; its icon is the filled one and the
        // other two are outlined.
        assertEquals(2, home.binding.viewPager.currentItem)
        assertEquals(listOf("حساب کاربری", "بارهای من", "لیست بارها"), (0..2).map { tab(it).findViewById<TextView>(R.id.tabText).text })
        assertEquals(listOf(R.drawable.ic_user_stroke, R.drawable.ic_clock_stroke, R.drawable.ic_box_fill), (0..2).map { icon(it) })
        // Selecting another tab swaps fill and stroke: the profile icon becomes filled and the
        // list icon outlined.
        tabs.getTabAt(0)!!.select()
        waitFor("profile page") { home.binding.viewPager.currentItem == 0 }
        assertEquals(listOf(R.drawable.ic_user_fill, R.drawable.ic_box_stroke), listOf(icon(0), icon(2)))

        // The first back press only shows the warning toast and keeps the activity; the second one
        // finishes it.
        home.onBackPressed()
        assertEquals("لطفا برای خروج دوباره کلیک کنید.", ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun browsePagesRefreshesAndOpensTheDetail() {
        val user = signIn("09120005002")
        val home = home()
        // pendingIds reads the first three server pages in order, so the first page on screen must
        // equal its first PAGE_SIZE ids.
        val pending = pendingIds()
        assertEquals(pending.take(PAGE_SIZE), home.ids())
        fun price(id: Int) = row(home.recycler, pending.indexOf(id)).findViewById<TextView>(R.id.txt_price).text.toString()
        // A cargo with no price shows the fallback text; 45000000 is grouped with commas and
        // followed by the currency and a trailing space.
        assertEquals(listOf("کرایه اعلام نشده", "45,000,000 تومان "), listOf(price(5), price(1)))
        val banner = home.view<View>(R.id.complete_profile_layout)
        assertEquals(View.VISIBLE, banner.visibility)
        // While the name fields are empty the banner shows, and a tap on it opens
        // EditProfileActivity.
        banner.performClick()
        assertEquals(EditProfileActivity::class.java.name, home.nextStarted())
        completeProfile(user)
        // The pause and resume make the fragment read the updated USER_INFO again, which hides the
        // banner.
        home.controller.pause().resume()
        assertEquals(View.GONE, banner.visibility)

        // Scrolling to position 9 reaches the end of the loaded rows, which fetches the next page;
        // two pages give the 20 ids expected below.
        home.recycler.scrollToPosition(9)
        waitFor("second page") { home.ids().size > PAGE_SIZE }
        assertEquals(pending.take(20), home.ids())
        val refresh = home.view<SwipeRefreshLayout>(R.id.swipe_refresh)
        // SwipeRefreshLayout offers no public way to fire its listener, so the private mListener
        // field is read by reflection and called as a pull would call it.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // A refresh drops the loaded pages and fetches page 1 again, so the count falls back to
        // PAGE_SIZE and the spinner must be off afterwards.
        waitFor("page 1 again") { home.ids().size == PAGE_SIZE }
        assertEquals(pending.take(PAGE_SIZE), home.ids())
        assertFalse(refresh.isRefreshing)

        // With a stored vehicle the tap passes the checks, and the detail screen starts with the
        // cargo's id under cargo_id.
        storeVehicle()
        row(home.recycler, 2).performClick()
        val detail = shadowOf(home.activity).nextStartedActivity
        assertEquals(CargoDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(pending[2], detail.getIntExtra("cargo_id", 0))
    }

    @Test
    fun aRotatedHomeScreenListsTheFirstPageOnce() {
        signIn("09120005010")
        val home = home()
        // Keeps the LiveData value from before the rotation; the new view's load counts as arrived
        // only when a different instance appears, compared by identity.
        val kept = home.list.viewModel.getCargosListResponseLiveData.value
        home.controller.recreate()
        waitFor("page 1 for the new view") { home.list.viewModel.getCargosListResponseLiveData.value !== kept }
        // After the rotation page one must appear exactly once, not twice.
        assertEquals(pendingIds().take(PAGE_SIZE), home.ids())
    }

    @Test
    fun tapChecksProfileThenVehicleThenActiveThenVerified() {
        // Every check fails at first; each step mends only the first, so any other order shows.
        val user = signIn("09120005003").copy(isActive = false, isVerified = false)
        // USER_INFO is stored before home() runs, so the list sees an inactive and unverified
        // driver from the start.
        Hawk.put("USER_INFO", user)
        val home = home()
        // Each tap resets the toasts first, so null means that no toast appeared; null for opens
        // means that no activity was started.
        fun tap(toast: String?, opens: Class<*>?) {
            ShadowToast.reset()
            row(home.recycler, 0).performClick()
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            assertEquals(opens?.name, home.nextStarted())
        }
        val fillIn = "برای دریافت بار ابتدا باید مشخصات خود را وارد کنید."
        tap(fillIn, EditProfileActivity::class.java)
        completeProfile(user)
        // With the profile filled, the vehicle check fails next, and an empty smart code counts as
        // a missing vehicle as well.
        tap(fillIn, EditVehicleActivity::class.java)
        storeVehicle(smartCode = "")
        tap(fillIn, EditVehicleActivity::class.java)
        storeVehicle()
        // Only once the vehicle is complete are the active flag and then the verified flag
        // checked, each with its own toast and no new screen.
        tap("حساب کاربری شما غیر فعال است", null)
        Hawk.put("USER_INFO", user.copy(isActive = true))
        tap("حساب کاربری شما در دست بررسی است.", null)
        Hawk.put("USER_INFO", user.copy(isActive = true, isVerified = true))
        tap(null, CargoDetailActivity::class.java)
    }

    @Test
    fun pagingEndsAtAnEmptyPageAndAnEmptyFirstPageSaysSo() {
        signIn("09120005004")
        val home = home()
        val pending = pendingIds()
        // Scrolls to the last shown row until the fragment marks the list finished; the wait also
        // ends on that flag, so the final empty fetch cannot block it.
        while (!home.list.isListFinished) {
            val shown = home.ids().size
            home.recycler.scrollToPosition(shown - 1)
            waitFor("next page") { home.ids().size > shown || home.list.isListFinished }
        }
        // Every id from the three server pages appears in order, and the empty-list text stays
        // hidden.
        assertEquals(pending, home.ids())
        assertEquals(View.GONE, home.view<View>(R.id.txt_no_items).visibility)

        // FILTER_DATA is written while FilterActivity is on top; on return the list reloads with
        // that origin, gets an empty page one and shows the no-items text.
        val request = home.openFilter()
        Hawk.put("FILTER_DATA", CargosFilterForStorageModel(fromCity = listOf(Province("آذربایجان غربی", 2))))
        home.back(request, Activity.RESULT_OK)
        waitFor("no items") { home.view<View>(R.id.txt_no_items).visibility == View.VISIBLE }
    }

    @Test
    fun filterNarrowsTheListAndRemoveAllThenBackRestoresIt() {
        signIn("09120005005")
        // The vehicle-type sheet offers the stored VEHICLE_LIST, so the server's types are fetched
        // and stored first.
        Hawk.put("VEHICLE_LIST", appService().getVehicleTypes().execute().body()!!.body!!.vehicleList)
        storeVehicle()
        val home = home()
        val request = home.openFilter()
        // The filter screen is started with the intent from openFilter, just as the home screen
        // launched it.
        val filter = Robolectric.buildActivity(FilterActivity::class.java, request).setup().get()
        with(filter.binding) {
            edtOrigin.performClick()
            chooseCities(filter, "تهران")
            edtDestination.performClick()
            chooseCities(filter, "خراسان رضوی", "یزد")
            // Each chosen title is followed by ", ", which leaves a trailing separator.
            assertEquals("تهران, ", edtOrigin.text.toString())
            assertEquals("خراسان رضوی, یزد, ", edtDestination.text.toString())
            edtVehicleType.performClick()
            val vehicles = sheet<VehicleListMultipleBottomSheet>(filter).requireView()
            row(vehicles.findViewById(R.id.recycler_view_vehicle_type), 1).performClick()
            vehicles.findViewById<View>(R.id.btn_confirm).performClick()
            edtStartDate.performClick()
            // pickDate takes a Persian year, month and day.
            pickDate(1403, 1, 1)
            edtEndDate.performClick()
            pickDate(1404, 4, 1)
            btnSubmit.performClick()
        }
        assertTrue(filter.isFinishing)
        home.back(request, shadowOf(filter).resultCode)
        // Only cargos 3 and 12 match the filter, in that order.
        waitFor("filtered list") { home.ids() == listOf(3, 12) }
        // The sent body holds the ids of the chosen origin, destinations and vehicle type, and the
        // dates converted to Gregorian without zero padding: 1403/1/1 becomes 2024-3-20 and
        // 1404/4/1 becomes 2025-6-22. The page is set to 1 for the comparison because cargoBody
        // keeps the last page requested.
        val sent = CargosFilterBody(1, listOf(8), listOf(11, 31), listOf(2), "2024-3-20", "2025-6-22")
        assertEquals(sent, home.list.cargoBody.copy(page = 1))

        val again = home.openFilter()
        val second = Robolectric.buildActivity(FilterActivity::class.java, again).setup().get()
        // A second filter screen shows the stored choices again; remove-all clears the fields and
        // deletes FILTER_DATA at once.
        assertEquals("تهران, ", second.binding.edtOrigin.text.toString())
        second.binding.txtRemoveAllFilters.performClick()
        assertEquals("", second.binding.edtDestination.text.toString())
        assertFalse(Hawk.contains("FILTER_DATA"))
        // Leaving through back still delivers a result code, and the home screen then reloads the
        // unfiltered list.
        second.binding.icBack.performClick()
        home.back(again, shadowOf(second).resultCode)
        val pending = pendingIds()
        waitFor("unfiltered list") { home.ids() == pending.take(PAGE_SIZE) }
        home.recycler.scrollToPosition(9)
        // The wait also ends on isListFinished, so a short second page cannot block it.
        waitFor("unfiltered page 2") { home.ids().size > PAGE_SIZE || home.list.isListFinished }
        assertEquals(pending.take(20), home.ids())
    }

    @Test
    fun aNewDriversVehicleTypeSheetOpensEmpty() {
        signIn("09120005009")
        val filter = Robolectric.buildActivity(FilterActivity::class.java).setup().get()
        filter.binding.edtVehicleType.performClick()
        val rows = sheet<VehicleListMultipleBottomSheet>(filter).requireView().findViewById<RecyclerView>(R.id.recycler_view_vehicle_type)
        // With no vehicle types stored for this driver, the sheet's adapter has zero rows.
        assertEquals(0, rows.adapter!!.itemCount)
    }

    @Test
    fun filterAndDetailSheetsCloseOnARotation() {
        val user = signIn("09120005011")
        val filter = Robolectric.buildActivity(FilterActivity::class.java).setup()
        // rotateWithDialog opens a sheet and then rotates the activity, once for the origin sheet
        // and once for the vehicle-type sheet.
        rotateWithDialog(filter) { it.binding.edtOrigin.performClick() }
        rotateWithDialog(filter) { it.binding.edtVehicleType.performClick() }
        val intent = Intent(RuntimeEnvironment.getApplication(), CargoDetailActivity::class.java).putExtra("cargo_id", 21)
        val detail = Robolectric.buildActivity(CargoDetailActivity::class.java, intent).setup()
        // Before completeProfile the accept button opens the complete-profile sheet and after it
        // the accept confirmation sheet, so both kinds of sheet go through a rotation.
        rotateWithDialog(detail) { it.binding.btnAccept.performClick() }
        completeProfile(user)
        rotateWithDialog(detail) { it.binding.btnAccept.performClick() }
    }

    @Test
    fun detailShowsTheCargoCallsTheOwnerAndAcceptsOnceTheProfileIsComplete() {
        val user = signIn("09120005006")
        val detail = detail(20)
        with(detail.binding) {
            // The price is grouped with commas, the dates show as Persian yyyy/MM/dd, and the last
            // field names who a call reaches.
            assertEquals(
                listOf("26,000,000 تومان ", "گلستان", "از 1404/10/29 تا 1404/10/30", "علی رضایی", "صاحب بار"),
                listOf(txtCargoPrice, txtOrigin, txtCargoDate, txtUserName, txtCallDestination).map { it.text.toString() }
            )
            imgCall.performClick()
            // The call icon starts ACTION_DIAL with a tel: URI, which opens the dialer without
            // placing the call.
            shadowOf(detail).nextStartedActivity.let { assertEquals(Intent.ACTION_DIAL to "tel:09121234567", it.action to it.dataString) }

            // With an incomplete profile, accept shows CompleteProfileBottomSheetDialog, and its
            // button opens EditProfileActivity.
            btnAccept.performClick()
            sheet<CompleteProfileBottomSheetDialog>(detail).requireView().findViewById<View>(R.id.btn_complete_profile).performClick()
            assertEquals(EditProfileActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
            completeProfile(user)
            btnAccept.performClick()
        }
        // The confirm sheet sends the request; on success the detail finishes with a toast, and
        // the server then lists only cargo 20 for this driver.
        confirm(detail)
        waitFor("accepted") { detail.isFinishing }
        assertEquals("پذیرش سفر با موفقیت انجام شد.", ShadowToast.getTextOfLatestToast())
        val mine = appService().getMyCargos(PageBody(1)).execute().body()!!.body!!.cargoList
        assertEquals(listOf(20), mine.map { it.cargo!!.id })
    }

    @Test
    fun acceptingACargoAnotherDriverTookShowsTheErrorAndStays() {
        signIn("09120005007")
        // The first driver requests cargo 22 before the second signs in, so the second sees
        // support as the contact instead of the owner.
        appService().requestLoading("22").execute()
        completeProfile(signIn("09120005008"))
        val detail = detail(22)
        assertEquals("پشتیبانی", detail.binding.txtCallDestination.text.toString())
        detail.binding.btnAccept.performClick()
        confirm(detail)
        // The server answers 422, the error toast starts with that code, and the detail screen
        // stays open.
        waitFor("error toast") { ShadowToast.getTextOfLatestToast()?.startsWith("درخواست با خطا مواجه شد: 422") == true }
        assertFalse(detail.isFinishing)
    }

    // ---- helpers ----

    private fun confirm(detail: CargoDetailActivity) =
        sheet<AcceptCargoBottomSheetDialog>(detail).requireView().findViewById<View>(R.id.btn_accept).performClick()

    /**
     * Changes the server profile and the stored USER_INFO in the same way, because screens check
     * the stored copy while accept checks the server.
     */
    private fun completeProfile(user: UserResponse) {
        appService().updateProfile(UpdateProfileBody("رضا", "کریمی", "0012345678", "", "")).execute()
        user.firstName = "رضا"; user.lastName = "کریمی"; user.nationalCode = "0012345678"
        Hawk.put("USER_INFO", user)
    }

    /** The vehicle as EditVehicleActivity's lookup leaves it: VEHICLE_INFO, no VEHICLE_TYPE. */
    private fun storeVehicle(smartCode: String = "1234567") {
        // The server always gets the full smart code; only the stored copy takes smartCode, so a
        // test can make the local vehicle look incomplete.
        appService().updateVehicle(VehicleRequestBody("12 ب 345-67", "1234567", 2)).execute()
        Hawk.put("VEHICLE_INFO", Vehicle("12 ب 345-67", smartCode, "کامیون ده‌چرخ"))
    }

    /**
     * Reads unfiltered pages 1 to 3 straight from the server, in order.
     */
    private fun pendingIds() = (1..3).flatMap { page ->
        appService().getCargosList(CargosFilterBody(page, null, null, null, null, null)).execute().body()!!.body!!.cargoList.map { it.id }
    }

    /**
     * Every getter goes through controller.get(), so after a recreate it reaches the new activity
     * and fragment.
     */
    private class Home(val controller: ActivityController<MainActivity>) {
        val activity: MainActivity get() = controller.get()
        /**
         * single() fails the test unless there is exactly one CargoListFragment.
         */
        val list get() = activity.supportFragmentManager.fragments.filterIsInstance<CargoListFragment>().single()
        fun <V : View> view(id: Int): V = list.requireView().findViewById(id)
        val recycler get() = view<RecyclerView>(R.id.recycler_view_cargo_list)
        fun ids() = list.adapter.list.map { it.id }
        fun nextStarted() = shadowOf(activity).nextStartedActivity?.component?.className
        /** Taps the filter button; returns the intent FilterActivity is started with. */
        fun openFilter(): Intent {
            view<View>(R.id.btn_filter).performClick()
            // pause().stop() puts the home screen in the background while FilterActivity is on
            // top, so that back can restart it.
            controller.pause().stop()
            return shadowOf(activity).nextStartedActivityForResult.intent
                .also { assertEquals(FilterActivity::class.java.name, it.component!!.className) }
        }
        /** Comes back from the filter screen as the framework does: restart, the result, resume. */
        fun back(request: Intent, result: Int) {
            controller.restart()
            // The result arrives between restart and resume, in the same order the framework uses.
            shadowOf(activity).receiveResult(request, result, null)
            controller.resume()
        }
    }

    private fun home(): Home {
        val home = Home(Robolectric.buildActivity(MainActivity::class.java).setup())
        // The first page counts as arrived once a CargoListFragment has rows.
        waitFor("first page") { home.activity.supportFragmentManager.fragments.any { it is CargoListFragment && it.adapter.list.isNotEmpty() } }
        return home
    }

    private fun detail(id: Int): CargoDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CargoDetailActivity::class.java).putExtra("cargo_id", id)
        val detail = Robolectric.buildActivity(CargoDetailActivity::class.java, intent).setup().get()
        // The code field is filled only after the cargo's data arrives, so it marks the end of the
        // load.
        waitFor("cargo $id") { detail.binding.txtCargoCode.text.toString() == "1402$id" }
        return detail
    }

    private inline fun <reified S : BottomSheetDialogFragment> sheet(activity: FragmentActivity): S {
        // The newest fragment is taken as the sheet, so the sheet must be the last one added.
        waitFor("sheet") { activity.supportFragmentManager.fragments.lastOrNull() is S }
        return activity.supportFragmentManager.fragments.last() as S
    }

    /** Ticks [titles] in the province sheet (from page 1, page 2 or a search) and confirms. */
    private fun chooseCities(filter: FilterActivity, vararg titles: String) {
        val sheet = sheet<CityListBottomSheetDialogFragment>(filter)
        val recycler = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view_city_list)
        fun shown() = sheet.adapter.list.map { it.title }
        for (title in titles) {
            waitFor("first provinces") { shown().isNotEmpty() }
            // A title missing from a full first page may be on page two, which scrolling to
            // position 9 loads; a shorter first page has no second page.
            if (title !in shown() && shown().size == PAGE_SIZE) {
                recycler.scrollToPosition(9)
                waitFor("next provinces") { shown().size > PAGE_SIZE }
            }
            // If the title is still missing, typing it into the search box narrows the list to
            // that single title.
            if (title !in shown()) {
                sheet.requireView().findViewById<TextView>(R.id.edt_search).text = title
                waitFor("search $title") { shown() == listOf(title) }
            }
            // Each tap ticks a row; confirm then writes the ticked titles into the field.
            row(recycler, shown().indexOf(title)).performClick()
        }
        sheet.requireView().findViewById<View>(R.id.btn_confirm).performClick()
    }

    /** Sets the stand-in picker's wheels (day, month, year) and presses its positive button. */
    private fun pickDate(year: Int, month: Int, day: Int) {
        // Walks the whole decor view of the newest dialog; in view order the three NumberPickers
        // are day, month and year.
        val views = all(ShadowDialog.getLatestDialog().window!!.decorView)
        val wheels = views.filterIsInstance<NumberPicker>()
        wheels[2].value = year; wheels[1].value = month; wheels[0].value = day
        // The positive button is found by its label, and single() fails unless exactly one view
        // carries it.
        views.filterIsInstance<TextView>().single { it.text == "ثبت" }.performClick()
    }

    /**
     * Lists a view and all its descendants depth first, each parent before its children.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
}

/** The row's view once the list has laid it out. */
private fun row(recycler: RecyclerView, position: Int): View {
    // Scrolling makes the RecyclerView bind the row; the wait covers the layout pass before the
    // holder exists.
    recycler.scrollToPosition(position)
    waitFor("row $position") { recycler.findViewHolderForAdapterPosition(position) != null }
    return recycler.findViewHolderForAdapterPosition(position)!!.itemView
}
