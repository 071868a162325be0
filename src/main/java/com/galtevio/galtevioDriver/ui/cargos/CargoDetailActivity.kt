/*
 * Shows one cargo's details and lets the driver accept it. onCreate reads the cargo ID from the
 * intent, asks CargoViewModel for the details, then registers observers: the detail LiveData fills
 * the page, and the accept LiveData closes the screen on success. The accept button opens one of
 * two bottom sheets depending on hasUserCompleteHisPersonalInfo(). This activity is the listener
 * for both sheets, so their callbacks return either to onAcceptCargoClickListener, which calls
 * acceptCargos, or to onCompleteProfileClickListener, which opens EditProfileActivity. The same
 * cargoID feeds the detail load, the contact request and the accept call.
 */
package com.galtevio.galtevioDriver.ui.cargos

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.galtevio.galtevioDriver.common.BaseActivity
import com.galtevio.galtevioDriver.databinding.FragmentCargoDetailBinding
import com.galtevio.galtevioDriver.models.Cargo
import com.galtevio.galtevioDriver.ui.cargos.dialog.AcceptCargoBottomSheetDialog
import com.galtevio.galtevioDriver.ui.cargos.dialog.CompleteProfileBottomSheetDialog
import com.galtevio.galtevioDriver.ui.profile.EditProfileActivity
import com.galtevio.galtevioDriver.utils.UtilsMethod
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CargoDetailActivity : BaseActivity<CargoViewModel>(CargoViewModel::class.java),
    AcceptCargoBottomSheetDialog.EventListener,
    CompleteProfileBottomSheetDialog.EventListener {

    lateinit var binding: FragmentCargoDetailBinding

    /**
     * Stays 0 until onCreate reads the "cargo_id" extra, which also falls back to 0 when the key
     * is absent. The !! there requires the intent to carry extras at all.
     */
    var cargoID = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FragmentCargoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Extract cargo ID from the intent
        cargoID = intent.extras?.getInt("cargo_id", 0)!!

        // Trigger ViewModel method to fetch cargo details by ID
        viewModel.getCargosDetail(cargoID, this)

        // The observers are registered after the detail request is sent. LiveData hands an
        // observer its latest value once the observer becomes active, so a response that arrives
        // first is still shown.
        handleSetOnClickListener()
        handleCargoDetailResponse()
        handleAcceptCargoResponse()
    }

    /**
     * Handles the response after accepting cargo.
     */
    private fun handleAcceptCargoResponse() {
        viewModel.acceptCargosResponseLiveData.observe(this) {
            // Only a true value reacts here; false leaves the screen open with no message from
            // this observer.
            if (it) {
                UtilsMethod.makeToast(this, "پذیرش سفر با موفقیت انجام شد.")
                finish()
            }
        }
    }

    /**
     * Handles the response when getting cargo details.
     */
    private fun handleCargoDetailResponse() {
        viewModel.getCargosDetailResponseLiveData.observe(this) {
            it?.let { cargo -> fillPage(cargo) }
        }
    }

    /**
     * Sets up click listeners for views.
     */
    private fun handleSetOnClickListener() {
        binding.apply {
            btnAccept.setOnClickListener {
                if (hasUserCompleteHisPersonalInfo()) {
                    openConfirmationCargoBottomSheet()
                } else {
                    openUnCompleteProfileBottomSheet()
                }
            }

            icBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * Opens a bottom sheet for incomplete profile.
     */
    private fun openUnCompleteProfileBottomSheet() {
        // The dialog receives this activity as its EventListener, which is how
        // onCompleteProfileClickListener is reached.
        CompleteProfileBottomSheetDialog(this).show(supportFragmentManager, "")
    }

    /**
     * Opens a bottom sheet for accepting cargo.
     */
    private fun openConfirmationCargoBottomSheet() {
        // Nothing is accepted by opening the sheet; acceptance starts only when the sheet calls
        // back onAcceptCargoClickListener.
        AcceptCargoBottomSheetDialog(this).show(supportFragmentManager, "")
    }

    /**
     * Fills the UI with cargo details.
     */
    private fun fillPage(cargo: Cargo) {
        binding.apply {
            txtCargoCode.text = cargo.cargoCode.toString()

            // Display cargo price
            txtCargoPrice.text = if (!cargo.specifiedPrice.isNullOrEmpty() && cargo.specifiedPrice != "0") {
                // Reached only when specifiedPrice is not null, not empty and not the string "0".
                // For example, "1500000" becomes formatPrice(1500000) followed by the Toman
                // suffix, while a non-numeric string passes null to formatPrice.
                UtilsMethod.formatPrice(cargo.specifiedPrice?.toLongOrNull()) + " تومان " // Format price in Toman
            } else {
                "کرایه اعلام نشده"
            }

            txtCargoPriceType.text = UtilsMethod.priceType(cargo.priceSpecificationType)
            txtOrigin.text = cargo.from
            txtDestination.text = cargo.to

            // Display cargo date range
            txtCargoDate.text = if (cargo.toBeFinishedAt != null && cargo.toBeStartedAt != null) {
                "از " + UtilsMethod.convertToPersianDateString(cargo.toBeStartedAt!!) +
                        " تا " + UtilsMethod.convertToPersianDateString(cargo.toBeFinishedAt!!)
            } else {
                "-"
            }

            txtCargoType.text = cargo.type
            txtCargoWeight.text = "${cargo.weight} تن "
            txtCargoVehicle.text = UtilsMethod.getVehicleType(cargo.cargoVehicleType)
            // The description field is always set to a single space, whatever the cargo holds.
            txtCargoDescription.text = " "

            // Fill user details if available
            cargo.user?.let { user ->
                txtUserName.text = user.notNullFirstName + " " + user.notNullLastName
                // Any callDestination other than exactly "user", including null, selects the
                // second label.
                txtCallDestination.text = if (user.callDestination == "user") "صاحب بار" else "پشتیبانی"

                imgCall.setOnClickListener {
                    // Each tap first reports the contact view to the ViewModel, passing the ID as
                    // a string, then opens the dialer. ACTION_DIAL only pre-fills the number and
                    // needs no call permission.
                    viewModel.viewContact(cargoID.toString(), this@CargoDetailActivity)
                    val callIntent = Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:${user.mobile}")
                    }
                    startActivity(callIntent)
                }
            } ?: run {
                // Hide user-related views if no user info is available
                txtUserName.visibility = View.GONE
                txtCallDestination.visibility = View.GONE
                imgCall.visibility = View.GONE
            }
        }
    }

    /**
     * Handles an error response.
     */
    override fun handleErrorResponse() {}

    /**
     * Handles the action to accept cargo.
     */
    override fun onAcceptCargoClickListener() {
        // The result comes back through acceptCargosResponseLiveData, which
        // handleAcceptCargoResponse observes and which closes this screen on true.
        viewModel.acceptCargos(cargoID, this)
    }

    /**
     * Called when the complete-profile action is clicked; opens the edit-profile screen.
     */
    override fun onCompleteProfileClickListener() {
        // This screen is not finished, so the driver returns to the same cargo after leaving the
        // edit-profile screen.
        startActivity(Intent(this, EditProfileActivity::class.java))
    }
}
