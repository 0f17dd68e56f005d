package co.lorbemex.android.app.request.verification

import android.content.Intent
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.lorbemex.android.R
import co.lorbemex.android.app.request.SmartActionRequestDialogFragment

/** Shows the agent's request: a confirmation of identity, which OK asks of the device's fingerprint prompt. */
class VerificationDialogFragment : SmartActionRequestDialogFragment(R.string.ujet_request_verification_title, R.string.ujet_request_verification_message) {
    override fun onConfirm() {
        val context = requireContext().applicationContext
        BiometricPrompt(requireActivity(), ContextCompat.getMainExecutor(context), object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("co.lorbemex.broadcast.smart_action.verify"))
            }
        }).authenticate(BiometricPrompt.PromptInfo.Builder().setTitle(getString(R.string.ujet_request_verification_title))
            .setNegativeButtonText(getString(R.string.cancel)).build())
        dismiss()
    }
}
