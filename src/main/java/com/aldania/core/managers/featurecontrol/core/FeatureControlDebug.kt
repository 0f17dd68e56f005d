package com.aldania.core.managers.featurecontrol.core

import androidx.lifecycle.LiveData

import c.t.x

import app.money.ConsumableValue

import com.aldania.core.managers.featurecontrol.core.iface.FeatureController
import com.aldania.core.managers.featurecontrol.core.model.FeatureControlItem

/**
 * Controls are added only through addFeatureControl, and loading is set false once at
 * construction.
 */
internal class FeatureControlDebug : FeatureController {
    private val featureControlMap = hashMapOf<String, FeatureControlItem>()

    private val mutableControls = x< Map<String, FeatureControlItem> >()
    override val featureControls: LiveData<Map<String, FeatureControlItem>> = mutableControls

    private val mutableLoading = x<Boolean>()
    override val loading: LiveData<Boolean> = mutableLoading

    private val mutableFailure = x< ConsumableValue< com.aldania.core.managers.featurecontrol.core.Failure> >()

    init {
        mutableLoading.p(false)
        mutableControls.p(featureControlMap)
    }

    fun addFeatureControl(controlFeature: FeatureControlItem) {
        // A repeated id replaces the earlier item, and the same map instance is published again
        // after each change.
        featureControlMap[controlFeature.id] = controlFeature
        mutableControls.p(featureControlMap)
    }

    companion object {
        var instance: FeatureControlDebug? = null
    }
}
