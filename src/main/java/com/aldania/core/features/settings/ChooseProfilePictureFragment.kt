/*
 * Lets the user pick a gallery image for a profile picture and adjust it by touch before saving.
 * onViewCreated opens the picker at once. openImagePicker first asks for READ_EXTERNAL_STORAGE
 * when it is missing. onRequestPermissionsResult reopens the picker on a grant, or offers the
 * app's system settings on a denial. onActivityResult loads the chosen Uri into two image views
 * and enables saving. Touches on img_view_copy are forwarded to the GestureImageView, and both the
 * permission request and the picker share request code 1.
 */
package com.aldania.core.features.settings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.GestureImageView
import com.aldania.baseuilib.extension.themeButton.ThemeButton
import com.aldania.core.databinding.FragmentChooseProfilePictureBinding
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.quavovik.model.QuavoVikModel
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.themelib.ThemeProvider

import app.gesture.ScaleRotateTouchListener
import app.settings.listeners.ChooseProfileCancelListener
import app.settings.listeners.ChooseProfileNavigateListener
import app.settings.listeners.ProfilePictureSaveListener

class ChooseProfilePictureFragment : BaseDetailFragment() {

    private lateinit var binding: FragmentChooseProfilePictureBinding
    private val logTag = ChooseProfilePictureFragment::class.java.simpleName
    private var imagePath: String? = null
    /**
     * Being lateinit, reading it before it is assigned throws; SnapViewListener dismisses it from
     * the success dialog.
     */
    lateinit var dialogSuccess: StandardThemedModal
    /**
     * When true, any picker result other than a successful pick with data navigates up instead of
     * leaving the empty screen open.
     */
    @JvmField var navigateBackOnCancel: Boolean = true
    /**
     * Set to true only after a picked image has been handed to Glide in onActivityResult.
     */
    @JvmField var imageSelected: Boolean = false
    /** The saved picture as Base64 JPEG, set by ProfilePictureSaveListener. */
    @JvmField var profileImage: String? = null

