package com.aldania.core.utils

import c.t.x

object NetworkUtils {

    /**
     * One instance per process, and it can be reassigned. Callers holding the earlier value never
     * see the new one.
     */
    var stringData: x<String> = x()

}
