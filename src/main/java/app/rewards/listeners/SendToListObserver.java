/*
 * Observer that stores the emitted list in a shared ObjectRef, then rebuilds the list through
 * updateSendToList. It takes the same kinds of Ref holders as SendToItemsLoadObserver, so either
 * emission triggers a rebuild from the latest list and the latest flag.
 */
package app.rewards.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.rewards.RewardsSendAsGiftRecipientFragment;

import java.util.List;

import kotlin.jvm.internal.Ref;

public final class SendToListObserver implements Observer {
    public final Ref.ObjectRef sendToItems;
    public final RewardsSendAsGiftRecipientFragment fragment;
    public final Ref.BooleanRef sendToItemsFromRecent;

    public SendToListObserver(Ref.ObjectRef objectRef, RewardsSendAsGiftRecipientFragment rewardsSendAsGiftRecipientFragment, Ref.BooleanRef booleanRef) {
        this.sendToItems = objectRef;
        this.fragment = rewardsSendAsGiftRecipientFragment;
        this.sendToItemsFromRecent = booleanRef;
    }

    @Override
    public final void onChanged(Object obj) {
        Ref.ObjectRef sendToItems = this.sendToItems;
        RewardsSendAsGiftRecipientFragment fragment = this.fragment;
        Ref.BooleanRef sendToItemsFromRecent = this.sendToItemsFromRecent;
        List list = (List) obj;
        // Stored before the update call, so updateSendToList reads this list through the holder
        // rather than the previous one.
        sendToItems.element = list;
        RewardsSendAsGiftRecipientFragment.updateSendToList(fragment, sendToItems, sendToItemsFromRecent);
    }
}
