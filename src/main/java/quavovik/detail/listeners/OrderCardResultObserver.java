/*
 * Reacts to the result of an order-card request on the detail screen. It always hides the spinner
 * and builds an analytics event marked as attempted for a basic card. On Success it reloads the
 * balance, records success and moves to the confirmation screen. On any other status it records
 * failure and shows an error dialog whose message comes from the view model, with an OK button.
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

public final class OrderCardResultObserver implements Observer {

    public OrderCardResultObserver(QuavoVikDetailFragment fragment) {
        this.fragment = fragment;
    }

    public final QuavoVikDetailFragment fragment;

    @Override
    public final void onChanged(Object networkCallResult) {
        QuavoVikDetailFragment fragment = this.fragment;
        // A value of any other type fails here with ClassCastException.
        ResultStatus result = (ResultStatus) networkCallResult;

        fragment.setProgressSpinnerVisible(false);

        QuavoVikLandingReportingEvent orderCardEvent = new QuavoVikLandingReportingEvent(
                new Report.Name("Order_Card"));
        orderCardEvent.setAttempted(true);
        orderCardEvent.putProperty(new Report.Property.Type(),
                QuavoVikLandingReportingEvent.CardType.BASIC.getStringValue());

        // Only Success takes this branch; every other status, and null, falls through to the error
        // dialog.
        if(result == ResultStatus.Success) {
            BalanceViewModel balanceViewModel = fragment.balanceViewModel;

            if(balanceViewModel == null){
                // This throws when balanceViewModel is still unassigned; the throw null is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("balanceViewModel");
                throw null;
            }

            balanceViewModel.loadBalanceInfo(true);
            orderCardEvent.onResult(Report.Property.API.Result.SUCCESS);

            fragment.navigateToConfirmation();

        } else {
            orderCardEvent.onResult(Report.Property.API.Result.FAILED);
            QuavoVikDetailViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            // The message resource id is read from the view model at the moment the result
            // arrives.
            String errorMessage = fragment.getString(viewModel.getErrorMessageResId());
            fragment.displayError(null, null, errorMessage,
                    fragment.getString(R.string.OK),
                    null, null, null,
                    null);
        }

    }
}
