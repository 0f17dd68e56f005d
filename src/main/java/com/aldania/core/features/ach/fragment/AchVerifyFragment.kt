/*
 * Runs the screen where the user enters a one-time code sent to their phone. When the view is
 * created, it shows the masked number and wires up the code input and the resend link. It then
 * asks the view model at once to send a code for the event type and channel taken from the
 * arguments. Click listeners built with this fragment send or resend the code, and the observers
 * attached in onViewModelReady react to the view model's resend and verify status.
 * showErrorMessage reads the view model's last response to choose a prompt and decides, on
 * dismissal, whether to stay, go up or return to the home tab.
 */
package com.aldania.core.features.ach.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.MFAInputLayout
import com.aldania.core.app.MainActivity
import com.aldania.core.databinding.FragmentAchVerifyBinding
import com.aldania.core.extension.maskPhoneNumber
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.ach.viewmodel.AchVerifyViewModel
import com.aldania.core.managers.UserDataManager
import com.aldania.core.utils.AppTabBarSelection
import com.aldania.themelib.ThemeProvider
import ach.select.card.observers.VerifyClickListener
import ach.select.card.observers.VerifyCodeClickListener
import ach.select.card.observers.VerifyCodeObserver
import ach.select.card.observers.VerifyStatusObserver

class AchVerifyFragment  : BaseViewModelFragment<AchVerifyViewModel>() {

    lateinit var binding: FragmentAchVerifyBinding
    /**
     * Stays "4" when the arguments carry no event type; the values "11" and "12" mark the ACH flow
     * in showErrorMessage.
     */
    @JvmField var eventType: String = "4"
    @JvmField var isMobile: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAchVerifyBinding.inflate(inflater, container, false).apply {
            theme = ThemeProvider.current.value
        }
        // Arguments are read here, before onViewCreated runs, so eventType and isMobile already
        // hold their final values when the resend request at the end of onViewCreated uses them.
        eventType = arguments?.getString("intent_extra_event_type")
            ?: "4"
        isMobile = arguments?.getBoolean("intent_extra_is_mobile", true) ?: true
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sendButton = binding.sendCodeButton
        // Assign phone number
        val maskedNumber = UserDataManager.lastUpdated.maskPhoneNumber()
        text_ach_mfa_phone_number.text = getString(
            R.string.ach_verify_head_message,
            maskedNumber
        )

        // Configure code input
        binding.codeInput.setInputFinishListener(object : MFAInputLayout.OnInputFinishListener {
            override fun onCodeEntered(result: String) {
                // The button is enabled only when the view model already holds a code. The
                // listener captures this particular result, so each finished entry replaces the
                // previous click listener. The keyboard is hidden either way.
                if(viewModel.getCurrentCode().isNotEmpty()){
                    sendButton.isEnabled = true
                    sendButton.setOnClickListener(
                        VerifyCodeClickListener(
                            this@AchVerifyFragment, result
                        )
                    )
                }
                hideKeyboard()
            }

            override fun onInputReset(editText: EditText) {
                showKeyboard(editText)
            }
            // Clearing the input disables sending until a new complete entry re-enables it above.
            override fun onCleared() {
                sendButton.isEnabled = false
            }
        })

        // Send resend code
        binding.resendText.setOnClickListener(
            VerifyClickListener(
                this@AchVerifyFragment
            )
        )
        // Requests a code every time the view is created, including when the view is rebuilt after
        // the fragment returns from the back stack.
        viewModel.resendCode(eventType, isMobile)
    }

    override fun onViewModelReady() {
        // The fragment itself is the lifecycle owner, so these observers stay registered until the
        // fragment is destroyed, not just its view.
        viewModel.resendStatus.observe(this, VerifyStatusObserver(this))
        viewModel.verifyStatus.observe(this, VerifyCodeObserver(this))
    }

    fun showErrorMessage(isFromSendCode: Boolean) {
        // A missing response gives an empty set, which falls through to the generic message.
        val errorCodes = viewModel.lastResponse?.errorCodes ?: emptySet()
        // Pick the prompt for the returned error codes
        var promptMessage = when {
            // The checks run in this order, so when several codes come back the first match wins:
            // a set of {40214, 40212} shows the expired text, not the resend-limit text.
            errorCodes.contains(40210) -> R.string.login_2fa_code_not_match
            errorCodes.contains(40215) -> R.string.login_2fa_code_max_attempts
            errorCodes.contains(40211) || errorCodes.contains(
                40223
            ) -> R.string.login_2fa_send_code_error
            errorCodes.contains(40214) -> R.string.login_2fa_code_expired_text
            errorCodes.contains(40212) || errorCodes.contains(
                40224
            ) -> R.string.login_2fa_exceeded_resend
            else -> R.string.generic_error_msg
        }

        val errorSet = viewModel.lastResponse?.errorCodes ?: emptySet()
        val isAchFlow =
            (eventType == "12") || (eventType == "11")

        // An expired code disables sending; only a new entry in onCodeEntered turns the button
        // back on.
        if (errorSet.contains(40214))
            binding.sendCodeButton.isEnabled = false

        displayError(
            "", bodyText = resources.getString(promptMessage), onConfirmAction = {
                if ((errorSet.contains(40215)
                            || errorSet.contains(40212)
                            || errorSet.contains(40224)
                            )
                ) {
                    // Codes 40215, 40212 and 40224 end the attempt. In the ACH flow, the home tab
                    // is selected and the stack is popped back to navpager_fragment, which stays
                    // on the stack since inclusive is false. Other flows just go up one level.
                    if(isAchFlow) {
                        (activity as MainActivity).tabSelection.selectTab(AppTabBarSelection.TabType.Home)
                        NavHostFragment.findNavController(this).popBackStack(R.id.navpager_fragment, false)
                    }
                    else navigateUp()
                } else {
                    // For any other code the screen stays open, except that a send-code error in
                    // the ACH flow leaves it while no code has been entered yet.
                    if (isFromSendCode && isAchFlow) {
                        if (viewModel.getCurrentCode().isEmpty())
                            navigateUp()
                    }
                }
            })
    }
}

// Views of fragment_ach_verify that the screen reads by id.
private val AchVerifyFragment.text_ach_mfa_phone_number: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.text_ach_mfa_phone_number)
