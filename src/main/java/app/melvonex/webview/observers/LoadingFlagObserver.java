/*
 * Mirrors each loading flag from an observed LiveData into the view model's mutableLoading via
 * postValue. ProgressFlagObserver writes the same target, so the flag posted last by either one
 * wins.
 */
package app.melvonex.webview.observers;

import androidx.lifecycle.Observer;

import com.aldania.core.features.ach.webview.MelvoNexWebViewViewModel;

public final class LoadingFlagObserver implements Observer {
    public final MelvoNexWebViewViewModel viewModel;

    public LoadingFlagObserver(MelvoNexWebViewViewModel melvoNexWebViewViewModel) {
        this.viewModel = melvoNexWebViewViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        MelvoNexWebViewViewModel melvoNexWebViewViewModel = this.viewModel;
        Boolean bool = (Boolean) obj;
        melvoNexWebViewViewModel.mutableLoading.postValue(bool);
    }
}
