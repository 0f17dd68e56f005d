/*
 * Handles a biometric error code. A lockout turns fingerprint login off in the session
 * preferences, shows a lock warning modal over the fragment's activity, and cancels the manager's
 * biometric prompt when one exists. Any other code goes unchanged to the failure callback. Only
 * the exact ERROR_LOCKOUT value takes the lockout path; ERROR_LOCKOUT_PERMANENT is a different
 * constant and reaches failedAction.
 */
package app.startup;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.managers.AuthenticationManager;
import com.aldania.core.managers.ShowFingerCloseWarnDialogListener;
import com.aldania.core.theme.utils.StandardThemedModal;

import app.money.SessionPrefs;

import kotlin.jvm.functions.Function1;

public final class FingerprintLockoutTask implements Runnable {
    public final int errorCode;
    public final AuthenticationManager authenticationManager;
    public final BaseDetailFragment fragment;
    public final Function1 failedAction;

    public FingerprintLockoutTask(int errorCode, AuthenticationManager authenticationManager, BaseDetailFragment fragment, Function1 failedAction) {
        this.errorCode = errorCode;
        this.authenticationManager = authenticationManager;
        this.fragment = fragment;
        this.failedAction = failedAction;
    }

    @Override
    public final void run() {
        int errorCode = this.errorCode;
        if (errorCode == BiometricPrompt.ERROR_LOCKOUT) {
            // Too many failed attempts: turn fingerprint login off and tell the user
            SessionPrefs.Companion.getInstance();
            SessionPrefs.instance.setTouchIdEnabled(false);
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // this path needs an attached fragment.
            FragmentActivity activity = fragment.requireActivity();
            StandardThemedModal.ModalType modalType = StandardThemedModal.ModalType.STANDARD;
            String message = activity.getString(R.string.security_finger_too_many_times);
            String buttonText = activity.getString(R.string.OK);
            StandardThemedModal.IconType iconType = StandardThemedModal.IconType.LOCK;
            ShowFingerCloseWarnDialogListener onButtonClick = new ShowFingerCloseWarnDialogListener();
            new StandardThemedModal(modalType, iconType, "", message, null, buttonText, null, null, null, onButtonClick, false)
                    .show(activity.getSupportFragmentManager(), "");
            // The null check covers a manager that has no prompt; otherwise cancelAuthentication
            // stops the running prompt after the warning modal has been shown.
            BiometricPrompt biometricPrompt = authenticationManager.biometricPrompt;
            if (biometricPrompt != null) {
                biometricPrompt.cancelAuthentication();
            }
        } else {
            // The int is boxed into an Integer to pass through the untyped Function1.
            failedAction.invoke(errorCode);
        }
    }
}
