/*
 * Copies each Boolean loading state into the view model's mutableLoading using postValue, which
 * may be called off the main thread; null passes through as is.
 */
package app.rewards.listeners;

import com.aldania.core.domains.base.UILoadingViewModel;
import com.aldania.core.features.rewards.RewardsSendAsGiftViewModel;

public final class SendAsGiftLoadingStateObserver implements androidx.lifecycle.Observer {
    public final RewardsSendAsGiftViewModel viewModel;

    public SendAsGiftLoadingStateObserver(RewardsSendAsGiftViewModel rewardsSendAsGiftViewModel) {
        this.viewModel = rewardsSendAsGiftViewModel;
    }

    @Override
    public final void onChanged(Object o) {
        // Assigning to a UILoadingViewModel reference compiles because RewardsSendAsGiftViewModel
        // is a subtype of it.
        UILoadingViewModel this$0 = this.viewModel;
        Boolean bool = (Boolean) o;
        this$0.mutableLoading.postValue(bool);
    }
}
