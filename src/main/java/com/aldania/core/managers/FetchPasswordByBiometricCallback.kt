package com.aldania.core.managers

import androidx.biometric.BiometricPrompt

/**
 * Turns a prompt error code into whether the failure is real rather than a user cancel.
 */
class FetchPasswordByBiometricCallback(val failedAction: ((Boolean) -> Unit)) : (Int) -> Unit {
    override fun invoke(errorCode: Int) {
        // false when the prompt was cancelled or its negative button was pressed
        val notCancelled = errorCode != BiometricPrompt.ERROR_USER_CANCELED &&
                errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON;
        failedAction(notCancelled)
    }
}
