/*
 * On successful authentication, packs the verify screen's arguments and navigates there, sending
 * the email exactly as typed; the String the callback receives is not used.
 */
package com.aldania.core.features.standalone

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.aldania.amazon.flex.R

class UpdateEmailFragmentShowAuthenticationDialogOnSuccess(private val fragment: UpdateEmailFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        val arguments = Bundle()
        arguments.putString("navigation_title", fragment.resources.getString(R.string.personal_verify_email_title))
        // Verify type 2 here; the phone flow sends 1 under the same key.
        arguments.putInt("extra_personal_info_verify_type", 2)
        arguments.putString("extra_personal_info_verify_content", fragment.fragmentUpdateEmailBinding.inputUpdateEmail.getInputText())
        arguments.putString("extra_verify_success_text", fragment.getString(R.string.update_email_success))
        arguments.putParcelable("INTENT_EXTRA_PERSONAL_INFO_EVENT_REPORT", fragment.eventReport)
        fragment.findNavController().navigate(R.id.action_update_email_start_verify, arguments, null)
    }
}
