/*
 * Common read-only view of a feature source: its controls keyed by id, and a loading flag.
 */
package com.aldania.core.managers.featurecontrol.core.iface

import androidx.lifecycle.LiveData

import com.aldania.core.managers.featurecontrol.core.model.FeatureControlItem

interface FeatureController {
    val featureControls: LiveData<Map<String, FeatureControlItem>>
    val loading: LiveData<Boolean>
}
