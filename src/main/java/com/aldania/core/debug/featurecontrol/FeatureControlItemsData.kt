/*
 * One row: feature id, debug override or null when unset, and editability.
 */
package com.aldania.core.debug.featurecontrol

import com.aldania.core.managers.featurecontrol.core.model.FeatureControlStatus

data class FeatureControlItemsData(
    val id: String,
    val debugStatus: FeatureControlStatus?,
    val changeable: Boolean
)
