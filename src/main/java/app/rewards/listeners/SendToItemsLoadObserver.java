/*
 * Observer that records the emitted flag in a shared BooleanRef, then rebuilds the list through
 * updateSendToList. It gets the same Ref holders that SendToListObserver also takes, so whichever
 * emission arrives last, the list is rebuilt from the latest items and the latest flag.
 */
package app.rewards.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.rewards.RewardsSendAsGiftRecipientFragment;

import kotlin.jvm.internal.Ref;

public final class SendToItemsLoadObserver implements Observer {
    public final Ref.BooleanRef sendToItemsFromRecent;
    public final RewardsSendAsGiftRecipientFragment fragment;
    public final Ref.ObjectRef sendToItems;

    public SendToItemsLoadObserver(Ref.BooleanRef booleanRef, RewardsSendAsGiftRecipientFragment rewardsSendAsGiftRecipientFragment, Ref.ObjectRef objectRef) {
        this.sendToItemsFromRecent = booleanRef;
        this.fragment = rewardsSendAsGiftRecipientFragment;
        this.sendToItems = objectRef;
    }

    @Override
    public final void onChanged(Object obj) {
        Ref.BooleanRef sendToItemsFromRecent = this.sendToItemsFromRecent;
        RewardsSendAsGiftRecipientFragment fragment = this.fragment;
        Ref.ObjectRef sendToItems = this.sendToItems;
        Boolean fromRecent = (Boolean) obj;
        // Must be stored before the update call, because updateSendToList receives the holder
        // rather than the value; a null emission throws when unboxed into element.
        sendToItemsFromRecent.element = fromRecent;
        RewardsSendAsGiftRecipientFragment.updateSendToList(fragment, sendToItems, sendToItemsFromRecent);
    }
}
