/*
 * Observer that shows a processing progress dialog in a fixed font while the emitted flag is true,
 * and dismisses it when the flag is false.
 */
package app.rewards.listeners;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.rewards.RewardsProductInfoFragment;

public final class ProductInfoProgressObserver implements Observer {
    public final RewardsProductInfoFragment fragment;

    public ProductInfoProgressObserver(RewardsProductInfoFragment rewardsProductInfoFragment) {
        this.fragment = rewardsProductInfoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseDetailFragment fragment = this.fragment;
        Boolean isBusy = (Boolean) obj;
        // Unboxing throws if null is emitted, so the source must emit only true or false.
        if (isBusy) {
            fragment.showProgressDialog(R.string.processing, false,
                    com.aldania.theme.ui.R.font.avenirnext_regular, null, null);
        } else {
            fragment.dismissProgressDialog();
        }
    }
}
