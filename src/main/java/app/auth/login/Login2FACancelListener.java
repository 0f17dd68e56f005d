/*
 * Click handler that dismisses the two-factor dialog first and then calls onPhoneSelected on the
 * dialog's callback, so the dialog is already closed even if the callback turns out to be unset.
 */
package app.auth.login;

import android.view.View;

import com.aldania.core.features.auth.Login2FADialog;

import kotlin.jvm.internal.Intrinsics;

public final class Login2FACancelListener implements View.OnClickListener {
    public final Login2FADialog dialog;

    public Login2FACancelListener(Login2FADialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Login2FADialog dialog = this.dialog;
        dialog.dismiss();
        Login2FADialog.Callback callback = dialog.callback;
        // A null callback throws an uninitialized-property exception naming "callback".
        if (callback != null) {
            callback.onPhoneSelected();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
