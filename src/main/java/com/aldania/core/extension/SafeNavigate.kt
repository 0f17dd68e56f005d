package com.aldania.core.extension

import android.os.Bundle
import androidx.navigation.NavController
import c.t.x
import java.util.ArrayList

class SafeNavigate {

    companion object {
        val pendingNavigation = x<NavigatorModel>()
        private val backStack = x<ArrayList<NavigatorModel>>()
        /**
         * Shared by all callers; only code inside SafeNavigate can change it.
         */
        var isNavigating = false
            private set
    }

    class NavigatorModel(val destinationId: Int, val navController: NavController, val arguments: Bundle?)
}
