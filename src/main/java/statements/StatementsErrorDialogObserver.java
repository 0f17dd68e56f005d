/*
 * Shows the statements error dialog each time the observed LiveData emits. The emitted value is
 * ignored, and the fragment's displayError is given only a localized message taken from resources.
 */
package statements;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.statements.StatementsListFragment;

public final class StatementsErrorDialogObserver implements Observer {
    public final StatementsListFragment fragment;

    public StatementsErrorDialogObserver(StatementsListFragment statementsListFragment) {
        this.fragment = statementsListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The message is looked up again on each change, so it follows the fragment's current
        // resources.
        String message = fragment.getString(R.string.statements_error_dialog_message);
        // Only the message is given; the null arguments get displayError's fallbacks
        fragment.displayError(null, null, message, null, null, null, null, null);
    }
}
