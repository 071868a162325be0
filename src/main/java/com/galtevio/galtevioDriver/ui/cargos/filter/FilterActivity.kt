/*
 * Builds a cargo search filter from origin and destination provinces, vehicle types and a Persian
 * start and end date, and saves it with Hawk. On creation it first applies any stored default
 * vehicle, then loads the last saved filter into the fields and text boxes. Each input's click
 * handler opens a bottom sheet or date picker, and its callback updates the matching field and
 * text. Submit saves a model built from the fields under "FILTER_DATA" and returns RESULT_OK,
 * while remove-all clears the fields and deletes that key.
 */
package com.galtevio.galtevioDriver.ui.cargos.filter

import android.os.Bundle
import android.widget.EditText
import com.orhanobut.hawk.Hawk
import com.galtevio.galtevioDriver.common.BaseActivity
import com.galtevio.galtevioDriver.databinding.FragmentFilterBinding
import com.galtevio.galtevioDriver.models.Province
import com.galtevio.galtevioDriver.models.VehicleType
import com.galtevio.galtevioDriver.models.body.CargosFilterForStorageModel
import com.galtevio.galtevioDriver.ui.cargos.CargoViewModel
import com.galtevio.galtevioDriver.utils.UtilsMethod
import dagger.hilt.android.AndroidEntryPoint
import ir.hamsaa.persiandatepicker.Listener
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.util.PersianCalendar
import saman.zamani.persiandate.PersianDate

/**
 * The viewModel handed to the city sheets is not declared here, so it comes from BaseActivity.
 */
@AndroidEntryPoint
class FilterActivity : BaseActivity<CargoViewModel>(CargoViewModel::class.java) {
    lateinit var binding: FragmentFilterBinding
    /**
     * Both the origin and destination clicks reassign this field, and each callback dismisses the
     * sheet through it.
     */
    lateinit var cityListDialog: CityListBottomSheetDialogFragment
    lateinit var vehicleTypeDialog: VehicleListMultipleBottomSheet
    private lateinit var picker: PersianDatePickerDialog
    private lateinit var initDate: PersianCalendar

