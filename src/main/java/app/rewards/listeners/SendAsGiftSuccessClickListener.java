/*
 * Click listener that posts a marker string to the shared NetworkUtils.stringData holder, then
 * pops the back stack down to the navpager_fragment destination.
 */
package app.rewards.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.rewards.RewardsSendAsGiftSuccessFragment;
import com.aldania.core.utils.NetworkUtils;

public final class SendAsGiftSuccessClickListener implements View.OnClickListener {
    public final RewardsSendAsGiftSuccessFragment fragment;

    public SendAsGiftSuccessClickListener(RewardsSendAsGiftSuccessFragment rewardsSendAsGiftSuccessFragment) {
        this.fragment = rewardsSendAsGiftSuccessFragment;
    }

    @Override
    public final void onClick(View view) {
        RewardsSendAsGiftSuccessFragment fragment = this.fragment;
        // Set before the pop, so the value is already in place when the navpager_fragment
        // destination is shown again.
        NetworkUtils.stringData.setValue("operation_from_transaction");
        // Passing false keeps navpager_fragment on the stack and removes every destination above
        // it.
        NavHostFragment.findNavController(fragment).popBackStack(R.id.navpager_fragment, false);
    }
}
