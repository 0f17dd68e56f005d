/*
 * Shows an editable postal address form, checks each field as the user types, and sends the chosen
 * address in a profile update after biometric authentication. Field values come either from cached
 * address details or from a profile fetch, and fillAddressFields stores their combined text as the
 * baseline that hasAddressChanged compares against. One text watcher, shared by all five inputs,
 * recolours the focused field, fills city and state from a local ZIP lookup, and enables save only
 * when validateForm passes and the text differs from that baseline. validateForm also drives the
 * separator colour and the error label through updateErrorState. Listener and observer objects
 * call back into the public methods, so zipCodeData and the binding must be set up in onCreate and
 * onCreateView before those callbacks run.
 */
package com.aldania.core.features.standalone

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.EditTextWithClear
import com.aldania.core.databinding.FragmentUpdateAddressBinding
import com.aldania.core.extension.ZipCodeFormattingTextWatcher
import com.aldania.core.extension.getTrimmedLength
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.managers.AuthenticationManager
import com.aldania.core.managers.UserDataManager
import com.aldania.core.provider.ZipCodeDbHelper
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.networkcorelib.connections.account.data.UpdateProfileRequest
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressResponse
import com.aldania.networkcorelib.connections.usermanagement.data.UserProfileResponse
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import app.address.AddressFocusListener
import app.address.AddressSelectionResultListener
import app.address.AddressVerificationObserver
import app.address.EnableEditClickListener
import app.address.NavigateBackListener
import app.address.UpdateAddressSuccessObserver
import app.address.VerifyAddressClickListener
import app.address.VerifyAddressObserver
import app.core.AddressValidator
import app.money.SessionPrefs
import app.theme.getAdaptive2Color
import app.theme.getErrorColor
import app.theme.getPrimaryColor
import app.ui.transition.SimpleTextWatcher
import java.util.regex.Pattern

class UpdateAddressFragment : BaseViewModelFragment<UpdateAddressViewModel> {

    companion object {
        private const val INPUT_CHARACTER_LIMIT_2 = 2

        /**
         * Called from the success dialog's listener on both confirm and cancel. dialogSuccess must
         * already be assigned, or the lateinit read throws. The empty Bundle sent under the
         * request key tells the parent that an update finished, and then the screen navigates up
         * one destination.
         */
        fun dismissSuccessAndGoBack(fragment: UpdateAddressFragment) {
            fragment.dialogSuccess.dismiss()
            fragment.parentFragmentManager.setFragmentResult(
                "request_key_for_pre_request",
                Bundle()
            )
            NavHostFragment.findNavController(fragment).navigateUp()
        }
    }

    lateinit var fragmentUpdateAddressBinding: FragmentUpdateAddressBinding
    lateinit var zipCodeData: ZipCodeDbHelper

    /**
     * Assigned outside this file. dismissSuccessAndGoBack reads it, so it must be set before the
     * success dialog can call back.
     */
    lateinit var dialogSuccess: StandardThemedModal

    /**
     * Captured in onCreateView. When it is null, the colour getters below fall back to resource
     * colours.
     */
    var theme: Theme? = null

    /**
     * When isAddressVerified is true, the update request copies the non-null fields of this object
     * instead of the typed text.
     */
    @JvmField var verifiedAddress: VerifyAddressResponse.AddressData? = null
    @JvmField var isAddressVerified = false
    @JvmField var isFormDirty = false
    val TAG: String = UpdateAddressFragment::class.java.simpleName

    constructor() : super()

    /**
     * Resizes the window for the soft keyboard, so the form shrinks to fit above it instead of
     * being covered.
     */
    override fun getSoftInputMode(): Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    /**
     * Each colour getter prefers the current theme's colour and uses the matching resource colour
     * only when no theme was captured.
     */
    fun getPrimaryColor(): Int {
        return theme?.getPrimaryColor() ?: ContextCompat.getColor(requireContext(), R.color.primary)
    }

    fun getErrorColor(): Int {
        return theme?.getErrorColor() ?: ContextCompat.getColor(requireContext(), R.color.error)
    }

    fun getLightGrayColor(): Int {
        return theme?.getAdaptive2Color() ?: ContextCompat.getColor(requireContext(), R.color.lightGray)
    }

