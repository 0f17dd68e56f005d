/*
 * Exposes one adapter row to the data-binding layout: whether it is enabled, the raw row, and a
 * shortened bank name.
 */
package com.aldania.core.features.ach.adapter

import androidx.lifecycle.ViewModel
import com.aldania.themelib.ThemeProvider

class AchSelectCardItemViewModel(
    private val debitCardListItem: AchSelectCardAdapter.DebitCardListItem
) : ViewModel() {

    val theme = ThemeProvider.current.value

    val isItemEnabled: Boolean
        get() = debitCardListItem.let {
            if (it.iconType == AchSelectCardAdapter.ItemType.ADD_LINKED_CARD) {
                // An add row is disabled only when enableAdd is explicitly false; null counts as
                // enabled.
                it.enableAdd != false
            } else {
                true
            }
        }

    val debitCard: AchSelectCardAdapter.DebitCardListItem
        get() = debitCardListItem

    val displayName: String
        get() {
            var bankName = debitCardListItem.item?.institutionname?.trim() ?: ""

            try {
                // With no comma, indexOf gives -1 and subSequence throws, so the whole name is
                // kept; "First Bank, N.A." becomes "First Bank".
                val index = bankName.indexOf(",")
                bankName = bankName.subSequence(0, index).toString()
            } catch (ec: Exception) {
                // no comma: the whole name is kept
            }

            return bankName
        }

}
