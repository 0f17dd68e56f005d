package app.quavovik.status.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.quavovik.status.QuavoVikStatusFragment;

/**
 * Shows a generic error whenever an error type is posted.
 */
public final class ErrorObserver implements Observer {

    // Dependencies - to be passed in
    private final QuavoVikStatusFragment fragment;


    /**
     * Constructor
     *
     * @param fragment - dependency
     */
    public ErrorObserver(QuavoVikStatusFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when the data is changed.
     *
     * @param o the new value.
     */
    @Override
    public void onChanged(Object o) {
        // The posted value is ignored; every error shows this same fixed title and leaves the
        // other fields to displayError's defaults.
        String errorTitle = "An Error Occurred";
        fragment.displayError(null, null, errorTitle, null,
                null, null, null, null);
    }
}
