/*
 * Collects a mailing address for a replacement card and submits it. The address is first shown
 * collapsed in one text field; focusing that field opens five separate inputs. Each keystroke in
 * those inputs is validated and retints the field's underline, and a five-digit zip fills city and
 * state from a local database. The button runs biometric authentication, then sends a profile
 * update carrying the address. Results come back through view-model LiveData events that listener
 * classes observe. The isSubmitting flag, read from arguments in onCreate, chooses the replacement
 * reason and which reporting event onDestroy sends.
 */
package com.aldania.core.features.settings

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentCardNotReceivedBinding
import com.aldania.core.domains.base.ProgressType
import com.aldania.core.extension.ZipCodeFormattingTextWatcher
import com.aldania.core.extension.getTrimmedLength
import com.aldania.core.extension.sendReport
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.balance.BalanceViewModel
import com.aldania.core.features.quavovik.landing.QuavoVikLandingReportingEvent
import com.aldania.core.managers.AuthenticationManager
import com.aldania.core.managers.UserDataManager
import com.aldania.core.managers.analytics.Report
import com.aldania.core.provider.ZipCodeDbHelper
import com.aldania.networkcorelib.connections.account.data.UpdateProfileRequest
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressResponse
import com.aldania.networkcorelib.connections.paymentinstrument.data.CardReplaceRequest
import com.aldania.themelib.ThemeProvider
import app.core.AddressValidator
import app.settings.listeners.CardNotReceivedAddressObserver
import app.settings.listeners.CardNotReceivedObserver
import app.settings.listeners.CardNotReceivedResultListener
import app.settings.listeners.CardNotReceivedResultObserver
import app.settings.listeners.CardNotReceivedVerifyObserver
import app.theme.ThemeUtilsKt2.getAdaptive2Color
import app.theme.ThemeUtilsKt2.getErrorColor
import app.theme.ThemeUtilsKt2.getPrimaryColor
import app.ui.transition.SimpleTextWatcher
import java.util.regex.Pattern

class CardNotReceivedFragment : BaseViewModelFragment<CardNotReceivedViewModel>() {

    lateinit var fragmentCardNotReceivedBinding: FragmentCardNotReceivedBinding
    /**
     * Assigned in onViewCreated before textWatcher is attached, so the zip lookup inside
     * textWatcher always finds it initialized.
     */
    lateinit var mZipCodeData: ZipCodeDbHelper

    /**
     * When true, the save path in showAuthenticationDialog sends verifiedAddress instead of the
     * typed fields; onDestroyView resets it so a recreated view starts unverified.
     */
    @JvmField
    var isAddressVerified: Boolean = false
    @JvmField
    var verifiedAddress: VerifyAddressResponse.AddressData? = null
    @JvmField
    var hasPendingRequest = false
    lateinit var balanceViewModel: BalanceViewModel

    /**
     * Created in onViewCreated and sent in onDestroy; if onDestroy runs without a view ever being
     * created, both are null and nothing is sent.
     */
    @JvmField var goBankReportingEvent: QuavoVikLandingReportingEvent? = null
    @JvmField var cardLostReportingEvent: CardLostReportingEvent? = null

    override fun getSoftInputMode(): Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    @JvmField var pendingAddressText = ""
    /**
     * onCreateView fetches the profile whenever this differs from DEFAULT_INDEX (0); it starts at
     * -1 and cancel resets it to -1, so a fresh view fetches.
     */
    @JvmField
    var selectedFieldIndex = -1

    // Re-enables the address inputs and returns to the full address display
    val cancelOnClickListener: () -> Unit = {
        val inputFields = listOf<View>(
            edt_address,
            edt_address_simple,
            edt_address_city,
            edt_address_state,
            edt_address_zip_code,
            address_verify_layout
        )
        inputFields.forEach { it.isEnabled = true }
        tv_full_address.visibility = View.VISIBLE
        address_editing_section.visibility = View.GONE
        for (field in listOf(
            edt_address,
            edt_address_simple,
            edt_address_city,
            edt_address_state,
            edt_address_zip_code
        )) {
            // At most one view in a window holds focus, so the loop can stop after the first
            // match; clearing focus makes focusChangeListener restore the light gray tint.
            if (field.hasFocus()) {
                field.clearFocus()
                break
            }
        }
        selectedFieldIndex = -1
    }

