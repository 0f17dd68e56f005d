/*
 * Loads the link page into the fragment's web view each time a link token response arrives.
 * MelvoNexManager.buildLinkUri turns the token into a URI, and the URI's string form is passed to
 * loadUrl on the view with id gdwebview.
 */
package app.melvonex.webview.observers;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.GDWebView;
import com.aldania.core.features.ach.webview.MelvoNexWebViewFragment;
import com.aldania.core.managers.melvonex.MelvoNexManager;
import com.aldania.networkcorelib.connections.melvonex.data.LinkExternalAccount.MelvoNexGetLinkTokenResponse;

public final class LinkTokenUrlObserver implements Observer {
    public final MelvoNexWebViewFragment fragment;

    public LinkTokenUrlObserver(MelvoNexWebViewFragment melvoNexWebViewFragment) {
        this.fragment = melvoNexWebViewFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MelvoNexWebViewFragment melvoNexWebViewFragment = this.fragment;
        // Because of requireView, this must run only while the fragment has a view; before its
        // view is created or after it is destroyed, it throws IllegalStateException.
        MelvoNexGetLinkTokenResponse melvoNexGetLinkTokenResponse = (MelvoNexGetLinkTokenResponse) obj;
        ((GDWebView) melvoNexWebViewFragment.requireView().findViewById(R.id.gdwebview)).loadUrl(MelvoNexManager.buildLinkUri(melvoNexGetLinkTokenResponse.getLinkToken()).toString());
    }
}
