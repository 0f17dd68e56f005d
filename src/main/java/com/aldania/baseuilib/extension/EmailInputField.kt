/*
 * Email input on top of TextInputField that re-validates the address on every text change and on
 * focus loss, setting mStateError and refreshing the error background. An address passes only if
 * four checks succeed in turn: AddressValidator on the whole string, an '@' split into exactly two
 * parts with a valid local part, a domain of at least two dot-separated valid parts, and a final
 * regex. Gaining focus clears the error unless hasFocusValidateEmail asks for immediate
 * validation.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import app.core.AddressValidator
import java.util.regex.Pattern

class EmailInputField(context: Context, attr: AttributeSet?) : TextInputField(context, attr) {

    /**
     * When true, gaining focus validates at once instead of clearing the error state.
     */
    var hasFocusValidateEmail: Boolean = false

    override fun onInputFocusChanged(hasFocus: Boolean) {
        if(hasFocus) {
            clearHint()
            if(hasFocusValidateEmail) validateEmail()
            else mStateError = false
            updateErrorBackground()
            showTopLabel()
        } else {
            val text = originEditText.text.toString()
            // An empty field hides the label and restores the hint, but validation still runs, and
            // empty text fails the two-part split, so it ends up flagged as an error.
            if (text == "") {
                hideTopLabel()
                restoreHint()
            }
            validateEmail()
        }
    }

    override fun onInputTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        validateEmail()
        // Validation runs before the superclass handling of the same change.
        super.onInputTextChanged(s, start, before, count)
    }

    fun validateEmail(): Boolean {
        var emailValiid: Boolean
        val email = originEditText.text.toString()

        emailValiid = !AddressValidator.isInvalid(email)

        if (emailValiid) {
            // Trailing empty pieces are dropped, so "user@" yields one part and fails the size
            // check, while "a@b@c" yields three.
            val emailParts = email.split("@".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            emailValiid = emailParts.size == 2
                    && !AddressValidator.isInvalidPart(emailParts[0])

            if (emailValiid) {
                // For example "mail.example.com" gives three parts and passes the count, while
                // "localhost" gives one and is rejected.
                val domainParts = emailParts[1].split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                emailValiid = domainParts.size > 1 && domainParts.none { AddressValidator.isInvalidPart(it) }
            }

            if (emailValiid) {
                // The regex also requires the address to end in a top-level label of at least two
                // letters.
                emailValiid = Pattern.compile("^[A-Z0-9a-z._%+-]+@([A-Za-z0-9-]+\\.)+[A-Za-z]{2,}$")
                    .matcher(email)
                    .matches()
            }
        }

        if (emailValiid) {
            mStateError = false
            updateErrorBackground()
        } else {
            mStateError = true
            updateErrorBackground()
        }

        return emailValiid
    }

    init {
        hideTopLabel()
        // The email variation selects an address-oriented keyboard.
        setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
    }
}
