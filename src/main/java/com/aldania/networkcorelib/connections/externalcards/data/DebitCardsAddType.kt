/*
 * Holds a key name and four distinct Int source codes, 1 through 4, as compile-time constants.
 */
package com.aldania.networkcorelib.connections.externalcards.data

class DebitCardsAddType {
  companion object {
    const val ADD_DEBIT_CARD_SOURCE_TYPE = "add_debit_card_source_type"
    const val ADC_SOURCE_TYPE_DEPOSIT = 1
    const val ADC_SOURCE_TYPE_MANAGE_CARD = 2
    const val ADC_SOURCE_TYPE_TRANSFER = 3
    const val ADC_SOURCE_TYPE_P2P = 4
  }
}
