/*
 * Reacts to the result of a card-replacement request on the detail screen. It hides the spinner
 * and records a "Replace_Card" analytics event. On Success it reloads the balance, records success
 * and navigates to confirmation. Otherwise it records failure and shows the view model's error
 * message with an OK button. Unlike the order observer, it adds no card-type property to the
 * event.
 */
package quavovik.detail.listeners;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.balance.BalanceViewModel;
import com.aldania.core.features.quavovik.detail.QuavoVikDetailFragment;
import com.aldania.core.features.quavovik.detail.QuavoVikDetailViewModel;
import com.aldania.core.features.quavovik.landing.QuavoVikLandingReportingEvent;
import com.aldania.core.managers.analytics.Report;
import com.aldania.core.managers.analytics.Report;

import kotlin.jvm.internal.Intrinsics;

import network.gateway.ResultStatus;

public final class ReplaceCardResultObserver implements Observer {

    public ReplaceCardResultObserver(QuavoVikDetailFragment fragment) {
        this.fragment = fragment;
    }

    public final QuavoVikDetailFragment fragment;

    @Override
    public final void onChanged(Object networkCallResult) {
        QuavoVikDetailFragment fragment = this.fragment;
        ResultStatus result = (ResultStatus) networkCallResult;

        fragment.setProgressSpinnerVisible(false);

        QuavoVikLandingReportingEvent replaceCardEvent = new QuavoVikLandingReportingEvent(
                new Report.Name("Replace_Card"));
        replaceCardEvent.setAttempted(true);

        // Any status other than Success, null included, is reported as a failure.
        if (result == ResultStatus.Success) {
            BalanceViewModel balanceViewModel = fragment.balanceViewModel;

            if (balanceViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("balanceViewModel");
                throw null;
            }

            balanceViewModel.loadBalanceInfo(true);
            replaceCardEvent.onResult(Report.Property.API.Result.SUCCESS);

            fragment.navigateToConfirmation();
        } else {
            replaceCardEvent.onResult(Report.Property.API.Result.FAILED);
            QuavoVikDetailViewModel viewModel = fragment.viewModel;
            // An unassigned viewModel throws UninitializedPropertyAccessException, so the error
            // dialog is never shown in that case.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            // The dialog's text depends on whichever resource id the view model holds when this
            // runs.
            String errorMessage = fragment.getString(viewModel.getErrorMessageResId());
            fragment.displayError(null, null, errorMessage,
                    fragment.getString(R.string.OK),
                    null, null, null,
                    null);
        }
    }
}
