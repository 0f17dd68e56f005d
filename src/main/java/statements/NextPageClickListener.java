/*
 * Advances the statement viewer by one page when tapped. It reads the view model's current page
 * index and asks it to render the following page.
 */
package statements;

import android.view.View;

import com.aldania.core.features.statements.StatementViewer;
import com.aldania.core.features.statements.StatementViewerViewModel;

public final class NextPageClickListener implements View.OnClickListener {

    public final StatementViewer viewer;


    public NextPageClickListener(StatementViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public final void onClick(View view) {
        StatementViewer viewer = this.viewer;
        StatementViewerViewModel viewModel = viewer.viewModel;
        Integer currentPage = viewModel.getPageIndex().getValue();
        // A null index counts as page 0, so the first tap requests page 1. Whether this button is
        // enabled is set by PageNumberObserver.
        viewModel.renderPage((currentPage == null ? Integer.valueOf(0) : currentPage).intValue() + 1);
    }
}
