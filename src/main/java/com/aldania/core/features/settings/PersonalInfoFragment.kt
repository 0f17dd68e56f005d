package com.aldania.core.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.settings.listeners.PersonalInfoAddressObserver
import app.settings.listeners.PersonalInfoObserver
import app.settings.listeners.PersonalInfoResultListener
import app.settings.listeners.PersonalInfoResultObserver
import app.settings.listeners.ProfileLoadObserver
import app.ui.transition.SimpleTextWatcher
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.VerifyTextInputField
import com.aldania.core.databinding.FragmentPersonalInfoBinding
import com.aldania.core.extension.ZipCodeFormattingTextWatcher
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.managers.AuthenticationManager
import com.aldania.core.managers.UserDataManager
import com.aldania.networkcorelib.connections.account.data.UpdateProfileRequest
import com.aldania.themelib.ThemeProvider

private fun PersonalInfoFragment.showAuthenticationError(code: Int) {
    // The numeric auth code is mapped to a message resource before the dialog shows it.
    val msg=getString(AuthenticationManager.instance.getErrorStringId(code))
    displayError(bodyText = msg)
}
private fun PersonalInfoFragment.showBackOnError(on: Boolean){
    // Navigation happens only when on is true; false does nothing.
    if(on) {
        NavHostFragment.findNavController(this).navigateUp()
    }
}

/**
 * The personal info screen: name, address, mobile phone and e-mail from the profile. The address
 * is verified (a suggestion list opens when the server offers several) and then saved; a changed
 * phone or e-mail goes through PersonalInfoVerifyFragment.
 */
class PersonalInfoFragment : BaseViewModelFragment<PersonalInfoViewModel>() {

    lateinit var fragmentPersonalInfoBinding: FragmentPersonalInfoBinding

    /** The phone digits or the e-mail that startContactVerification sends to the verify screen. */
    @JvmField
    var pendingContactValue = ""

    /** Set from the suggestion list's result: true when the user picked an address there. */
    @JvmField
    var addressSelected = false

    @JvmField
    var hasVerifyError = false

    @JvmField
    val onCancelEdit: () -> Unit = { hideKeyboard() }

    @JvmField
    val onUserNameUpdated: () -> Unit = { viewModel.getUserProfile() }

    @JvmField
    val onAddressUpdated: () -> Unit = { viewModel.getUserProfile() }

    @JvmField val zipCodeWatcher = ZipCodeFormattingTextWatcher()

    @JvmField val focusChangeListener = View.OnFocusChangeListener { _, _ -> updateSaveEnabled() }

