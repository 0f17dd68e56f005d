/*
 * Turns the library feature list fetched through FeatureManagementDomain into the
 * FeatureController shape. Each LiveData here is a MediatorLiveData fed by the domain. Domain data
 * drives the controls map, the name set and the maintenance set, while domain loading and errors
 * are relayed as loading and NetworkError failures. All sources are attached in init before the
 * single fetchOnce call. The first result then reaches each mediator once that mediator is
 * observed.
 */
package com.aldania.core.managers.featurecontrol.core

import androidx.lifecycle.LiveData

import androidx.lifecycle.MediatorLiveData

import app.money.ConsumableValue

import com.aldania.core.domains.FeatureManagementDomain
import com.aldania.core.domains.base.GDNetworkError
import com.aldania.core.managers.featurecontrol.core.iface.FeatureController
import com.aldania.core.managers.featurecontrol.core.model.FeatureControlItem
import com.aldania.core.managers.featurecontrol.core.model.FeatureControlStatus
import com.aldania.networkcorelib.connections.featuremanagement.FeatureManagementConnection
import com.aldania.networkcorelib.connections.featuremanagement.data.FeatureStatus
import featurecontrol.core.callbacks.MaintenanceFeaturesHandler

internal class FeatureControlLibrary(
    featureManagementConnection: FeatureManagementConnection
): FeatureController {
    class NetworkError(error: GDNetworkError): Failure.FeatureFailure()

    @JvmField val mutableControls = MediatorLiveData<Map<String, FeatureControlItem>>()
    override val featureControls: LiveData<Map<String, FeatureControlItem>> = mutableControls

    @JvmField val mutableLoading = MediatorLiveData<Boolean>()
    override val loading: LiveData<Boolean> = mutableLoading

    @JvmField val mutableFailure = MediatorLiveData< ConsumableValue<Failure> >()

    private val mutableFeatureNames = MediatorLiveData<Set<String>>()
    val featureNames: LiveData<Set<String>> = mutableFeatureNames

    /** Names of the library's features in maintenance mode. */
    @JvmField val mutableMaintenanceFeatures = MediatorLiveData<Set<String>>()
    val maintenanceFeatures: LiveData<Set<String>> = mutableMaintenanceFeatures

    val domain = FeatureManagementDomain.GetLibraryFeatures(featureManagementConnection)

    init {
        // A status of enabled maps to On and any other status maps to Off, so Agnostic never comes
        // from here. A missing library or feature list gives an empty map, and a duplicate name
        // keeps its last entry, as associate does.
        mutableControls.addSource(domain.data) { features ->
            mutableControls.postValue(features.library?.features.orEmpty().associate { feature ->
                feature.featurename to FeatureControlItem(
                    feature.featurename,
                    if (feature.featurestatus == FeatureStatus.enabled) FeatureControlStatus.On else FeatureControlStatus.Off
                )
            })
        }
        mutableFeatureNames.addSource(domain.data) { features ->
            mutableFeatureNames.postValue(features.library?.features.orEmpty().map { feature -> feature.featurename }.toSet())
        }
        // The maintenance set is computed by MaintenanceFeaturesHandler, which is given this
        // controller.
        mutableMaintenanceFeatures.addSource(domain.data, MaintenanceFeaturesHandler(this))
        mutableLoading.addSource(domain.loading) { isLoading ->
            mutableLoading.postValue(isLoading)
        }
        // Each error value becomes a new NetworkError, wrapped so that it is consumed once.
        mutableFailure.addSource(domain.error) { error ->
            mutableFailure.postValue(ConsumableValue(NetworkError(error)))
        }

        domain.fetchOnce()
    }
}
