package app.quavovik.status.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.base.NetworkCallViewModel;
import com.aldania.core.features.quavovik.status.QuavoVikStatusFragment;

/**
 * Either opens the track card screen or starts cancelling the card.
 */
public final class CancelCardClickListener implements View.OnClickListener {

    // Dependencies - to be passed in
    private final QuavoVikStatusFragment fragment;

    /**
     * Constructor
     */
    public CancelCardClickListener(QuavoVikStatusFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {
        final NavController navController = NavHostFragment.findNavController(fragment);
        // With no button text, the button opens the track card screen instead of cancelling.
        if (fragment.textUtility.getButtonTextRes() == null) {
            androidx.navigation.NavDestination destination = navController.getCurrentDestination();
            // From any other destination (a second tap after leaving) nothing happens.
            if (destination != null && destination.getId() == R.id.go_bank_shop_status_fragment) {
                navController.navigate(R.id.action_go_bank_status_to_track_card_fragment, new Bundle(), null);
            }
            return;
        }

        // CardCancelResultObserver hides this spinner when the cancel result arrives.
        fragment.setProgressSpinnerVisible(true);
        // The cancel result is posted to networkViewModel.results.
        fragment.networkViewModel.cancelCard();
    }

}
