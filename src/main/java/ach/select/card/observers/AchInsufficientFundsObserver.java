/*
 * Maps a GDNetworkError from the amount input screen to an error dialog on that fragment. Code
 * 91101 shows the insufficient-funds title and content. Code 91102 shows the weekly rolling limit
 * message with an empty title. Any other error shows the generic message. Each branch passes its
 * own navigate-up object, built from the fragment, as the seventh displayError argument.
 */
package ach.select.card.observers;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.features.ach.fragment.AchInputAmountFragment;
import com.aldania.core.features.ach.fragment.AchInsufficientFundsNavigateUp;
import com.aldania.core.features.ach.fragment.AchWeeklyLimitNavigateUp;
import com.aldania.core.features.ach.fragment.AchErrorNavigateUp;

public final class AchInsufficientFundsObserver implements Observer {
    public final AchInputAmountFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        AchInputAmountFragment fragment = this.fragment;
        GDNetworkError gDNetworkError = (GDNetworkError) obj;
        // The order matters: an error that contains both codes gets only the 91101 dialog.
        if (gDNetworkError.containsError(91101)) {
            String string = fragment.getString(R.string.ach_out_insufficient_funds_title);
            String string2 = fragment.getString(R.string.ach_out_insufficient_funds_content);
            fragment.displayError(string, null, string2, null, null, null, new AchInsufficientFundsNavigateUp(fragment), null);
        } else if (gDNetworkError.containsError(91102)) {
            String string3 = fragment.getString(R.string.ach_out_exceed_weekly_rolling_input);
            fragment.displayError("", null, string3, null, null, null, new AchWeeklyLimitNavigateUp(fragment), null);
        } else {
            String string4 = fragment.getString(R.string.generic_error_msg);
            fragment.displayError("", null, string4, null, null, null, new AchErrorNavigateUp(fragment), null);
        }
    }

    public AchInsufficientFundsObserver(AchInputAmountFragment achInputAmountFragment) {
        this.fragment = achInputAmountFragment;
    }
}