    /**
     * A null value means nothing is selected, and submit then stores null rather than an empty
     * list.
     */
    var originCity: List<Province>? = null
    var destinationCity: List<Province>? = null
    /**
     * An empty list means no vehicle filter, and fillPage replaces it only when the saved list is
     * not empty.
     */
    var vehicleTypeList: List<VehicleType> = mutableListOf()
    var startDate: PersianDate? = null
    var endDate: PersianDate? = null
    /**
     * This field is read only when the vehicle sheet opens, to preselect vehicles, and it is
     * rebuilt with vehicles alone on the default load and on each pick.
     */
    var cargoFilter: CargosFilterForStorageModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleSetOnClickListeners()
        // The order matters because a saved filter with vehicles runs afterwards and overrides the
        // default vehicle's text and list.
        if (Hawk.contains("VEHICLE_TYPE")) {
            setDefaultVehicle()
        }
        // Hawk.get returns null for an absent key, so the page keeps its blank state when nothing
        // was saved.
        if (Hawk.get<CargosFilterForStorageModel>("FILTER_DATA") != null) {
            val filterModel = Hawk.get<CargosFilterForStorageModel>("FILTER_DATA")
            cargoFilter = filterModel
            fillPage(filterModel)
        }
    }

    private fun setDefaultVehicle() {
        val defaultVehicle = Hawk.get<VehicleType>("VEHICLE_TYPE")
        binding.edtVehicleType.setText(defaultVehicle.title)
        cargoFilter = CargosFilterForStorageModel(
            vehicleTypes = listOf(defaultVehicle).toMutableList()
        )
        vehicleTypeList = listOf(defaultVehicle).toMutableList()
    }

    /**
     * This parameter shadows the field of the same name, and the caller has already assigned that
     * field.
     */
    private fun fillPage(cargoFilter: CargosFilterForStorageModel) {
        binding.run {
            cargoFilter.startDate?.let {
                // The text is not zero-padded here, so year 1402, month 4, day 6 shows "1402-4-6",
                // while the picker would write "1402-04-06".
                edtStartDate.setText(it.shYear.toString() + "-" + it.shMonth + "-" + it.shDay)
                startDate = it
            }
            cargoFilter.finishDate?.let {
                edtEndDate.setText(it.shYear.toString() + "-" + it.shMonth + "-" + it.shDay)
                endDate = it
            }

            cargoFilter.toCity?.let {
                var text = ""
                // Each title is followed by ", ", so provinces A and B show as "A, B, ".
                it.forEach {
                    text += it.title.toString() + ", "
                }
                edtDestination.setText(text)
                destinationCity = it
            }
            cargoFilter.fromCity?.let {
                var text = ""
                it.forEach {
                    text += it.title.toString() + ", "
                }
                edtOrigin.setText(text)
                originCity = it
            }
            // When the saved list is empty, the default vehicle set earlier stays in place.
            if (cargoFilter.vehicleTypes.isNotEmpty()) {
                edtVehicleType.setText(UtilsMethod.getVehicleType(cargoFilter.vehicleTypes))
                vehicleTypeList = cargoFilter.vehicleTypes
            }
        }

    }

    private fun handleSetOnClickListeners() {
        binding.run {
            icBack.setOnClickListener {
                finish()
            }
            // The saved model is built from the five fields at click time, in the order origin,
            // destination, vehicles, start, end.
            btnSubmit.setOnClickListener {
                setResult(RESULT_OK)
                finish()


                Hawk.put(
                    "FILTER_DATA",
                    CargosFilterForStorageModel(
                        originCity,
                        destinationCity,
                        vehicleTypeList,
                        startDate,
                        endDate
                    )
                )
            }
            // The activity stays open, and "VEHICLE_TYPE" is kept, so the next launch applies the
            // default vehicle again.
            txtRemoveAllFilters.setOnClickListener {
                resetForm()

                Hawk.delete("FILTER_DATA")
            }
            edtStartDate.setOnClickListener {
                // The value 0 targets startDate, and any other value targets endDate.
                showDatePicker(it as EditText, 0)
            }
            edtEndDate.setOnClickListener {
                showDatePicker(it as EditText, 1)
            }
            edtOrigin.setOnClickListener {
                // The current origin selection is passed to the sheet, and its callback replaces
                // the list whole.
                cityListDialog = CityListBottomSheetDialogFragment(viewModel,originCity, object :
                    CityListAdapter.EventListener {
                    override fun onCityClickListener(cityList: List<Province>) {
                        cityListDialog.dismiss()
                        originCity = cityList
                        var text = ""
                        cityList.forEach {
                            text += it.title.toString() + ", "
                        }
                        edtOrigin.setText(text)
                    }
                })
                cityListDialog.show(supportFragmentManager, "")
            }
            edtDestination.setOnClickListener {
                cityListDialog =
                    CityListBottomSheetDialogFragment(viewModel,destinationCity, object : CityListAdapter.EventListener {
                        override fun onCityClickListener(cityList: List<Province>) {
                            cityListDialog.dismiss()
                            destinationCity = cityList
                            var text = ""
                            cityList.forEach {
                                text += it.title.toString() + ", "
                            }
                            edtDestination.setText(text)
                        }
                    })
                cityListDialog.show(supportFragmentManager, "")
            }

            edtVehicleType.setOnClickListener {
                // The vehicle selection is passed as a mutable copy, or as null when cargoFilter
                // is null.
                vehicleTypeDialog = VehicleListMultipleBottomSheet(object : VehicleListMultipleBottomSheet.EventListener{
                    override fun returnSelectedVehicleList(selectedVehicleList: List<VehicleType>) {
                        // This keeps only the vehicles so that the next opening of the sheet
                        // preselects them.
                        cargoFilter = CargosFilterForStorageModel(
                            vehicleTypes = selectedVehicleList
                        )
                        vehicleTypeDialog.dismiss()
                        vehicleTypeList = selectedVehicleList
                        edtVehicleType.setText(UtilsMethod.getVehicleType(selectedVehicleList))
                    }
                },cargoFilter?.vehicleTypes?.toMutableList())
                vehicleTypeDialog.show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Restores the same field values a fresh launch has without any saved data.
     */
    private fun resetForm() {
        binding.run {
            edtDestination.setText("")
            edtOrigin.setText("")
            edtVehicleType.setText("")
            edtStartDate.setText("")
            edtEndDate.setText("")
            originCity = null
            destinationCity = null
            vehicleTypeList = mutableListOf()
            cargoFilter = null
            startDate = null
            endDate = null
        }
    }

    private fun showDatePicker(dateEditText: EditText, endOrStartPosition: Int) {
        // A new calendar is built on every opening, so the picker starts at the current date, not
        // at the last picked one.
        initDate = PersianCalendar()

        try {
            // The date is expected as "year-month-day", and any parse or index error drops into
            // the catch below.
            val splitToComponent = UtilsMethod.currentDate.split("-")
            val year = splitToComponent[0].toInt()
            val month = splitToComponent[1].toInt()
            val day = splitToComponent[2].toInt()
            initDate.setPersianDate(year, month, day)
        } catch (e: Exception) {
            // Fall back to a fixed date when the current date can't be parsed
            initDate.setPersianDate(1402, 4, 16)
        }

        picker = PersianDatePickerDialog(this)
            .setPositiveButtonString("ثبت")
            .setTodayButtonVisible(false)
            .setMinYear(1402)
            .setMaxYear(1404)
            .setInitDate(initDate)
            .setActionTextColor(resources.getColor(com.galtevio.galtevioDriver.R.color.black))
            .setBackgroundColor(resources.getColor(com.galtevio.galtevioDriver.R.color.white))
            .setTitleType(2)
            .setShowInBottomSheet(true)
            .setListener(object : Listener {
                override fun onDismissed() {

                }

                override fun onDateSelected(persianCalendar: PersianCalendar) {
                    // Month and day are padded to two digits, so 4 becomes "04" and 11 stays "11".
                    val month =
                        if (persianCalendar.persianMonth < 10) "0" + persianCalendar.persianMonth.toString() else persianCalendar.persianMonth.toString()
                    val day =
                        if (persianCalendar.persianDay < 10) "0" + persianCalendar.persianDay.toString() else persianCalendar.persianDay.toString()
                    val pickedDate = persianCalendar.persianYear.toString() + "-" +
                            month + "-" + day

                    dateEditText.setText(pickedDate)
                    // Only the sh year, month and day fields of the new PersianDate are set.
                    when (endOrStartPosition) {
                        0 -> {
                            startDate = PersianDate().apply {
                                shYear = persianCalendar.persianYear
                                shMonth = persianCalendar.persianMonth
                                shDay = persianCalendar.persianDay
                            }
                        }

                        else -> {
                            endDate = PersianDate().apply {
                                shYear = persianCalendar.persianYear
                                shMonth = persianCalendar.persianMonth
                                shDay = persianCalendar.persianDay
                            }
                        }
                    }
                }
            })

        picker.show()
    }

    /**
     * Intentionally empty, so no error response is handled on this screen.
     */
    override fun handleErrorResponse() {}

    /**
     * Defines the callbacks for a submitted filter body and for a clear action.
     */
    interface EventListener {
        fun onSubmitFilterClick(body: CargosFilterForStorageModel)
        fun onClearFilterClick()
    }

}
