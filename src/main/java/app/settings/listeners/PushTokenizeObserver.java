/*
 * Starts a push-tokenize flow through the Tap and Pay client when the view model emits a request.
 * The consumed request, the fragment's activity and tapAndPayClient must all be non-null. If any
 * of them is missing, the request is dropped with no feedback.
 */
package app.settings.listeners;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.money.ConsumableValue;

import com.google.android.gms.tapandpay.TapAndPayClient;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.aldania.core.features.settings.ManageCardFragment;

public final class PushTokenizeObserver implements Observer<ConsumableValue<? extends PushTokenizeRequest>> {
    public final ManageCardFragment fragment;

    public PushTokenizeObserver(ManageCardFragment manageCardFragment) {
        this.fragment = manageCardFragment;
    }

    @Override
    public final void onChanged(ConsumableValue<? extends PushTokenizeRequest> consumableValue) {
        ManageCardFragment manageCardFragment = this.fragment;
        PushTokenizeRequest consume = (PushTokenizeRequest) consumableValue.consume();
        if (consume != null) {
            FragmentActivity activity = manageCardFragment.getActivity();
            if (activity != null) {
                TapAndPayClient tapAndPayClient = manageCardFragment.tapAndPayClient;
                if (tapAndPayClient != null) {
                    // 23333 is the request code passed to pushTokenize. The outcome of the flow
                    // comes back to the activity's onActivityResult under that same code.
                    tapAndPayClient.pushTokenize(activity, consume, 23333);
                }
            }
        }
    }
}
