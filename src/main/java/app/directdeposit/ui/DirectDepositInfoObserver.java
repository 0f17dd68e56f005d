/*
 * Switches the direct deposit screen between its details view and its error view according to a
 * ResultStatus. On Success it reads the account details held by the fragment's view model, masks
 * the account and routing numbers with AddressValidator.mask, and shows them with the scroll and
 * bottom layouts. Any other status, null included, shows the error view and hides the other two.
 * Every view is found through requireView, which throws if the fragment has no view when the
 * change arrives.
 */
package app.directdeposit.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.directdeposit.DirectDepositDetailFragment;
import com.aldania.networkcorelib.connections.account.data.AccountDetailsResponse;

import network.gateway.ResultStatus;

import app.core.AddressValidator;

import kotlin.jvm.internal.Intrinsics;

public final class DirectDepositInfoObserver implements Observer {
    public final DirectDepositDetailFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        DirectDepositDetailFragment fragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        if (resultStatus == ResultStatus.Success) {
            // Show the masked account and routing numbers
            TextView textView = (TextView) fragment.requireView().findViewById(R.id.txt_account_number);
            AddressValidator addressValidator = AddressValidator.instance;
            AccountDetailsResponse accountDetailsResponse = fragment.getViewModel().accountDetails;
            String routingNumber = null;
            // accountDetails must be set before a Success arrives; if it is null, an
            // UninitializedPropertyAccessException is thrown and the throw null after it is never
            // reached.
            if (accountDetailsResponse == null) {
                Intrinsics.throwUninitializedPropertyAccessException("getAccountDetailsResponse");
                throw null;
            }

            AccountDetailsResponse.DirectDepositInformation directDepositInformation = accountDetailsResponse.getDirectDepositInformation();
            // A response without direct deposit information gives a null account number, which is
            // passed to mask as it is.
            String accountNumber = directDepositInformation == null ? null : directDepositInformation.getAccountNumber();
            textView.setText(addressValidator.mask(accountNumber));
            TextView routingTextView = (TextView) fragment.requireView().findViewById(R.id.txt_routing_number);
            // The field is read and checked again here instead of reusing the earlier reference,
            // with the same exception if it is null.
            AccountDetailsResponse routingDetailsResponse = fragment.getViewModel().accountDetails;
            if (routingDetailsResponse == null) {
                Intrinsics.throwUninitializedPropertyAccessException("getAccountDetailsResponse");
                throw null;
            }

            AccountDetailsResponse.DirectDepositInformation routingInformation = routingDetailsResponse.getDirectDepositInformation();
            // routingNumber stays null when there is no direct deposit information, and that null
            // goes to mask just like the account number.
            if (routingInformation != null) {
                routingNumber = routingInformation.getRoutingNumber();
            }
            routingTextView.setText(addressValidator.mask(routingNumber));
            ((LinearLayout) fragment.requireView().findViewById(R.id.view_dd_error)).setVisibility(View.GONE);
            ((NestedScrollView) fragment.requireView().findViewById(R.id.scroll_dd_info)).setVisibility(View.VISIBLE);
            ((LinearLayout) fragment.requireView().findViewById(R.id.layout_bottom)).setVisibility(View.VISIBLE);
            // On success the error view is set to GONE and the scroll and bottom layouts are
            // shown again, so an earlier failure does not leave them hidden.
            return;
        }

        ((LinearLayout) fragment.requireView().findViewById(R.id.view_dd_error)).setVisibility(View.VISIBLE);
        ((NestedScrollView) fragment.requireView().findViewById(R.id.scroll_dd_info)).setVisibility(View.GONE);
        ((LinearLayout) fragment.requireView().findViewById(R.id.layout_bottom)).setVisibility(View.GONE);
    }

    public DirectDepositInfoObserver(DirectDepositDetailFragment directDepositDetailFragment) {
        this.fragment = directDepositDetailFragment;
    }
}