    @JvmField val textWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: String) {
            updateSaveEnabled()
        }
    }

    /** The pencil of the phone or e-mail field opens that field alone for editing. */
    @JvmField val editClickListener = object : VerifyTextInputField.EditClickListener {
        override fun onEditClick(view: VerifyTextInputField) {
            resetEditState(false)
            val isMobile = view === fragmentPersonalInfoBinding.edtMobile
            fragmentPersonalInfoBinding.mobileLayout.isEnabled = isMobile
            fragmentPersonalInfoBinding.emailLayout.isEnabled = !isMobile
            fragmentPersonalInfoBinding.addressLayout.isEnabled = false
            viewModel.isEditMode.value = true
            viewModel.isInputActive.value = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentPersonalInfoBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_info, container, false)
        fragmentPersonalInfoBinding.lifecycleOwner = viewLifecycleOwner
        fragmentPersonalInfoBinding.setTheme(ThemeProvider.current.value)
        fragmentPersonalInfoBinding.setViewModel(viewModel)
        fragmentPersonalInfoBinding.setFragment(this)
        parentFragmentManager.setFragmentResultListener("request_key_for_personal_qalist", viewLifecycleOwner, PersonalInfoResultListener(this))
        // The verify screen reports a verified phone or e-mail under these keys: the profile is read again (the phone showed the typed digits).
        for (key in listOf("request_key_for_update_phone", "request_key_for_update_email"))
            parentFragmentManager.setFragmentResultListener(key, viewLifecycleOwner) { _, _ -> viewModel.getUserProfile() }
        // Typing a new phone or e-mail runs the same check as the address fields (the binding joins only those to textWatcher).
        fragmentPersonalInfoBinding.edtMobile.originEditText.addTextChangedListener(textWatcher)
        fragmentPersonalInfoBinding.edtEmail.originEditText.addTextChangedListener(textWatcher)
        resetEditState(false)
        return fragmentPersonalInfoBinding.root
    }

    override fun onViewModelReady() {
        viewModel.isObservingAddresses = true
        viewModel.suggestedAddressesEvent.observe(this, PersonalInfoAddressObserver(this))
        viewModel.updateResultEvent.observe(this, PersonalInfoObserver(this))
        viewModel.verifiedStatusEvent.observe(this) { event ->
            // 1: the address was verified as typed, so it is saved at once.
            if (event.consume() == 1) {
                saveAddress()
            }
        }
        viewModel.errorEvent.observe(this) { event ->
            event.consume()?.let { displayError(bodyText = getString(R.string.generic_error_msg)) }
        }
        viewModel.addressVerifiedEvent.observe(this, PersonalInfoResultObserver(this))
        viewModel.profileResult.observe(this, ProfileLoadObserver(this))
        viewModel.getUserProfile()
    }

    fun onProfileClicked() {
        findNavController().navigate(R.id.action_personal_info_start_show_profile_picture, null)
    }

    /** Opens the address fields for editing; the profile's address stays until it is saved. */
    fun showAddressSearch(show: Boolean) {
        resetEditState(false)
        fragmentPersonalInfoBinding.addressLayout.isEnabled = show
        viewModel.isFullAddressVisible.value = !show
        viewModel.isEditMode.value = show
        viewModel.isInputActive.value = show
    }

    /** Sends the phone (type 1) or the e-mail (type 2) to the verify screen, which sends and checks the code. */
    fun startContactVerification() {
        val isMobile = fragmentPersonalInfoBinding.mobileLayout.isEnabled
        val arguments = Bundle()
        arguments.putString("navigation_title", getString(if (isMobile) R.string.personal_verify_mobile_title else R.string.personal_verify_email_title))
        arguments.putInt("extra_personal_info_verify_type", if (isMobile) 1 else 2)
        arguments.putString("extra_personal_info_verify_content", pendingContactValue)
        arguments.putString("extra_verify_success_text", getString(if (isMobile) R.string.update_phone_success else R.string.update_email_success))
        resetEditState(false)
        findNavController().navigate(R.id.action_personal_info_start_verify, arguments, null)
    }

    /** Leaves editing; with resetFields the fields show the profile's values again. */
    fun resetEditState(resetFields: Boolean) {
        if (this::fragmentPersonalInfoBinding.isInitialized) {
            fragmentPersonalInfoBinding.addressLayout.isEnabled = false
            fragmentPersonalInfoBinding.mobileLayout.isEnabled = false
            fragmentPersonalInfoBinding.emailLayout.isEnabled = false
        }
        viewModel.isEditMode.value = false
        // Inputs stay usable out of edit mode: the first address line and the pencils open the editors.
        viewModel.isInputActive.value = true
        viewModel.isSaveEnabled.value = false
        viewModel.isFullAddressVisible.value = true
        viewModel.isVerifyingAddress = false
        if (resetFields) {
            viewModel.getUserProfile()
        }
    }

    /** The user picked an address from the suggestion list: it is the one saved. */
    fun onAddressSelected() {
        viewModel.verifiedAddress?.let {
            viewModel.setAddressFields(it.addressLineOne, it.addressLineTwo, it.city, it.state, it.zipCode)
            saveAddress()
        }
    }

    /** The profile update answered; the profile is loaded again to show what was saved. */
    fun handleResult() {
        resetEditState(false)
        viewModel.getUserProfile()
        showSuccessMessage(getString(R.string.personal_info_address_update_success))
    }

    /** The typed address could not be verified. */
    fun onVerifyFailed() {
        hasVerifyError = true
    }

    /** Shows the address as verified or not; the two flags are always opposites. */
    fun updateAddressState(isVerified: Boolean) {
        viewModel.addressVerified.value = isVerified
        viewModel.addressNotVerified.value = !isVerified
    }

    fun showSuccessMessage(message: String) {
        displaySuccessDialog(bodyText = message)
    }

    private fun saveAddress() {
        val address = viewModel.verifiedAddress
        val typed = fragmentPersonalInfoBinding
        viewModel.addressStatus = 0
        val request = UpdateProfileRequest(UpdateProfileRequest.UserData(UpdateProfileRequest.ProfileData(mutableListOf(
            UpdateProfileRequest.Address(
                addressLine1 = address?.addressLineOne ?: typed.edtAddressLineOne.text.toString(),
                addressLine2 = address?.addressLineTwo ?: typed.edtAddressLineTwo.text.toString(),
                city = address?.city ?: typed.edtCity.text.toString(),
                state = address?.state ?: typed.edtState.text.toString(),
                zipCode = address?.zipCode ?: typed.edtZipCode.text.toString(),
                isVerified = true
            )))))
        viewModel.startUpdateProfile(UserDataManager.cardType, request)
    }

    private fun updateSaveEnabled() {
        val binding = fragmentPersonalInfoBinding
        viewModel.isSaveEnabled.value = when {
            binding.addressLayout.isEnabled -> binding.edtAddressLineOne.text?.isNotBlank() == true &&
                binding.edtCity.text?.isNotBlank() == true && binding.edtState.text?.length == 2 &&
                binding.edtZipCode.text?.length == 5
            binding.mobileLayout.isEnabled -> binding.edtMobile.getInputText().filter { it.isDigit() }.length == 10
            binding.emailLayout.isEnabled -> android.util.Patterns.EMAIL_ADDRESS.matcher(binding.edtEmail.getInputText()).matches()
            else -> false
        }
    }
}
