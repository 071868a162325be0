/*
 * Lets the driver view and edit their vehicle's plate, smart code and type. onCreate asks the view
 * model for the vehicle types and the current vehicle, then attaches the observers: the type list
 * is cached in Hawk under VEHICLE_LIST, and the fetched vehicle fills the form. The two bottom
 * sheets read from that cache and report picks back through onVehicleTypeSelectListener and
 * onAlphabetClick. Submit validates the form, then sends an update; on success the new values are
 * cached and the screen closes.
 */
package com.galtevio.galtevioDriver.ui.profile.vehicle

import android.os.Bundle
import android.view.View

import com.orhanobut.hawk.Hawk
import com.galtevio.galtevioDriver.common.BaseActivity
import com.galtevio.galtevioDriver.databinding.FragmentEditNavyBinding
import com.galtevio.galtevioDriver.models.UserResponse
import com.galtevio.galtevioDriver.models.Vehicle
import com.galtevio.galtevioDriver.models.VehicleType
import com.galtevio.galtevioDriver.models.body.VehicleRequestBody
import com.galtevio.galtevioDriver.utils.UtilsMethod

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditVehicleActivity : BaseActivity<VehicleViewModel>(VehicleViewModel::class.java), VehicleTypeAdapter.EventListener, AlphabetAdapter.EventListener {

    lateinit var binding: FragmentEditNavyBinding
    lateinit var vehicle: Vehicle
    lateinit var dialog: VehicleListBottomSheetFragment
    lateinit var alphabetDialog: AlphabetListBottomSheetFragment
    /**
     * Set from the Hawk cache when the vehicle loads, or by a pick in the type sheet; submit
     * checks isInitialized before reading it.
     */
    lateinit var selectedVehicleType: VehicleType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentEditNavyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The requests start before the observers below are attached, so results depend on the
        // observed holders handing their latest value to an observer that registers late.
        viewModel.getVehicleTypes(this)
        viewModel.getMyVehicle(this)

        handleSetOnClickListener()

        handleVehicleTypeList()

        handleUpdateVehicleResponse()

        handleGetMyVehicleResponse()

        handleLoading()

    }

    private fun handleGetMyVehicleResponse() {
        viewModel.getUserVehicleResponseLiveData.observe(this) { vehicle ->
            if (vehicle != null) {
                this.vehicle = vehicle
                // The selected type comes from the type stored by the last save here, else from the
                // cached USER_INFO, not from the fetched vehicle. If neither has one,
                // selectedVehicleType stays uninitialized until the user picks one.
                val vehicleType = Hawk.get<VehicleType>("VEHICLE_TYPE") ?: Hawk.get<UserResponse>("USER_INFO").vehicle
                if (vehicleType != null) {
                    selectedVehicleType = vehicleType
                }
                // Caches the vehicle exactly as fetched, which the success handler later
                // overwrites with the edited values.
                Hawk.put("VEHICLE_INFO", vehicle)
                fillPage()
            }
        }
    }

    override fun handleErrorResponse() {

    }


    private fun handleLoading() {
        viewModel.loading.observe(this) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
    }


    private fun handleSetOnClickListener() {
        binding.apply {

            icBack.setOnClickListener {
                onBackPressed()
            }

            btnSubmit.setOnClickListener {
                // An update is sent only when the form passes and a type has been set. The type
                // field's text alone (filled by fillPage) is not enough, so the tap has no effect
                // until selectedVehicleType is set.
                if (verifyFormEdit() && this@EditVehicleActivity::selectedVehicleType.isInitialized) {

                    viewModel.updateVehicle(
                        VehicleRequestBody(
                            getVehiclePlateNumber(),
                            edtVehicleSmartCode.text.toString(),
                            selectedVehicleType.id
                        ),this@EditVehicleActivity
                    )
                }
            }

            edtVehicleType.setOnClickListener {
                // A new sheet is built on each tap, with this activity as its listener; the field
                // is kept so onVehicleTypeSelectListener can dismiss it.
                dialog = VehicleListBottomSheetFragment(this@EditVehicleActivity)
                dialog.show(supportFragmentManager, "")
            }


            edtAlphabetPartPlate.setOnClickListener {
                alphabetDialog = AlphabetListBottomSheetFragment(this@EditVehicleActivity)
                alphabetDialog.show(supportFragmentManager, "")
            }

        }
    }

    private fun handleUpdateVehicleResponse() {
        viewModel.updateVehicleResponseLiveData.observe(this) { successUpdate ->
            if (successUpdate) {
                // The cached vehicle holds the type's title text from the form, not its id.
                Hawk.put(
                    "VEHICLE_INFO",
                    Vehicle(getVehiclePlateNumber(), binding.edtVehicleSmartCode.text.toString(), binding.edtVehicleType.text.toString())
                )
                // Read back by handleGetMyVehicleResponse ahead of USER_INFO the next time this
                // screen loads.
                Hawk.put("VEHICLE_TYPE", selectedVehicleType)
                UtilsMethod.makeToast(this, "اطلاعات ناوگان با موفقیت ثبت شد")
                finish()
            }
        }
    }

    /**
     * Joins the four plate fields with spaces and a dash, e.g. "12", "A", "345", "67" become "12 A
     * 345-67". fillPage splits only an 8-character plate with no separators.
     */
    private fun getVehiclePlateNumber() = binding.edtFirstPartPlate.text.toString() + " " + binding.edtAlphabetPartPlate.text.toString() + " " + binding.edtSecondPartPlate.text.toString() + "-" + binding.edtIranicArrowDownRedXmlPartPlate.text.toString()

    private fun handleVehicleTypeList() {
        viewModel.getVehicleTypeResponseLiveData.observe(this) { vehicleTypeList ->
            if (!vehicleTypeList.isNullOrEmpty()) {
                // An empty or null list is not stored, so any list saved earlier stays in the
                // cache.
                Hawk.put("VEHICLE_LIST", vehicleTypeList)
            }
        }
    }

    private fun fillPage() {
        binding.apply {
            val plate = vehicle.vehiclePlateNumber
            // Splits by position, e.g. "12A34567" gives "12", "A", "345", "67". Any other length
            // leaves the plate fields unchanged.
            if (plate != null && plate.length == 8) {
                edtFirstPartPlate.setText("${plate[0]}${plate[1]}")
                edtAlphabetPartPlate.setText(plate[2].toString())
                edtSecondPartPlate.setText("${plate[3]}${plate[4]}${plate[5]}")
                edtIranicArrowDownRedXmlPartPlate.setText("${plate[6]}${plate[7]}")
            }
            edtVehicleSmartCode.setText(vehicle.vehicleSmartCode)
            edtVehicleType.setText(vehicle.vehicleType)
        }
    }

    private fun verifyFormEdit(): Boolean {
        // Every check runs instead of returning at the first failure, so all invalid fields get
        // their error in one pass.
        var verify = true
        binding.apply {
            // Only the lengths of the three numeric parts are checked (2, 3 and 2 characters); the
            // letter part is not checked.
            if (edtFirstPartPlate.text.toString().length != 2 || edtSecondPartPlate.text.toString().length != 3
                    || edtIranicArrowDownRedXmlPartPlate.text.toString().length != 2) {
                UtilsMethod.makeToast(this@EditVehicleActivity, "شماره پلاک رو به درستی وارد کنید")
                verify = false
            }
            // An empty smart code and one not exactly 7 characters long get the same error text.
            if (edtVehicleSmartCode.text.toString().isEmpty()) {
                edtVehicleSmartCode.error = "شماره هوشمند ناوگان خود را وارد کنید"
                verify = false
            } else if (edtVehicleSmartCode.text.toString().length != 7) {
                edtVehicleSmartCode.error = "شماره هوشمند ناوگان خود را وارد کنید"
                verify = false
            }

            if (edtVehicleType.text.toString().isEmpty()) {
                edtVehicleType.error = "نوع ناوگان خود را وارد کنید"
                verify = false
            }

        }
        return verify
    }

    override fun onVehicleTypeSelectListener(type: VehicleType) {
        // dialog is only assigned by the type field's click handler, so this callback relies on
        // that sheet having been opened from here.
        dialog.dismiss()
        binding.edtVehicleType.setText(type.title)
        selectedVehicleType = type
    }

    override fun onAlphabetClick(item: String) {
        // alphabetDialog is assigned by the letter field's click handler, which this callback
        // relies on in the same way.
        alphabetDialog.dismiss()
        binding.edtAlphabetPartPlate.setText(item)
    }


}
