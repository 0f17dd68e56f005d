/*
 * Maps each product-info error emitted by the view model to a user-facing message string and shows
 * it through the fragment's generic error display. Null emissions are skipped. The chained
 * conditional compares error ids in order, and the first test that matches picks the string, so
 * the position of a test in the chain matters as much as its string.
 */
package app.rewards.listeners;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.rewards.RewardsProductInfoFragment;
import com.aldania.core.features.rewards.RewardsProductInfoViewModel.RewardsProductInfoModelErrors;

public final class ProductInfoErrorObserver implements Observer {
    public final RewardsProductInfoFragment fragment;

    public ProductInfoErrorObserver(RewardsProductInfoFragment rewardsProductInfoFragment) {
        fragment = rewardsProductInfoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RewardsProductInfoFragment fragment = this.fragment;
        RewardsProductInfoModelErrors errors = (RewardsProductInfoModelErrors) obj;
        // Null is skipped, so clearing the error LiveData shows nothing.
        if (errors != null) {
            // Card-not-found, general decline, invalid amount, invalid merchant, inventory
            // unavailable and product-not-found all share the generic server message. A
            // purchase-limit error gets the spending-limit message. Insufficient funds gets the
            // available-balance message. Locked and closed accounts both get the
            // unable-to-purchase-gift-card message. Insufficient points has its own message.
            // Network timeout and any id not listed get the cannot-process-request message. To
            // change the message for an id, check that no earlier test in the chain already
            // matches it.
            fragment.showGenericError(
                ((errors.getId() == RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_CARD_NOT_FOUND.getId()
                    || errors.getId() == RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_GENERAL_DECLINE.getId()
                    || errors.getId() == RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_INVALID_AMOUNT.getId()
                    || errors.getId() == RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_INVALID_MERCHANT.getId()
                    || errors.getId() == RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_INVENTORY_UNAVAILABLE.getId()
                    || errors.getId() == RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_PRODUCT_NOT_FOUND.getId())
                        ? fragment.getResources().getString(R.string.rewards_wallet_server_error_generic)
                        : errors.getId() == RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_PURCHASE_LIMIT_EXCEEDED.getId()
                            ? fragment.getResources().getString(R.string.rewards_wallet_server_error_exceeded_spending_limit)
                            : errors.getId() == RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_INSUFFICIENT_FUNDS.getId()
                                ? fragment.getResources().getString(R.string.rewards_wallet_server_error_amount_exceeded_available_balance)
                                : errors.getId() == RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_PRODUCT_NOT_FOUND.getId()
                                    ? fragment.getResources().getString(R.string.rewards_wallet_server_error_unable_purchase_giftcard_try_again)
                                    : errors.getId() == RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_ACCOUNT_LOCKED.getId()
                                        ? fragment.getResources().getString(R.string.rewards_wallet_server_error_unable_purchase_giftcard)
                                        : errors.getId() == RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_ACCOUNT_CLOSED.getId()
                                            ? fragment.getResources().getString(R.string.rewards_wallet_server_error_unable_purchase_giftcard)
                                            : errors.getId() == RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_NETWORK_TIMEOUT.getId()
                                                ? fragment.getResources().getString(R.string.rewards_wallet_server_error_cannot_process_request)
                                                : errors.getId() == RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_ERROR_INSUFFICIENT_POINTS.getId()
                                                    ? fragment.getResources().getString(R.string.rewards_wallet_server_error_insufficient_points)
                                                    : fragment.getResources().getString(R.string.rewards_wallet_server_error_cannot_process_request))
            );
        }
    }
}
