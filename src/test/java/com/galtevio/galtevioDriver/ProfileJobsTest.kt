/*
 * Tests the profile tab, the edit-profile form with its photo picker, and the edit-vehicle form
 * under Robolectric. Each test signs in with its own mobile and opens the screens through
 * Robolectric. It then checks the fields, toasts and started intents, what Hawk holds under
 * "USER_INFO", "VEHICLE_INFO", "VEHICLE_TYPE" and "VEHICLE_LIST", and what appService() returns.
 * Photo tests deliver permission and activity results by hand through the activity's shadow. They
 * give ShadowBitmapFactory a size hint for each image Uri and read the decoded bitmap size from
 * the image view. Picks from bottom sheets wait for the sheet to show its row and wait again for
 * it to close.
 */
package com.galtevio.galtevioDriver

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.galtevio.galtevioDriver.models.UserResponse
import com.galtevio.galtevioDriver.models.Vehicle
import com.galtevio.galtevioDriver.models.VehicleType
import com.galtevio.galtevioDriver.ui.profile.EditProfileActivity
import com.galtevio.galtevioDriver.ui.profile.vehicle.AlphabetListBottomSheetFragment
import com.galtevio.galtevioDriver.ui.profile.vehicle.EditVehicleActivity
import com.galtevio.galtevioDriver.ui.profile.vehicle.VehicleListBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.hawk.Hawk
import net.cachapa.expandablelayout.ExpandableLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The profile tab, edit profile with its photo, edit vehicle. Mobiles 0912000730x. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    /**
     * T is inferred from the call site. A view of another class fails with ClassCastException
     * where it is used.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById(id)
    private fun Activity.text(id: Int) = view<TextView>(id).text.toString()
    private fun Activity.type(id: Int, value: String) = view<EditText>(id).setText(value)
    /**
     * setup() runs the new activity through its start-up callbacks. Only the activity is returned,
     * so a screen opened this way cannot be recreated.
     */
    private inline fun <reified A : Activity> open(): A = Robolectric.buildActivity(A::class.java).setup().get()

    /** Taps row [position] of the list in the bottom sheet of type [S]. */
    private inline fun <reified S : BottomSheetDialogFragment> AppCompatActivity.pick(list: Int, position: Int) {
        // rows is assigned inside the polling condition, which returns false while the sheet, its
        // dialog or the list is missing. The click below finds the holder again from the last list
        // seen.
        lateinit var rows: RecyclerView
        waitFor("sheet") {
            val sheet = supportFragmentManager.fragments.filterIsInstance<S>().firstOrNull()
            rows = sheet?.dialog?.findViewById(list) ?: return@waitFor false
            rows.findViewHolderForAdapterPosition(position) != null
        }
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Waiting for the fragment to go makes the next step see the picked value, with no sheet
        // left attached.
        waitFor("sheet closed") { supportFragmentManager.fragments.none { it is S } }
    }

    /**
     * Throws if the image view holds no drawable or one that is not a BitmapDrawable. The result
     * is the bitmap's width to height.
     */
    private fun photoShown(activity: Activity): Pair<Int, Int> =
        (activity.view<ImageView>(R.id.img_edit_profile).drawable as BitmapDrawable).bitmap.let { it.width to it.height }

    /**
     * Tapping the photo opens a dialog. getLatestDialog returns the most recent one, and button is
     * the camera or gallery entry in it.
     */
    private fun chooseInPhotoSheet(activity: Activity, button: Int) {
        activity.view<View>(R.id.img_edit_profile).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
    }

    @Test
    fun profileTabShowsTheUserAndOpensEditProfileEditVehicleAndTheSupportDialer() {
        // Profile is tab 0. Each nextStartedActivity call takes the oldest intent not yet read, so
        // the three clicks are checked in the order they were made.
        signIn("09120007301")
        val main = homeTab(0, R.id.txt_user_name)
        assertEquals("نام کاربری", main.text(R.id.txt_user_name))
        assertEquals("09120007301", main.text(R.id.txt_phone_number))
        val started = shadowOf(main)
        main.view<View>(R.id.layout_edit_profile).performClick()
        assertEquals(EditProfileActivity::class.java.name, started.nextStartedActivity.component!!.className)
        main.view<View>(R.id.layout_edit_vehicle).performClick()
        assertEquals(EditVehicleActivity::class.java.name, started.nextStartedActivity.component!!.className)
        main.view<View>(R.id.layout_call_support).performClick()
        val dial = started.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:02100000000"), dial.data)
    }

    @Test
    fun editProfileSendsTheFormStoresItAndTheProfileShowsTheName() {
        signIn("09120007302")
        // main is opened before the edit so the end of the test can check that an existing profile
        // page picks up the new name.
        val main = homeTab(0, R.id.txt_user_name)
        val edit = open<EditProfileActivity>()
        assertEquals("09120007302", edit.text(R.id.edt_phone_number))
        val bank = edit.view<ExpandableLayout>(R.id.expanded_bank_inputs)
        assertFalse(bank.isExpanded)
        // The bank section starts collapsed. It is opened for typing and closed again before
        // submit, and the stored values show that fields in a collapsed section are still sent.
        edit.view<View>(R.id.layout_bank_info).performClick()
        assertTrue(bank.isExpanded)
        edit.type(R.id.edt_first_name, "رضا")
        edit.type(R.id.edt_last_name, "کریمی")
        edit.type(R.id.edt_national_number, "0012345678")
        edit.type(R.id.edt_bank_account, "6037991234567890")
        edit.type(R.id.edt_sheba_number, "IR120170000000123456789012")
        edit.view<View>(R.id.layout_bank_info).performClick()
        assertFalse(bank.isExpanded)
        edit.view<View>(R.id.btn_submit).performClick()
        waitFor("saved") { edit.isFinishing }
        assertEquals("مشخصات کاربری با موفقیت ثبت شد.", ShadowToast.getTextOfLatestToast())
        // Hawk's copy must equal what the service now returns, so the local and server profiles
        // match field by field.
        val stored = Hawk.get<UserResponse>("USER_INFO")
        assertEquals(listOf("رضا", "کریمی", "0012345678", "6037991234567890", "IR120170000000123456789012"),
            listOf(stored.firstName, stored.lastName, stored.nationalCode, stored.cardNumber, stored.iban))
        assertEquals(stored, appService().getProfileUser().execute().body()!!.body)

        // A fresh edit screen fills its fields from the saved profile.
        val again = open<EditProfileActivity>()
        assertEquals(listOf("رضا", "کریمی", "0012345678", "6037991234567890", "IR120170000000123456789012"),
            listOf(R.id.edt_first_name, R.id.edt_last_name, R.id.edt_national_number, R.id.edt_bank_account,
                R.id.edt_sheba_number).map { again.text(it) })
        // The profile page, open before the edit, reads the name again when it is shown again.
        main.binding.tabLayout.getTabAt(2)!!.select()
        // Showing another tab and coming back makes the profile page show itself again.
        waitFor("cargo list") { main.findViewById<View>(R.id.recycler_view_cargo_list)?.isShown == true }
        main.binding.tabLayout.getTabAt(0)!!.select()
        waitFor("new name") { main.text(R.id.txt_user_name) == "رضا کریمی" }
    }

    @Test
    fun editProfileChecksEachFieldAndShowsTheServersRefusal() {
        signIn("09120007303")
        val edit = open<EditProfileActivity>()
        // An empty submit marks all three required fields. The first-name error is read from its
        // TextInputLayout and the other two from the EditTexts.
        edit.view<View>(R.id.btn_submit).performClick()
        assertEquals("نام خود را وارد کنید", edit.view<TextInputLayout>(R.id.input_layout_first_name).error)
        assertEquals("نام خانوادگی خود را وارد کنید", edit.view<EditText>(R.id.edt_last_name).error)
        assertEquals("کد ملی خود را وارد کنید", edit.view<EditText>(R.id.edt_national_number).error)
        edit.type(R.id.edt_first_name, "رضا")
        edit.type(R.id.edt_last_name, "کریمی")
        // Five digits fail the form's own check before any request, so the server profile still
        // has no first name.
        edit.type(R.id.edt_national_number, "12345")
        edit.view<View>(R.id.btn_submit).performClick()
        assertEquals("کد ملی خود را درست وارد کنید", edit.view<EditText>(R.id.edt_national_number).error)
        assertNull(appService().getProfileUser().execute().body()!!.body!!.firstName)

        // Ten characters pass the form; the server takes digits only.
        edit.type(R.id.edt_national_number, "۰۰۱۲۳۴۵۶۷۸")
        // This refusal comes from the server and arrives as a toast with the same text the field
        // error uses. The screen stays open and Hawk keeps the old profile.
        edit.view<View>(R.id.btn_submit).performClick()
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "کد ملی خود را درست وارد کنید" }
        assertFalse(edit.isFinishing)
        assertNull(Hawk.get<UserResponse>("USER_INFO").firstName)
    }

    @Test
    fun galleryPhotoAfterThePermissionIsShownAndADeniedCameraSaysSo() {
        signIn("09120007304")
        val edit = open<EditProfileActivity>()
        val shadow = shadowOf(edit)

        // The camera entry asks for CAMERA. The test answers as the system would with a denial,
        // and the activity shows denied_permission.
        chooseInPhotoSheet(edit, R.id.fragment_history_bottom_sheet_camera)
        val cameraAsk = shadow.lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, cameraAsk.requestedPermissions.single())
        edit.onRequestPermissionsResult(cameraAsk.requestCode, cameraAsk.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(edit.getString(R.string.denied_permission), ShadowToast.getTextOfLatestToast())

        chooseInPhotoSheet(edit, R.id.fragment_history_bottom_sheet_gallery)
        val galleryAsk = shadow.lastRequestedPermission
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, galleryAsk.requestedPermissions.single())
        // The grant is recorded in the application shadow before the result is delivered, so a
        // later permission check by the activity also passes.
        shadowOf(edit.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        edit.onRequestPermissionsResult(galleryAsk.requestCode, galleryAsk.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        // After the grant the activity starts a chooser for a result, and the picked image is
        // returned to it through receiveResult.
        val chooser = shadow.nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)

        val picked = Uri.parse("content://media/external/images/media/42")
        // The hint makes the decoded bitmap for this Uri 4 by 3, so a 4-by-3 preview shows the
        // picture was not turned.
        ShadowBitmapFactory.provideWidthAndHeightHints(picked, 4, 3)
        shadow.receiveResult(chooser, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(4 to 3, photoShown(edit))
    }

    /** A JPEG holding only an EXIF block whose orientation tag says "rotate 90". */
    private val turnedJpeg = ("FFD8" + "FFE10022" + "457869660000" + "4D4D002A00000008" + "0001" +
            "011200030000000100060000" + "00000000" + "FFD9").chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    @Test
    fun cameraPhotoFromTheAppsOwnFileIsShownAsTakenOrTurnedAsItsTagSays() {
        signIn("09120007305")
        val app = RuntimeEnvironment.getApplication()
        // CAMERA is granted up front, so no permission answer is needed here.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val camera = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "camera.app"; name = "camera.app.Capture" }
        }
        // Registering a camera activity gives ACTION_IMAGE_CAPTURE something to resolve to in the
        // test's package manager.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera)
        val edit = open<EditProfileActivity>()

        /** A photo taken with the camera, its file holding [jpeg]: the size of the preview. */
        fun take(jpeg: ByteArray): Pair<Int, Int> {
            // take() is local so it can use edit, and each call goes through the photo sheet
            // again.
            chooseInPhotoSheet(edit, R.id.fragment_history_bottom_sheet_camera)
            val capture = shadowOf(edit).nextStartedActivityForResult.intent
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
            // The camera app writes to EXTRA_OUTPUT, the app's own file; the host's MediaStore
            // decodes a bitmap of the size hinted for that file's Uri.
            val photo = edit.originalProfileImageFile!!
            // The capture intent's EXTRA_OUTPUT must name the activity's originalProfileImageFile,
            // the file the result is read from.
            assertEquals(photo.name, capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment)
            photo.writeBytes(jpeg)
            ShadowBitmapFactory.provideWidthAndHeightHints(Uri.fromFile(photo), 4, 3)
            // The result carries no data because the camera writes the photo into EXTRA_OUTPUT.
            shadowOf(edit).receiveResult(capture, Activity.RESULT_OK, null)
            return photoShown(edit)
        }
        // No orientation tag in the camera's file: shown as it was taken.
        assertEquals(4 to 3, take(ByteArray(0)))
        // Written into the same file, turnedJpeg's orientation tag makes the preview swap width
        // and height: 4 by 3 becomes 3 by 4.
        assertEquals(3 to 4, take(turnedJpeg))
    }

    @Test
    fun editVehicleLoadsTypesPicksLetterAndTypeSavesAndSplitsThePlateBack() {
        signIn("09120007306")
        val edit = open<EditVehicleActivity>()
        // The type list has to be in Hawk before the type sheet can offer rows.
        waitFor("vehicle types") { Hawk.contains("VEHICLE_LIST") }
        edit.type(R.id.edt_first_part_plate, "12")
        edit.view<View>(R.id.edt_alphabet_part_plate).performClick()
        // Row 1 of the letter sheet gives the letter checked next.
        edit.pick<AlphabetListBottomSheetFragment>(R.id.alphabet_list, 1)
        assertEquals("ب", edit.text(R.id.edt_alphabet_part_plate))
        edit.type(R.id.edt_second_part_plate, "345")
        edit.type(R.id.edt_iranic_arrow_down_red_xml_part_plate, "67")
        edit.type(R.id.edt_vehicle_smart_code, "1234567")
        edit.view<View>(R.id.edt_vehicle_type).performClick()
        // Row 4 of the type sheet is the type stored as VehicleType(5, ...).
        edit.pick<VehicleListBottomSheetFragment>(R.id.recycler_view_vehicle_type, 4)
        assertEquals("نیسان", edit.text(R.id.edt_vehicle_type))
        edit.view<View>(R.id.btn_submit).performClick()
        waitFor("saved") { edit.isFinishing }
        assertEquals("اطلاعات ناوگان با موفقیت ثبت شد", ShadowToast.getTextOfLatestToast())
        // The plate is saved as one string built from the four parts: "12", the letter and "345"
        // joined by spaces, then "-" and "67".
        assertEquals(Vehicle("12 ب 345-67", "1234567", "نیسان"), Hawk.get<Vehicle>("VEHICLE_INFO"))
        assertEquals(VehicleType(5, "نیسان"), Hawk.get<VehicleType>("VEHICLE_TYPE"))

        // Deleting the local copy makes the wait below pass only when the new screen has fetched
        // the vehicle from the service again. Its fields show the plate string split back into its
        // parts.
        Hawk.delete("VEHICLE_INFO")
        val again = open<EditVehicleActivity>()
        waitFor("my vehicle") { Hawk.contains("VEHICLE_INFO") }
        assertEquals(listOf("12", "ب", "345", "67", "1234567", "نیسان"),
            listOf(R.id.edt_first_part_plate, R.id.edt_alphabet_part_plate, R.id.edt_second_part_plate,
                R.id.edt_iranic_arrow_down_red_xml_part_plate, R.id.edt_vehicle_smart_code, R.id.edt_vehicle_type)
                .map { again.text(it) })
        // Only the smart code changes: the type stored by the first save is still selected.
        again.type(R.id.edt_vehicle_smart_code, "7654321")
        // The second save keeps the stored type and changes only the smart code on the server.
        again.view<View>(R.id.btn_submit).performClick()
        waitFor("saved again") { again.isFinishing }
        assertEquals("7654321", appService().getMyVehicle().execute().body()!!.body!!.vehicleSmartCode)
    }

    @Test
    fun editVehicleChecksPlatePartsSmartCodeAndTypeBeforeSending() {
        signIn("09120007307")
        val screen = Robolectric.buildActivity(EditVehicleActivity::class.java).setup()
        waitFor("vehicle types") { Hawk.contains("VEHICLE_LIST") }
        // Each sheet is opened while the screen is rotated, and the checks below run on the
        // activity that results.
        rotateWithDialog(screen) { it.view<View>(R.id.edt_alphabet_part_plate).performClick() }
        rotateWithDialog(screen) { it.view<View>(R.id.edt_vehicle_type).performClick() }
        val edit = screen.get()
        // An empty submit gives a plate toast plus errors on the smart code and the type.
        edit.view<View>(R.id.btn_submit).performClick()
        assertEquals("شماره پلاک رو به درستی وارد کنید", ShadowToast.getTextOfLatestToast())
        assertEquals("شماره هوشمند ناوگان خود را وارد کنید", edit.view<EditText>(R.id.edt_vehicle_smart_code).error)
        assertEquals("نوع ناوگان خود را وارد کنید", edit.view<EditText>(R.id.edt_vehicle_type).error)

        // The reset clears the earlier toast, so the plate toast checked below comes from this
        // second submit.
        ShadowToast.reset()
        edit.type(R.id.edt_first_part_plate, "12")
        edit.type(R.id.edt_alphabet_part_plate, "ب")
        // Still refused with a letter and a type given. The second part here has two digits where
        // the saved plate had three, and the smart code has six digits where it had seven. Nothing
        // reaches the server, so it has no vehicle for this driver.
        edit.type(R.id.edt_second_part_plate, "34")
        edit.type(R.id.edt_iranic_arrow_down_red_xml_part_plate, "67")
        edit.type(R.id.edt_vehicle_smart_code, "123456")
        edit.view<View>(R.id.edt_vehicle_type).performClick()
        edit.pick<VehicleListBottomSheetFragment>(R.id.recycler_view_vehicle_type, 0)
        edit.view<View>(R.id.btn_submit).performClick()
        assertEquals("شماره پلاک رو به درستی وارد کنید", ShadowToast.getTextOfLatestToast())
        assertEquals("شماره هوشمند ناوگان خود را وارد کنید", edit.view<EditText>(R.id.edt_vehicle_smart_code).error)
        assertFalse(edit.isFinishing)
        assertNull(appService().getMyVehicle().execute().body()!!.body)
    }
}
