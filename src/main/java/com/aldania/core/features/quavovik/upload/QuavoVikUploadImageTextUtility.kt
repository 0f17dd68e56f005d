/*
 * Holds an upload item, kept read-only in item once constructed.
 */
package com.aldania.core.features.quavovik.upload

import com.aldania.core.features.quavovik.model.QuavoVikModel.Item

class QuavoVikUploadImageTextUtility(item: Item) {
    val item: Item

    init {
        this.item = item
    }
}
