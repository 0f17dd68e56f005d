/*
 * Reacts to a fetched single statement. It first marks any pending reporting event as a success.
 * Then, if the response carries PDF data and the statements menu is still the current destination,
 * it opens the statement viewer. The selected statement period, the reporting event and the PDF
 * string go into the bundle as arguments. Finally it clears the fragment's reference to the event.
 */
package statements;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.statements.StatementReportingEvent;
import com.aldania.core.features.statements.StatementsListFragment;
import com.aldania.core.managers.analytics.Report;
import com.aldania.networkcorelib.connections.account.data.StatementResponse;

public final class StatementNavigationObserver implements Observer {

    public final StatementsListFragment fragment;


    public StatementNavigationObserver(StatementsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StatementsListFragment fragment = this.fragment;
        StatementResponse response = (StatementResponse) obj;
        StatementReportingEvent reportingEvent = fragment.reportingEvent;
        if (reportingEvent != null) {
            // This runs before the PDF check, so a response without statements is still reported
            // as a success.
            reportingEvent.setResult(Report.Property.API.Result.SUCCESS.getValue());
        }
        String pdfData = response.getStatements();
        // Without PDF data, no navigation happens.
        if (pdfData != null) {
            NavController controller = NavHostFragment.findNavController(fragment);
            NavDestination destination = controller.getCurrentDestination();
            // Only navigate while the statements menu is still the current screen
            if (destination != null && destination.getId() == R.id.statements_menu_fragment) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("INTENT_EXTRA_STATEMENT_STATEMENT_PERIOD", fragment.selectedStatement);
                // The event is stored in the bundle before it is cleared below, so the viewer
                // receives it.
                bundle.putParcelable("INTENT_EXTRA_STATEMENT_STATEMENT_REPORT", fragment.reportingEvent);
                bundle.putString("INTENT_EXTRA_STATEMENT_STATEMENT_PDF_STRING", pdfData);
                controller.navigate(R.id.action_statements_menu_start_statement_viewer, bundle, null);
                // Clearing it here stops later error observers on this fragment from writing a
                // result to an event that now belongs to the viewer.
                fragment.reportingEvent = null;
            }
        }
    }
}
