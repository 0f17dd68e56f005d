package com.aldania.core.features.location.viewmodel

import c.t.j0
import c.t.x

/**
 * Holds only state; no method here checks or derives these values.
 */
class LocationAutoCompleteCursorViewModel(): j0() {

    val queryText = x<String>()
    val hintText = x<String>()
    val selectedPosition = x<Int>()
}