    /**
     * When permission is missing this only requests it; the picker opens later from
     * onRequestPermissionsResult, which calls back into this method on a grant.
     */
    fun openImagePicker() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1)
        } else {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.type = "image/*"
            startActivityForResult(intent, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, a null Intent or another request code all fall to the else branch.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // root_view is made visible here, before the Uri is checked, so a null Uri leaves it
            // shown but empty.
            requireView().findViewById<ConstraintLayout>(R.id.root_view).visibility = View.VISIBLE
            val selectedImageUri: Uri? = data.data
            if (selectedImageUri == null) {
                return
            }
            // The column index is only looked up; the image itself is loaded from the Uri
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            val cursor: Cursor? = requireActivity().contentResolver.query(selectedImageUri, projection, null, null, null)
            cursor?.moveToFirst()
            // A null cursor makes the elvis return early, so no image is loaded and the save
            // button stays disabled.
            val columnIndex = cursor?.getColumnIndex(projection[0]) ?: return
            cursor.close()
            // SIZE_ORIGINAL makes Glide load the image at its own pixel size rather than scaling
            // it to the target view; both views get the same Uri.
            Glide.with(this).load(selectedImageUri)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(requireView().findViewById<GestureImageView>(R.id.img_view_vertical))
            Glide.with(this).load(selectedImageUri)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(requireView().findViewById<ImageView>(R.id.img_view_copy))
            // The save button and the touch surface become usable only once an image has been
            // chosen.
            requireView().findViewById<ThemeButton>(R.id.btn_purchase_card).isEnabled = true
            requireView().findViewById<ImageView>(R.id.img_view_copy).isEnabled = true
            imageSelected = true
        } else if (navigateBackOnCancel) {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChooseProfilePictureBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The theme is read once at inflation, so a later change of ThemeProvider.current does not
        // reach this binding.
        binding.theme = ThemeProvider.current.value
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // An empty grantResults array, as when the request is interrupted, is treated the same
            // as a denial.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImagePicker()
            } else {
                // Declaring it lateinit lets the anonymous listener below refer to the dialog that
                // this same statement creates.
                lateinit var dialogError: StandardThemedModal
                dialogError = StandardThemedModal(
                    modalType = StandardThemedModal.ModalType.STANDARD,
                    iconType = StandardThemedModal.IconType.HAND_STOP,
                    titleText = getString(R.string.go_bank_shop_error_access_title),
                    bodyText = getString(R.string.go_bank_shop_error_access_body),
                    positiveText = getString(R.string.go_bank_shop_error_access_positive),
                    negativeText = getString(R.string.go_bank_shop_error_access_negative),
                    dialogFinishedListener = object : StandardThemedModal.DialogFinishedListener {
                        override fun onCancelled() {}
                        override fun onNegativeClick() {
                            navigateUp()
                        }

                        override fun onPositiveClick(dialog: StandardThemedModal, string: String) {
                            // The package: Uri opens this app's own system details page, where the
                            // user can grant the permission by hand.
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data = Uri.fromParts(
                                "package",
                                requireContext().packageName,
                                null
                            )
                            startActivity(intent)
                            dialogError.dismiss()
                        }
                    }
                )
                // With no fragmentManager, as when the fragment is detached, the error dialog is
                // simply not shown.
                fragmentManager?.let {
                    dialogError.show(it, getString(R.string.std_themed_modal_error_dialog_tag))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            it.getString("intent_extra_go_bank_fragment_upload_from")
            val quavoVikItem = it.getParcelable<QuavoVikModel.Item>("intent_extra_go_bank_fragment_shop_item")
        }
        // The picker opens as soon as the view exists, so the user meets the picker before the
        // screen's own controls.
        openImagePicker()
        val gestureListener = ScaleRotateTouchListener()
        // Touches land on img_view_copy, but their scale and rotation are applied to
        // img_view_vertical through handleTouch.
        gestureListener.touchCallback = {
            requireView().findViewById<GestureImageView>(R.id.img_view_vertical).handleTouch(
                it
            )
        }
        requireView().findViewById<ImageView>(R.id.img_view_copy).setOnTouchListener(
            gestureListener
        )
        // Disabled until onActivityResult enables it after a successful pick.
        requireView().findViewById<ImageView>(R.id.img_view_copy).isEnabled = false
        requireView().findViewById<FrameLayout>(R.id.linear_layout_vertical).clipToOutline = true
        requireView().findViewById<FrameLayout>(R.id.frame_layout_credit_card).clipToOutline = true
        val vto = requireView().findViewById<ImageView>(R.id.img_view_copy).viewTreeObserver
        // Centers the copy image inside its container once the layout is known
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first so the centring runs once; setting
                // layoutParams below triggers another layout pass, which would otherwise call it
                // again.
                requireView().findViewById<ImageView>(R.id.img_view_copy).viewTreeObserver.removeOnGlobalLayoutListener(
                    this
                )
                val params =
                    FrameLayout.LayoutParams(requireView().findViewById<ImageView>(R.id.img_view_copy).layoutParams)
                // Centres by margins, for example a container 400 px wide and an image 300 px wide
                // give a leftMargin of 400/2 − 300/2 = 50.
                params.leftMargin = requireView().findViewById<FrameLayout>(R.id.frame_layout_copy_container).width / 2 - requireView().findViewById<ImageView>( R.id.img_view_copy).width / 2
                params.topMargin = requireView().findViewById<FrameLayout>(R.id.frame_layout_copy_container).height / 2 - requireView().findViewById<ImageView>(R.id.img_view_copy).height / 2
                requireView().findViewById<ImageView>(R.id.img_view_copy).layoutParams = params
            }
        })
        // Each listener receives this fragment, so it can read and change fields such as
        // profileImage, imageSelected and navigateBackOnCancel.
        requireView().findViewById<ThemeButton>(R.id.btn_purchase_card).setOnClickListener(
            ProfilePictureSaveListener(this)
        )
        requireView().findViewById<TextView>(R.id.btn_pick_image)
            .setOnClickListener(ChooseProfileCancelListener(this))
        requireView().findViewById<TextView>(R.id.btn_cancel)
            .setOnClickListener(ChooseProfileNavigateListener(this))
    }
}
