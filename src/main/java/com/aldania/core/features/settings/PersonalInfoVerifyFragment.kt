/*
 * A screen that sends a one-time code to a phone number or email address taken from its arguments,
 * then lets the user enter and submit it. onCreate reads the arguments and requests a code at
 * once. onCreateView binds the view model, and onViewCreated fills the hint and wires up the input
 * watcher and the verify and resend listeners. onViewModelReady observes the send and verify
 * results. The companion functions let helper classes such as ResendCountDownTimer and
 * VerifyDialogFinishedListener update the resend text and close the screen with a fragment result.
 */
package com.aldania.core.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentPersonalInfoVerifyBinding
import com.aldania.core.extension.formatPhoneNumber
import com.aldania.core.extension.maskPhoneNumber
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.themelib.ThemeProvider
import app.core.PhoneFormat
import app.settings.listeners.PersonalInfoVerifyObserver
import app.settings.listeners.ResendCodeClickListener
import app.settings.listeners.VerifyCodeClickListener
import app.settings.listeners.VerifyStatusObserver
import app.ui.transition.SimpleTextWatcher

/**
 * Personal Info Verification page.
 */
class PersonalInfoVerifyFragment : BaseViewModelFragment<PersonalInfoVerifyViewModel>() {

    var layoutId: Int = 48
    val logTag: String = PersonalInfoVerifyFragment::class.java.simpleName
    /**
     * Assigned only in onCreateView, so updateResendButton and the text watcher must not run
     * before the view exists.
     */
    lateinit var fragmentPersonalInfoVerifyBinding: FragmentPersonalInfoVerifyBinding

    /**
     * 1 sends the code to a phone number and 2 to an email address; any other value requests no
     * code and leaves the hint unchanged.
     */
    @JvmField
    var  verifyType =  DEFAULT_VALUE
    @JvmField
    var  content = ""
    var  successText = ""
    @JvmField
    var reportingEvent: PersonalInfoReportingEvent? = null
    /**
     * finishWithResult dismisses this dialog, so it must be initialized before that runs.
     */
    lateinit var  dialogSuccess: StandardThemedModal


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields keep their defaults, so verifyType stays 0 and
        // requestVerificationCode sends nothing.
        arguments?.let {
            verifyType = it.getInt("extra_personal_info_verify_type", 0)
            content = it.getString("extra_personal_info_verify_content","")
            successText = it.getString("extra_verify_success_text","")
            reportingEvent = it.getParcelable("INTENT_EXTRA_PERSONAL_INFO_EVENT_REPORT")

        }
        // onCreate also runs when the fragment is recreated and savedInstanceState is not checked,
        // so each recreation requests another code.
        requestVerificationCode()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):View? {
        fragmentPersonalInfoVerifyBinding = FragmentPersonalInfoVerifyBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            theme = ThemeProvider.current.value
            setViewModel(this@PersonalInfoVerifyFragment.viewModel)
        }
        return fragmentPersonalInfoVerifyBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * ResendCountDownTimer reads this flag so that it stops touching the binding once the fragment
     * has detached.
     */
    var detached = false
    override fun onDetach() {
        super.onDetach()
        detached = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentPersonalInfoVerifyBinding.codeInputField.setupInputField()
        when (verifyType) {
            1 -> {
                // The phone number is formatted with parentheses and then masked before it is
                // shown; the email in case 2 is shown as given.
                val maskPhoneNumber = content.formatPhoneNumber(PhoneFormat.PARENTHESIS).maskPhoneNumber()
                fragmentPersonalInfoVerifyBinding.hintText.text = String.format(getString(R.string.send_code_hint), maskPhoneNumber)
            }
            2 -> {
                fragmentPersonalInfoVerifyBinding.hintText.text = String.format(getString(R.string.send_code_hint), content)
            }
        }
        fragmentPersonalInfoVerifyBinding.codeInputField.addTextWatcher(textWatcher)
        fragmentPersonalInfoVerifyBinding.verifyButton.setOnClickListener(VerifyCodeClickListener(this))
        fragmentPersonalInfoVerifyBinding.statusText.setOnClickListener(ResendCodeClickListener(this))
        setHasOptionsMenu(true)
    }

    override fun onViewModelReady() {
        // Both observers use the fragment, not viewLifecycleOwner, as their lifecycle owner.
        viewModel.sendResult.observe(this, VerifyStatusObserver(this))
        viewModel.verifyResult.observe(this, PersonalInfoVerifyObserver(this))
    }

    fun requestVerificationCode() {
        when (verifyType) {
            // contactType is the verify type as text, so "1" goes with a mobile target and an
            // empty email.
            1 -> viewModel.startSendMFACode(
                sendMobileResource = content,
                sendEmailResource = "",
                contactType = verifyType.toString(),
                eventTypeKey = "5"
            )
            2 -> viewModel.startSendMFACode(
                sendMobileResource = "",
                sendEmailResource = content,
                contactType = verifyType.toString(),
                eventTypeKey = "5"
            )
        }
    }

    // Enables submit once a complete 6-character code has been entered
    val textWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(newTrimmedText: String) {
            // Only an exact length of 6 enables submit; deleting one character from a full code,
            // leaving 5, disables the button again.
            when (newTrimmedText.length) {
                6 -> {
                    fragmentPersonalInfoVerifyBinding.verifyButton.setEnabled(true)
                    onCodeComplete()
                }
                else -> fragmentPersonalInfoVerifyBinding.verifyButton.setEnabled(false)
            }
        }
    }

    /** A whole code was typed: the keyboard closes so the submit button shows. */
    fun onCodeComplete() {
        hideKeyboard()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * The label and clickability are set directly, but the colour goes through postValue, so
         * it is applied later on the main thread: primary when clickable, adaptive2 while waiting.
         */
        fun updateResendButton(fragment: PersonalInfoVerifyFragment, title: String, clickable: Boolean) {
            fragment.fragmentPersonalInfoVerifyBinding.statusText.text = title
            fragment.fragmentPersonalInfoVerifyBinding.statusText.isClickable = clickable
            if (clickable){
                fragment.viewModel.statusMessage.postValue(ThemeProvider.current.value?.globalStyle?.color?.primary)
            } else {
                fragment.viewModel.statusMessage.postValue(ThemeProvider.current.value?.globalStyle?.color?.adaptive2)
            }
        }
        fun finishWithResult(fragment: PersonalInfoVerifyFragment) {
            fragment.dialogSuccess.dismiss()
            // Every type except 2, including the default 0, is reported under the phone key.
            val requestKey = if(fragment.verifyType==2) "request_key_for_update_email" else "request_key_for_update_phone"
            // The result Bundle is empty, so the listener learns only which key fired.
            fragment.parentFragmentManager.setFragmentResult(requestKey,
                Bundle()
            )
            // The result is set first so that it is already waiting when the previous destination
            // becomes visible again.
            NavHostFragment.findNavController(fragment).navigateUp()
        }
    }
}
