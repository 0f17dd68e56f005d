/*
 * Shows the fragment's "processing" progress dialog while the observed flag is true and dismisses
 * it when the flag turns false.
 */
package app.melvonex.webview.observers;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.ach.webview.MelvoNexWebViewFragment;

public final class ProcessingStateObserver implements Observer {
    public final MelvoNexWebViewFragment fragment;

    public ProcessingStateObserver(MelvoNexWebViewFragment melvoNexWebViewFragment) {
        this.fragment = melvoNexWebViewFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseDetailFragment baseDetailFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        // Because the flag is unboxed, a null emission throws NullPointerException instead of
        // being treated as false.
        if (bool.booleanValue()) {
            baseDetailFragment.showProgressDialog(R.string.processing, false, 0, null, null);
        } else {
            baseDetailFragment.dismissProgressDialog();
        }
    }
}
