package app.quavovik.status.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.quavovik.status.QuavoVikStatusLoadingViewModel;

/**
 * Observer for the loaded card; the value is not used.
 */
public final class CardLoadObserver implements Observer {

    // Dependencies
    private final QuavoVikStatusLoadingViewModel viewModel;

    /**
     * Constructor
     *
     * @param viewModel - dependency passed in.
     */
    public CardLoadObserver(QuavoVikStatusLoadingViewModel viewModel) {
        // The view model is kept here, but a() ignores both it and the posted value.
        this.viewModel = viewModel;
    }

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
