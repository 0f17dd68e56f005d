/*
 * Maps any non-null network error from the recent recipients request to
 * GET_RECENT_RECIPIENT_GENERIC_ERROR on the view model's _errors, whatever the error contains; a
 * null value posts nothing. postValue lets this run off the main thread, with delivery on the main
 * thread.
 */
package app.rewards.listeners;

import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.features.rewards.RewardsSendAsGiftViewModel;

public final class RecipientErrorObserver implements androidx.lifecycle.Observer {
    public final RewardsSendAsGiftViewModel viewModel;

    public RecipientErrorObserver(RewardsSendAsGiftViewModel rewardsSendAsGiftViewModel) {
        this.viewModel = rewardsSendAsGiftViewModel;
    }

    @Override
    public final void onChanged(Object o) {
        RewardsSendAsGiftViewModel this$0 = this.viewModel;
        GDNetworkError gDNetworkError = (GDNetworkError) o;
        if (gDNetworkError != null) {
            this$0._errors.postValue(RewardsSendAsGiftViewModel.ModelErrors.GET_RECENT_RECIPIENT_GENERIC_ERROR);
        }
    }
}
