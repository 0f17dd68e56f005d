/*
 * Handles the CVV dialog's cancel button by dismissing the dialog and then telling its callback
 * the verification was cancelled. If the callback was never set, the dialog is still dismissed
 * before UninitializedPropertyAccessException is thrown.
 */
package app.common.clicks;

import android.view.View;

import com.aldania.core.features.common.VerifyCvvDialog;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyCvvCancelListener implements View.OnClickListener {
    public final VerifyCvvDialog dialog;

    public VerifyCvvCancelListener(VerifyCvvDialog verifyCvvDialog) {
        this.dialog = verifyCvvDialog;
    }

    @Override
    public final void onClick(View view) {
        VerifyCvvDialog dialog = this.dialog;
        dialog.dismiss();
        VerifyCvvDialog.Callback callback = dialog.callback;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
        callback.onCancel();
    }
}
