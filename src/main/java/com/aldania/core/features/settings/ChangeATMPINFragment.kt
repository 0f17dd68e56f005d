/*
 * Drives the screen where a user types a new ATM PIN twice and submits it. Text watchers on both
 * input fields rerun validateConfirmPin and updateButtonStates on every edit. These two methods
 * share pickTintColor and tintEditText to color the field underlines, show or clear the mismatch
 * label, and toggle the submit button and the two rule labels. Focus and click handling live in
 * listener classes that receive this fragment, and launch options come from arguments read in
 * onCreate. The binding must be inflated in onCreateView before any helper runs, and
 * reportingEvent exists only from onViewCreated on.
 */
package com.aldania.core.features.settings

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.settings.listeners.ChangeAtmPinClickListener
import app.settings.listeners.ChangeAtmPinConfirmFocusListener
import app.settings.listeners.ChangeAtmPinNewFocusListener
import app.theme.getAdaptive2Color
import app.theme.getErrorColor
import app.theme.getPrimaryColor
import app.ui.transition.SimpleTextWatcher
import androidx.core.content.ContextCompat
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.ChangeATMPINInputField
import com.aldania.core.databinding.FragmentChangeAtmPinBinding
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.managers.analytics.Page
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import com.aldania.themelib.ThemeProvider

class ChangeATMPINFragment: BaseDetailFragment() {
    /**
     * Set in onCreateView; every helper below reads it, so calling one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentChangeAtmPinBinding
    /**
     * Created in onViewCreated; callers use safe calls, so reporting is skipped while it is null.
     */
    @JvmField var reportingEvent: ChangeATMPINReportingEvent? = null
    /**
     * When true, a successful PIN change moves on to the manage card screen instead of navigating
     * up.
     */
    var successToManageCard: Boolean = false
    var showGoogleWalletNotice: Boolean = false
    var showCardInfoHeader: Boolean = true

    /**
     * Colors only the underline of the inner EditText through its background tint; the bottom
     * label is left unchanged.
     */
    fun tintEditText(editText: ChangeATMPINInputField, color: Int) {
        val properColor = ColorStateList.valueOf(color)
        editText.originEditText.backgroundTintList = properColor
    }

    /**
     * Shows the mismatch error on the confirm field when a new PIN exists and the confirm text is
     * empty or differs. For example, new "1234" with confirm "" or "123" is an error. With an
     * empty new PIN, any earlier error is cleared.
     */
    fun validateConfirmPin() {
        val newPinField = binding.cpiNew
        val confirmPinField = binding.cpiConfirmNew
        if (newPinField.getInputText().isNotEmpty()) {
            val confirmInput = confirmPinField.getInputText()

            if (!(confirmInput.isNotEmpty() && newPinField.getInputText() == confirmInput)) {

                confirmPinField.bottomTextView.visibility = View.VISIBLE
                confirmPinField.setBottomLabel(getString(R.string.atm_pin_confirm_error))

                // In pickTintColor the error color takes priority over the focus color, so the
                // error tint stays while the field is focused.
                val errorColor = pickTintColor(confirmPinField.hasFocus(), true)
                tintEditText(confirmPinField, errorColor)
            } else {
                // Only the matching branch and the empty-new-PIN branch refresh the buttons here;
                // the confirm field's text watcher also calls updateButtonStates after this
                // method.
                updateButtonStates()
                binding.cpiConfirmNew.setBottomLabel("")
                binding.cpiConfirmNew.bottomTextView.visibility = View.GONE
                tintEditText(binding.cpiConfirmNew, pickTintColor(binding.cpiConfirmNew.hasFocus(), false))
            }
        } else {
            updateButtonStates()
            binding.cpiConfirmNew.setBottomLabel("")
            binding.cpiConfirmNew.bottomTextView.visibility = View.GONE
            tintEditText(binding.cpiConfirmNew, pickTintColor(binding.cpiConfirmNew.hasFocus(), false))
        }
    }

    /**
     * The order of precedence is error, then focus, then idle. Each case uses the bound theme's
     * color and falls back to a resource color when binding.theme is null; the focused case falls
     * back to R.color.primary.
     */
    fun pickTintColor(hasFocus: Boolean, hasError: Boolean): Int {
        var color = ContextCompat.getColor(requireContext(), R.color.primary)
        val theme = binding.theme
        if (hasError) {
            color = theme?.getErrorColor() ?: ContextCompat.getColor(requireContext(), R.color.error)
        } else if (hasFocus) {
            color = theme?.getPrimaryColor() ?: color
        } else {
            color = theme?.getAdaptive2Color() ?: ContextCompat.getColor(requireContext(), R.color.flex_adaptive2)
        }
        return color
    }

