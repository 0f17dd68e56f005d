package app.ui.listeners;

import android.content.res.ColorStateList;

import com.aldania.core.extension.BankCardView;

public final class BankCardToggleRunnable implements Runnable {
    public final BankCardView bankCardView;

    public BankCardToggleRunnable(BankCardView bankCardView) {
        this.bankCardView = bankCardView;
    }

    @Override
    public final void run() {
        BankCardView bankCardView = this.bankCardView;
        // The dot states are set before the layouts flip, so the dot of the face about to become
        // visible ends up enabled. isShown is also false when an ancestor is hidden, and that case
        // flips to the back.
        bankCardView.backDot.setEnabled(!bankCardView.backLayout.isShown());
        bankCardView.frontDot.setEnabled(bankCardView.backLayout.isShown());
        if (bankCardView.backLayout.isShown()) {
            bankCardView.backLayout.setVisibility(8);
            bankCardView.frontLayout.setVisibility(0);
            // The dot of the visible face gets activeColor and the hidden face's dot gets
            // inactiveColor.
            bankCardView.frontDot.setBackgroundTintList(ColorStateList.valueOf(bankCardView.activeColor));
            bankCardView.backDot.setBackgroundTintList(ColorStateList.valueOf(bankCardView.inactiveColor));
            return;
        }
        bankCardView.backLayout.setVisibility(0);
        bankCardView.frontLayout.setVisibility(8);
        bankCardView.frontDot.setBackgroundTintList(ColorStateList.valueOf(bankCardView.inactiveColor));
        bankCardView.backDot.setBackgroundTintList(ColorStateList.valueOf(bankCardView.activeColor));
    }
}
