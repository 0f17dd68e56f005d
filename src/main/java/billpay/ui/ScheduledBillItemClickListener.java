/*
 * Opens the pay-biller destination for a scheduled bill on click, passing the bill's name in a
 * Bundle under SessionConstants.payBillNameKey.
 */
package billpay.ui;

import android.os.Bundle;
import android.view.View;

import com.aldania.amazon.flex.R;
import com.aldania.networkcorelib.connections.billpay.data.ScheduledBillPayItem;

import app.core.SessionConstants;

public final class ScheduledBillItemClickListener implements View.OnClickListener {
    public final ScheduledBillPayItem billItem;

    @Override
    public final void onClick(View view) {
        ScheduledBillPayItem billItem = this.billItem;
        Bundle bundle = new Bundle();
        bundle.putString(SessionConstants.payBillNameKey, billItem.getName());
        // The clicked view must sit inside a NavHost, or findNavController throws
        // IllegalStateException; navigation uses no NavOptions.
        androidx.navigation.Navigation.findNavController(view).navigate(R.id.action_start_pay_biller_fragment, bundle, null);
    }

    public ScheduledBillItemClickListener(ScheduledBillPayItem billItem) {
        this.billItem = billItem;
    }
}