    /**
     * Gives the same result as pickTintColor(focused, false).
     */
    fun pickFocusColor(focused: Boolean): Int {
        var color = ContextCompat.getColor(requireContext(), R.color.primary)
        val theme = binding.theme
        if (focused) {
            color = theme?.getPrimaryColor() ?: color
        } else {
            color = theme?.getAdaptive2Color() ?: ContextCompat.getColor(requireContext(), R.color.flex_adaptive2)
        }
        return color
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the field defaults stay in place: no redirect to manage card, header
        // shown, notice not shown.
        arguments?.apply {
            successToManageCard = getBoolean("extra_change_atm_pin_success_to_manage_card", false)
            showCardInfoHeader = getBoolean("extra_show_card_info_header", true)
            showGoogleWalletNotice = getBoolean("extra_show_google_wallet_notice_dialog", false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChangeAtmPinBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Set before the listeners are attached, so tints computed on the first focus or text
        // event can use the theme.
        binding.theme = ThemeProvider.current.value
        binding.cpiConfirmNew.originEditText.onFocusChangeListener = ChangeAtmPinConfirmFocusListener(this)
        binding.cpiNew.originEditText.onFocusChangeListener = ChangeAtmPinNewFocusListener(this)
        // While the new PIN field is focused, each edit clears its bottom label and resets its
        // tint to the focus color, which removes any label shown earlier.
        binding.cpiNew.addTextWatcher(object : SimpleTextWatcher() {
            override fun onTextChanged(text: String) {
                updateButtonStates()
                if (binding.cpiNew.hasFocus()) {
                    val color = pickFocusColor(true)
                    tintEditText(binding.cpiNew, color)
                    binding.cpiNew.setBottomLabel("")
                }
            }
        })

        binding.cpiConfirmNew.addTextWatcher(object : SimpleTextWatcher() {
            override fun onTextChanged(text: String) {
                validateConfirmPin()
                updateButtonStates()
            }

        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        ReportingManager.reportPage(Page(Report.Name.PageView.ATM))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reportingEvent = ChangeATMPINReportingEvent()
        binding.submitButton.setOnClickListener (ChangeAtmPinClickListener(this))
        updateButtonStates()
        // Forces the button off after the recompute, so text restored into the fields does not
        // enable it until the next edit.
        binding.submitButton.isEnabled = false
    }

    /**
     * Submit needs both fields filled, the new field's checkMethod() to pass and both texts equal.
     * The rule labels are set independently: "1111" meets the length rule but fails the digit
     * rule, while "1357" meets both.
     */
    fun updateButtonStates() {
        val newPinField = binding.cpiNew
        val confirmPinField = binding.cpiConfirmNew
        val isSubmitEnabled = (
            newPinField.getInputText().isNotEmpty() &&
                confirmPinField.getInputText().isNotEmpty() &&
                newPinField.checkMethod() &&
                newPinField.getInputText() == confirmPinField.getInputText())

        // PIN rule indicators: minimum length, and no ascending, descending or repeated digits
        val isFirstConditionEnabled = (
                newPinField.getInputText().isNotEmpty() &&
                    newPinField.getInputText().length >= 4)

        val newPin = binding.cpiNew.getInputText()
        val isSecondConditionEnabled =
            newPin.isNotEmpty() && newPin.length > 1 && !hasSequentialOrRepeatedDigits(newPin)

        binding.submitButton.isEnabled = isSubmitEnabled
        binding.firstLabel.isEnabled = isFirstConditionEnabled
        binding.secondLabel.isEnabled = isSecondConditionEnabled
    }

    /**
     * Walks the adjacent digit pairs and keeps three running flags; a flag still true at the end
     * means the whole PIN follows that one pattern. "1234" stays ascending, "9876" stays
     * descending and "5555" stays repeated, while "1243" clears all three flags and returns false.
     * A PIN shorter than two characters skips the loop and returns true, and the caller guards
     * against this with length > 1.
     */
    private fun hasSequentialOrRepeatedDigits(pin: String): Boolean {
        var isSequentialAscending = true
        var isSequentialDescending = true
        var isRepeatedDigits = true

        for (i in 1 until pin.length) {
            val previousDigit = Character.getNumericValue(pin[i - 1])
            val currentDigit = Character.getNumericValue(pin[i])

            isSequentialAscending = isSequentialAscending && (currentDigit == previousDigit + 1)
            isSequentialDescending = isSequentialDescending && (currentDigit == previousDigit - 1)
            isRepeatedDigits = isRepeatedDigits && (currentDigit == previousDigit)
        }

        return isSequentialAscending || isSequentialDescending || isRepeatedDigits
    }
}
