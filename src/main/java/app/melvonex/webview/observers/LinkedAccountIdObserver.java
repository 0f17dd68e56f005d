/*
 * Reduces each link-external-account response to a single reference id and posts it to the view
 * model's linkExternalAccountMessage. Downstream observers therefore see one id or null, not the
 * whole response.
 */
package app.melvonex.webview.observers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.aldania.core.features.ach.webview.MelvoNexWebViewViewModel;
import com.aldania.networkcorelib.connections.melvonex.data.LinkExternalAccount.MelvoNexLinkExternalAccountResponse;

import java.util.ArrayList;

public final class LinkedAccountIdObserver implements Observer {
    public final MelvoNexWebViewViewModel viewModel;

    public LinkedAccountIdObserver(MelvoNexWebViewViewModel melvoNexWebViewViewModel) {
        this.viewModel = melvoNexWebViewViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        MelvoNexWebViewViewModel melvoNexWebViewViewModel = this.viewModel;
        MelvoNexLinkExternalAccountResponse melvoNexLinkExternalAccountResponse = (MelvoNexLinkExternalAccountResponse) obj;
        MutableLiveData linkExternalAccountMessage = melvoNexWebViewViewModel.linkExternalAccountMessage;
        ArrayList<String> externalBankAccountReferenceIds = melvoNexLinkExternalAccountResponse.getExternalBankAccountReferenceIds();
        // Only the first id is forwarded, and a null or empty list posts null; for example,
        // ["a","b"] posts "a" and [] posts null.
        linkExternalAccountMessage.postValue(externalBankAccountReferenceIds == null || externalBankAccountReferenceIds.isEmpty() ? null : externalBankAccountReferenceIds.get(0));
    }
}
