/*
 * Runnable that dismisses the popup window it was given, so the dismissal can be posted to run
 * later.
 */
package app.rewards.listeners;

import android.widget.PopupWindow;

public final class PopupDismissRunnable implements Runnable {
    public final PopupWindow popup;

    public PopupDismissRunnable(PopupWindow popupWindow) {
        this.popup = popupWindow;
    }

    @Override
    public final void run() {
        PopupWindow popup = this.popup;
        popup.dismiss();
    }
}
