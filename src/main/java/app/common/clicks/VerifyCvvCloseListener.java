/*
 * Dismisses the CVV dialog and then reports a cancel to its callback, in the same way as the
 * cancel listener. If the callback was never set, the dialog is already dismissed when
 * UninitializedPropertyAccessException is thrown.
 */
package app.common.clicks;

import android.view.View;

import com.aldania.core.features.common.VerifyCvvDialog;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyCvvCloseListener implements View.OnClickListener {
    public final VerifyCvvDialog dialog;

    public VerifyCvvCloseListener(VerifyCvvDialog verifyCvvDialog) {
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
