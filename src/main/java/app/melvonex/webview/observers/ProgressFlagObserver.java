package app.melvonex.webview.observers;

import c.t.y;

import com.aldania.core.features.ach.webview.MelvoNexWebViewViewModel;

/**
 * Copies each flag into mutableLoading, the same field LoadingFlagObserver writes, so the latest
 * value from either one wins.
 */
public final class ProgressFlagObserver implements y {
    public final MelvoNexWebViewViewModel viewModel;

    public ProgressFlagObserver(MelvoNexWebViewViewModel melvoNexWebViewViewModel) {
        this.viewModel = melvoNexWebViewViewModel;
    }

    @Override
    public final void a(Object obj) {
        MelvoNexWebViewViewModel melvoNexWebViewViewModel = this.viewModel;
        Boolean bool = (Boolean) obj;
        melvoNexWebViewViewModel.mutableLoading.p(bool);
    }
}
