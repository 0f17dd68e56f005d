/*
 * Maps a network error to a landing ErrorType and posts it to the view model's mutableErrorType,
 * or posts null when the error has no codes.
 */
package quavovik.landing.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.features.quavovik.landing.QuavoVikLandingViewModel;

import java.util.Collection;

public final class LandingNetworkErrorObserver implements Observer {
    public LandingNetworkErrorObserver(QuavoVikLandingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final QuavoVikLandingViewModel viewModel;

    @Override
    public final void onChanged(Object gdNetworkError) {
        QuavoVikLandingViewModel viewModel = this.viewModel;
        // A null error throws NullPointerException on the next line.
        GDNetworkError error = (GDNetworkError) gdNetworkError;

        Collection errorCodes = error.errorCodes;
        if(errorCodes != null && !errorCodes.isEmpty()) {
            QuavoVikLandingViewModel.ErrorType errorType = null;

            // Candidates are checked in the enum's declaration order, and the first whose id the
            // error contains wins, even when later ones also match.
            for (QuavoVikLandingViewModel.ErrorType candidate : QuavoVikLandingViewModel.ErrorType.values()) {
                if (error.containsError(candidate.getId())) {
                    errorType = candidate;
                    break;
                }
            }

            // When codes exist but none match a known id, ERROR_ONE is used as the fallback.
            if(errorType == null) {
                errorType = QuavoVikLandingViewModel.ErrorType.ERROR_ONE;
            }

            viewModel.mutableErrorType.postValue(errorType);

        } else {
            viewModel.mutableErrorType.postValue(null);
        }
    }
}
