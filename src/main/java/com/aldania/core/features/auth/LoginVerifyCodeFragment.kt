/*
 * Runs the verification-code screen for two flows chosen by an AuthType argument: a default flow
 * and an ACH outbound transfer flow. onCreate copies the bundle into fields, and onViewCreated
 * requests a code from the view model, builds the prompt from a masked phone or e-mail, limits
 * input to six digits and attaches click listeners for the chosen flow. onViewModelReady routes
 * four view model results to observer classes that receive this fragment. Those collaborators read
 * the public fields and call the error handlers here, which turn the last response's error codes
 * into dialogs and back-stack moves.
 */
package com.aldania.core.features.auth

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.databinding.ObservableField
import androidx.navigation.fragment.NavHostFragment

import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.themeButton.ThemeButton
import com.aldania.core.app.MainActivity
import com.aldania.core.databinding.FragmentLoginVerifyCodeBinding
import com.aldania.core.extension.maskPhoneNumber
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.ach.event.AchOutTransferReportingEvent
import com.aldania.core.features.ach.model.AchTransferLimits
import com.aldania.core.features.auth.viewmodel.LoginVerifyCodeReportingEvent
import com.aldania.core.features.auth.viewmodel.LoginVerifyCodeViewModel
import com.aldania.core.managers.UserDataManager
import com.aldania.core.managers.analytics.Page
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import com.aldania.core.utils.AppTabBarSelection
import com.aldania.networkcorelib.connections.melvonex.data.BankAccount
import com.aldania.themelib.ThemeProvider

import app.auth.login.AchTransferResultObserver
import app.auth.login.LoginVerifyCodeAchObserver
import app.auth.login.LoginVerifyCodeFailureObserver
import app.auth.login.LoginVerifyCodeResendListener
import app.auth.login.LoginVerifyCodeSubmitListener
import app.auth.login.LoginVerifyCodeSuccessObserver
import app.auth.login.ResendCodeClickListener
import app.auth.login.SubmitCodeClickListener
import app.core.DigitInputFilter
import app.ui.transition.SimpleTextWatcher

class LoginVerifyCodeFragment : BaseViewModelFragment<LoginVerifyCodeViewModel>() {
    /**
     * Only read here, when a complete code is typed, and reported as the Resend property.
     */
    @JvmField var resendCount = 0

    /**
     * Stays null when the arguments carry no "authType" entry; then onViewCreated neither requests
     * a code nor attaches click listeners.
     */
    @JvmField var authType: AuthType? = null
    /**
     * These ACH fields are filled in onCreate only for ACH_OUT_TYPE and stay null in the default
     * flow.
     */
    @JvmField var achAmount: Float? = null
    @JvmField var bankAccount: BankAccount? = null
    @JvmField var achTransferLimits: AchTransferLimits? = null
    @JvmField var achTransferAmountReportingEvent: AchOutTransferReportingEvent? = null

    val promptText = ObservableField<String>()

