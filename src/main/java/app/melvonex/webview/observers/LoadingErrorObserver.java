package app.melvonex.webview.observers;

import c.t.y;

import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.features.ach.webview.MelvoNexWebViewViewModel;

/**
 * Copies each network error into mutableError unchanged. ErrorStateObserver writes the same field,
 * so the latest write from either one wins.
 */
public final class LoadingErrorObserver implements y {
    public final MelvoNexWebViewViewModel viewModel;

    public LoadingErrorObserver(MelvoNexWebViewViewModel melvoNexWebViewViewModel) {
        this.viewModel = melvoNexWebViewViewModel;
    }

    @Override
    public final void a(Object obj) {
        MelvoNexWebViewViewModel melvoNexWebViewViewModel = this.viewModel;
        GDNetworkError gDNetworkError = (GDNetworkError) obj;
        melvoNexWebViewViewModel.mutableError.p(gDNetworkError);
    }
}
