/*
 * Shows the change-password screen: three password fields, live rule indicators and a submit
 * button. The button is disabled at first and re-enabled only by submitStateListener once every
 * check passes. Taps go to ChangePasswordClickListener, and request outcomes come back from the
 * view model's resultLiveData through ChangePasswordResultObserver. Every lambda and listener
 * looks its views up again through requireView(), so each may run only while the fragment's view
 * exists. A page view is reported on each resume, and reportingEvent is sent once when the
 * fragment is destroyed.
 */
package com.aldania.core.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.ChangePasswordInputField
import com.aldania.baseuilib.extension.TextViewWithinLeftDrawable
import com.aldania.baseuilib.extension.themeButton.ThemeButton
import com.aldania.core.domains.FeatureManagementDomain.FeatureEligibilityViewModel
import com.aldania.core.domains.getFeatureEligibilityViewModel
import com.aldania.core.domains.setFeatureEligibilityObserverOrDefault
import com.aldania.core.databinding.FragmentChangePasswordBinding
import com.aldania.core.extension.sendReport
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.settings.model.ChangePasswordReportingEvent
import com.aldania.core.managers.analytics.Page
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import com.aldania.themelib.ThemeProvider
import app.settings.listeners.ChangePasswordClickListener
import app.settings.listeners.ChangePasswordResultObserver
import java.util.regex.Pattern

