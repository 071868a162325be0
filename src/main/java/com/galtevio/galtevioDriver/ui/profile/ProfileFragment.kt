/*
 * Runs the driver's profile screen: it shows the stored user's name and phone, a switch that
 * starts or stops LocationService, links to the edit screens and a support dialer, and a logout
 * flow. Logout goes from the dialog's Yes to viewModel.logoutUser with the stored mobile; any
 * emission on logOutUserResponseLiveData then clears the stored keys and opens LoginActivity. Hawk
 * holds the shared state: USER_INFO is reread on each onResume, and LOCATION_SWITCH seeds the
 * switch when the view is created and is rewritten on every change.
 */
package com.galtevio.galtevioDriver.ui.profile

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.orhanobut.hawk.Hawk
import com.galtevio.galtevioDriver.common.BaseFragment
import com.galtevio.galtevioDriver.databinding.FragmentProfileBinding
import com.galtevio.galtevioDriver.models.UserResponse
import com.galtevio.galtevioDriver.service.LocationService
import com.galtevio.galtevioDriver.ui.login.LoginActivity
import com.galtevio.galtevioDriver.ui.profile.vehicle.EditVehicleActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment : BaseFragment<ProfileViewModel>(ProfileViewModel::class.java) {

    private var _binding: FragmentProfileBinding? = null
    private val binding get() = _binding!!
    /**
     * Set in onResume; the logout listener reads its mobile, which must be non-null or the !!
     * throws.
     */
    lateinit var userData: UserResponse


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleLogoutResponse()
        handleSetOnClickListener()
        // fillPage runs after the switch listener is attached, so a stored value that differs from
        // the layout's initial state fires the listener and rechecks permission and location.
        fillPage()
    }

    /**
     * Either provider being on is enough; GPS off with network on still returns true.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Both fine and coarse must be granted; if either is missing, the switch is turned back off
     * and permission is requested.
     */
    private fun checkPermission(): Boolean {
        val first = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val second = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        return first == PackageManager.PERMISSION_GRANTED &&
                second == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {
        // The request goes through the activity with code 1, so its result reaches the activity's
        // callback rather than this fragment's.
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ), 1
        )
    }

    private fun handleLogoutResponse() {
        // Any emission counts as a finished logout; the value is not inspected, and all six keys
        // are removed before navigating.
        viewModel.logOutUserResponseLiveData.observe(viewLifecycleOwner) {
            Hawk.delete("TOKEN")
            Hawk.delete("USER_INFO")
            Hawk.delete("PHONE_NUMBER")
            Hawk.delete("VEHICLE_INFO")
            Hawk.delete("VEHICLE_TYPE")
            Hawk.delete("LOCATION_SWITCH")
            goToLoginActivity()
        }
    }

    private fun goToLoginActivity() {
        val intent = Intent(requireActivity(), LoginActivity::class.java)
        startActivity(intent)
        // Finishing the host activity removes it, so Back from the login screen does not return to
        // the profile.
        requireActivity().finish()
    }

    override fun onResume() {
        super.onResume()
        // USER_INFO must already be stored; it is read each time the page is shown, so a change
        // made on the edit screen shows, into a non-null property that the logout call depends on.
        userData = Hawk.get("USER_INFO")
        fillUserInfo()
    }

    private fun fillUserInfo() {
        // The full name shows only when both parts are non-empty; for example, a first name with a
        // null last name shows the fixed placeholder text.
        binding.txtUserName.text =
            if (!userData.firstName.isNullOrEmpty() && !userData.lastName.isNullOrEmpty())
                "${userData.firstName} ${userData.lastName}"
            else
                "نام کاربری"
        binding.txtPhoneNumber.text = userData.mobile
    }

    private fun fillPage() {
        binding.switchBtn.let {
            // A missing key reads as null and becomes false.
            it.isChecked = Hawk.get("LOCATION_SWITCH") ?: false
        }

    }

    private fun handleSetOnClickListener() {

        // Tapping the row toggles the switch, which runs the same listener as a direct tap.
        binding.layoutLocation.setOnClickListener {
            binding.switchBtn.let {
                it.isChecked = !binding.switchBtn.isChecked
            }
        }

        // The switch's final state is saved last. When permission or location is missing the
        // switch is unchecked again here; a CompoundButton does not re-enter its listener from
        // inside it, so that false is stored below.
        binding.switchBtn.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                // Three outcomes: with permission and location on, the foreground service starts;
                // with permission but no location, the settings screen opens and the switch goes
                // off; without permission, a request is made and the switch goes off. The last
                // else pairs with checkPermission().
                if (checkPermission())
                    if (isLocationEnabled(requireContext())) {
                        ContextCompat.startForegroundService(
                            requireContext(),
                            Intent(requireContext(), LocationService::class.java)
                        )
                    } else {
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        button.isChecked = false
                    } else {
                    requestPermission()
                    button.isChecked = false
                }
            } else {
                requireActivity().stopService(
                    Intent(requireContext(), LocationService::class.java)
                )
            }
            Hawk.put("LOCATION_SWITCH", button.isChecked)

        }
        binding.layoutEditProfile.setOnClickListener {
            val intent = Intent(requireContext(), EditProfileActivity::class.java)
            startActivity(intent)

        }
        binding.layoutCallSupport.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL only fills in the number; the user places the call, so no call
            // permission is needed.
            intent.data = Uri.parse("tel:02100000000")
            startActivity(intent)
        }
        binding.layoutEditVehicle.setOnClickListener {
            val intent = Intent(requireContext(), EditVehicleActivity::class.java)
            startActivity(intent)

        }
        binding.logOutLayout.setOnClickListener {
            openLogoutDialog()
        }
    }

    private fun openLogoutDialog() {
        // The anonymous listener captures this fragment; on Yes it sends the stored mobile, and
        // requireContext throws if the fragment is detached by then.
        val logoutDialog = LogoutDialogFragment(object : LogoutDialogFragment.DialogEventListener {
            override fun onDismissDialog() {
                viewModel.logoutUser(userData.mobile!!, requireContext())
            }
        })

        logoutDialog.show(childFragmentManager.beginTransaction(), "LogoutDialogFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the view; any binding access after this throws.
        _binding = null
    }
}