    /**
     * Recolours only the field that has focus: primary when its value passes and error when it
     * fails. Unfocused fields keep the tint that refreshFieldTints last gave them. Lengths here
     * are untrimmed, so " a" is not blank, counts as two characters and passes.
     */
    fun updateFocusedFieldTints() {
        val view = requireView()

        val addressEdit = view.findViewById<EditTextWithClear>(R.id.edt_address)
        if (addressEdit.hasFocus()) {
            if (addressEdit.text.isNullOrBlank() || addressEdit.text.toString().length < INPUT_CHARACTER_LIMIT_2) {
                setFieldTint(addressEdit, getErrorColor())
            } else {
                setFieldTint(addressEdit, getPrimaryColor())
            }
        }

        val addressSimpleEdit = view.findViewById<EditTextWithClear>(R.id.edt_address_simple)
        if (addressSimpleEdit.hasFocus()) {
            if (!addressSimpleEdit.text.isNullOrBlank() && addressSimpleEdit.text.toString().length < INPUT_CHARACTER_LIMIT_2) {
                setFieldTint(addressSimpleEdit, getErrorColor())
            } else {
                setFieldTint(addressSimpleEdit, getPrimaryColor())
            }
        }

        val cityInput = view.findViewById<AppCompatEditText>(R.id.edt_address_city)
        if (cityInput.hasFocus()) {
            if (cityInput.text.isNullOrBlank() || cityInput.text.toString().length < INPUT_CHARACTER_LIMIT_2) {
                setFieldTint(cityInput, getErrorColor())
            } else {
                setFieldTint(cityInput, getPrimaryColor())
            }
        }

        val stateInput = view.findViewById<AppCompatEditText>(R.id.edt_address_state)
        if (stateInput.hasFocus()) {
            if (!AddressValidator.isValidState(stateInput.text.toString())) {
                setFieldTint(stateInput, getErrorColor())
            } else {
                setFieldTint(stateInput, getPrimaryColor())
            }
        }

        val zipInput = view.findViewById<AppCompatEditText>(R.id.edt_address_zip_code)
        if (zipInput.hasFocus()) {
            val zipText = zipInput.text.toString()
            // Accepts five digits, optionally followed by a hyphen and four digits. "12345" and
            // "12345-6789" pass, while "1234" and "12345-67" fail.
            if (zipText.isEmpty() || Pattern.compile("[0-9]{5}(-[0-9]{4})?").matcher(zipText).matches() == false) {
                setFieldTint(zipInput, getErrorColor())
            } else {
                setFieldTint(zipInput, getPrimaryColor())
            }
        }
    }

    /**
     * A null detail, or a null part of it, passes null to setText, which leaves that field empty.
     */
    fun fillAddressFields(addressDetail: UserProfileResponse.AddressDetail?) {
        fragmentUpdateAddressBinding.edtAddress.setText(addressDetail?.addressLine1)
        if(addressDetail?.addressLine2.isNullOrBlank() == false){
            fragmentUpdateAddressBinding.edtAddressSimple.setText(addressDetail?.addressLine2)
        } else {
            fragmentUpdateAddressBinding.edtAddressSimple.setText("")
        }
        fragmentUpdateAddressBinding.edtAddressCity.setText(addressDetail?.city)
        fragmentUpdateAddressBinding.edtAddressState.setText(addressDetail?.state)
        fragmentUpdateAddressBinding.edtAddressZipCode.setText(addressDetail?.zipCode)

        // The baseline is taken after all five fields are set, so hasAddressChanged starts out
        // false. refreshFieldTints then colours every field light grey or error without regard to
        // focus.
        lastCombinedAddress = getCombinedAddressText()
        refreshFieldTints()
    }

    fun validateForm(): Boolean {
        val areFirstTwoValid = hasValidAddressLines()
        val isValid = if (areFirstTwoValid) {
            AddressValidator.isValidState(fragmentUpdateAddressBinding.edtAddressState.text.toString()) &&
            AddressValidator.isValidZip(fragmentUpdateAddressBinding.edtAddressZipCode.text.toString()) &&
            !fragmentUpdateAddressBinding.edtAddressCity.text.isNullOrBlank() &&
            fragmentUpdateAddressBinding.edtAddressCity.getTrimmedLength() >= INPUT_CHARACTER_LIMIT_2
        } else {
            false
        }
        updateErrorState(isValid)
        return isValid
    }

    fun hasValidAddressLines(): Boolean {
        if (fragmentUpdateAddressBinding.edtAddress.text.isNullOrBlank() || fragmentUpdateAddressBinding.edtAddress.getTrimmedLength() < INPUT_CHARACTER_LIMIT_2) {
            return false
        }
        return fragmentUpdateAddressBinding.edtAddressSimple.text.isNullOrBlank() || fragmentUpdateAddressBinding.edtAddressSimple.getTrimmedLength() >= INPUT_CHARACTER_LIMIT_2
    }

