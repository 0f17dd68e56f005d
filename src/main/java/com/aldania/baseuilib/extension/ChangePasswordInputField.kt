/*
 * Password input built on TextInputField that validates on every edit and on focus loss and
 * toggles masking from the right-hand eye icon. It reports results to an optional listener and a
 * text callback. Both validation paths call the checkMethod lambda, so subclasses change the rule
 * by replacing it, or override applyCheck and updateEyeIcon.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import com.aldania.amazon.flex.R
import java.util.regex.Pattern

open class ChangePasswordInputField constructor(
    context: Context,
    attrs: AttributeSet?
) : TextInputField(context, attrs) {

    interface PasswordCheckListener {
        fun onPasswordChecked(checkMethod : Boolean)
    }

    /**
     * Set as a side effect each time checkMethod runs; for an empty field it stays false while the
     * check itself returns true.
     */
    var mPasswordIsValid = false
    var passwordCheckListener: PasswordCheckListener? = null
    var afterTextChange: (String) -> Unit = NoOpTextChangeCallback
    /**
     * True means the characters are masked; the eye icon flips it.
     */
    var ifMusk = true

    // An empty field counts as valid; otherwise 8-50 characters mixing at least three character classes
    var checkMethod: () -> Boolean = {
        val passwordText = originEditText.text.toString()
        mPasswordIsValid =
            passwordText != "" && passwordText.length >= 8 && passwordText.length <= 50 && Pattern.compile(
                "^((?=.*?[A-Z])(?=.*?[a-z])(?=.*?\\d)" +
                        "|(?=.*?[A-Z])(?=.*?[a-z])(?=.*[*&_+.!$%@])" +
                        "|(?=.*?[A-Z])(?=.*?\\d)(?=.*[*&_+.!$%@])" +
                        "|(?=.*?[a-z])(?=.*?\\d)(?=.*[*&_+.!$%@]))" +
                        ".{3,120}$"
            ).matcher(passwordText).find()
        mPasswordIsValid || (passwordText == "")
    }

    init {
        setupInputField()
        originEditText.inputType = InputType.TYPE_CLASS_TEXT
        originEditText.filters = arrayOf<InputFilter>(
            PasswordLengthFilter()
        )
        defaultBackGround = R.drawable.shape_flex_common_input_background
        // setBackground takes the check result, as applyCheck passes it: true shows the default
        // background.
        setBackground(true)
        setRightClickListener(object : TextInputField.RightClickListener {
            override fun onRightClick() {
                ifMusk = !ifMusk
                updateEyeIcon()
            }
        })
        updateEyeIcon()
    }

    /**
     * While typing, only a passing check clears the error and restores the background; a failing
     * one is left for focus loss, so errors are not shown mid-edit. checkMethod can run three
     * times here, recomputing mPasswordIsValid each time.
     */
    override fun afterInputTextChanged(s: Editable) {
        if (checkMethod()) {
            hideBottomLabel()
            setBackground(checkMethod())
        }
        afterTextChange(originEditText.text.toString())
        passwordCheckListener?.onPasswordChecked(checkMethod())
    }

    /**
     * Gaining focus does nothing; losing it runs the full check and then the text callback.
     */
    override fun onInputFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            applyCheck(checkMethod)
            afterTextChange(originEditText.text.toString())
        }
    }

    /**
     * The cursor position is saved first and restored after the transformation method is swapped,
     * so toggling the mask keeps it in place.
     */
    open fun updateEyeIcon() {
        val tempPosition = originEditText.selectionStart
        mEditTextView.setPadding(
            0,
            0,
            0,
            (context.resources.displayMetrics.densityDpi.toFloat() / 160 * 4).toInt()
        )
        if (ifMusk) {
            setRightIcon(resources.getDrawable(R.drawable.ic_flex_common_eye_close))
            originEditText.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            setRightIcon(resources.getDrawable(R.drawable.ic_flex_common_eye_open))
            originEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        originEditText.setSelection(tempPosition)
    }

    /**
     * Typed input is cut at 16 characters, so only lengths 8 to 16 can pass the default rule.
     */
    internal class PasswordLengthFilter : InputFilter.LengthFilter(16)


    /**
     * method runs up to three times, so its side effects on mPasswordIsValid and the label repeat
     * before the listener and background are updated.
     */
    open fun applyCheck(method : () -> Boolean){
        if (method()) {
            hideBottomLabel()
        }else{
            showErrorLabel()
        }
        passwordCheckListener?.onPasswordChecked(method())
        setBackground(method())
    }

    override fun setTextColor(color: Int) {
        originEditText.setTextColor(color)
    }

    fun setTextSizeForLabelGD(size: Float) {
        mTopLabelText.textSize = size
    }

    /**
     * Default for afterTextChange, so it can be invoked without a null check.
     */
    object NoOpTextChangeCallback : (String) -> Unit {
        override fun invoke(p1: String) {}
    }

    fun setChangePasswordCheckListener(listener: PasswordCheckListener) {
        this.passwordCheckListener = listener
    }

}
