/*
 * Forwards each network error from an observed LiveData into the view model's mutableError via
 * postValue. ErrorStateObserver writes the same LiveData, so whichever source posts last is what
 * mutableError's observers see.
 */
package app.melvonex.webview.observers;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.features.ach.webview.MelvoNexWebViewViewModel;

public final class LoadingErrorObserver implements Observer {
    public final MelvoNexWebViewViewModel viewModel;

    public LoadingErrorObserver(MelvoNexWebViewViewModel melvoNexWebViewViewModel) {
        this.viewModel = melvoNexWebViewViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        MelvoNexWebViewViewModel melvoNexWebViewViewModel = this.viewModel;
        GDNetworkError gDNetworkError = (GDNetworkError) obj;
        melvoNexWebViewViewModel.mutableError.postValue(gDNetworkError);
    }
}
