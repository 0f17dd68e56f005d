/*
 * Collects the details needed to activate a card (card number, CVV, the sSNEdit digits, a new PIN
 * entered twice and an expiration date) and enables the proceed button only once every field
 * passes its check. onCreateView takes the views from the binding, gives all six fields one focus
 * listener and one text watcher, wires the expiration picker and proceed button, and fills in any
 * scanned card number and expiry passed as arguments. Each text change re-checks the proceed
 * button and updates the error and label of whichever field has focus. The picked month and year
 * come back through onActivityResult as "MM/YY". View-model results go to
 * ActivateCardResultObserver, and a reporting event is sent when the fragment is destroyed.
 */
package com.aldania.core.features.settings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.FormatEditTextWithClear
import com.aldania.core.databinding.FragmentActivateCardBinding
import com.aldania.core.extension.sendReport
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.quavovik.landing.QuavoVikLandingReportingEvent
import com.aldania.core.features.mrdc.MRDCWalkThroughFragment
import com.aldania.core.features.mrdc.utils.MRDCPermissionUtil
import com.aldania.core.managers.analytics.Report
import com.aldania.themelib.ThemeProvider
import app.core.AddressValidator
import app.money.SessionPrefs
import app.settings.listeners.ActivateCardClickListener
import app.settings.listeners.ActivateCardFocusListener
import app.settings.listeners.ActivateCardResultObserver
import app.settings.listeners.MonthYearPickerClickListener
import app.ui.transition.SimpleTextWatcher

