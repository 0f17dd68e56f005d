/*
 * Reacts to a balance-load status on the ACH confirm screen. When the status is Success and the
 * balance view model holds an available balance, that balance is formatted as currency and posted
 * to the confirm view model's bankNameText live data.
 */
package ach.select.card.observers;

import androidx.lifecycle.Observer;

import com.aldania.core.features.ach.fragment.AchConfirmFragment;
import com.aldania.core.features.balance.BalanceViewModel;

import network.gateway.ResultStatus;
import app.core.AmountFormatter;

public final class ConfirmBalanceObserver implements Observer {
    public final AchConfirmFragment fragment;

    public ConfirmBalanceObserver(AchConfirmFragment achConfirmFragment) {
        this.fragment = achConfirmFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AchConfirmFragment achConfirmFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        if (resultStatus == ResultStatus.Success) {
            BalanceViewModel balanceViewModel = achConfirmFragment.balanceViewModel;
            // A Success status with no available balance leaves the text unchanged, and any other
            // status, including null, is ignored.
            if (balanceViewModel.getAvailableBalance() != null) {
                achConfirmFragment.getViewModel().bankNameText.postValue(AmountFormatter.INSTANCE.formatCurrency(achConfirmFragment.balanceViewModel.getAvailableBalance()));
            }
        }
    }
}
