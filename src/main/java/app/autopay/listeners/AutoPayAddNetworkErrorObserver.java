/*
 * Converts a network error from the add-rule flow into view model state: it clears sendUserId and
 * posts either an invalid-customer error or a generic network error; a null value is ignored.
 */
package app.autopay.listeners;

import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.features.autopay.AutoPayAddViewModel;

public final class AutoPayAddNetworkErrorObserver implements androidx.lifecycle.Observer {
    public final AutoPayAddViewModel viewModel;

    public AutoPayAddNetworkErrorObserver(AutoPayAddViewModel autoPayAddViewModel) {
        this.viewModel = autoPayAddViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        AutoPayAddViewModel autoPayAddViewModel = this.viewModel;
        GDNetworkError gDNetworkError = (GDNetworkError) obj;
        if (gDNetworkError != null) {
            // postValue queues both updates for the main thread, so observers see the cleared
            // sendUserId and the error only after this call returns.
            autoPayAddViewModel.sendUserId.postValue(null);
            // error code reported for an invalid customer
            if (gDNetworkError.containsError(90023)) {
                autoPayAddViewModel.errors.postValue(AutoPayAddViewModel.ModelErrors.USER_NAME_INVALID_CUSTOMER);
            } else {
                autoPayAddViewModel.errors.postValue(AutoPayAddViewModel.ModelErrors.USER_NAME_NETWORK_ERROR);
            }
        }
    }
}
