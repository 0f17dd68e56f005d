/*
 * Three-state control value; each entry carries a private integer code.
 */
package com.aldania.core.managers.featurecontrol.core.model

enum class FeatureControlStatus(private val value: Int) {
    Agnostic(-1),
    Off(0),
    On(1)
}
