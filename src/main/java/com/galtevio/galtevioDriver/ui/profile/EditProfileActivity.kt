/*
 * Lets the driver edit their cached profile (name, national code, card number, IBAN) and pick a
 * profile photo from the camera or gallery. onCreate loads the cached user record, fills the form
 * from it and registers observers. Submit sends the form through the view model, and a true result
 * writes the same field values back to the Hawk cache before closing. Photo picks run through
 * permission launchers, then a result launcher that decodes the image, saves a quality-20 JPEG
 * into a temp file and shows the bitmap in the avatar view.
 */
package com.galtevio.galtevioDriver.ui.profile

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orhanobut.hawk.Hawk
import com.galtevio.galtevioDriver.R
import com.galtevio.galtevioDriver.common.BaseActivity
import com.galtevio.galtevioDriver.databinding.FragmentEditProfileBinding
import com.galtevio.galtevioDriver.models.UserResponse
import com.galtevio.galtevioDriver.models.body.UpdateProfileBody
import com.galtevio.galtevioDriver.utils.UtilsMethod
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Hilt-injected screen whose ProfileViewModel comes from BaseActivity; the layout binding and
 * cached user record are set in onCreate before any other method reads them.
 */
@AndroidEntryPoint
class EditProfileActivity : BaseActivity<ProfileViewModel>(ProfileViewModel::class.java) {

    lateinit var binding: FragmentEditProfileBinding
    lateinit var userResponse: UserResponse
    /**
     * Temp file created before each camera or gallery launch; the camera writes into it, and both
     * result handlers overwrite it with the compressed JPEG.
     */
    var originalProfileImageFile: File? = null
    /**
     * Set to the same file as originalProfileImageFile once a picked image has been written.
     */
    var profileImageFile: File? = null
    /**
     * file: URI of the camera target, used to decode the captured photo after the camera returns.
     */
    var imageFileUri: Uri? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before fillPage and the observers, since userResponse is lateinit and both read
        // it.
        userResponse = Hawk.get("USER_INFO")

        fillPage()

        handleSetOnClickListener()

