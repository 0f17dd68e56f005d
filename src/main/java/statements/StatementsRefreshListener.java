/*
 * On a click, advances the fragment's currentPage counter and asks the fragment's view model for
 * the statements of that new page.
 */
package statements;

import android.view.View;

import com.aldania.core.features.statements.StatementListViewModel;
import com.aldania.core.features.statements.StatementsListFragment;

public final class StatementsRefreshListener implements View.OnClickListener {
    public final StatementsListFragment fragment;

    public StatementsRefreshListener(StatementsListFragment statementsListFragment) {
        this.fragment = statementsListFragment;
    }

    @Override
    public final void onClick(View view) {
        StatementListViewModel viewModel = fragment.viewModel;
        // The pre-increment writes the new value back to the fragment before the request. For
        // example, a count of 1 becomes 2 and page 2 is requested.
        int page = ++fragment.currentPage;
        viewModel.getStatements(page);
    }
}
