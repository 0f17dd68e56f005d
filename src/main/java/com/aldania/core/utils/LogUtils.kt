/*
 * Holds a fixed set of short tag keys, each constant's key equal to its own name.
 */
package com.aldania.core.utils

class LogUtils {
    enum class TagFilter(val key: String) {
        ANX("ANX"),
        THM("THM"),
        SET("SET"),
        TID("TID"),
        WAR("WAR"),
        EXC("EXC"),
        APP("APP")
    }
}
