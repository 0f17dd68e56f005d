/*
 * Responds to a successful rule save by reporting a success result, then, when the fragment has a
 * fragment manager, shows a rule-saved dialog with an OK button and attaches positive, negative
 * and close actions built around the fragment.
 */
package app.autopay.listeners;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.autopay.AutoPayAddFragment;
import com.aldania.core.features.autopay.SuccessDialogPositiveNavigateUp;
import com.aldania.core.features.autopay.SuccessDialogNegativeNavigateUp;
import com.aldania.core.features.autopay.SuccessDialogNavigateUpOnly;
import com.aldania.core.features.autopay.AutoPayReportingEvent;
import com.aldania.core.managers.analytics.Report;

import app.theme.listeners.ActionDialogFragment;

public final class AutoPayAddSuccessObserver implements Observer {

    public final AutoPayAddFragment fragment;

    public AutoPayAddSuccessObserver(AutoPayAddFragment autoPayAddFragment) {
        this.fragment = autoPayAddFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AutoPayAddFragment autoPayAddFragment = this.fragment;
        AutoPayReportingEvent autoPayReportingEvent = autoPayAddFragment.reportingEvent;
        // The success result is reported even when no dialog can be shown.
        if (autoPayReportingEvent != null) {
            autoPayReportingEvent.onResult(Report.Property.API.Result.SUCCESS);
        }
        String message = autoPayAddFragment.getString(R.string.your_money_bot_rule_has_saved);
        // Uses the fragment's own manager rather than its child manager, so the dialog is placed
        // beside this fragment; when this is null, nothing is shown.
        FragmentManager fragmentManager = autoPayAddFragment.getFragmentManager();
        if (fragmentManager != null) {
            String title = autoPayAddFragment.getString(R.string.rule_saved);
            String okLabel = autoPayAddFragment.getString(R.string.OK);
            Resources resources = autoPayAddFragment.getResources();
            Drawable drawable = resources.getDrawable(R.drawable.ic_success, null);
            // The second label is null, so only the OK label is given.
            ActionDialogFragment actionDialogFragment = new ActionDialogFragment(title, null, okLabel, message, drawable, true);
            actionDialogFragment.show(fragmentManager, "AutoPayAdd-SuccessDialog");
            // Actions are set after show, on the same dialog instance, and each receives the
            // fragment.
            actionDialogFragment.setPositiveAction(new SuccessDialogPositiveNavigateUp(actionDialogFragment, autoPayAddFragment));
            actionDialogFragment.setNegativeAction(new SuccessDialogNegativeNavigateUp(actionDialogFragment, autoPayAddFragment));
            // The close action receives only the fragment, unlike the button actions.
            actionDialogFragment.setCloseAction(new SuccessDialogNavigateUpOnly(autoPayAddFragment));
        }
    }
}
