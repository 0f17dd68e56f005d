/*
 * Exposes a static instance field, fixed at null, as a plain Java field.
 */
package com.aldania.core.debug

import android.util.SparseBooleanArray

class DebugManager {

    companion object {
        @JvmField
        val instance: DebugManager? = null

        init {
            SparseBooleanArray()
        }
    }
}
