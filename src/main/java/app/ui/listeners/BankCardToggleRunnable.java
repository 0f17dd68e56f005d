/*
 * Flips a bank card view between its front and back faces: it hides the face that is showing,
 * shows the other, and updates the two page dots' enabled state and tint to match.
 */
package app.ui.listeners;

import android.content.res.ColorStateList;
import android.view.View;

import com.aldania.core.extension.BankCardView;

public final class BankCardToggleRunnable implements Runnable {
    public final BankCardView bankCardView;

    public BankCardToggleRunnable(BankCardView bankCardView) {
        this.bankCardView = bankCardView;
    }

    @Override
    public final void run() {
        BankCardView bankCardView = this.bankCardView;
        // Both enabled flags are read from isShown() before any visibility changes, so they
        // describe the face about to appear; with the back showing, backDot is disabled and
        // frontDot enabled.
        bankCardView.backDot.setEnabled(!bankCardView.backLayout.isShown());
        bankCardView.frontDot.setEnabled(bankCardView.backLayout.isShown());
        if (bankCardView.backLayout.isShown()) {
            bankCardView.backLayout.setVisibility(View.GONE);
            bankCardView.frontLayout.setVisibility(View.VISIBLE);
            // The dot of the visible face gets activeColor and the hidden face's dot gets
            // inactiveColor.
            bankCardView.frontDot.setBackgroundTintList(ColorStateList.valueOf(bankCardView.activeColor));
            bankCardView.backDot.setBackgroundTintList(ColorStateList.valueOf(bankCardView.inactiveColor));
            return;
        }
        // isShown() is also false when any ancestor is hidden, so in that case this branch runs
        // and the back is always shown.
        bankCardView.backLayout.setVisibility(View.VISIBLE);
        bankCardView.frontLayout.setVisibility(View.GONE);
        bankCardView.frontDot.setBackgroundTintList(ColorStateList.valueOf(bankCardView.inactiveColor));
        bankCardView.backDot.setBackgroundTintList(ColorStateList.valueOf(bankCardView.activeColor));
    }
}
