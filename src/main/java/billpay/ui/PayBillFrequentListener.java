/*
 * Row listener bound to one adapter position of PayBillFrequentAdapter. When that row becomes
 * checked, it reports the position to the adapter's check listener, stores it as mIndex and
 * refreshes the list; unchecking is ignored.
 */
package billpay.ui;

import android.widget.CompoundButton;

import com.aldania.core.features.billpay.PayBillerFragment;

public final class PayBillFrequentListener implements CompoundButton.OnCheckedChangeListener {
    public final PayBillerFragment.PayBillFrequentAdapter adapter;
    public final int position;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        PayBillerFragment.PayBillFrequentAdapter adapter = this.adapter;
        int i = this.position;
        if (z) {
            adapter.getOnCheckListener().onItemChecked(i);
            adapter.setMIndex(i);
            // Rebinds every row so each is redrawn against the new mIndex.
            adapter.notifyDataSetChanged();
        }
    }

    public PayBillFrequentListener(PayBillerFragment.PayBillFrequentAdapter payBillFrequentAdapter, int i) {
        this.adapter = payBillFrequentAdapter;
        this.position = i;
    }
}