    fun updateErrorState(isValid: Boolean) {
        if (isValid) {
            fragmentUpdateAddressBinding.separatorView.setBackgroundResource(R.color.primary)
            fragmentUpdateAddressBinding.errorLabel.visibility = View.GONE
            return
        }

        fragmentUpdateAddressBinding.separatorView.setBackgroundResource(R.color.error)
        fragmentUpdateAddressBinding.errorLabel.visibility = View.VISIBLE

        val hasTwoLineInteraction = fragmentUpdateAddressBinding.edtAddress.hasFocus() || fragmentUpdateAddressBinding.edtAddressSimple.hasFocus()

        val hasLastLineInteraction =
            (fragmentUpdateAddressBinding.edtAddressCity.hasFocus() &&
                !fragmentUpdateAddressBinding.edtAddressCity.text.isNullOrBlank() &&
                fragmentUpdateAddressBinding.edtAddressCity.getTrimmedLength() >= INPUT_CHARACTER_LIMIT_2) ||
                (fragmentUpdateAddressBinding.edtAddressState.hasFocus() && AddressValidator.isValidState(fragmentUpdateAddressBinding.edtAddressState.text.toString())) ||
                (fragmentUpdateAddressBinding.edtAddressZipCode.hasFocus() && fragmentUpdateAddressBinding.edtAddressZipCode.text.toString().let {
                    it.isNotEmpty() && Pattern.compile("[0-9]{5}(-[0-9]{4})?").matcher(it).matches()
                })

        val showValidLength2Hint = (hasTwoLineInteraction || hasLastLineInteraction) && !hasValidAddressLines()

        fragmentUpdateAddressBinding.errorLabel.text = getText(
            if (showValidLength2Hint) {
                R.string.personal_info_address_two_length_invalid_hint
            } else {
                R.string.personal_info_address_general_invalid_hint
            },
        )
    }

