/*
 * Copies each link token response emitted by an observed LiveData into the view model's
 * linkTokenResponse. It uses postValue, so the view model's own observers get the value on the
 * main thread.
 */
package app.melvonex.webview.observers;

import androidx.lifecycle.Observer;

import com.aldania.core.features.ach.webview.MelvoNexWebViewViewModel;
import com.aldania.networkcorelib.connections.melvonex.data.LinkExternalAccount.MelvoNexGetLinkTokenResponse;

public final class LinkTokenResponseObserver implements Observer {
    public final MelvoNexWebViewViewModel viewModel;

    public LinkTokenResponseObserver(MelvoNexWebViewViewModel melvoNexWebViewViewModel) {
        this.viewModel = melvoNexWebViewViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        MelvoNexWebViewViewModel melvoNexWebViewViewModel = this.viewModel;
        // The cast assumes the source emits only MelvoNexGetLinkTokenResponse values; anything
        // else throws ClassCastException.
        MelvoNexGetLinkTokenResponse melvoNexGetLinkTokenResponse = (MelvoNexGetLinkTokenResponse) obj;
        melvoNexWebViewViewModel.linkTokenResponse.postValue(melvoNexGetLinkTokenResponse);
    }
}
