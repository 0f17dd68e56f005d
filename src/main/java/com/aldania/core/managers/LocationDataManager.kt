/*
 * Process-wide holder for the last stored Location; it is null until assigned.
 */
package com.aldania.core.managers

import android.location.Location

object LocationDataManager {
    var lastLocation: Location? = null
}
