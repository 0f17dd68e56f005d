/*
 * Turns a non-null user lookup error into a view model error. It first posts null to _lookupResult
 * so no earlier lookup result remains. It then posts GET_FIND_USER_ACCOUNT_NOT_FOUND when the
 * error contains code 90023, and GET_FIND_USER_ACCOUNT_GENERIC_ERROR for any other error. A null
 * value changes nothing.
 */
package app.rewards.listeners;

import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.features.rewards.RewardsSendAsGiftViewModel;

public final class SendAsGiftErrorObserver implements androidx.lifecycle.Observer {
    public final RewardsSendAsGiftViewModel viewModel;

    public SendAsGiftErrorObserver(RewardsSendAsGiftViewModel rewardsSendAsGiftViewModel) {
        this.viewModel = rewardsSendAsGiftViewModel;
    }

    @Override
    public final void onChanged(Object o) {
        RewardsSendAsGiftViewModel this$0 = this.viewModel;
        GDNetworkError error = (GDNetworkError) o;
        if (error != null) {
            this$0._lookupResult.postValue(null);
            if (error.containsError(90023)) {
                this$0._errors.postValue(RewardsSendAsGiftViewModel.ModelErrors.GET_FIND_USER_ACCOUNT_NOT_FOUND);
            } else {
                this$0._errors.postValue(RewardsSendAsGiftViewModel.ModelErrors.GET_FIND_USER_ACCOUNT_GENERIC_ERROR);
            }
        }
    }
}
