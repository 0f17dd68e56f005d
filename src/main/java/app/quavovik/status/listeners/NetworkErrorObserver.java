package app.quavovik.status.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.features.quavovik.status.QuavoVikStatusLoadingViewModel;

/**
 * Maps a network error to an error type and posts it to the view model.
 */
public final class NetworkErrorObserver implements Observer {

    // Dependencies
    private final QuavoVikStatusLoadingViewModel viewModel;

    /**
     * Constructor
     *
     * @param viewModel - dependency to be passed in.
     */
    public NetworkErrorObserver(QuavoVikStatusLoadingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Called when the data is changed.
     *
     * @param o the new value.
     */
    @Override
    public void onChanged(Object o) {
        GDNetworkError gdNetworkError = (GDNetworkError) o;
        // With no error codes the type stays null, and null is posted.
        QuavoVikStatusLoadingViewModel.ErrorType errorType = null;
        if (gdNetworkError.errorCodes != null && !gdNetworkError.errorCodes.isEmpty()) {
            // ERROR_ONE is the fallback when codes exist but the first type does not match.
            errorType = QuavoVikStatusLoadingViewModel.ErrorType.ERROR_ONE;
            final QuavoVikStatusLoadingViewModel.ErrorType[] values = QuavoVikStatusLoadingViewModel.ErrorType.values();

            // Only the first error type is checked.
            for (int i = 0; i < 1; ++i) {
                // A match on the first type replaces the fallback.
                QuavoVikStatusLoadingViewModel.ErrorType type = values[i];
                if (gdNetworkError.containsError(type.getId())) {
                    errorType = type;
                    break;
                }
            }
        }
        // The result is posted in every case, null included.
        viewModel.mutableErrorType.postValue(errorType);
    }
}