        handleUpdateProfileResponse()


    }

    /**
     * Shows every error message the view model posts as a toast; the screen stays open.
     */
    override fun handleErrorResponse() {
        viewModel.errorMessage.observe(this, Observer {
            UtilsMethod.makeToast(this, it)

        })
    }

    private fun handleUpdateProfileResponse() {

        // Only a true result acts. It copies the field texts as they are when the response arrives
        // into the cached record and stores it under the same key onCreate reads, so the next
        // visit shows the new values. False does nothing here.
        viewModel.updateProfileResponseLiveData.observe(
            this,
            Observer { updateProfileResponse ->
                if (updateProfileResponse) {
                    userResponse.iban = binding.edtShebaNumber.text.toString()
                    userResponse.firstName = binding.edtFirstName.text.toString()
                    userResponse.lastName = binding.edtLastName.text.toString()
                    userResponse.nationalCode = binding.edtNationalNumber.text.toString()
                    userResponse.cardNumber = binding.edtBankAccount.text.toString()
                    Hawk.put("USER_INFO", userResponse)
                    UtilsMethod.makeToast(this, "مشخصات کاربری با موفقیت ثبت شد.")
                    finish()
                }
            })
    }

    /**
     * Null or empty cached values are skipped, leaving the field as the layout defines it; the
     * mobile number is always set.
     */
    private fun fillPage() {
        if (!userResponse.cardNumber.isNullOrEmpty()) {
            binding.edtBankAccount.setText(userResponse.cardNumber)

        }
        if (!userResponse.iban.isNullOrEmpty()) {
            binding.edtShebaNumber.setText(userResponse.iban)
        }
        binding.edtPhoneNumber.setText(userResponse.mobile)

        if (!userResponse.firstName.isNullOrEmpty()) {
            binding.edtFirstName.setText(userResponse.firstName)

        }
        if (!userResponse.lastName.isNullOrEmpty()) {
            binding.edtLastName.setText(userResponse.lastName)

        }
        if (!userResponse.nationalCode.isNullOrEmpty()) {
            binding.edtNationalNumber.setText(userResponse.nationalCode)

        }
    }

    private fun handleSetOnClickListener() {
        binding.apply {
            layoutBankInfo.setOnClickListener {
                // Arrow goes 0→180 degrees when the bank section collapses and 180→0 when it
                // expands, each over 500 ms.
                if (expandedBankInputs.isExpanded) {

                    // The Expandable layout is open, so close it
                    expandedBankInputs.collapse()

                    // Rotate the arrow icon to indicate that the layout is now closed
                    val rotateAnimator =
                        ObjectAnimator.ofFloat(imgArrow, "rotation", 0f, 180f)
                    rotateAnimator.duration = 500 // Set the duration for the animation
                    rotateAnimator.start()

                } else {
                    // The Expandable layout is closed, so open it
                    expandedBankInputs.expand()

                    // Rotate the arrow icon to indicate that the layout is now open
                    val rotateAnimator =
                        ObjectAnimator.ofFloat(imgArrow, "rotation", 180f, 0f)
                    rotateAnimator.duration = 500 // Set the duration for the animation
                    rotateAnimator.start()

                }
            }
            icBack.setOnClickListener {
                onBackPressed()
            }
            imgEditProfile.setOnClickListener {
                selectImage()
            }

            // Sends nothing when verifyForm fails; card number and IBAN are sent unchecked, even
            // when empty.
            btnSubmit.setOnClickListener {
                if (this@EditProfileActivity.verifyForm()) {
                    viewModel.updateUserProfile(
                        UpdateProfileBody(
                            firstName = edtFirstName.text.toString(),
                            lastName = edtLastName.text.toString(),
                            nationalCode = edtNationalNumber.text.toString(),
                            cardNumber = edtBankAccount.text.toString(),
                            iban = edtShebaNumber.text.toString()
                        ), this@EditProfileActivity
                    )
                }
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, which
     * registerForActivityResult requires; a grant goes straight on to the camera flow.
     */
    private val cameraRequestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Permission granted, perform the desired action
                onCamera()

            } else {
                // Permission denied, handle accordingly
                UtilsMethod.makeToast(this, getString(R.string.denied_permission))

            }
        }
    /**
     * Same pattern as the camera launcher, but for storage read permission, leading to the gallery
     * chooser.
     */
    private val galleryRequestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Permission granted, perform the desired action
                onGallery()

            } else {
                // Permission denied, handle accordingly
                UtilsMethod.makeToast(this, getString(R.string.denied_permission))

            }
        }

    /**
     * Builds a bottom sheet with camera and gallery options; each option closes the sheet first,
     * then either proceeds at once or asks for the permission and lets the launcher callback
     * continue.
     */
    private fun selectImage() {
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.on_identity_card_image_click, null)
        val btnCamera = view.findViewById<LinearLayout>(R.id.fragment_history_bottom_sheet_camera)
        val btnGallery =
            view.findViewById<LinearLayout>(R.id.fragment_history_bottom_sheet_gallery)

        dialog.setContentView(view)
        dialog.show()

        btnCamera.setOnClickListener {
            dialog.dismiss()
            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                onCamera()
            } else {
                cameraRequestPermissionLauncher.launch(
                    android.Manifest.permission.CAMERA

                )
            }

        }

        btnGallery.setOnClickListener {
            dialog.dismiss()
            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                onGallery()
            } else {
                galleryRequestPermissionLauncher.launch(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE

                )
            }

        }
    }

    /**
     * Does nothing when no app handles image capture. If the temp file cannot be created, the
     * exception is printed and the camera is not launched.
     */
    private fun onCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // Create a file to save the image

            var photoFile: File? = null
            try {
                photoFile = createImageFile()
                originalProfileImageFile = photoFile
                // Kept as a plain file URI for decoding in cameraResultLauncher, while the camera
                // app gets the FileProvider URI below.
                imageFileUri = Uri.fromFile(File(photoFile.absolutePath))
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // Authority is the package name plus ".provider", so it must match the provider
                // declared for this app.
                val authorities = "$packageName.provider"
                val photoUri = FileProvider.getUriForFile(
                    this,
                    authorities,
                    photoFile
                )
                // With EXTRA_OUTPUT the camera writes the full-size photo into photoFile instead
                // of returning a thumbnail.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                cameraResultLauncher.launch(takePictureIntent)
            }

        }

    }


    /**
     * On RESULT_OK it decodes the photo from imageFileUri, reads its EXIF orientation, overwrites
     * the same file with a quality-20 JPEG, rotates the in-memory bitmap and previews it. Any
     * other result code leaves everything unchanged.
     */
    private var cameraResultLauncher: androidx.activity.result.ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                var imageBitmap: Bitmap? = null
                try {
                    imageBitmap = MediaStore.Images.Media.getBitmap(
                        contentResolver,
                        imageFileUri
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // A photo that cannot be read leaves the form as it was.
                if (imageBitmap == null) return@registerForActivityResult
                // Read from the camera's file before the compressed copy, which has no EXIF,
                // replaces it.
                val ei = ExifInterface(originalProfileImageFile!!)
                val orientation: Int = ei.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
                )

                // Compress to a byte array
                val baos = ByteArrayOutputStream()
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos)
                try {

                    // The compressed copy replaces the camera's full-size file in place, so both
                    // fields name one file.
                    profileImageFile = originalProfileImageFile
                    originalProfileImageFile!!.createNewFile()
                    //write the bytes in file
                    FileOutputStream(profileImageFile!!).use { it.write(baos.toByteArray()) }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // EXIF rotation values map to the same angle in degrees; ORIENTATION_NORMAL, a
                // missing tag and any other value keep the bitmap unchanged.
                imageBitmap = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        // For example, a 4000×3000 bitmap tagged ROTATE_90 comes out 3000×4000
                        // after rotateImage.
                        rotateImage(imageBitmap, 90f)
                    }
                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        rotateImage(imageBitmap, 180f)
                    }
                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        rotateImage(imageBitmap, 270f)
                    }
                    ExifInterface.ORIENTATION_NORMAL -> {
                        imageBitmap
                    }
                    else -> {
                        imageBitmap
                    }
                }

                resizedAndPreviewImage(imageBitmap)
            }
        }

    /**
     * A fresh temp file is made before the picker opens; if that fails, nothing is launched.
     */
    private fun onGallery() {

        try {
            originalProfileImageFile = createImageFile()
        } catch (ex: IOException) {
            ex.printStackTrace()
            return
        }

        // The chooser's main entry is a GET_CONTENT image request, and ACTION_PICK on the external
        // media store is offered as an extra choice, both limited to image MIME types.
        val getIntent = Intent(Intent.ACTION_GET_CONTENT)
        getIntent.type = "image/*"

        val pickIntent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickIntent.type = "image/*"

        val chooserIntent = Intent.createChooser(getIntent, "Select Image")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(pickIntent))

        galleryResultLauncher.launch(chooserIntent)

    }

    /**
     * Decodes the chosen content URI and writes a quality-20 JPEG into the temp file made in
     * onGallery. No EXIF rotation is applied on this path.
     */
    private var galleryResultLauncher: androidx.activity.result.ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {

                val data: Intent? = result.data

                var imageBitmap: Bitmap? = null
                try {

                    imageBitmap = MediaStore.Images.Media.getBitmap(
                        contentResolver,
                        data?.data
                    )

                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // An image that cannot be read leaves the form as it was.
                if (imageBitmap == null) return@registerForActivityResult

                // Compress to a byte array
                val baos = ByteArrayOutputStream()
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos)
                try {
                    profileImageFile = originalProfileImageFile
                    originalProfileImageFile!!.createNewFile()
                    //write the bytes in file
                    FileOutputStream(profileImageFile!!).use { it.write(baos.toByteArray()) }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                resizedAndPreviewImage(imageBitmap)

            }

        }

    /**
     * Returns a new bitmap turned by angle degrees about the origin; createBitmap shifts the
     * result so it starts at (0,0), and filter=true smooths the resampling.
     */
    fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Only shows the given bitmap in the avatar view; no scaling happens here.
     */
    private fun resizedAndPreviewImage(
        imageBitmap: Bitmap?
    ) {

        binding.imgEditProfile.setImageBitmap(imageBitmap)

    }


    /**
     * Name is "IMG_" plus a yyyyMMdd_HHmmss stamp and "_", then createTempFile appends random
     * characters and ".jpeg". Two calls in the same second therefore still get distinct files.
     * Locale.ENGLISH keeps the digits ASCII. If getExternalFilesDir returns null, createTempFile
     * falls back to the default temp directory.
     */
    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val imageFileName = "IMG_" + timeStamp + "_"
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpeg",  /* suffix */
            storageDir /* directory */
        )
    }

    /**
     * Checks every field without stopping early, so all errors show at once. The national code
     * must be exactly 10 characters: "12345" fails, and so does any 11-character entry.
     */
    private fun verifyForm(): Boolean {
        var flag = true

        binding.apply {
            if (edtFirstName.text.toString().isEmpty()) {
                inputLayoutFirstName.error = "نام خود را وارد کنید"
                flag = false
            }
            if (edtLastName.text.toString().isEmpty()) {
                edtLastName.error = "نام خانوادگی خود را وارد کنید"
                flag = false
            }
            val nationalNumber = edtNationalNumber.text.toString()
            if (nationalNumber.isEmpty()) {
                edtNationalNumber.error = "کد ملی خود را وارد کنید"
                flag = false
            } else if (nationalNumber.length != 10) {
                edtNationalNumber.error = "کد ملی خود را درست وارد کنید"
                flag = false
            }
        }
        return flag
    }

}
