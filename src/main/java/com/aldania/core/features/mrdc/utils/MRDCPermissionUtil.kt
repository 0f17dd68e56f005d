package com.aldania.core.features.mrdc.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import com.aldania.amazon.flex.R
import com.aldania.core.theme.utils.StandardThemedModal

/**
 * Runtime permissions of the check deposit flow. Each request* call answers true when the
 * permission is held already; otherwise it asks for it and answers false, and the fragment's
 * onRequestPermissionsResult carries on with the request code it gave (200 location, 100 front
 * image, 150 back image).
 */
object MRDCPermissionUtil {
    const val LOCATION_REQUEST_CODE = 200
    const val FRONT_IMAGE_REQUEST_CODE = 100
    const val BACK_IMAGE_REQUEST_CODE = 150
    private const val PREFS_NAME = "mrdc_permissions"
    private const val RATIONALE_KEY = "rationale_shown_"

    private fun isGranted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun requestLocationPermission(fragment: Fragment): Boolean {
        if (isGranted(fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            return true
        }
        fragment.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_REQUEST_CODE)
        return false
    }

    /**
     * The deposit flow starts only with location access; this asks for it when it is missing.
     */
    fun checkPermissions(fragment: Fragment): Boolean = requestLocationPermission(fragment)

    fun isLocationEnabled(fragment: Fragment): Boolean {
        val manager = fragment.requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }

    /**
     * Camera for the capture; external storage too on devices that still need it to keep the
     * pictures.
     */
    fun requestCameraAndStorage(isFront: Boolean, fragment: Fragment): Boolean {
        val context = fragment.requireContext()
        val needed = mutableListOf(Manifest.permission.CAMERA)
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            needed.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        val missing = needed.filter { !isGranted(context, it) }
        if (missing.isEmpty()) {
            return true
        }
        // Once the user has refused for good, the system shows no prompt: point to the settings.
        if (missing.any { rationaleShown(context, it) && !fragment.shouldShowRequestPermissionRationale(it) }) {
            showAccessErrorDialog(fragment, if (isFront) FRONT_IMAGE_REQUEST_CODE else BACK_IMAGE_REQUEST_CODE, false)
            return false
        }
        updatePermissionRationaleState(true, missing.toTypedArray(), fragment)
        fragment.requestPermissions(missing.toTypedArray(), if (isFront) FRONT_IMAGE_REQUEST_CODE else BACK_IMAGE_REQUEST_CODE)
        return false
    }

    /**
     * Records whether a prompt for these permissions is outstanding; a refusal seen while it is
     * set and with no rationale left means the user chose not to be asked again.
     */
    fun updatePermissionRationaleState(shown: Boolean, permissions: Array<out String>, fragment: Fragment) {
        val prefs = fragment.requireContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        permissions.forEach { editor.putBoolean(RATIONALE_KEY + it, shown) }
        editor.apply()
    }

    private fun rationaleShown(context: Context, permission: String) =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(RATIONALE_KEY + permission, false)

    /**
     * Tells the user that access is off. isService true means the device's location service is
     * off (the button opens the location settings); false means the app's permission was refused
     * (the button opens the app's settings).
     */
    fun showAccessErrorDialog(fragment: Fragment, requestCode: Int, isService: Boolean) {
        val body = if (requestCode == FRONT_IMAGE_REQUEST_CODE || requestCode == BACK_IMAGE_REQUEST_CODE)
            R.string.mrdc_camera_access_error_body
        else
            R.string.mrdc_location_access_error_body
        val modal = StandardThemedModal(
            StandardThemedModal.ModalType.STANDARD,
            StandardThemedModal.IconType.LOCATION,
            fragment.getString(R.string.mrdc_access_error_title),
            fragment.getString(body),
            null,
            fragment.getString(R.string.mrdc_access_error_settings),
            fragment.getString(R.string.cancel),
            null,
            null,
            object : StandardThemedModal.DialogFinishedListener {
                override fun onPositiveClick(modal: StandardThemedModal, text: String) {
                    val intent = if (isService) {
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    } else {
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", fragment.requireContext().packageName, null))
                    }
                    fragment.startActivity(intent)
                    modal.dismiss()
                }

                override fun onNegativeClick() {}

                override fun onCancelled() {}
            },
            true
        )
        modal.show(fragment.parentFragmentManager, "MRDCPermissionUtil")
    }
}
