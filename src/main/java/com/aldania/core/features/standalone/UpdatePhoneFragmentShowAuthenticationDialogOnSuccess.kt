/*
 * On successful authentication, opens the phone verify screen with the entered number reduced to
 * its digits, using the same argument keys as the email flow but verify type 1; the received
 * String is unused.
 */
package com.aldania.core.features.standalone

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.aldania.amazon.flex.R
import com.aldania.core.extension.PhoneNumberInputFiled
import java.util.regex.Pattern

class UpdatePhoneFragmentShowAuthenticationDialogOnSuccess(private val fragment: UpdatePhoneFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        val arguments = Bundle()
        // requireView throws if the fragment has no view at this point.
        val phoneView = fragment.requireView().findViewById<PhoneNumberInputFiled>(R.id.input_update_phone)
        val input = phoneView.getInputText()
        // Keep only the digits of the entered phone number
        val stringBuffer = StringBuffer()
        val pattern = Pattern.compile("\\d")
        val matcher = pattern.matcher(input)
        while (matcher.find()) {
            stringBuffer.append(matcher.group())
        }
        // For input "+1 (555) 010-2000" this yields "15550102000"; input with no digits gives an
        // empty string.
        val content = stringBuffer.toString()

        arguments.putString("navigation_title", fragment.resources.getString(R.string.personal_verify_mobile_title))
        arguments.putInt("extra_personal_info_verify_type", 1)
        arguments.putString("extra_personal_info_verify_content", content)
        arguments.putString("extra_verify_success_text", fragment.getString(R.string.update_phone_success))
        arguments.putParcelable("INTENT_EXTRA_PERSONAL_INFO_EVENT_REPORT", fragment.eventReport)
        fragment.findNavController().navigate(R.id.action_update_phone_start_verify, arguments, null)
    }
}
