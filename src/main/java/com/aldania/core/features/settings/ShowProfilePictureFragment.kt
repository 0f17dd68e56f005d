/*
 * Shows the profile picture screen, with a choose-photo button and a delete button whose listener
 * objects call back into this fragment. The delete button is shown only while the avatar string
 * stored in SessionPrefs is non-empty, and that check is redone on every resume. Choosing a photo
 * first needs read-storage permission; when it is missing, the request result either retries the
 * chooser or offers a modal that opens this app's system settings page. DeleteDialogListener
 * handles the modal held in deleteDialog: on confirm it clears the avatar, signals ProfileView,
 * refreshes this screen and navigates up.
 */
package com.aldania.core.features.settings

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import app.settings.listeners.DeleteProfilePictureClickListener
import app.settings.listeners.ShowProfilePictureClickListener
import app.money.SessionPrefs
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.themeButton.ThemeButton
import com.aldania.core.databinding.FragmentShowProfilePictureBinding
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.themelib.ThemeProvider

class ShowProfilePictureFragment : BaseDetailFragment() {
    lateinit var binding: FragmentShowProfilePictureBinding

    /**
     * Modal whose confirmation deletes the profile picture
     */
    var deleteDialog: StandardThemedModal? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentShowProfilePictureBinding.inflate(inflater, container, false)
        // Ties binding updates to the view's lifecycle, so bound data stops updating once the view
        // is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setTheme(ThemeProvider.current.value)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var btnChoosePhoto: ThemeButton = requireView().findViewById(R.id.choose_photo)
        // Each listener gets the fragment itself, so it can call public members such as
        // openPhotoChooser or deleteDialog.
        btnChoosePhoto.setOnClickListener(ShowProfilePictureClickListener(this))

        var btnDelete: TextView = requireView().findViewById(R.id.btn_delete)
        btnDelete.setOnClickListener(DeleteProfilePictureClickListener(this))
    }

    override fun onResume() {
        super.onResume()

        // Rechecked on resume because the avatar may have changed while another screen was on top,
        // such as the photo chooser.
        updateDeleteButton()
    }

    fun updateDeleteButton() {
        var placeHolder: ProfileView = requireView().findViewById(R.id.iv_avatar)

        var sharedPref = SessionPrefs.getInstance()
        // An empty avatar string means no picture is stored, so an avatar of "" hides the delete
        // button and any other value shows it.
        if (sharedPref.avatar.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.btn_delete).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.btn_delete).visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun openPhotoChooser() {
        var permission = "android.permission.READ_EXTERNAL_STORAGE"

        var hasStoragePermission = ContextCompat.checkSelfPermission(requireContext(), permission)
        if (hasStoragePermission != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 must match the branch in onRequestPermissionsResult; returning here
            // leaves navigation to that callback once the user answers.
            requestPermissions(arrayOf(permission), 1)
            return
        }

        // Reached only with the permission granted, whether on the first call or on the retry
        // after a grant.
        NavHostFragment.findNavController(this).navigate(R.id.action_choose_profile, null)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            1 -> {
                // An empty grantResults array counts as a denial here, as does any result other
                // than granted.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    openPhotoChooser()
                } else {
                    var permission = "android.permission.READ_EXTERNAL_STORAGE"
                    var shouldShowStorageRationale = shouldShowRequestPermissionRationale(permission)
                    // After a denial with no rationale to show, the system will not prompt again,
                    // so the user is sent to settings; when a rationale is allowed, nothing is
                    // shown and the user can tap again.
                    if (!shouldShowStorageRationale) {
                        // Declared lateinit before the listener so the listener's callbacks can
                        // dismiss the dialog that is only assigned below.
                        lateinit var dialogError: StandardThemedModal
                        var listener = object : StandardThemedModal.DialogFinishedListener {
                            override fun onPositiveClick(dialog: StandardThemedModal, string: String) {
                                var intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                // A "package" URI with this app's package name makes the settings
                                // intent open this app's details page.
                                var uri = Uri.fromParts("package", requireContext().packageName, null)
                                intent.data = uri
                                startActivity(intent)
                                dialogError.dismiss()
                            }

                            override fun onNegativeClick() {
                                dialogError.dismiss()
                            }

                            override fun onCancelled() {}
                        }

                        dialogError = StandardThemedModal(
                            StandardThemedModal.ModalType.STANDARD,
                            StandardThemedModal.IconType.HAND_STOP,
                            getString(R.string.storage_permission),
                            getString(R.string.storage_permission_error_body),
                            positiveText = getString(R.string.go_bank_shop_error_access_positive),
                            negativeText = getString(R.string.go_bank_shop_error_access_negative),
                            dialogFinishedListener = listener
                        )

                        // The fragment manager is null when the fragment is not attached, and in
                        // that case no modal is shown.
                        var supportManager = fragmentManager
                        if (supportManager != null) {
                            dialogError.show(supportManager, getString(R.string.std_themed_modal_error_dialog_tag))
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the three outcomes of the delete modal; every outcome dismisses deleteDialog when it
     * has been set.
     */
    class DeleteDialogListener(private val fragment: ShowProfilePictureFragment) : StandardThemedModal.DialogFinishedListener {
        override fun onPositiveClick(dialog: StandardThemedModal, text: String) {
            if (fragment.deleteDialog != null) {
                fragment.deleteDialog?.dismiss()
            }

            // Writing the empty string is what updateDeleteButton reads as having no avatar, so
            // the button hides on the call below.
            SessionPrefs.getInstance().avatar = ""
            // postValue tells ProfileView observers that the image changed, so other avatar views
            // can reload as well.
            ProfileView.imageChanged.postValue(true)
            fragment.requireView().findViewById<ProfileView>(R.id.iv_avatar).loadAvatar()
            fragment.updateDeleteButton()
            // Leaves this screen after the delete; the steps above run first so the view still
            // exists while it is updated.
            NavHostFragment.findNavController(fragment).navigateUp()
        }

        override fun onNegativeClick() {
            if (fragment.deleteDialog != null) {
                fragment.deleteDialog?.dismiss()
            }
        }

        override fun onCancelled() {
            if (fragment.deleteDialog != null) {
                fragment.deleteDialog?.dismiss()
            }
        }
    }
}
