/*
 * Switches the BillPayFragment page on radio selection: radio_bill_payabill shows one page with
 * showPage(true), any other checked id shows the other with showPage(false).
 */
package billpay.ui;

import android.widget.RadioGroup;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.billpay.BillPayFragment;

public final class BillPayRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final BillPayFragment fragment;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        BillPayFragment fragment = this.fragment;
        // A cleared selection arrives as -1 and therefore also leads to showPage(false).
        if (i == R.id.radio_bill_payabill) {
            fragment.showPage(true);
        } else {
            fragment.showPage(false);
        }
    }

    public BillPayRadioListener(BillPayFragment billPayFragment) {
        this.fragment = billPayFragment;
    }
}
