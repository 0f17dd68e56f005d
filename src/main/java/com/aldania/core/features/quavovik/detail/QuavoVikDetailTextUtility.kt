/*
 * Wraps one detail item so the fragment can read its card option.
 */
package com.aldania.core.features.quavovik.detail

import com.aldania.core.features.quavovik.model.QuavoVikModel

/**
 * Text utility for [QuavoVikDetailFragment].
 *
 */
class QuavoVikDetailTextUtility(item: QuavoVikModel.Item) {
    val item = item
}
