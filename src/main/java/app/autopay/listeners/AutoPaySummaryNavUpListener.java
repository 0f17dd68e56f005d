/*
 * Handles a click by moving the summary screen's navigation controller up one level.
 */
package app.autopay.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.aldania.core.features.autopay.AutoPaySummaryFragment;

public final class AutoPaySummaryNavUpListener implements View.OnClickListener {
    public final AutoPaySummaryFragment fragment;

    @Override
    public final void onClick(View view) {
        AutoPaySummaryFragment fragment = this.fragment;
        // findNavController throws IllegalStateException when the fragment is not inside a
        // navigation host.
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    public AutoPaySummaryNavUpListener(AutoPaySummaryFragment autoPaySummaryFragment) {
        this.fragment = autoPaySummaryFragment;
    }
}
