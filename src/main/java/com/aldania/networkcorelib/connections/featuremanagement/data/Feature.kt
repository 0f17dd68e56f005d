package com.aldania.networkcorelib.connections.featuremanagement.data

/**
 * Represents a feature
 * @property [attribute] attribute of the feature
 * @property [featurename] name of the feature
 * @property [featurestatus] status of the feature
 * @property [versionid] version id
 */
data class Feature(
    val attribute: String,
    val featurename: String,
    val featurestatus: FeatureStatus,
    val versionid: String
)
