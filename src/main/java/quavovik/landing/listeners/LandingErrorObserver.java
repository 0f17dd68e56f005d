/*
 * Shows an error dialog on the landing screen each time an error type is emitted, always using the
 * common error text whatever the type.
 */
package quavovik.landing.listeners;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.quavovik.landing.QuavoVikLandingFragment;
import com.aldania.core.features.quavovik.landing.QuavoVikLandingViewModel;

public final class LandingErrorObserver implements Observer {
    public LandingErrorObserver(QuavoVikLandingFragment fragment) {
        this.fragment = fragment;
    }

    public final QuavoVikLandingFragment fragment;

    @Override
    public final void onChanged(Object errorType) {
        QuavoVikLandingFragment fragment = this.fragment;
        // The cast only checks that the value is an ErrorType, and the type is not used
        // afterwards. A null value passes the cast and still opens the dialog.
        QuavoVikLandingViewModel.ErrorType type = (QuavoVikLandingViewModel.ErrorType) errorType;

        String errorMessage = fragment.getString(R.string.common_error_text);

        // Only the message argument is given; the other seven are null.
        fragment.displayError(null, null, errorMessage,
                null, null, null,
                null, null);

    }
}
