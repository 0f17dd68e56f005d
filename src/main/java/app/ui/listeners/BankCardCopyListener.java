/*
 * Copies the card number shown in a bank card view to the system clipboard on click, then confirms
 * with a long-press haptic pulse from the copy label.
 */
package app.ui.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.aldania.core.extension.BankCardView;

public final class BankCardCopyListener implements View.OnClickListener {
    public final BankCardView bankCardView;
    public final Context context;

    public BankCardCopyListener(BankCardView bankCardView, Context context) {
        this.bankCardView = bankCardView;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        BankCardView bankCardView = this.bankCardView;
        Context context = this.context;
        // The copied text is whatever the number view currently displays, including any spacing or
        // formatting it shows.
        String cardNumber = bankCardView.cardNumberText.getText().toString();
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData newPlainText = ClipData.newPlainText(null, cardNumber);
        // getSystemService can return null; then nothing is copied, but the haptic feedback below
        // still fires.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(newPlainText);
        }
        // FLAG_IGNORE_GLOBAL_SETTING makes the pulse play even when haptic feedback is turned off
        // in the system settings.
        bankCardView.copyNumberText.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
    }
}
