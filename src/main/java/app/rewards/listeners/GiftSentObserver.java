/*
 * Reacts to a sent e-gift on the gift-note screen. It reports success and reloads the balance, and
 * if the user is still on the gift confirmation destination it moves on to the success screen with
 * the purchase details. A null emission does nothing. The fragment's balanceViewModel and binding
 * must already be set when a value arrives, because either one missing throws.
 */
package app.rewards.listeners;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.GEditTextField;
import com.aldania.core.databinding.FragmentRewardsSendAsGiftNoteBinding;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.balance.BalanceViewModel;
import com.aldania.core.features.quavovik.landing.QuavoVikLandingReportingEvent;
import com.aldania.core.features.rewards.RewardsSendAsGiftNoteFragment;
import com.aldania.core.managers.analytics.Report;
import com.aldania.networkcorelib.connections.rewards.data.Egift;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class GiftSentObserver implements Observer {

    public final RewardsSendAsGiftNoteFragment fragment;

    public GiftSentObserver(RewardsSendAsGiftNoteFragment rewardsSendAsGiftNoteFragment) {
        this.fragment = rewardsSendAsGiftNoteFragment;
    }

    @Override
    public final void onChanged(Object any) {
        RewardsSendAsGiftNoteFragment this$0 = this.fragment;
        Egift it = (Egift) any;
        if (it != null) {
            QuavoVikLandingReportingEvent reportingEvent = this$0.reportingEvent;
            if (reportingEvent != null) {
                // The result is set before sendReport so that the sent event carries SUCCESS. Both
                // steps are skipped when reportingEvent is null.
                reportingEvent.setResult(Report.Property.API.Result.SUCCESS.getValue());
            }
            QuavoVikLandingReportingEvent reportingEvent2 = this$0.reportingEvent;
            if (reportingEvent2 != null) {
                GDExtensionUtilsKt.sendReport(reportingEvent2);
            }
            BalanceViewModel balanceViewModel = this$0.balanceViewModel;
            if (balanceViewModel != null) {
                // The balance is reloaded before the destination check, so it refreshes even when
                // the screen has already moved on and no navigation follows.
                balanceViewModel.loadBalanceInfo(true);
                NavController controllerForView = NavHostFragment.findNavController(this$0);
                androidx.navigation.NavDestination destination = controllerForView.getCurrentDestination();
                // Navigation happens only while rewards_send_as_gift_confirm is current. From any
                // other destination, or with no destination, the method returns after the reload.
                if (destination != null && destination.getId() == R.id.rewards_send_as_gift_confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("intent_extra_rewards_double_cash_back_type", this$0.doubleCashBackType);
                    bundle.putParcelable("intent_extra_rewards_catalog_item", this$0.catalogItem);
                    Double purchaseAmount = this$0.purchaseAmount;
                    // Missing amounts are sent as 0.0. For example, a null cashbackAmount reaches
                    // the success screen as 0.0 instead of leaving the key out.
                    bundle.putDouble("intent_extra_rewards_purchase_amount", purchaseAmount == null ? 0.0d : purchaseAmount.doubleValue());
                    Double cashbackAmount = this$0.cashbackAmount;
                    bundle.putDouble("intent_extra_rewards_purchase_cashback_amount", cashbackAmount == null ? 0.0d : cashbackAmount.doubleValue());
                    bundle.putParcelable("intent_extra_rewards_purchase_send_to", this$0.sendToItem);
                    // The recipient name is read straight from the send_to_name view, so
                    // requireView throws if the fragment has no view at this point.
                    bundle.putString("intent_extra_rewards_purchase_send_to_name", ((GEditTextField) this$0.requireView().findViewById(R.id.send_to_name)).getText());
                    FragmentRewardsSendAsGiftNoteBinding fragmentRewardsSendAsGiftNoteBinding = this$0.binding;
                    if (fragmentRewardsSendAsGiftNoteBinding != null) {
                        // The recipient and note texts come from the binding. A null binding
                        // throws before navigate is called, so the success screen never opens with
                        // a partial bundle.
                        bundle.putString("intent_extra_rewards_purchase_name", fragmentRewardsSendAsGiftNoteBinding.noteRecipient.getText());
                        FragmentRewardsSendAsGiftNoteBinding fragmentRewardsSendAsGiftNoteBinding2 = this$0.binding;
                        if (fragmentRewardsSendAsGiftNoteBinding2 != null) {
                            bundle.putString("intent_extra_rewards_purchase_note", fragmentRewardsSendAsGiftNoteBinding2.noteTitle.getText());
                            controllerForView.navigate(R.id.action_rewards_send_as_gift_to_success, bundle, null);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            // Reached only when balanceViewModel is null. This throws after the success report was
            // already sent, but before any reload or navigation.
            Intrinsics.throwUninitializedPropertyAccessException("balanceViewModel");
            throw null;
        }
    }
}
