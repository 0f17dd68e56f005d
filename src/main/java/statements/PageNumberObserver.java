/*
 * Enables or disables the viewer's previous and next buttons each time the page index changes. It
 * compares the index against zero and against the view model's current page count.
 */
package statements;

import android.widget.Button;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.statements.StatementViewer;

public final class PageNumberObserver implements Observer {

    public final StatementViewer viewer;


    public PageNumberObserver(StatementViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public final void onChanged(Object obj) {
        StatementViewer viewer = this.viewer;
        Integer page = (Integer) obj;
        if (page != null) {
            int currentPage = page.intValue();
            ((Button) viewer.requireView().findViewById(R.id.previous)).setEnabled(currentPage > 0);
            Button button = (Button) viewer.requireView().findViewById(R.id.next);
            Integer pageCount = viewer.viewModel.getPageCount().getValue();
            // Next stays enabled only below the last index. With 3 pages, indexes 0 and 1 enable
            // it and 2 disables it. A null count acts as 0, which gives a limit of -1.
            button.setEnabled(currentPage < (pageCount == null ? Integer.valueOf(0) : pageCount).intValue() - 1);
        }
    }
}