    /**
     * INVISIBLE rather than GONE keeps the footer's space in the layout while it is hidden.
     */
    fun setProgressVisible(v: Boolean) {
        fragmentUpdateAddressBinding.footerLabel.visibility = if (v) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The form is read and validated only inside the success callback, so edits made while the
     * prompt is open are included. The verified branch copies the service's non-null address
     * fields, the other branch copies the typed text, and both mark the address as verified. When
     * validateForm fails, the request is still sent, with an empty address list.
     */
    fun showAuthenticationDialog() {
        AuthenticationManager.instance.startBiometricAuthentication(
            this,
            {
                val addresses = ArrayList<UpdateProfileRequest.Address>()
                if (validateForm()) {
                    val address = UpdateProfileRequest.Address()
                    if (isAddressVerified) {
                        if (verifiedAddress != null) {
                            verifiedAddress?.addressLineOne?.let { address.setAddressLine1(it) }
                            verifiedAddress?.addressLineTwo?.let { address.setAddressLine2(it) }
                            verifiedAddress?.city?.let { address.setCity(it) }
                            verifiedAddress?.state?.let { address.setState(it) }
                            verifiedAddress?.zipCode?.let { address.setZipCode(it) }
                            address.setVerified(true)
                        }
                    } else {
                        address.setAddressLine1(fragmentUpdateAddressBinding.edtAddress.text.toString())
                        address.setAddressLine2(fragmentUpdateAddressBinding.edtAddressSimple.text.toString())
                        address.setCity(fragmentUpdateAddressBinding.edtAddressCity.text.toString())
                        address.setState(fragmentUpdateAddressBinding.edtAddressState.text.toString())
                        address.setZipCode(fragmentUpdateAddressBinding.edtAddressZipCode.text.toString())
                        address.setVerified(true)
                    }
                    addresses.add(address)
                }

                viewModel.startUpdateProfile(
                    SessionPrefs.instance.userId,
                    UpdateProfileRequest(UpdateProfileRequest.UserData(UpdateProfileRequest.ProfileData(addresses))),
                )
            },
            { errorCode: Int ->
                AuthenticationManager.instance.handleServerError(
                    this,
                    errorCode
                ) {
                    // Passed to handleServerError as its last argument. It shows the message that
                    // getErrorStringId maps from the error code.
                    displayError(
                        bodyText = this.getString(AuthenticationManager.instance.getErrorStringId(errorCode)),
                    )
                }
            },
        )
    }

    /**
     * Confirming the error dialog leaves the screen by navigating up.
     */
    fun showError() {
        displayError(
            bodyText = this.getString(viewModel.getErrorMessage()),
            onConfirmAction = { this.navigateUp() },
        )
    }

    /**
     * Recolours all five fields regardless of focus, using the same rules as
     * updateFocusedFieldTints, except that a passing value is shown in light grey. The ZIP here is
     * checked with AddressValidator.isValidZip rather than with the pattern.
     */
    fun refreshFieldTints() {
        val view = requireView()

        val addressEdit = view.findViewById<EditTextWithClear>(R.id.edt_address)
        if (!addressEdit.text.isNullOrBlank() && addressEdit.text.toString().length >= INPUT_CHARACTER_LIMIT_2) {
            setFieldTint(addressEdit, getLightGrayColor())
        } else {
            setFieldTint(addressEdit, getErrorColor())
        }

        val addressSimpleEdit = view.findViewById<EditTextWithClear>(R.id.edt_address_simple)
        if (!addressSimpleEdit.text.isNullOrBlank() && addressSimpleEdit.text.toString().length < INPUT_CHARACTER_LIMIT_2) {
            setFieldTint(addressSimpleEdit, getErrorColor())
        } else {
            setFieldTint(addressSimpleEdit, getLightGrayColor())
        }

        val cityInput = view.findViewById<AppCompatEditText>(R.id.edt_address_city)
        if (!cityInput.text.isNullOrBlank() && cityInput.text.toString().length >= INPUT_CHARACTER_LIMIT_2) {
            setFieldTint(cityInput, getLightGrayColor())
        } else {
            setFieldTint(cityInput, getErrorColor())
        }

        val stateInput = view.findViewById<AppCompatEditText>(R.id.edt_address_state)
        if (AddressValidator.isValidState(stateInput.text.toString())) {
            setFieldTint(stateInput, getLightGrayColor())
        } else {
            setFieldTint(stateInput, getErrorColor())
        }

        val zipInput = view.findViewById<AppCompatEditText>(R.id.edt_address_zip_code)
        if (AddressValidator.isValidZip(zipInput.text.toString())) {
            setFieldTint(zipInput, getLightGrayColor())
        } else {
            setFieldTint(zipInput, getErrorColor())
        }
    }

    /**
     * A single listener instance, holding this fragment, is shared by all five inputs.
     */
    val focusChangeListener = AddressFocusListener(this)

    /**
     * Listeners are attached before the fields are filled, so setText calls from fillAddressFields
     * reach the watcher. The watcher acts only while some field has focus or isAddressVerified is
     * true.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        for (input in arrayOf(fragmentUpdateAddressBinding.edtAddress, fragmentUpdateAddressBinding.edtAddressSimple, fragmentUpdateAddressBinding.edtAddressCity, fragmentUpdateAddressBinding.edtAddressState, fragmentUpdateAddressBinding.edtAddressZipCode)) {
            input.onFocusChangeListener = focusChangeListener
        }

        val zipEdit = fragmentUpdateAddressBinding.edtAddressZipCode
        // Added before the shared watcher, so it receives each ZIP change first.
        zipEdit.addTextChangedListener(ZipCodeFormattingTextWatcher())

        // One watcher instance serves all five fields. Its text argument is the new value of
        // whichever field changed.
        val addressTextWatcher = object : SimpleTextWatcher() {
            override fun onTextChanged(text: String) {
                if (fragmentUpdateAddressBinding.edtAddress.hasFocus() || fragmentUpdateAddressBinding.edtAddressSimple.hasFocus() ||
                        fragmentUpdateAddressBinding.edtAddressCity.hasFocus() || fragmentUpdateAddressBinding.edtAddressState.hasFocus() ||
                        fragmentUpdateAddressBinding.edtAddressZipCode.hasFocus() || isAddressVerified) {
                    updateFocusedFieldTints()

                    // A complete five-digit ZIP code fills in city and state
                    if (fragmentUpdateAddressBinding.edtAddressZipCode.hasFocus() && text.length == 5) {
                        // The lookup requires only that the ZIP field has focus and that the text
                        // is five characters and all digits. So "94103" triggers it and "9410a"
                        // does not. zipCodeData must already exist from onCreate.
                        if (!text.isNullOrEmpty() && Pattern.compile("^[0-9]*$").matcher(text).matches()) {
                            // Setting city and state fires this watcher again with their text
                            // while the ZIP field keeps focus. Those nested calls repeat the
                            // tinting and the save check, and they repeat the lookup only if that
                            // text is also five digits.
                            fragmentUpdateAddressBinding.edtAddressCity.setText(zipCodeData.getCity(text))
                            fragmentUpdateAddressBinding.edtAddressState.setText(zipCodeData.getState(text))
                        }
                    }
                    // This validateForm call also refreshes the separator and error label on every
                    // keystroke that passes the guard.
                    fragmentUpdateAddressBinding.saveButton.setEnabled(validateForm() && hasAddressChanged())
                }
            }
        }

        for (input in arrayOf(fragmentUpdateAddressBinding.edtAddress, fragmentUpdateAddressBinding.edtAddressSimple, fragmentUpdateAddressBinding.edtAddressCity, fragmentUpdateAddressBinding.edtAddressState, fragmentUpdateAddressBinding.edtAddressZipCode)) {
            input.addTextChangedListener(addressTextWatcher)
        }

        fragmentUpdateAddressBinding.footerLabel.setOnClickListener(NavigateBackListener(this))
        fragmentUpdateAddressBinding.saveButton.setOnClickListener(VerifyAddressClickListener(this))

        // Cached details fill the form at once. Otherwise the profile is fetched, and its result
        // arrives through the userProfileState observer registered in onViewModelReady.
        val addressDetail = UserDataManager.addressDetail
        if(addressDetail == null) {
            viewModel.getUserProfile()
        } else {
            fillAddressFields(addressDetail)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created before any view exists, because the ZIP lookup in the text watcher reads this
        // lateinit field.
        zipCodeData = ZipCodeDbHelper(requireActivity())
        zipCodeData.createDatabaseIfNotExists()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.theme = ThemeProvider.current.value
        val requestKey = "request_key_for_personal_qalist"
        // Tied to viewLifecycleOwner, so the address selection listener is removed when the view
        // is destroyed and registered again with each new view.
        parentFragmentManager.setFragmentResultListener(
            requestKey,
            viewLifecycleOwner,
            AddressSelectionResultListener(this)
        )
        // onActivityCreated and every later method read this lateinit binding, so none of them may
        // run before it is inflated here.
        fragmentUpdateAddressBinding = FragmentUpdateAddressBinding.inflate(inflater, container, false)

        fragmentUpdateAddressBinding.theme = ThemeProvider.current.value
        fragmentUpdateAddressBinding.edtAddress.setOnClickListener(EnableEditClickListener(this))

        return fragmentUpdateAddressBinding.root
    }

    override fun onViewModelReady() {
        // These observers are bound to the fragment's own lifecycle rather than the view's.
        viewModel.userProfileState.observe(this, AddressVerificationObserver(this))
        viewModel.verifyAddressState.observe(this, VerifyAddressObserver(this))
        viewModel.updateProfileState.observe(this, UpdateAddressSuccessObserver(this))
    }

    /**
     * GONE takes the four labels out of the layout instead of only hiding them.
     */
    fun setExtraFieldsVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        fragmentUpdateAddressBinding.helperLabel.visibility = visibility
        fragmentUpdateAddressBinding.errorText.visibility = visibility
        fragmentUpdateAddressBinding.hintLabel.visibility = visibility
        fragmentUpdateAddressBinding.noteLabel.visibility = visibility
    }

