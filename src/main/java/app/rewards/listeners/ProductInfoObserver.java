/*
 * Observer that ignores the emitted value and calls the fragment's submitPurchase on every change.
 */
package app.rewards.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.rewards.RewardsProductInfoFragment;

public final class ProductInfoObserver implements Observer {
    public final RewardsProductInfoFragment fragment;
    public ProductInfoObserver(RewardsProductInfoFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(Object obj) {
        RewardsProductInfoFragment fragment = this.fragment;
        // Any emission, including null, starts a purchase submission.
        fragment.submitPurchase();
    }
}
