/*
 * Click handler that calls onEmailSelected on the two-factor dialog's callback and only then
 * dismisses the dialog.
 */
package app.auth.login;

import android.view.View;

import com.aldania.core.features.auth.Login2FADialog;

import kotlin.jvm.internal.Intrinsics;

public final class Login2FAConfirmListener implements View.OnClickListener {
    public final Login2FADialog dialog;

    public Login2FAConfirmListener(Login2FADialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Login2FADialog dialog = this.dialog;
        Login2FADialog.Callback callback = dialog.callback;
        // With no callback set, this throws an uninitialized-property exception and the dialog
        // stays open, unlike the cancel listener, which dismisses first.
        if (callback != null) {
            callback.onEmailSelected();
            dialog.dismiss();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("callback");
        throw null;
    }
}
