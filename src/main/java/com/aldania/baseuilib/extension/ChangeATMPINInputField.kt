/*
 * Turns the password field into a numeric PIN entry of at most four digits, checked by
 * AddressValidator. Its result pair supplies both the validity flag and the message shown under
 * the field.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.core.AddressValidator
import com.aldania.amazon.flex.R

class ChangeATMPINInputField constructor(
    context: Context,
    attrs: AttributeSet?
) : ChangePasswordInputField(context, attrs) {

    init {
        // Replaces the base rule: first is the validity and second a string resource id, so the
        // bottom label text is rewritten on every check, pass or fail.
        checkMethod = {
            val passwordText = originEditText.text.toString()
            mPasswordIsValid = AddressValidator.validate(passwordText).first
            mBottomLabelText.text = resources.getText(AddressValidator.validate(passwordText).second)
            mPasswordIsValid
        }
        originEditText.inputType = InputType.TYPE_CLASS_NUMBER
        originEditText.filters = arrayOf<InputFilter>(
            AtmPinLengthFilter()
        )
    }


    internal class AtmPinLengthFilter : InputFilter.LengthFilter(4)

    /**
     * super applies masking and restores the cursor; this sets the same padding again and picks
     * the eye icon through ContextCompat.
     */
    override fun updateEyeIcon() {
        super.updateEyeIcon()
        mEditTextView.setPadding(
            0,
            0,
            0,
            (context.resources.displayMetrics.densityDpi.toFloat() / 160 * 4).toInt()
        )
        if (ifMusk) {
            setRightIcon(ContextCompat.getDrawable(context, R.drawable.ic_flex_common_eye_close))
        } else {
            setRightIcon(ContextCompat.getDrawable(context, R.drawable.ic_flex_common_eye_open))
        }
    }

    /**
     * Unlike the base version, this only toggles the bottom label: no listener call and no
     * background change on focus loss.
     */
    override fun applyCheck(method: () -> Boolean) {
        if (method()) {
            hideBottomLabel()
        } else {
            showErrorLabel()
        }
    }
}
