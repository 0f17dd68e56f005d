/*
 * Holds an in-memory set of feature controls keyed by id and publishes the whole map through
 * LiveData each time an item is added. Nothing is ever loaded, so loading is posted false at
 * construction, along with the empty map. The single shared instance lives in the companion
 * object.
 */
package com.aldania.core.managers.featurecontrol.core

import androidx.lifecycle.LiveData

import androidx.lifecycle.MutableLiveData

import app.money.ConsumableValue

import com.aldania.core.managers.featurecontrol.core.iface.FeatureController
import com.aldania.core.managers.featurecontrol.core.model.FeatureControlItem

internal class FeatureControlDebug : FeatureController {
    val featureControlMap = hashMapOf<String, FeatureControlItem>()

    val mutableControls = MutableLiveData< Map<String, FeatureControlItem> >()
    override val featureControls: LiveData<Map<String, FeatureControlItem>> = mutableControls

    private val mutableLoading = MutableLiveData<Boolean>()
    override val loading: LiveData<Boolean> = mutableLoading

    private val mutableFailure = MutableLiveData< ConsumableValue< com.aldania.core.managers.featurecontrol.core.Failure> >()

    init {
        mutableLoading.postValue(false)
        mutableControls.postValue(featureControlMap)
    }

    fun addFeatureControl(controlFeature: FeatureControlItem) {
        // An item whose id is already present replaces the old one. The same map object is posted
        // again each time, and posts made before delivery collapse to the last one.
        featureControlMap[controlFeature.id] = controlFeature
        mutableControls.postValue(featureControlMap)
    }

    companion object {
        /** The one set of debug overrides, read by the debug list and merged first by FeatureControlManager. */
        val instance = FeatureControlDebug()
    }
}
