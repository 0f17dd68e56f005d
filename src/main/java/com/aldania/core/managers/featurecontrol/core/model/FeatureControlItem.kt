/*
 * Pairs a feature id with its control status. Equality and hashing use both fields, so two items
 * with the same id but different statuses are unequal.
 */
package com.aldania.core.managers.featurecontrol.core.model

class FeatureControlItem(
    val id: String,
    @JvmField val status: FeatureControlStatus
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureControlItem) return false

        if (id != other.id) return false
        if (status !== other.status) return false

        return true
    }

    override fun hashCode(): Int = (31 * id.hashCode()) + status.hashCode()

    override fun toString(): String = "FeatureControlItem(id=$id, status=$status)"
}
