/*
 * Click handler for a debit card row in the ACH card selection list. It passes the row's wrapped
 * item to the adapter's onBankAccountSelected callback.
 */
package app.ach.click;

import android.view.View;

import com.aldania.core.features.ach.adapter.AchSelectCardAdapter;

import kotlin.jvm.functions.Function1;

public final class DebitCardClickListener implements View.OnClickListener {

    public final AchSelectCardAdapter adapter;

    public final AchSelectCardAdapter.DebitCardListItem debitCardItem;

    public DebitCardClickListener(AchSelectCardAdapter this_$receiver, AchSelectCardAdapter.DebitCardListItem debitCardListItem) {
        this.adapter = this_$receiver;
        this.debitCardItem = debitCardListItem;
    }

    @Override
    public final void onClick(View view) {
        AchSelectCardAdapter achSelectCardAdapter = this.adapter;
        AchSelectCardAdapter.DebitCardListItem debitCardListItem = this.debitCardItem;
        // Read at click time rather than when the listener is built, so the adapter's current
        // callback is used; a null callback means the click is ignored.
        Function1 onBankAccountSelected = achSelectCardAdapter.onBankAccountSelected;
        if (onBankAccountSelected != null) {
            onBankAccountSelected.invoke(debitCardListItem.getItem());
        }
    }
}