    /**
     * Stays empty until fillAddressFields sets it.
     */
    var lastCombinedAddress: String = ""
    /**
     * Spaces are removed and case is ignored, so "12 Main St" and "12main st" count as unchanged.
     * The combined text has no separators, so moving text from the end of one field to the start
     * of the next also counts as unchanged.
     */
    fun hasAddressChanged(): Boolean {
        val initial = lastCombinedAddress.replace(" ", "")
        val current = getCombinedAddressText().replace(" ", "")
        return initial.compareTo(current, true) != 0
    }

    fun setFieldTint(editText: EditText, color: Int) {
        // A single-colour state list gives the field background the same tint in every state.
        val tintList = ColorStateList.valueOf(color)
        editText.backgroundTintList = tintList
    }
    /**
     * Trimmed values are joined with no separator. For example, "1 Elm", "", "Reno", "NV" and
     * "89501" give "1 ElmRenoNV89501".
     */
    fun getCombinedAddressText(): String {
        var combined = ""
        for (input in arrayOf(fragmentUpdateAddressBinding.edtAddress, fragmentUpdateAddressBinding.edtAddressSimple, fragmentUpdateAddressBinding.edtAddressCity, fragmentUpdateAddressBinding.edtAddressState, fragmentUpdateAddressBinding.edtAddressZipCode)) {
            combined += input.text.toString().trim()
        }
        return combined.trim()
    }
}