    /**
     * True selects phone masking and false selects e-mail masking; it is also copied to
     * viewModel.isMobileContact.
     */
    var mfaType = true
    var maskedPhone: String = ""
    var maskedEmail: String = ""

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentLoginVerifyCodeBinding: FragmentLoginVerifyCodeBinding
    /**
     * Created in onCreateView, so it is null before the first view exists; the text watcher
     * therefore calls it with ?.
     */
    @JvmField var reportingEvent: LoginVerifyCodeReportingEvent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments or no "authType" entry every field keeps its default: mfaType true and
        // empty masked strings.
        arguments?.run {
            if(getSerializable("authType") != null) {
                authType = getSerializable("authType") as AuthType
                if(authType == AuthType.ACH_OUT_TYPE) {
                    bankAccount = arguments?.getParcelable("bankAccount")
                    authType = arguments?.getSerializable("authType") as AuthType
                    achAmount = arguments?.getFloat("achAmount")
                    achTransferLimits = arguments?.getParcelable("achTransferLimits")
                    achTransferAmountReportingEvent = arguments?.getParcelable("achTransferAmountReportingEvent")
                }else {
                    arguments?.also{
                        // Missing keys fall back to true and empty strings, which later send the
                        // prompt to the UserDataManager values.
                        mfaType = it.getBoolean("MFA_TYPE_KEY",true)
                        maskedEmail = it.getString("EXTRA_MASKED_EMAIL","")
                        maskedPhone = it.getString("EXTRA_MASKED_PHONE","")
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentLoginVerifyCodeBinding = FragmentLoginVerifyCodeBinding.inflate(inflater, container, false)

        fragmentLoginVerifyCodeBinding.viewModel = viewModel
        fragmentLoginVerifyCodeBinding.fragment = this
        fragmentLoginVerifyCodeBinding.theme = ThemeProvider.current.value
        fragmentLoginVerifyCodeBinding.userDataManager = UserDataManager
        // Lets LiveData used in the layout's binding expressions update while the view is alive.
        fragmentLoginVerifyCodeBinding.lifecycleOwner = viewLifecycleOwner

        // Reported from onCreateView, so it fires again whenever the view is recreated, such as on
        // return from the back stack.
        ReportingManager.reportPage(
            Page(Report.Name.PageView.TWO_FA_SCREEN)
        )
        reportingEvent = LoginVerifyCodeReportingEvent()

        return fragmentLoginVerifyCodeBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var maskContactInfo = ""

        viewModel.isMobileContact = mfaType

        // A code is requested as soon as the view is built; DEFAULT uses the masked values from
        // the arguments, ACH uses the UserDataManager values, and a null authType requests
        // nothing.
        if(authType == AuthType.DEFAULT) {
            viewModel.resendCode("4",maskedPhone,maskedEmail)
        }else if (authType == AuthType.ACH_OUT_TYPE){
            viewModel.resendCode("12", UserDataManager.lastUpdated, UserDataManager.lastFourDigits)
        }

        if (mfaType) {
            // Falls back to UserDataManager.lastUpdated when no masked phone was passed in.
            maskContactInfo = if (maskedPhone.isEmpty()){
                UserDataManager.lastUpdated.maskPhoneNumber()
            }else{
                maskedPhone.maskPhoneNumber()
            }
        }else {
            if (maskedEmail.isEmpty()){
                val lastFourDigit = UserDataManager.lastFourDigits
                if (lastFourDigit == "") {
                    maskContactInfo = ""
                } else {
                    // Hide the e-mail's local part, keeping its last one or two characters before '@'
                    var subLength = 2
                    maskContactInfo = if (lastFourDigit.contains("@")) {
                        if (lastFourDigit.split("@")[0].length <= 2) {
                            subLength = 1
                            "***" + lastFourDigit.substring(lastFourDigit.indexOf("@") - subLength, lastFourDigit.length)
                        } else {
                            "***" + lastFourDigit.substring(lastFourDigit.indexOf("@") - subLength, lastFourDigit.length)
                        }
                    } else {
                        // A value without '@' is shown unmasked.
                        lastFourDigit
                    }
                }
            }else{
                maskContactInfo = maskedEmail
            }

        }

        promptText.set(getString(R.string.login_verify_code_2fa, maskContactInfo))

        val codeInput = fragmentLoginVerifyCodeBinding.codeField
        // The length filter caps input at six characters and DigitInputFilter runs on what
        // remains.
        codeInput.filters = arrayOf(
            InputFilter.LengthFilter(6),
            DigitInputFilter()
        )
        // setRawInputType requests a numeric keyboard without replacing the field's key listener
        // or display transformation.
        codeInput.setRawInputType(InputType.TYPE_CLASS_NUMBER)

        codeInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: String) {
                val isDefaultAuth = authType == AuthType.DEFAULT

                // For example, "123456" with a non-empty contact gives true, while five digits or
                // an empty contact give false.
                val isCodeComplete =
                    (s.length == 6) &&
                            (viewModel.getContact(isDefaultAuth).isNotEmpty())
                // Loading follows completeness directly, so deleting a digit sets it back to
                // false.
                viewModel.loading.value = isCodeComplete

                if (isCodeComplete) {
                    // Attempted and Resend are recorded only once a complete code is typed, with
                    // resendCount as it stands at that moment.
                    reportingEvent?.putProperty(
                        Report.Property.Attempted(),
                        true.toString()
                    )
                    reportingEvent?.putProperty(
                        Report.Property.Resend(),
                        resendCount.toString()
                    )
                    hideKeyboard()
                }
            }
        })

        // Each flow gets its own submit and resend listener classes, all built with this fragment;
        // with a null authType the buttons get no listener.
        if(authType == AuthType.DEFAULT) {
            fragmentLoginVerifyCodeBinding.submitButton.setOnClickListener(SubmitCodeClickListener(this))
            fragmentLoginVerifyCodeBinding.resendCodeText.setOnClickListener(ResendCodeClickListener(this))

            requireView().findViewById<TextView>(R.id.text_login_verify_edit_tip).visibility = View.INVISIBLE
        }else if(authType == AuthType.ACH_OUT_TYPE) {
            fragmentLoginVerifyCodeBinding.submitButton.setOnClickListener(LoginVerifyCodeSubmitListener(this))
            fragmentLoginVerifyCodeBinding.resendCodeText.setOnClickListener(LoginVerifyCodeResendListener(this))

            // The ACH flow shows the edit tip, relabels the send button and hides the remember-me
            // checkbox and its label.
            requireView().findViewById<TextView>(R.id.text_login_verify_edit_tip).visibility = View.VISIBLE
            requireView().findViewById<ThemeButton>(R.id.btn_send_verify_code).text = getString(R.string.verify)
            requireView().findViewById<CheckBox>(R.id.cb_remember_me).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_remember).visibility = View.GONE
        }
    }

    /**
     * Observers are tied to the fragment's own lifecycle rather than viewLifecycleOwner, and each
     * observer receives this fragment to call back into.
     */
    override fun onViewModelReady() {
        viewModel.resendCodeResult.observe(this,
            LoginVerifyCodeFailureObserver(this@LoginVerifyCodeFragment)
        )
        viewModel.achTransferResult.observe(this, LoginVerifyCodeSuccessObserver(this@LoginVerifyCodeFragment))
        viewModel.validateCodeResult.observe(this, LoginVerifyCodeAchObserver(this@LoginVerifyCodeFragment))
        viewModel.validateAchResult.observe(this, AchTransferResultObserver(this@LoginVerifyCodeFragment))
    }

    /**
     * Picks a dialog from the error codes of viewModel.lastResponse; a null response gives an
     * empty set, which reaches the final branch with no extra action.
     */
    fun handleAch2FaErrorMessage(isFromSendCode: Boolean) {
        val response = viewModel.lastResponse
        val errorCodes = response?.errorCodes ?: emptySet()
        val errorResId = viewModel.getErrorMessageResource(errorCodes)

        // Checked first, so this code wins when several codes are present; the dialog comes
        // without a confirm action and submit stays disabled.
        if (errorCodes.contains(40214)) {
            displayError(
                titleText = "",
                bodyText = resources.getString(errorResId)
            )
            fragmentLoginVerifyCodeBinding.submitButton.isEnabled = false
        }else if (errorCodes.contains(40215) || errorCodes.contains(40212)) {
            // Confirming returns to the Home tab and pops back to navpager_fragment, keeping it on
            // the stack.
            displayError(
                titleText = "",
                bodyText = resources.getString(errorResId),
                onConfirmAction = {
                    val mainActivity = activity as MainActivity
                    mainActivity.tabSelection.selectTab(AppTabBarSelection.TabType.Home)
                    NavHostFragment.findNavController(this).popBackStack(R.id.navpager_fragment, false)
                }
            )
        } else {
            displayError(
                titleText = "",
                bodyText = resources.getString(errorResId),
                onConfirmAction = {
                    if (isFromSendCode) {
                        // Leaves the screen only when the error came from sending a code and no
                        // contact is available.
                        if (viewModel.getContact(false).isEmpty()) {
                            navigateUp()
                        }
                    }
                }
            )
        }
    }

    /**
     * Same code-to-dialog mapping for the default flow, but each dialog gets the common error
     * title and 40224 also closes the screen.
     */
    fun handleErrorMessage() {
        val response = viewModel.lastResponse
        val errorCodes = response?.errorCodes ?: emptySet()
        val errorResId = viewModel.getErrorMessageResource(errorCodes)

        if (errorCodes.contains(40214)) {
            displayError(
                titleText = getString(R.string.common_error_title),
                bodyText = resources.getString(errorResId)
            )
            fragmentLoginVerifyCodeBinding.submitButton.isEnabled = false
        }else if (errorCodes.contains(40215) || errorCodes.contains(40212) || errorCodes.contains(40224)) {
            displayError(
                titleText = getString(R.string.common_error_title),
                bodyText = resources.getString(errorResId),
                onConfirmAction = {
                    navigateUp()
                }
            )
        } else {
            displayError(
                titleText = getString(R.string.common_error_title),
                bodyText = resources.getString(errorResId)
            )
        }
    }

    /**
     * Shows message with a single button whose confirm action pops back to the destination chosen
     * by buttonConfig.
     */
    fun showErrorDialog(message: String, buttonConfig: ErrorActionType) {
        when(buttonConfig){
            ErrorActionType.GO_TO_DASHBOARD -> {
                displayError(
                    titleText = "",
                    bodyText = message,
                    positiveText = getString(R.string.common_close),
                    onConfirmAction = {
                        NavHostFragment.findNavController(this).popBackStack(R.id.ach_select_card_fragment, false)
                    }
                )
            }
            ErrorActionType.GO_TO_AMOUNT_INPUT_SCREEN -> {
                displayError(
                    titleText = "",
                    bodyText = message,
                    positiveText = getString(R.string.OK),
                    onConfirmAction = {
                        NavHostFragment.findNavController(this).popBackStack(R.id.ach_input_amount_fragment, false)
                    }
                )
            }
        }
    }

    /**
     * Read from the arguments with getSerializable, which works because Kotlin enums are
     * Serializable.
     */
    enum class AuthType {
        ACH_OUT_TYPE,
        DEFAULT
    }

    /**
     * Chooses the button label and back-stack target used by showErrorDialog.
     */
    enum class ErrorActionType {
        GO_TO_DASHBOARD,
        GO_TO_AMOUNT_INPUT_SCREEN,
    }
}
