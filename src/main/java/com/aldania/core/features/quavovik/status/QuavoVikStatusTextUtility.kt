package com.aldania.core.features.quavovik.status

import com.aldania.amazon.flex.R
import com.aldania.core.features.quavovik.model.QuavoVikModel.Item

class QuavoVikStatusTextUtility(item: Item) {
    val item: Item

    /**
     * Returns null for every status except ordinal 3, so reordering the status enum changes which
     * status gets the button.
     */
    fun getButtonTextRes(): Int? {
        val imageStatus = item.imageStatus
        var textRes: Int? = null
        // Only the image status with ordinal 3 (rejected) has a bottom button text
        if (imageStatus != null && item.imageStatus?.ordinal == 3) {
            textRes = R.string.quavoVik_status_rejected_custom_card_btn_bottom
        }
        return textRes
    }

    init {
        this.item = item
    }
}
