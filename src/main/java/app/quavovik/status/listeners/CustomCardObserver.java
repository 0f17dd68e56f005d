package app.quavovik.status.listeners;

import androidx.lifecycle.Observer;

/**
 * Observer for the custom card; the value is not used.
 */
public final class CustomCardObserver implements Observer {

    // Singleton reference - no state needed
    public static final CustomCardObserver INSTANCE = new CustomCardObserver();

    /**
     * Called when the data is changed.
     *
     * @param o the new value.
     */
    @Override
    public void onChanged(Object o) {
        // no-op
    }
}
