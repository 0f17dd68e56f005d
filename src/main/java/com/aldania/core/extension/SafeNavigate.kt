package com.aldania.core.extension

import android.os.Bundle
import androidx.navigation.NavController
import androidx.lifecycle.MutableLiveData
import java.util.ArrayList

class SafeNavigate {

    companion object {
        val pendingNavigation = MutableLiveData<NavigatorModel>()
        private val backStack = MutableLiveData<ArrayList<NavigatorModel>>()
        /**
         * Shared by all callers; only code inside SafeNavigate can change it.
         */
        var isNavigating = false
            private set
    }

    class NavigatorModel(val destinationId: Int, val navController: NavController, val arguments: Bundle?)
}
