/*
 * Click handler on the gift-note screen that pops the navigation back stack down to the
 * navpager_fragment destination and removes every screen above it.
 */
package app.rewards.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.rewards.RewardsSendAsGiftNoteFragment;

public final class GiftNoteNavigateClickListener implements View.OnClickListener {

    public final RewardsSendAsGiftNoteFragment fragment;

    public GiftNoteNavigateClickListener(RewardsSendAsGiftNoteFragment rewardsSendAsGiftNoteFragment) {
        this.fragment = rewardsSendAsGiftNoteFragment;
    }

    @Override
    public final void onClick(View view) {
        RewardsSendAsGiftNoteFragment this$0 = this.fragment;
        // The false argument keeps navpager_fragment itself on the stack. If it is not on the
        // stack, popBackStack returns false and nothing changes.
        NavHostFragment.findNavController(this$0).popBackStack(R.id.navpager_fragment, false);
    }
}
