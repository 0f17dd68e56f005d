/*
 * Shows or hides the input page's progress dialog as an observed loading flag changes; onChanged
 * casts the value to Boolean and passes it with the stored fragment to onLoadingChanged.
 */
package ach.select.card.observers;

import androidx.lifecycle.Observer;

import com.aldania.core.features.ach.fragment.AchInputAmountFragment;

public final class AchInputAmountObserver implements Observer {
    public final AchInputAmountFragment inputFragment;

    public AchInputAmountObserver(AchInputAmountFragment inputFragment) {
        this.inputFragment = inputFragment;
    }

    /**
     * True shows the dialog with default settings, and false dismisses it. A null value throws.
     */
    @SuppressWarnings("WeakerAccess")
    void onLoadingChanged(AchInputAmountFragment this$0, Boolean it) {
        if (it.booleanValue()) {
            // The arguments are fixed defaults, and each true value calls showProgressDialog
            // again.
            this$0.showProgressDialog(0, false, 0, null, null);
        } else {
            this$0.dismissProgressDialog();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        this.onLoadingChanged(this.inputFragment, (Boolean) obj);
    }
}
