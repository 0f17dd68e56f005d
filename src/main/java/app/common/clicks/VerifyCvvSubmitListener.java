/*
 * Handles the CVV dialog's submit button. It reads the entered CVV from the dialog's text field
 * and trims the surrounding whitespace. If anything is left, it passes the CVV and the dialog's
 * card id to the callback and then dismisses the dialog.
 */
package app.common.clicks;

import android.view.View;
import android.widget.EditText;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.common.VerifyCvvDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VerifyCvvSubmitListener implements View.OnClickListener {
    public final VerifyCvvDialog dialog;

    public VerifyCvvSubmitListener(VerifyCvvDialog verifyCvvDialog) {
        this.dialog = verifyCvvDialog;
    }

    @Override
    public final void onClick(View view) {
        VerifyCvvDialog dialog = this.dialog;
        String cvv = StringsKt.trim(((EditText) dialog.requireView().findViewById(R.id.edit_dialog_verify_cvv)).getText().toString())
                .toString();
        // Nothing happens until a CVV has been entered
        if (cvv.length() > 0) {
            VerifyCvvDialog.Callback callback = dialog.callback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
            String cardId = dialog.cardId;
            if (cardId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cardId");
                throw null;
            }
            callback.onVerified(cvv, cardId);
            dialog.dismiss();
        }
    }
}
