package app.rewards.listeners;

import android.view.View;

import com.aldania.core.features.rewards.RewardsSendAsGiftRecipientFragment;
import com.aldania.core.features.rewards.RewardsSendAsGiftViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Click listener that hands its captured item to the adapter's onSendToSelected callback. The
 * callback is read at click time, not at construction, so a callback set or replaced later still
 * receives the click; when no callback is set, the click is ignored.
 */
public final class SendToItemClickListener implements View.OnClickListener {
    public final RewardsSendAsGiftRecipientFragment.SendToListAdapter adapter;
    public final RewardsSendAsGiftViewModel.SendToItem item;

    public SendToItemClickListener(RewardsSendAsGiftRecipientFragment.SendToListAdapter sendToListAdapter, RewardsSendAsGiftViewModel.SendToItem sendToItem) {
        this.adapter = sendToListAdapter;
        this.item = sendToItem;
    }

    @Override
    public final void onClick(View view) {
        RewardsSendAsGiftRecipientFragment.SendToListAdapter adapter = this.adapter;
        RewardsSendAsGiftViewModel.SendToItem item = this.item;
        // Fetched on every click, so the current callback is used.
        Function1 onItemClick = adapter.getOnSendToSelected();
        if (onItemClick != null) {
            onItemClick.invoke(item);
        }
    }
}
