package app.melvonex.webview.observers;

import c.t.y;

import com.aldania.core.features.ach.webview.MelvoNexWebViewViewModel;

/**
 * Copies each loading flag, null included, into mutableLoading. ProgressFlagObserver writes the
 * same field.
 */
public final class LoadingFlagObserver implements y {
    public final MelvoNexWebViewViewModel viewModel;

    public LoadingFlagObserver(MelvoNexWebViewViewModel melvoNexWebViewViewModel) {
        this.viewModel = melvoNexWebViewViewModel;
    }

    @Override
    public final void a(Object obj) {
        MelvoNexWebViewViewModel melvoNexWebViewViewModel = this.viewModel;
        Boolean bool = (Boolean) obj;
        melvoNexWebViewViewModel.mutableLoading.p(bool);
    }
}
