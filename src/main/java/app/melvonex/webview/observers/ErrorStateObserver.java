/*
 * Forwards each network error emitted by an observed LiveData into the view model's mutableError,
 * so error state moves from a source stream into the view model.
 */
package app.melvonex.webview.observers;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.features.ach.webview.MelvoNexWebViewViewModel;

public final class ErrorStateObserver implements Observer {
    public final MelvoNexWebViewViewModel viewModel;

    public ErrorStateObserver(MelvoNexWebViewViewModel melvoNexWebViewViewModel) {
        this.viewModel = melvoNexWebViewViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        MelvoNexWebViewViewModel melvoNexWebViewViewModel = this.viewModel;
        GDNetworkError gDNetworkError = (GDNetworkError) obj;
        // postValue hands the value to the main thread, so this works even when onChanged runs on
        // another thread.
        melvoNexWebViewViewModel.mutableError.postValue(gDNetworkError);
    }
}
