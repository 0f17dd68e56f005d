/*
 * Applies each page of the statement list to the screen. An empty page hides the "view older" link
 * and shows the end-of-statements marker. A non-empty page is merged into the fragment's
 * accumulated list, and the adapter is refilled from that list. If nothing has accumulated at all,
 * the empty layout replaces the list.
 */
package statements;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.statements.StatementListAdapter;
import com.aldania.core.features.statements.StatementsListFragment;
import com.aldania.networkcorelib.connections.account.data.Statement;
import com.aldania.networkcorelib.connections.account.data.StatementsResponse;

import java.util.ArrayList;
import java.util.List;

public final class StatementsListObserver implements Observer {

    public final StatementsListFragment fragment;


    public StatementsListObserver(StatementsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StatementsListFragment fragment = this.fragment;
        StatementsResponse response = (StatementsResponse) obj;
        List<Statement> list = response.getStatements();
        // A null list leaves the screen untouched.
        if (list != null) {
            // An empty page after earlier pages keeps the rows already shown and only swaps the
            // link for the end marker.
            if (list.isEmpty()) {
                ((TextView) fragment.requireView().findViewById(R.id.txt_view_older)).setVisibility(View.GONE);
                ((TextView) fragment.requireView().findViewById(R.id.txt_end_of_statements)).setVisibility(View.VISIBLE);
                ((TextView) fragment.requireView().findViewById(R.id.txt_view_older)).setClickable(false);
            } else {
                ((TextView) fragment.requireView().findViewById(R.id.txt_view_older)).setVisibility(View.VISIBLE);
                ((TextView) fragment.requireView().findViewById(R.id.txt_end_of_statements)).setVisibility(View.GONE);
                // The first page replaces the list, later pages are appended
                if (fragment.currentPage == 0) {
                    // Page 0 starts a fresh list, so reloading does not duplicate rows: 10 rows on
                    // page 0 followed by 5 on page 1 gives 15.
                    fragment.statements.clear();
                }
                fragment.statements.addAll(list);
                StatementListAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    ArrayList<Statement> statements = fragment.statements;
                    // The adapter's own list is emptied and refilled with the full accumulated
                    // list, then fully redrawn, instead of only receiving the new rows.
                    adapter.getStatementItems().clear();
                    adapter.getStatementItems().addAll(statements);
                    adapter.notifyDataSetChanged();
                }
            }
            // This is checked after the merge, so a first page with no statements shows the empty
            // layout and hides both the list and the link.
            if (fragment.statements.size() == 0) {
                ((ConstraintLayout) fragment.requireView().findViewById(R.id.layout_empty)).setVisibility(View.VISIBLE);
                ((RecyclerView) fragment.requireView().findViewById(R.id.recycler_view)).setVisibility(View.GONE);
                ((TextView) fragment.requireView().findViewById(R.id.txt_view_older)).setVisibility(View.GONE);
            }
        }
    }
}
