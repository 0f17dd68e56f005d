package app.quavovik.status.listeners;

import c.t.y;

/**
 * Observer for the custom card; the value is not used.
 */
public final class CustomCardObserver implements y {

    // Singleton reference - no state needed
    public static final CustomCardObserver INSTANCE = new CustomCardObserver();

    /**
     * Called when the data is changed.
     *
     * @param o the new value.
     */
    @Override
    public void a(Object o) {
        // no-op
    }
}
