/*
 * Maps a transaction's category string and pending state to the drawable resource for its icon.
 * Settled transactions get the colored set and all others get the gray set, with a generic payment
 * icon when no category matches.
 */
package com.aldania.core.features.transactions

import com.aldania.amazon.flex.R

/**
 * Holds no state, so each result depends only on the two arguments.
 */
object TransactionIconMapper {

    /**
     * Get the image related to transaction category
     */
    fun getTransactionIcon(isPending: Boolean?, category: String?): Int {
        // Only an explicit false selects the colored icons, and both true and null fall to the
        // gray branch. Matching is exact and case-sensitive, so (false, "gas") gives
        // ic_flex_transaction_gas while (false, "Gas") or a null category gives
        // ic_flex_transaction_page_generic_payment.
        return if (isPending == false) {
            // "gas" and "gasstation" map to different drawables here, while "purchase" and "other"
            // share one icon.
            when (category) {
                "gas" -> R.drawable.ic_flex_transaction_gas
                "airlines" -> R.drawable.ic_flex_transaction_page_airlines
                "auto" -> R.drawable.ic_flex_transaction_page_auto
                "hotel" -> R.drawable.ic_flex_transaction_page_hotel
                "travel" -> R.drawable.ic_flex_transaction_page_travel
                "tickets" -> R.drawable.ic_flex_transaction_page_tickets
                "utilities" -> R.drawable.ic_flex_transaction_page_utilities
                "store" -> R.drawable.ic_flex_transaction_page_store
                "gasstation" -> R.drawable.ic_flex_transaction_page_gas
                "restaurant" -> R.drawable.ic_flex_transaction_page_restaurant
                "fastfood" -> R.drawable.ic_flex_transaction_page_fastfood
                "amazonfood" -> R.drawable.ic_flex_transaction_amazon_food
                "miscellaneous" -> R.drawable.ic_flex_transaction_page_miscellaneous
                "pharmacy" -> R.drawable.ic_flex_transaction_page_pharmacy
                "purchase" -> R.drawable.ic_flex_transaction_purchase
                "other" -> R.drawable.ic_flex_transaction_purchase
                "directdeposit" -> R.drawable.ic_flex_transaction_direct_deposit
                "achout", "melvonex" -> R.drawable.ic_flex_transaction_ach_out
                "swipereload" -> R.drawable.ic_flex_transaction_reload_card
                "atmwithdrawal" -> R.drawable.ic_flex_transaction_atm_money_out
                "atmdeposit" -> R.drawable.ic_flex_transaction_atm_money_in
                "flexpayment" -> R.drawable.ic_flex_transaction_card_payment
                "transfer" -> R.drawable.ic_flex_transaction_transfer
                "achpullgrey" -> R.drawable.ic_flex_transaction_ach_pull_grey
                "pursetransfer" -> R.drawable.ic_flex_transaction_vault
                "check" -> R.drawable.ic_flex_transaction_check_deposit
                else -> R.drawable.ic_flex_transaction_page_generic_payment //Default icon
            }
        } else {
            // This set has no entries for "gas", "amazonfood" or "other", so those fall to the
            // gray generic icon; for example, (true, "gas") gives
            // ic_flex_transaction_page_generic_payment_gray. "achpullgrey" returns the same
            // drawable as in the colored set.
            when (category) {
                "airlines" -> R.drawable.ic_flex_transaction_page_airlines_gray
                "auto" -> R.drawable.ic_flex_transaction_page_auto_gray
                "hotel" -> R.drawable.ic_flex_transaction_page_hotel_gray
                "travel" -> R.drawable.ic_flex_transaction_page_travel_gray
                "tickets" -> R.drawable.ic_flex_transaction_page_tickets_gray
                "utilities" -> R.drawable.ic_flex_transaction_page_utilities_gray
                "store" -> R.drawable.ic_flex_transaction_page_store_gray
                "gasstation" -> R.drawable.ic_flex_transaction_page_gas_gray
                "restaurant" -> R.drawable.ic_flex_transaction_page_restaurant_gray
                "fastfood" -> R.drawable.ic_flex_transaction_page_fastfood_gray
                "miscellaneous" -> R.drawable.ic_flex_transaction_page_miscellaneous_gray
                "pharmacy" -> R.drawable.ic_flex_transaction_page_pharmacy_gray
                "purchase" -> R.drawable.ic_flex_transaction_purchase_gray
                "directdeposit" -> R.drawable.ic_flex_transaction_direct_deposit_gray
                "achout", "melvonex" -> R.drawable.ic_flex_transaction_ach_out_gray
                "swipereload" -> R.drawable.ic_flex_transaction_reload_card_gray
                "atmwithdrawal" -> R.drawable.ic_flex_transaction_atm_money_out_gray
                "atmdeposit" -> R.drawable.ic_flex_transaction_atm_money_in_gray
                "flexpayment" -> R.drawable.ic_flex_transaction_card_payment_gray
                "transfer" -> R.drawable.ic_flex_transaction_transfer_gray
                "achpullgrey" -> R.drawable.ic_flex_transaction_ach_pull_grey
                "pursetransfer" -> R.drawable.ic_flex_transaction_vault_grey
                "check" -> R.drawable.ic_flex_transaction_check_deposit_gray
                else -> R.drawable.ic_flex_transaction_page_generic_payment_gray //Default icon
            }
        }
    }
}
