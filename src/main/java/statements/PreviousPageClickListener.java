/*
 * Moves the statement viewer back one page when tapped, by asking the view model to render the
 * page before its current index.
 */
package statements;

import android.view.View;

import com.aldania.core.features.statements.StatementViewer;
import com.aldania.core.features.statements.StatementViewerViewModel;

public final class PreviousPageClickListener implements View.OnClickListener {

    public final StatementViewer viewer;


    public PreviousPageClickListener(StatementViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public final void onClick(View view) {
        StatementViewer viewer = this.viewer;
        StatementViewerViewModel viewModel = viewer.viewModel;
        Integer currentPage = viewModel.getPageIndex().getValue();
        // A null index counts as 1, so the request becomes page 0. Otherwise index 3 requests page
        // 2.
        viewModel.renderPage((currentPage == null ? Integer.valueOf(1) : currentPage).intValue() - 1);
    }
}
