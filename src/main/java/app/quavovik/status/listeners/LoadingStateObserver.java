package app.quavovik.status.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.UILoadingViewModel;
import com.aldania.core.features.quavovik.status.QuavoVikStatusLoadingViewModel;

/**
 * Forwards the loading state to the view model's loading state.
 */
public final class LoadingStateObserver implements Observer {

    private final QuavoVikStatusLoadingViewModel viewModel;

    /**
     * Constructor
     *
     * @param viewModel - dependency
     */
    public LoadingStateObserver(QuavoVikStatusLoadingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Called when the data is changed.
     *
     * @param o the new value.
     */
    @Override
    public void onChanged(Object o) {
        // The value is forwarded unchanged, null included; the cast gives access to the
        // loadingState field.
        Boolean aBoolean = (Boolean) o;
        ((UILoadingViewModel) viewModel).mutableLoading.postValue(aBoolean);
    }
}
