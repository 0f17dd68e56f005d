/*
 * Observer that shows the send_as_gift_busy spinner while the emitted flag is true and sets it to
 * GONE otherwise, so the hidden spinner takes no layout space.
 */
package app.rewards.listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.GDProgressSpinner;
import com.aldania.core.features.rewards.RewardsSendAsGiftRecipientFragment;

public final class SendToBusyObserver implements Observer {
    public final RewardsSendAsGiftRecipientFragment fragment;

    public SendToBusyObserver(RewardsSendAsGiftRecipientFragment rewardsSendAsGiftRecipientFragment) {
        this.fragment = rewardsSendAsGiftRecipientFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RewardsSendAsGiftRecipientFragment fragment = this.fragment;
        Boolean isBusy = (Boolean) obj;
        // requireView throws when the fragment has no view, so emissions must arrive only while
        // the view exists; a null flag throws on unboxing below.
        ViewGroup busySpinner = (GDProgressSpinner) fragment.requireView().findViewById(R.id.send_as_gift_busy);
        busySpinner.setVisibility(isBusy.booleanValue() ? View.VISIBLE : View.GONE);
    }
}
