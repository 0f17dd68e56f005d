package com.aldania.core.features.vaults.viewmodel

import c.t.j0
import c.t.x

class VaultCalendarViewModel : j0() {
    /**
     * The chosen date is kept as text, not as a Date.
     */
    val selectedDate: x<String?> = x<String?>()
}
