/*
 * The two ways a direct-deposit transfer can be sized.
 */
package com.aldania.core.features.autopay

enum class DirectDepositTransferType {
    PERCENTAGE, FIXED_AMOUNT
}
