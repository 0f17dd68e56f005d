package com.aldania.core.managers.featurecontrol.core

import androidx.lifecycle.LiveData

import c.t.v

import app.money.ConsumableValue

import com.aldania.core.domains.FeatureManagementDomain
import com.aldania.core.domains.base.GDNetworkError
import com.aldania.core.managers.featurecontrol.core.iface.FeatureController
import com.aldania.core.managers.featurecontrol.core.model.FeatureControlItem
import com.aldania.core.managers.featurecontrol.core.model.FeatureControlStatus
import com.aldania.networkcorelib.connections.featuremanagement.FeatureManagementConnection

/**
 * Each feature's enabled flag maps to On or Off, never Agnostic.
 */
internal class FeatureControlLibrary(
    featureManagementConnection: FeatureManagementConnection
): FeatureController {
    class NetworkError(error: GDNetworkError): Failure.FeatureFailure()

    private val mutableControls = v<Map<String, FeatureControlItem>>()
    override val featureControls: LiveData<Map<String, FeatureControlItem>> = mutableControls

    private val mutableLoading = v<Boolean>()
    override val loading: LiveData<Boolean> = mutableLoading

    private val mutableFailure = v< ConsumableValue<Failure> >()

    private val mutableFeatureNames = v<Set<String>>()
    val featureNames: LiveData<Set<String>> = mutableFeatureNames

    private val domain = FeatureManagementDomain.GetLibraryFeatures(featureManagementConnection)

    init {
        // Keyed by feature name, and a repeated name keeps the last feature, as associate does.
        mutableControls.q(domain.data) { features ->
            mutableControls.p(features.associate { feature ->
                feature.name to FeatureControlItem(
                    feature.name,
                    if (feature.enabled) FeatureControlStatus.On else FeatureControlStatus.Off
                )
            })
        }
        // Holds the same names as the control map's keys.
        mutableFeatureNames.q(domain.data) { features ->
            mutableFeatureNames.p(features.map { feature -> feature.name }.toSet())
        }
        mutableLoading.q(domain.loading) { isLoading ->
            mutableLoading.p(isLoading)
        }
        // Each domain error is wrapped in a new ConsumableValue.
        mutableFailure.q(domain.error) { error ->
            mutableFailure.p(ConsumableValue(NetworkError(error)))
        }

        domain.fetchOnce()
    }
}
