/*
 * Failure types posted by feature controllers; feature sources subclass FeatureFailure.
 */
package com.aldania.core.managers.featurecontrol.core

sealed class Failure {
    abstract class FeatureFailure: Failure()
}