    /**
     * tv_full_address is itself an EditText, so its id must be checked first or it would be tinted
     * instead of expanding. Losing focus there does nothing, so only the cancel action collapses
     * the section again.
     */
    val focusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        if (view.id == R.id.tv_full_address) {
            if (hasFocus) {
                tv_full_address.visibility = View.GONE
                address_editing_section.visibility = View.VISIBLE
            }
        } else if (view is EditText) {
            setUnderlineTint(view, if (hasFocus) primaryColor else lightGrayColor)
        }
    }

    /**
     * Attached to all five address inputs; it also fires on programmatic setText calls, such as
     * the city and state fill below.
     */
    val textWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: String) {
            // Text set while none of the five inputs has focus skips validation and leaves the
            // summary text unchanged.
            if (edt_address.hasFocus()
                || edt_address_simple.hasFocus()
                || edt_address_city.hasFocus()
                || edt_address_state.hasFocus()
                || edt_address_zip_code.hasFocus()
            ) {
                updateFieldErrorStates()
                // isFormValid also updates the bottom error label, so the label tracks every
                // keystroke.
                btn_open_new_card.isEnabled = isFormValid()
                // Fill city and state from a complete numeric zip code
                if (edt_address_zip_code.hasFocus() && s.length == 5) {
                    // A length of 5 already rules out empty text; the pattern additionally
                    // requires digits only, so "12345" triggers the lookup and "1234-" does not.
                    if (s.isNotEmpty() && Pattern.compile("^[0-9]*$").matcher(s).matches()) {
                        edt_address_city.setText(mZipCodeData.getCity(s))
                        edt_address_state.setText(mZipCodeData.getState(s))
                    }
                }
                // Builds the collapsed summary, e.g. "1 Main St\nApt 4\nSpringfield IL, 62701"; an
                // empty second line leaves a blank middle line.
                tv_full_address.setText("${edt_address.text}\n${edt_address_simple.text}\n${edt_address_city.text} ${edt_address_state.text}, ${edt_address_zip_code.text}")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both give false; true selects the "Lost" request and
        // the lost-card reporting event.
        viewModel.isSubmitting.value = arguments?.getBoolean("extra_card_report_lost_or_stolen", false)
            ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentCardNotReceivedBinding = FragmentCardNotReceivedBinding.inflate(inflater, container, false)

        // Scoped to viewLifecycleOwner, so the listener is dropped with the view and registered
        // again for each new view.
        parentFragmentManager.setFragmentResultListener(
            "request_key_for_personal_qalist",
            viewLifecycleOwner,
            CardNotReceivedResultListener(this)
        )

        fragmentCardNotReceivedBinding.viewModel = viewModel
        fragmentCardNotReceivedBinding.lifecycleOwner = viewLifecycleOwner
        // The theme is captured once here; errorColor, primaryColor and lightGrayColor read it
        // back and fall back to resource colors when it is null.
        fragmentCardNotReceivedBinding.theme = ThemeProvider.current.value
        fragmentCardNotReceivedBinding.setFragment(this)

        val root = fragmentCardNotReceivedBinding.root


        // With selectedFieldIndex at its initial -1, -1 != 0 holds and the profile is requested on
        // every view creation until something sets the index to 0.
        if(selectedFieldIndex != DEFAULT_INDEX){
            fetchUserProfile()
        }

        return root
    }

    override fun onDestroy() {
        // Exactly one reporting event is sent per fragment destruction, chosen by the same flag
        // that picks the request reason.
        if (viewModel.isSubmitting.value == true) {
            cardLostReportingEvent?.sendReport()
        } else {
            goBankReportingEvent?.sendReport()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        val editFields = listOf(
            edt_address,
            edt_address_simple,
            edt_address_city,
            edt_address_state,
            edt_address_zip_code
        )

        // Detaching the focus listeners stops these views from calling back into the fragment
        // after its view is gone.
        editFields.forEach { it.onFocusChangeListener = null }
        isAddressVerified = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // New event objects are created for each view, so onDestroy sends the ones from the latest
        // view.
        goBankReportingEvent = QuavoVikLandingReportingEvent(Report.Name("Replace_NeverReceived"))
        cardLostReportingEvent = CardLostReportingEvent()

        mZipCodeData = ZipCodeDbHelper(requireActivity())
        // The database must exist before textWatcher can call getCity and getState.
        mZipCodeData.createDatabaseIfNotExists()

        val focusListener = focusChangeListener

        val editFields = listOf(
            edt_address,
            edt_address_simple,
            edt_address_city,
            edt_address_state,
            edt_address_zip_code
        )

        editFields.forEach { it.onFocusChangeListener = focusListener }

        tv_full_address.onFocusChangeListener = focusChangeListener


        val inputfields = listOf(
            edt_address,
            edt_address_simple,
            edt_address_city,
            edt_address_state,
            edt_address_zip_code
        )
        // TextWatchers run in the order they are added, so the zip formatter sees each edit before
        // the validation watcher does.
        edt_address_zip_code.addTextChangedListener(ZipCodeFormattingTextWatcher())

        inputfields.forEach { it.addTextChangedListener(textWatcher) }

        // Authentication comes first; the address update is sent only from the success callback in
        // showAuthenticationDialog.
        btn_open_new_card.setOnClickListener {
            showAuthenticationDialog()
        }

        txt_cancel_verify.setOnClickListener {
            cancelOnClickListener()
        }
    }

    /**
     * An EditText's underline is drawn by its background, so tinting the background recolors the
     * line.
     */
    fun setUnderlineTint(editText: EditText, color: Int) {
        val colorStateList = ColorStateList.valueOf(color)
        ViewCompat.setBackgroundTintList(editText, colorStateList)
    }

    override fun onViewModelReady() {
        // Scoped to the activity, so it is shared with other fragments of the same activity.
        balanceViewModel = ViewModelProvider(activity as FragmentActivity).get(BalanceViewModel::class.java)
        // dialogEvent: the profile was loaded; errorEvent: the new address was saved;
        // successEvent: the typed address was checked; navigationEvent: the card replacement
        // answered.
        viewModel.dialogEvent.observe(this, CardNotReceivedObserver(this))
        // The observers use the fragment itself as lifecycle owner, not viewLifecycleOwner, so
        // they persist across view recreation.
        viewModel.successEvent.observe(this, CardNotReceivedVerifyObserver(this))
        viewModel.errorEvent.observe(this, CardNotReceivedAddressObserver(this))
        viewModel.navigationEvent.observe(this, CardNotReceivedResultObserver(this))
    }

    fun showError() {
        // The message resource comes from the view model; confirming the dialog leaves the screen
        // via navigateUp.
        displayError(
            bodyText = getString(viewModel.getReplaceErrorMessageRes()),
            onConfirmAction = { navigateUp() }
        )
    }

    fun submitCardReplace() {
        // Marked as attempted in both flows, before the request result is known.
        cardLostReportingEvent?.putProperty(Report.Property.Attempted(), true.toString())
        val request = if (viewModel.isSubmitting.value == true) {
            CardReplaceRequest("Lost")
        } else {
            CardReplaceRequest("neverreceived")
        }
        // The replacement result is posted to navigationEvent, where CardNotReceivedResultObserver
        // handles it.
        viewModel.startRequest(
            liveData = viewModel.navigationEvent,
            operation = { requestCardReplace(request) },
            onSuccess = CardReplaceSuccessHandler,
            onFailed = CardReplaceResultHandler(viewModel),
            progressType = ProgressType.SHOW_PROCESSING
        )
    }

    fun isFormValid(): Boolean {
        val isAddressLinesValid = isAddressLinesValid()
        val isValid =
            isAddressLinesValid
                && AddressValidator.isValidState(edt_address_state.text.toString())
                && AddressValidator.isValidZip(edt_address_zip_code.text.toString())
                && !edt_address_city.text.isNullOrBlank()
                && edt_address_city.getTrimmedLength() >= 2
        // Runs on every call, both from textWatcher and from the save path, so the label is
        // refreshed whenever validity is checked.
        updateAddressErrorLabel(isValid)
        return isValid
    }

    fun isAddressLinesValid(): Boolean {

        val line1Filled = !edt_address.text.isNullOrBlank()
        val hasValidAddressLine1 = line1Filled && edt_address.getTrimmedLength() >= 2

        val hasValidAddressLine2 = if (!edt_address_simple.text.isNullOrBlank()) {
            edt_address_simple.getTrimmedLength() >= 2
        } else {
            true
        }

        return hasValidAddressLine1 && hasValidAddressLine2
    }

    fun updateAddressErrorLabel(isValid: Boolean) {
        if (isValid) {
            edt_address_bottom_line.setBackgroundResource(R.color.primary)

            txt_address_bottom_label.visibility = View.GONE
        } else {
            edt_address_bottom_line.setBackgroundResource(R.color.error)

            txt_address_bottom_label.visibility = View.VISIBLE

            // These flags are true when a given input has focus, with the city, state and zip
            // versions also requiring that input to pass its own check.
            val isAddressEmpty = edt_address.hasFocus() || edt_address_simple.hasFocus()
            val isCityEmpty = edt_address_city.hasFocus() &&
                    !edt_address_city.text.isNullOrBlank() &&
                    edt_address_city.getTrimmedLength() >= 2
            val isStateEmpty = edt_address_state.hasFocus() &&
                    AddressValidator.isValidState(
                        edt_address_state.text.toString()
                    )

            val zipCode = edt_address_zip_code.text.toString()
            val isZipCodeEmpty =
                edt_address_zip_code.hasFocus() &&
                        zipCode.isNotEmpty() &&
                        Pattern.compile("[0-9]{5}(-[0-9]{4})?").matcher(zipCode).matches()
            txt_address_bottom_label.text =
                getText(
                    if ((isAddressEmpty || isCityEmpty || isStateEmpty || isZipCodeEmpty) && !isAddressLinesValid()
                    ) {
                        R.string.personal_info_address_two_length_invalid_hint
                    } else {
                        R.string.personal_info_address_general_invalid_hint
                    }
                )
        }
    }

    fun setCancelVerifyVisibility(isVisible: Boolean) {
        // INVISIBLE keeps the cancel text's layout space; the disclaimer is removed entirely in
        // both cases.
        val visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        txt_disclaimer.visibility = View.GONE
        txt_cancel_verify.visibility = visibility
    }

    /**
     * Only the focused input is retinted; the others keep their last tint until they gain focus.
     * These checks use raw length, so "A " counts as two characters here, while isFormValid uses
     * getTrimmedLength.
     */
    fun updateFieldErrorStates() {
        // AddressLine1 field
        edt_address.apply {
            if (hasFocus() && (text.isNullOrBlank() || text.toString().length < 2)) {
                setUnderlineTint(this, errorColor)
            } else if (hasFocus()) {
                setUnderlineTint(this, primaryColor)
            }
        }

        // AddressLine2 field
        edt_address_simple.apply {
            if (hasFocus() && !text.isNullOrBlank() && text.toString().length < 2) {
                setUnderlineTint(this, errorColor)
            } else if (hasFocus()) {
                setUnderlineTint(this, primaryColor)
            }
        }

        // City field
        edt_address_city.apply {
            if (hasFocus() && (text.isNullOrBlank() || text.toString().length < 2)) {
                setUnderlineTint(this, errorColor)
            } else if (hasFocus()) {
                setUnderlineTint(this, primaryColor)
            }
        }

        // State field
        edt_address_state.apply {
            if (hasFocus() && !AddressValidator.isValidState(text.toString())) {
                setUnderlineTint(this, errorColor)
            } else if (hasFocus()) {
                setUnderlineTint(this, primaryColor)
            }
        }

        // ZipCode field
        edt_address_zip_code.apply {
            val zip = text.toString()
            // matches() covers the whole string: "12345" and "12345-6789" pass, "1234" and
            // "123456" fail.
            val isValidZip = zip.isNotEmpty() && Pattern.compile("[0-9]{5}(-[0-9]{4})?").matcher(zip).matches()
            if (hasFocus() && !isValidZip) {
                setUnderlineTint(this, errorColor)
            } else if (hasFocus()) {
                setUnderlineTint(this, primaryColor)
            }
        }
    }

    fun showAuthenticationDialog() {
        // Records the error on goBankReportingEvent and lets AuthenticationManager handle the
        // code, showing its mapped message through the fallback lambda.
        val authenticateErrorHandler = { code: Int ->
            goBankReportingEvent?.putProperty(Report.Property.ErrorMessage(), getString(R.string.ach_out_report_fail, code))
            AuthenticationManager.instance.handleServerError(this, code) {
                displayError(bodyText = getString(AuthenticationManager.instance.getErrorStringId(code)))
            }
        }
        // Runs after successful authentication; the string parameter is not read.
        val authenticateVerifiedListener = { context: String ->

            val addressList = ArrayList<UpdateProfileRequest.Address>()

            if (isFormValid()) {

                val address = UpdateProfileRequest.Address().apply {
                    // A verified address takes the server's values instead of the typed ones; if
                    // verifiedAddress is null, the address fields are left unset. Typed values count as
                    // verified only when the server's check matched them as typed.
                    if(isAddressVerified){
                        verifiedAddress?.let {
                            setAddressLine1(it.addressLineOne)
                            setAddressLine2(it.addressLineTwo)
                            setCity(it.city)
                            setState(it.state)
                            setZipCode(it.zipCode)
                            setVerified(true)
                        }
                    }else{
                        setAddressLine1(edt_address.text.toString())
                        setAddressLine2(
                            edt_address_simple.text.toString())
                        setCity(edt_address_city.text.toString())
                        setState(edt_address_state.text.toString())
                        setZipCode(edt_address_zip_code.text.toString())
                        // Typed values are marked verified only when the last verification
                        // response's matchLevel equals "verified" exactly.
                        setVerified(viewModel.verifyAddressResponse?.matchLevel == "verified")
                    }
                }
                addressList.add(address)
            }

            viewModel.startRequest(
                liveData = viewModel.errorEvent,
                operation = { requestUpdateProfile(UserDataManager.cardType,
                    UpdateProfileRequest(
                        UpdateProfileRequest.UserData(UpdateProfileRequest.ProfileData(addressList), null)
                    )
                ) },
                onFailed = UpdateProfileResultHandler(viewModel),
                progressType = ProgressType.SHOW_PROCESSING
            )
        }
        // Neither callback runs until the biometric prompt finishes.
        AuthenticationManager.instance.startBiometricAuthentication(this, authenticateVerifiedListener, authenticateErrorHandler)
    }

    fun fetchUserProfile(){
        // The loaded profile is posted to dialogEvent, where CardNotReceivedObserver handles it.
        viewModel.startRequest(
            liveData = viewModel.dialogEvent,
            operation = { requestUserProfile() },
            onSuccess = GetUserProfileResultHandler(viewModel),
            progressType = ProgressType.SHOW_PROCESSING
        )
    }

    /**
     * Parts are joined with no separator, e.g. "1 Main", "", "Town", "CA", "90210" gives "1
     * MainTownCA90210".
     */
    fun getFullAddressText(): String {
        return listOf(
            edt_address,
            edt_address_simple,
            edt_address_city,
            edt_address_state,
            edt_address_zip_code
        ).joinToString("") { it.text.toString().trim() }
            .trim()
    }

    /**
     * Each read recomputes the color, so a null theme at inflate time always yields the resource
     * color.
     */
    val errorColor: Int
        get() = fragmentCardNotReceivedBinding.theme?.let { getErrorColor(it) } ?: ContextCompat.getColor(requireContext(), R.color.error)

    val primaryColor: Int
        get() = fragmentCardNotReceivedBinding.theme?.let { getPrimaryColor(it) } ?: ContextCompat.getColor(requireContext(), R.color.primary)

    val lightGrayColor: Int
        get() = fragmentCardNotReceivedBinding.theme?.let { getAdaptive2Color(it) } ?: ContextCompat.getColor(requireContext(), R.color.lightGray)
    companion object{
        // Compared with selectedFieldIndex in onCreateView to decide whether to fetch the profile.
        const val DEFAULT_INDEX = 0
    }
}

// Views of fragment_card_not_received that the screen reads by id.
private val CardNotReceivedFragment.edt_address_city: com.aldania.baseuilib.extension.FormatEditTextWithClear get() = requireView().findViewById<com.aldania.baseuilib.extension.FormatEditTextWithClear>(R.id.edt_address_city)
/**
 * Each access repeats findViewById through requireView(), which throws IllegalStateException when
 * the fragment has no view.
 */
private val CardNotReceivedFragment.edt_address_zip_code: com.aldania.baseuilib.extension.FormatEditTextWithClear get() = requireView().findViewById<com.aldania.baseuilib.extension.FormatEditTextWithClear>(R.id.edt_address_zip_code)
private val CardNotReceivedFragment.edt_address_state: com.aldania.baseuilib.extension.FormatEditTextWithClear get() = requireView().findViewById<com.aldania.baseuilib.extension.FormatEditTextWithClear>(R.id.edt_address_state)
private val CardNotReceivedFragment.edt_address_simple: com.aldania.baseuilib.extension.FormatEditTextWithClear get() = requireView().findViewById<com.aldania.baseuilib.extension.FormatEditTextWithClear>(R.id.edt_address_simple)
private val CardNotReceivedFragment.edt_address: com.aldania.baseuilib.extension.FormatEditTextWithClear get() = requireView().findViewById<com.aldania.baseuilib.extension.FormatEditTextWithClear>(R.id.edt_address)
private val CardNotReceivedFragment.tv_full_address: androidx.appcompat.widget.AppCompatEditText get() = requireView().findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.tv_full_address)
private val CardNotReceivedFragment.txt_address_bottom_label: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.txt_address_bottom_label)
private val CardNotReceivedFragment.txt_cancel_verify: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.txt_cancel_verify)
private val CardNotReceivedFragment.edt_address_bottom_line: View get() = requireView().findViewById<View>(R.id.edt_address_bottom_line)
private val CardNotReceivedFragment.btn_open_new_card: com.aldania.baseuilib.extension.themeButton.ThemeButton get() = requireView().findViewById<com.aldania.baseuilib.extension.themeButton.ThemeButton>(R.id.btn_open_new_card)
private val CardNotReceivedFragment.address_editing_section: android.widget.LinearLayout get() = requireView().findViewById<android.widget.LinearLayout>(R.id.address_editing_section)
private val CardNotReceivedFragment.txt_disclaimer: androidx.appcompat.widget.AppCompatTextView get() = requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.txt_disclaimer)
private val CardNotReceivedFragment.address_verify_layout: View get() = requireView().findViewById<View>(R.id.address_verify_layout)
