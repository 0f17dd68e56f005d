/*
 * Clears the view model's cardInfoFetchable flag on every card-state emission, whatever the
 * status.
 */
package app.settings.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.settings.ManageCardFragment;
import network.gateway.ResultStatus;

public final class ManageCardStateObserver implements Observer<ResultStatus> {
    public final ManageCardFragment fragment;

    public ManageCardStateObserver(ManageCardFragment manageCardFragment) {
        this.fragment = manageCardFragment;
    }

    @Override
    public final void onChanged(ResultStatus resultStatus) {
        ManageCardFragment manageCardFragment = this.fragment;
        // The status argument is not read. Once the flag is false, later emissions change nothing.
        if (manageCardFragment.getViewModel().cardInfoFetchable) {
            manageCardFragment.getViewModel().cardInfoFetchable = false;
        }
    }
}
