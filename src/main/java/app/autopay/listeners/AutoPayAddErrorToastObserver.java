/*
 * Shows each network error it observes as a short toast in the fragment's context, using the
 * error's toString as the message text.
 */
package app.autopay.listeners;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.features.autopay.AutoPayAddFragment;

public final class AutoPayAddErrorToastObserver implements Observer {

    public final AutoPayAddFragment fragment;

    public AutoPayAddErrorToastObserver(AutoPayAddFragment autoPayAddFragment) {
        this.fragment = autoPayAddFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment autoPayAddFragment = this.fragment;
        GDNetworkError gDNetworkError = (GDNetworkError) obj;
        // The cast and toString assume the observed source emits only non-null errors.
        Toast.makeText(autoPayAddFragment.getContext(), gDNetworkError.toString(), Toast.LENGTH_SHORT).show();
    }
}
