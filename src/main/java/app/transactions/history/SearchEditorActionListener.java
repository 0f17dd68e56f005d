/*
 * Starts the transfer search in the view model when the keyboard's Next or Done action is pressed
 * in the search field.
 */
package app.transactions.history;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.aldania.core.features.transactions.expanded.P2PTransactionViewModel;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final P2PTransactionViewModel viewModel;

    public SearchEditorActionListener(P2PTransactionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            viewModel.applySearch();
        }
        // Returning false marks the action as not consumed, so the editor's default handling of
        // Next or Done still runs.
        return false;
    }
}
