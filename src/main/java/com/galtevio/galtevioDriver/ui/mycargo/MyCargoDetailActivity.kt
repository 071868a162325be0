/*
 * Shows the details of one cargo and lets the driver cancel it after a confirmation sheet, or mark
 * it ended. onCreate parses the cargo from the intent and fills the views from it. It then
 * registers observers on the view model's cancel and end LiveData and wires the buttons. Each
 * button sends its request to the view model using cargo.id. When either LiveData delivers true,
 * the activity shows a toast and finishes. The activity is itself the listener for the cancel
 * sheet.
 */
package com.galtevio.galtevioDriver.ui.mycargo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.galtevio.galtevioDriver.common.BaseActivity
import com.galtevio.galtevioDriver.databinding.FragmentMyCargoDetailBinding
import com.galtevio.galtevioDriver.models.Cargo
import com.galtevio.galtevioDriver.utils.UtilsMethod
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyCargoDetailActivity :
    BaseActivity<MyCargoViewModel>(MyCargoViewModel::class.java),
    CancelCargoBottomSheetDialog.EventListener {

    // Binding ---------------------------------------------------
    lateinit var binding: FragmentMyCargoDetailBinding

    // Variables ---------------------------------------------------
    lateinit var cargo: Cargo

    // LifeCycle Methods ---------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentMyCargoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cargo arrives as a JSON string under the "cargo_object" extra. It must be set before
        // the click listeners run, because they read cargo.id.
        cargo = Gson().fromJson(
            intent.extras?.getString("cargo_object"),
            Cargo::class.java
        )
        // Every time a cargo detail is opened "fillPage" is called using "Cargo" model data
        fillPage(cargo)

        // The observers are registered before the buttons are wired, so they are in place before
        // any cancel or end request can be sent.
        handleCancelCargoResponse()
        handleEndCargoResponse()
        handleSetOnClickListener()
    }

    private fun handleEndCargoResponse() {
        viewModel.endCargoResponseLiveData.observe(this) {
            // Only true closes the screen; a false or null value leaves it open.
            if (it == true) {
                UtilsMethod.makeToast(this, "سفر با موفقیت پایان یافت")
                finish()
            }
        }
    }

    /**
     * The status label takes its text, colour, background and trailing circle from the Cargo
     * model's own helpers. The when block then picks which action button shows. The date row needs
     * both the start and finish dates; if either is missing, it shows "-".
     */
    private fun fillPage(item: Cargo) {
        // Following fields have a uniform design included in the data classes
        binding.txtStatus.text =
            item.getStatusText(this)
        binding.txtStatus.setTextColor(item.getStatusTextColor(this))
        binding.txtStatus.background = item.getStatusBackground(this)
        binding.txtStatus.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            item.getStatusCircle(this),
            null
        )

        // Changing Buttons based on cargo status
        when (item.status) {
            Cargo.CargosStatus.IN_PROGRESS -> {
                // INVISIBLE keeps the hidden button's space in the layout, unlike GONE.
                binding.btnCancel.visibility = View.INVISIBLE
                binding.btnEnded.visibility = View.VISIBLE
            }

            Cargo.CargosStatus.ENDED, Cargo.CargosStatus.CANCELED, Cargo.CargosStatus.SUSPENDED -> {
                // The finished states hide the whole status layout, so neither cancel nor end is
                // offered.
                binding.layoutStatus.visibility = View.GONE
            }

            // Cargos not yet started can be cancelled but not ended. Any status not listed here
            // leaves the buttons as the layout defines them.
            Cargo.CargosStatus.REQUESTED, Cargo.CargosStatus.PENDING -> {
                binding.btnCancel.visibility = View.VISIBLE
                binding.btnEnded.visibility = View.INVISIBLE
            }

            else -> {}
        }

        // If the cargo or its code is null, the nullable toString shows the literal text null.
        binding.txtCargoCode.text = item.cargo?.cargoCode.toString()
        binding.txtCargoPrice.text =
            if ((item.cargo?.specifiedPrice.isNullOrEmpty()) || item.cargo?.specifiedPrice == "0") {
                "کرایه اعلام نشده"
            } else {
                // A non-numeric price makes toLongOrNull pass null to formatPrice. For example,
                // "1500000" is passed as 1500000L and gets the unit suffix. Missing, empty or "0"
                // prices take the branch above instead.
                UtilsMethod.formatPrice(item.cargo?.specifiedPrice?.toLongOrNull()) + " تومان "
            }
        binding.txtCargoPriceType.text =
            UtilsMethod.priceType(item.cargo?.priceSpecificationType)
        binding.txtOrigin.text = item.cargo?.from
        binding.txtDestination.text = item.cargo?.to
        binding.txtCargoDate.text = if (item.cargo?.toBeFinishedAt != null && item.cargo?.toBeStartedAt != null) {
            "از ${
                UtilsMethod.convertToPersianDateString(
                    item.cargo?.toBeStartedAt
                )
            } تا ${UtilsMethod.convertToPersianDateString(item.cargo?.toBeFinishedAt)}"
        } else {
            "-"
        }
        binding.txtCargoType.text = item.cargo?.type
        binding.txtCargoWeight.text = "${item.cargo?.weight} تن "
        binding.txtCargoVehicle.text = UtilsMethod.getVehicleType(item.cargo?.cargoVehicleType)
        binding.txtCargoDescription.text = " "
        // The contact row appears only when a user is attached; otherwise the name, call target
        // and call icon are all hidden.
        if (item.cargo?.user != null) {
            binding.txtUserName.text =
                item.cargo?.user!!.notNullFirstName + ' ' + item.cargo?.user!!.notNullLastName
            // A callDestination of exactly "user" labels the contact as the cargo owner; any other
            // value labels it as support.
            binding.txtCallDestination.text =
                if (item.cargo?.user!!.callDestination == "user") "صاحب بار" else "پشتیبانی"
            binding.imgCall.setOnClickListener() {
                // ACTION_DIAL opens the dialer with the number filled in and needs no call
                // permission; the user still places the call.
                startActivity(Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:${item.cargo?.user!!.mobile}")
                })
            }
        } else {
            binding.txtUserName.visibility = View.GONE
            binding.txtCallDestination.visibility = View.GONE
            binding.imgCall.visibility = View.GONE
        }
    }

    private fun handleSetOnClickListener() {
        binding.btnCancel.setOnClickListener() {
            openConfirmationCargoBottomSheet()
        }

        binding.icBack.setOnClickListener() {
            this.onBackPressed()
        }

        binding.btnEnded.setOnClickListener() {
            // Ending is sent right away with no confirmation, unlike cancelling.
            viewModel.endCargo(cargo.id, this)
        }
    }

    private fun openConfirmationCargoBottomSheet() {
        // A new sheet is created on each tap, with this activity as its listener.
        CancelCargoBottomSheetDialog(this).show(
            supportFragmentManager,
            ""
        )
    }

    /**
     * Called by the sheet after the user accepts; the result comes back through
     * cancelCargoResponseLiveData.
     */
    override fun onCancelCargoClickListener() {
        // Calling CancelCargo() using cargoId that coming from object and passing into this activity
        viewModel.cancelCargo(cargo.id, this)
    }

    private fun handleCancelCargoResponse() {
        viewModel.cancelCargoResponseLiveData.observe(this) {
            if (it == true) {
                UtilsMethod.makeToast(this, "بار با موفقیت لغو شد")
                finish()
            }
        }
    }

    override fun handleErrorResponse() {

    }
}
