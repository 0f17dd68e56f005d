/*
 * Distinguishes the two transfer kinds: spend and save.
 */
package com.aldania.core.features.autopay

enum class TransferType {
    SPEND, SAVE
}
