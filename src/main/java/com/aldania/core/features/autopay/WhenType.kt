/*
 * Lists the three triggers: direct deposit, a scheduled day and a purchase.
 */
package com.aldania.core.features.autopay

enum class WhenType {
    ON_DIRECT_DEPOSIT, ON_SCHEDULED_DAY, ON_PURCHASE
}
