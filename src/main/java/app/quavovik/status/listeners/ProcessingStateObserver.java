package app.quavovik.status.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.quavovik.status.QuavoVikStatusFragment;

/**
 * Shows or hides the progress spinner while processing.
 */
public final class ProcessingStateObserver implements Observer {

    // Dependencies - to be passed in
    private final QuavoVikStatusFragment fragment;

    /**
     * Constructor
     *
     * @param fragment - dependency
     */
    public ProcessingStateObserver(QuavoVikStatusFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when the data is changed.
     *
     * @param o the new value.
     */
    @Override
    public void onChanged(Object o) {

        // The value must be a Boolean; any other type throws ClassCastException here.
        Boolean isProcessing = (Boolean) o;
        // true shows the spinner and false hides it.
        fragment.setProgressSpinnerVisible(isProcessing);
    }
}
