/*
 * Mirrors each progress flag from an observed LiveData into the view model's mutableLoading with
 * postValue. LoadingFlagObserver writes the same LiveData, so both feeds share one loading state.
 */
package app.melvonex.webview.observers;

import androidx.lifecycle.Observer;

import com.aldania.core.features.ach.webview.MelvoNexWebViewViewModel;

public final class ProgressFlagObserver implements Observer {
    public final MelvoNexWebViewViewModel viewModel;

    public ProgressFlagObserver(MelvoNexWebViewViewModel melvoNexWebViewViewModel) {
        this.viewModel = melvoNexWebViewViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        MelvoNexWebViewViewModel melvoNexWebViewViewModel = this.viewModel;
        Boolean bool = (Boolean) obj;
        melvoNexWebViewViewModel.mutableLoading.postValue(bool);
    }
}