class ChangePasswordFragment : BaseViewModelFragment<ChangePasswordViewModel>() {
    private lateinit var binding: FragmentChangePasswordBinding
    @JvmField val reportingEvent =
        ChangePasswordReportingEvent(Report.Name("ChangePassword"))
    /**
     * Assigned in onCreateView, and reading it before then throws because it is lateinit.
     */
    lateinit var featureEligibilityViewModel: FeatureEligibilityViewModel
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        // The theme is read once when the view is inflated.
        binding.theme = ThemeProvider.current.value
        featureEligibilityViewModel = getFeatureEligibilityViewModel()
        setFeatureEligibilityObserverOrDefault(featureEligibilityViewModel)
        return binding.root
    }

    override fun onDestroy() {
        // The report is sent before the base class tears down.
        reportingEvent.sendReport()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen reports the page again.
        ReportingManager.reportPage(Page(Report.Name.PageView.CHANGE_PASSWORD))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ThemeButton>(R.id.btn_change_password_submit)
            .setOnClickListener(ChangePasswordClickListener(this))
        // The current and confirm fields only recompute the submit state, while the new field also
        // re-runs the confirm match first.
        requireView().findViewById<ChangePasswordInputField>(R.id.cpi_current)
            .afterTextChange = submitStateListener
        requireView().findViewById<ChangePasswordInputField>(R.id.cpi_new)
            .afterTextChange = newPasswordChangeListener
        requireView().findViewById<ChangePasswordInputField>(R.id.cpi_confirm_new)
            .afterTextChange = submitStateListener
        // The confirm field's own check is the match test against the new password.
        requireView().findViewById<ChangePasswordInputField>(R.id.cpi_confirm_new)
            .checkMethod = confirmMatchCheck
        // Each field's error label takes its words from XML attributes this build cannot read: set here, hidden until its check fails.
        mapOf(R.id.cpi_current to R.string.change_password_current_error, R.id.cpi_new to R.string.change_password_new_error,
            R.id.cpi_confirm_new to R.string.change_password_confirm_error).forEach { (field, message) ->
            requireView().findViewById<ChangePasswordInputField>(field).apply { bottomTextView.setText(message); hideBottomLabel() }
        }
        // Starts disabled, and only submitStateListener turns it back on.
        requireView().findViewById<ThemeButton>(R.id.btn_change_password_submit).isEnabled = false
        // Drives the length and character-rule indicators from the new password's text, and
        // isMatch is not used here.
        requireView().findViewById<ChangePasswordInputField>(R.id.cpi_new).setChangePasswordCheckListener(
            object : ChangePasswordInputField.PasswordCheckListener {
                override fun onPasswordChecked(isMatch: Boolean) {
                    val passwordLengthCheck =
                        requireView().findViewById<TextView>(R.id.check_password_length)
                    var lengthOkay = false
                    val newText = requireView().findViewById<ChangePasswordInputField>(R.id.cpi_new)
                        .getInputText()
                    // An empty or null input leaves lengthOkay false, so the indicator shows as
                    // failed.
                    if (newText != null && newText.isNotEmpty()) {
                        val input = requireView().findViewById<ChangePasswordInputField>(R.id.cpi_new)
                            .getInputText()
                        // 8 to 50 characters
                        if (input != "" && input.length in 8 .. 50) {
                            lengthOkay = true
                        }
                    }
                    // isEnabled serves as the indicator's pass or fail state.
                    passwordLengthCheck.isEnabled = lengthOkay

                    val passwordRegexCheck =
                        requireView().findViewById<TextViewWithinLeftDrawable>(R.id.check_password_rules)
                    var regexOkay = false
                    val newPwText = requireView().findViewById<ChangePasswordInputField>(R.id.cpi_new)
                        .getInputText()
                    if (newPwText != null && newPwText.isNotEmpty()) {
                        val newPwText = requireView().findViewById<ChangePasswordInputField>(R.id.cpi_new)
                            .getInputText()
                        // At least three of: upper case, lower case, digit, special character
                        val pwPattern = "^((?=.*?[A-Z])(?=.*?[a-z])(?=.*?\\d)|(?=.*?[A-Z])(?=.*?[a-z])(?=.*[*&_+.!\$%@])|(?=.*?[A-Z])(?=.*?\\d)(?=.*[*&_+.!\$%@])|(?=.*?[a-z])(?=.*?\\d)(?=.*[*&_+.!\$%@])).{3,120}\$"
                        // For example, "Passw0rd" has upper, lower and digit, so the first
                        // alternative matches, while "password!" has only lower case and a listed
                        // special character and matches none. The pattern also caps the length at
                        // 120 characters.
                        val pwRegex = Pattern.compile(pwPattern)
                        val pwMatcher = pwRegex.matcher(newPwText)
                        // Because of the ^ and $ anchors, find() succeeds only when the whole
                        // input matches.
                        if (pwMatcher.find()) {
                            regexOkay = true
                        }
                    }
                    passwordRegexCheck.isEnabled = regexOkay
                }
            })
        requireView().findViewById<ChangePasswordInputField>(R.id.cpi_confirm_new)
            .setChangePasswordCheckListener(
                object : ChangePasswordInputField.PasswordCheckListener {
                    // Passes only when the confirmation is non-empty and the field reports a
                    // match, so an empty confirmation never shows as matching.
                    override fun onPasswordChecked(isMatch: Boolean) {
                        requireView().findViewById<TextView>(R.id.check_password_match)
                            .isEnabled =
                            (requireView().findViewById<ChangePasswordInputField>(R.id.cpi_confirm_new)
                                .getInputText()
                                .isNotEmpty())
                                .and(isMatch)
                    }
                })
    }

    override fun onViewModelReady() {
        // Results of startChangePassword reach ChangePasswordResultObserver, which is tied to the
        // fragment's lifecycle.
        viewModel.resultLiveData.observe(this, ChangePasswordResultObserver(this))
    }

    /**
     * Returns false on every call.
     */
    object ObserverDefaultFalse: () -> Boolean {
        override fun invoke(): Boolean {
            return false
        }
    }

    /**
     * Navigates the given fragment up each time it is invoked.
     */
    class ObserverNavigateUp(private val fragment: ChangePasswordFragment): () -> Unit {
        override fun invoke() {
            fragment.navigateUp()
        }
    }

    // Enables submit when the current and new passwords are valid and the confirmation matches.
    private val submitStateListener: (String) -> Unit = {
        val newText = requireView().findViewById<ChangePasswordInputField>(R.id.cpi_new)
            .originEditText.text
        val confirmText = requireView().findViewById<ChangePasswordInputField>(R.id.cpi_confirm_new)
            .originEditText.text
        val pass = requireView().findViewById<ChangePasswordInputField>(R.id.cpi_current)
            .mPasswordIsValid
            && !(newText == null || "".equals(newText))
            && !(confirmText == null || "".equals(confirmText))
            && requireView().findViewById<ChangePasswordInputField>(R.id.cpi_new)
                .mPasswordIsValid
            && newText.toString() == confirmText.toString()

        requireView().findViewById<ThemeButton>(R.id.btn_change_password_submit).isEnabled = pass
    }
    /**
     * Editing the new password can make or break the match with an unchanged confirmation, so the
     * confirm check is re-applied before the submit state is recomputed.
     */
    private val newPasswordChangeListener: (String) -> Unit = {
        requireView().findViewById<ChangePasswordInputField>(R.id.cpi_confirm_new)
            .applyCheck(confirmMatchCheck)
        submitStateListener(it)
    }

    /**
     * True when the confirmation is empty, so no mismatch shows before typing, or when both texts
     * are equal. For example, new "abc" with confirm "" gives true, and with "abd" gives false.
     */
    private val confirmMatchCheck: () -> Boolean = {
        requireView().findViewById<ChangePasswordInputField>(R.id.cpi_confirm_new).originEditText.text.toString().isEmpty().or(
            requireView().findViewById<ChangePasswordInputField>(R.id.cpi_new).originEditText.text.toString()
                .equals(
                    requireView().findViewById<ChangePasswordInputField>(R.id.cpi_confirm_new).originEditText.text.toString()))
    }
}