class ActivateCardFragment : BaseViewModelFragment<ActivateCardViewModel>() {
    @JvmField
    var reportingEvent: QuavoVikLandingReportingEvent? = null
    private var maxLength = 16
    /**
     * The lateinit view fields below are all taken from this binding in onCreateView, and reading
     * any of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentActivateCardBindng: FragmentActivateCardBinding
    lateinit var cardNumberEdit: FormatEditTextWithClear
    lateinit var cVVEdit: FormatEditTextWithClear
    lateinit var sSNEdit: FormatEditTextWithClear
    lateinit var createPinEdit: FormatEditTextWithClear
    lateinit var confirmPinEdit: FormatEditTextWithClear
    lateinit var createPinErrorView: TextView
    lateinit var expirationText: FormatEditTextWithClear
    lateinit var proceedButton: Button

    /**
     * One watcher serves all six fields and uses focus to tell which one changed, so edits to
     * expirationText (which has no branch) or to an unfocused field only update the proceed
     * button.
     */
    private val formTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: String) {
            updateProceedEnabled()
            when {
                cardNumberEdit.hasFocus() -> {
                    hideError(this@ActivateCardFragment, requireView().findViewById(R.id.text_active_card_card_number_error), cardNumberEdit)
                    val v: TextView = requireView().findViewById(R.id.text_active_card_card_number)
                    updateErrorVisibility(cardNumberEdit, v)
                }
                cVVEdit.hasFocus() -> {
                    hideError(this@ActivateCardFragment, requireView().findViewById(R.id.text_active_card_cvv_error), cVVEdit)
                    val v: TextView = requireView().findViewById(R.id.text_active_card_cvv)
                    updateErrorVisibility(cVVEdit, v)
                }
                sSNEdit.hasFocus() -> {
                    hideError(this@ActivateCardFragment, requireView().findViewById(R.id.text_active_card_ssn_error), sSNEdit)
                    val v: TextView = requireView().findViewById(R.id.text_active_card_last_four)
                    updateErrorVisibility(sSNEdit, v)
                }
                createPinEdit.hasFocus() -> {
                    hideError(this@ActivateCardFragment, requireView().findViewById(R.id.text_active_card_create_pin_error), createPinEdit)
                    val v: TextView = requireView().findViewById(R.id.text_active_card_create_pin)
                    updateErrorVisibility(createPinEdit, v)
                }
                // Example: with create "1234", a confirmation of "1243" shows the error, while
                // "124" keeps it hidden until a fourth digit arrives; unlike showError, this only
                // shows the view and leaves the field background alone.
                confirmPinEdit.hasFocus() -> {
                    // A complete confirmation PIN that differs from the created one shows the mismatch error
                    if (confirmPinEdit.text.toString().length == 4 && confirmPinEdit.text.toString() != createPinEdit.text.toString()) {
                        requireView().findViewById<TextView>(R.id.text_active_card_confirm_pin_error).visibility = View.VISIBLE
                    } else {
                        hideError(this@ActivateCardFragment, requireView().findViewById(R.id.text_active_card_confirm_pin_error), confirmPinEdit)
                    }
                    val v: TextView = requireView().findViewById(R.id.text_active_card_confirm_pin)
                    updateErrorVisibility(confirmPinEdit, v)
                }
            }
        }
    }

    /**
     * A single listener instance, given this fragment, is shared by every input field.
     */
    private val focusChangeListener = ActivateCardFocusListener(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reportingEvent = QuavoVikLandingReportingEvent(Report.Name("Activate"))
    }

    /**
     * A report is sent only if onViewCreated created one, so a fragment destroyed before it had a
     * view sends nothing.
     */
    override fun onDestroy() {
        if (null != reportingEvent) {
            reportingEvent!!.sendReport()
        }
        super.onDestroy()
    }

    override fun onViewModelReady() {
        // The fragment, not its view, is the lifecycle owner here, so updates keep arriving until
        // the fragment itself is destroyed.
        viewModel.uiState.observe(this, ActivateCardResultObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getSoftInputMode(): Int {
        return maxLength
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for request code 0 that carries data is used; a cancelled
        // picker changes nothing.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            var selectedMonth = data.getIntExtra("extra_result_month", 0).toString()

            val selectedYear = data.getIntExtra("extra_result_year", 0).toString()
            // A one-digit month is zero-padded, so month 3 and year 2027 become "03/27".
            if (selectedMonth.length < 2) {
                selectedMonth = "0$selectedMonth"
            }
            // A year that is not four digits long, such as the "0" from a missing extra, leaves
            // the expiration unchanged, although the proceed button is still re-checked.
            if (selectedYear.length == 4) {
                val fixedYear = selectedYear.substring(2)
                val result = "$selectedMonth/$fixedYear"
                expirationText.setText(result)
                val v: TextView = requireView().findViewById(R.id.text_active_expiration_title)
                updateErrorVisibility(expirationText, v)
            }
            updateProceedEnabled()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        fragmentActivateCardBindng = FragmentActivateCardBinding.inflate(inflater, container, false)
        // Using the view's lifecycle stops bound LiveData from updating views once they are
        // destroyed, even while the fragment lives on.
        fragmentActivateCardBindng.lifecycleOwner = viewLifecycleOwner
        fragmentActivateCardBindng.setTheme(ThemeProvider.current.value)
        fragmentActivateCardBindng.setFragment(this)
        val rootView: View = fragmentActivateCardBindng.root
        cardNumberEdit = fragmentActivateCardBindng.editActiveCardCardNumber
        cVVEdit = fragmentActivateCardBindng.editActiveCardCvv
        sSNEdit = fragmentActivateCardBindng.editActiveCardSsn
        createPinEdit = fragmentActivateCardBindng.editActiveCardCreatePin
        confirmPinEdit = fragmentActivateCardBindng.editActiveCardConfirmPin
        createPinErrorView = fragmentActivateCardBindng.textActiveCardCreatePinError
        expirationText = fragmentActivateCardBindng.editActiveCardExpiration
        proceedButton = fragmentActivateCardBindng.buttonActiveCardProceed
        // Numeric password input gives a number keypad and masks the PIN digits.
        createPinEdit.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
        confirmPinEdit.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
        cardNumberEdit.onFocusChangeListener = focusChangeListener
        cVVEdit.onFocusChangeListener = focusChangeListener
        sSNEdit.onFocusChangeListener = focusChangeListener
        createPinEdit.onFocusChangeListener = focusChangeListener
        confirmPinEdit.onFocusChangeListener = focusChangeListener
        expirationText.onFocusChangeListener = focusChangeListener
        // Watchers are added before the prefill below, so those setText calls run
        // updateProceedEnabled, which reads every field; all of them, proceedButton included, must
        // already be assigned at this point.
        cardNumberEdit.addTextChangedListener(formTextWatcher)
        cVVEdit.addTextChangedListener(formTextWatcher)
        sSNEdit.addTextChangedListener(formTextWatcher)
        createPinEdit.addTextChangedListener(formTextWatcher)
        confirmPinEdit.addTextChangedListener(formTextWatcher)
        expirationText.addTextChangedListener(formTextWatcher)
        expirationText.setOnClickListener(MonthYearPickerClickListener(this))
        proceedButton.setOnClickListener(ActivateCardClickListener(this))
        val expire = arguments?.getString("intent_card_scan_expire")
        val number = arguments?.getString("intent_card_scan_number")
        // If no scanned number was passed, the field is cleared to an empty string.
        cardNumberEdit.setText(number ?: "")
        // A scanned expiry is used only if it contains a slash: "03/27" is kept and "0327" is
        // ignored.
        if (expire != null && expire.contains("/")) {
            expirationText.setText(expire)
        }
        // The watcher only updates the label of the focused field, so labels for prefilled fields
        // are set here.
        var v: TextView = fragmentActivateCardBindng.textActiveCardCardNumber
        updateErrorVisibility(cardNumberEdit, v)
        v = fragmentActivateCardBindng.textActiveExpirationTitle
        updateErrorVisibility(expirationText, v)
        return rootView
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Request 200 is the location-permission request, and only its first result is checked.
        if (requestCode == 200) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (MRDCPermissionUtil.requestLocationPermission(this)) {
                    val navController = NavHostFragment.findNavController(this)
                    MRDCWalkThroughFragment.navigate(navController,
                        R.id.action_dashboard_start_mrdc_landing_page)
                }
                // After any grant the do-not-ask flag is cleared, whether or not navigation
                // happened.
                SessionPrefs.getInstance().setDoNotAskAgainLocationAccess(false)
            }
            else {
                // When a denial comes with no rationale to show, it is recorded as
                // do-not-ask-again.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    SessionPrefs.getInstance().setDoNotAskAgainLocationAccess(true)
                }
            }
        }
    }
    /**
     * The checks run on the raw field text: card number at least 19 characters, CVV at least 3,
     * sSNEdit at least 4, both PINs passing AddressValidator.validate(...).first and equal, and
     * expiration not empty; for example, a 16-character card number keeps the button disabled.
     */
    fun updateProceedEnabled() {
        proceedButton.isEnabled = cardNumberEdit.text.toString().length >= 19 && cVVEdit.text.toString().length >= 3 && sSNEdit.text.toString().length >= 4 && AddressValidator.validate(createPinEdit.text.toString()).first && AddressValidator.validate(confirmPinEdit.text.toString()).first && createPinEdit.text.toString() == confirmPinEdit.text.toString() && expirationText.text.toString().length > 0
    }

    /**
     * The given view is shown while the field has text; INVISIBLE keeps its layout space, so the
     * form does not shift.
     */
    fun updateErrorVisibility(editText: EditText, errorView: TextView) {
        errorView.visibility = if (editText.text.isNotEmpty()) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The opposite of hideError: shows the view and turns on the field's error background.
     */
    fun showError(errorView: TextView, background: FormatEditTextWithClear) {
        errorView.visibility = View.VISIBLE
        background.setErrorBackground(true)
    }

    companion object {
        /**
         * Hides the view while keeping its space and turns off the error background; the watcher
         * calls this on every edit of the focused field.
         */
        fun hideError(activateCardFragment: ActivateCardFragment, errorView: TextView, background: FormatEditTextWithClear) {
            errorView.visibility = View.INVISIBLE
            background.setErrorBackground(false)
        }
    }
}
