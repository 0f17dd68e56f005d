/*
 * Orders locations nearest first by comparing distances as doubles; compareValues puts a missing
 * distance before any value.
 */
package com.aldania.core.features.location

import com.aldania.networkcorelib.connections.locations.data.Location

class LocationDistanceComparator(val fragment: LocationDetailFragment) : Comparator<Location> {
    override fun compare(l1: Location, l2: Location): Int {
        return compareValues(l1.distance?.toDouble(), l2.distance?.toDouble())
    }
}
