/*
 * Navigates the edit fragment up when the observed flag is true; false leaves the screen where it
 * is.
 */
package app.autopay.listeners;

import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.autopay.AutoPayEditFragment;

public final class AutoPayEditSavedNavigateUpObserver implements androidx.lifecycle.Observer {
    public final AutoPayEditFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        BaseDetailFragment fragment = this.fragment;
        Boolean it = (Boolean) obj;
        // Unboxing means a null value would throw NullPointerException here.
        if (it.booleanValue()) {
            fragment.navigateUp();
        }
    }

    public AutoPayEditSavedNavigateUpObserver(AutoPayEditFragment autoPayEditFragment) {
        this.fragment = autoPayEditFragment;
    }
}
