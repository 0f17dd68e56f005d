/*
 * Observer that maps each error enum emission to a message and shows it through the fragment's
 * displayError, filling only the message argument. Ordinals 1 to 3 get fixed in-code texts about
 * the recipient entry format or an account that cannot receive gift cards. Every other ordinal,
 * including 0, uses the generic_error_msg string resource. Null emissions show nothing.
 */
package app.rewards.listeners;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.rewards.RewardsSendAsGiftRecipientFragment;
import com.aldania.core.features.rewards.RewardsSendAsGiftViewModel;

public final class SendToErrorObserver implements Observer {
    public final RewardsSendAsGiftRecipientFragment fragment;

    public SendToErrorObserver(RewardsSendAsGiftRecipientFragment rewardsSendAsGiftRecipientFragment) {
        this.fragment = rewardsSendAsGiftRecipientFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RewardsSendAsGiftRecipientFragment fragment = this.fragment;
        RewardsSendAsGiftViewModel.ModelErrors errors = (RewardsSendAsGiftViewModel.ModelErrors) obj;
        if (errors != null) {
            // Matching on ordinal ties each message to the enum's declaration order, so reordering
            // the constants changes which text appears.
            int ordinal = errors.ordinal();
            if (ordinal == 1) {
                fragment.displayError(null, null, "Please enter a ExampleBank Rewards customer\u2019s mobile phone number, or login username (preceded by @). Example: @username", null, null, null, null, null);
            } else if (ordinal == 2) {
                fragment.displayError(null, null, "This account currently cannot receive gift cards. Please select a different ExampleBank Rewards account.", null, null, null, null, null);
            } else if (ordinal == 3) {
                fragment.displayError(null, null, "This account cannot receive gift cards. Please select a different ExampleBank Rewards account.", null, null, null, null, null);
            } else {
                String message = fragment.getString(R.string.generic_error_msg);
                fragment.displayError(null, null, message, null, null, null, null, null);
            }
        }
    }
}
