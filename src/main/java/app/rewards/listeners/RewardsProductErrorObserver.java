/*
 * Handles each product error on the gift-note screen. It records the error id on the reporting
 * event, sends the report, and then shows a message chosen from the id through displayError. Null
 * values are ignored.
 */
package app.rewards.listeners;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.quavovik.landing.QuavoVikLandingReportingEvent;
import com.aldania.core.features.rewards.RewardsProductInfoViewModel;
import com.aldania.core.features.rewards.RewardsSendAsGiftNoteFragment;

import androidx.lifecycle.Observer;

public final class RewardsProductErrorObserver implements Observer {

    public final RewardsSendAsGiftNoteFragment fragment;

    public RewardsProductErrorObserver(RewardsSendAsGiftNoteFragment rewardsSendAsGiftNoteFragment) {
        this.fragment = rewardsSendAsGiftNoteFragment;
    }

    @Override
    public final void onChanged(Object any) {
        RewardsSendAsGiftNoteFragment this$0 = this.fragment;
        RewardsProductInfoViewModel.RewardsProductInfoModelErrors it = (RewardsProductInfoViewModel.RewardsProductInfoModelErrors) any;
        if (it != null) {
            QuavoVikLandingReportingEvent reportingEvent = this$0.reportingEvent;
            if (reportingEvent != null) {
                // The failure result is the ach_out_report_fail string formatted with the error
                // id. For example, an error whose getId() is 7 reports that string filled in with
                // 7.
                reportingEvent.setResult(this$0.getString(R.string.ach_out_report_fail, new Object[]{Integer.valueOf(it.getId())}));
            }
            QuavoVikLandingReportingEvent reportingEvent2 = this$0.reportingEvent;
            // The result step and the send step each check reportingEvent. When it is null,
            // neither happens and only the message below is shown.
            if (reportingEvent2 != null) {
                GDExtensionUtilsKt.sendReport(reportingEvent2);
            }
            int id = it.getId();
            // The message is chosen by comparing the id against the error constants in order, and
            // the first match wins. Card not found, general decline, invalid amount, invalid
            // merchant, inventory unavailable and product not found share the generic server
            // message. Purchase limit, insufficient funds, network timeout, locked recipient and
            // closed recipient each get their own text, and locked and closed account share one.
            // Any other id falls back to the cannot-process message, which is the same text a
            // timeout gets.
            this$0.displayError(null, null, (id == RewardsProductInfoViewModel.RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_CARD_NOT_FOUND.getId() || id == RewardsProductInfoViewModel.RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_GENERAL_DECLINE.getId() || id == RewardsProductInfoViewModel.RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_INVALID_AMOUNT.getId() || id == RewardsProductInfoViewModel.RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_INVALID_MERCHANT.getId() || id == RewardsProductInfoViewModel.RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_INVENTORY_UNAVAILABLE.getId() || id == RewardsProductInfoViewModel.RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_PRODUCT_NOT_FOUND.getId()) ? this$0.getString(R.string.rewards_wallet_server_error_generic) : id == RewardsProductInfoViewModel.RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_PURCHASE_LIMIT_EXCEEDED.getId() ? this$0.getString(R.string.rewards_wallet_server_error_exceeded_spending_limit) : id == RewardsProductInfoViewModel.RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_INSUFFICIENT_FUNDS.getId() ? this$0.getString(R.string.rewards_wallet_server_error_amount_exceeded_available_balance) : id == RewardsProductInfoViewModel.RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_PRODUCT_NOT_FOUND.getId() ? this$0.getString(R.string.rewards_wallet_server_error_unable_purchase_giftcard_try_again) : id == RewardsProductInfoViewModel.RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_ACCOUNT_LOCKED.getId() ? this$0.getString(R.string.rewards_wallet_server_error_unable_purchase_giftcard) : id == RewardsProductInfoViewModel.RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_ACCOUNT_CLOSED.getId() ? this$0.getString(R.string.rewards_wallet_server_error_unable_purchase_giftcard) : id == RewardsProductInfoViewModel.RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_NETWORK_TIMEOUT.getId() ? this$0.getString(R.string.rewards_wallet_server_error_cannot_process_request) : id == RewardsProductInfoViewModel.RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_RECIPIENT_LOCKED.getId() ? this$0.getString(R.string.rewards_send_gift_error_locked) : id == RewardsProductInfoViewModel.RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_RECIPIENT_CLOSED.getId() ? this$0.getString(R.string.rewards_send_gift_error_closed) : this$0.getString(R.string.rewards_wallet_server_error_cannot_process_request), null, null, null, null, null);
        }
    }
}
