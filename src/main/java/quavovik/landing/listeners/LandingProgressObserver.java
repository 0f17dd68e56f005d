/*
 * Shows or hides the landing screen's progress spinner from a loading flag, changing visibility
 * only when it differs from the requested state.
 */
package quavovik.landing.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.quavovik.landing.QuavoVikLandingFragment;

public final class LandingProgressObserver implements Observer {
    public LandingProgressObserver(QuavoVikLandingFragment fragment) {
        this.fragment = fragment;
    }

    public final QuavoVikLandingFragment fragment;

    @Override
    public final void onChanged(Object isLoadingBoolean) {
        final QuavoVikLandingFragment fragment = this.fragment;
        // A null flag throws NullPointerException when it is unboxed in the condition below.
        Boolean isLoading = (Boolean) isLoadingBoolean;

        // requireView throws IllegalStateException when the fragment has no view, so this observer
        // must only run while the view exists.
        if(isLoading && fragment.requireView().findViewById(R.id.go_bank_shop_progress_spinner)
                .getVisibility() != View.VISIBLE){
            fragment.requireView().findViewById(R.id.go_bank_shop_progress_spinner)
                    .setVisibility(View.VISIBLE);
        } else if (!isLoading && fragment.requireView().findViewById(R.id.go_bank_shop_progress_spinner)
                .getVisibility() != View.GONE){
            // GONE removes the spinner from layout, not just from sight.
            fragment.requireView().findViewById(R.id.go_bank_shop_progress_spinner)
                    .setVisibility(View.GONE);
        }

    }
}
