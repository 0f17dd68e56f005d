package com.aldania.core.extension

import android.os.Bundle
import androidx.navigation.NavController
import androidx.lifecycle.MutableLiveData
import java.util.ArrayList

class SafeNavigate {

    companion object {
        val pendingNavigation = MutableLiveData<NavigatorModel>()
        val backStack = MutableLiveData<ArrayList<NavigatorModel>>()
        /**
         * Shared by all callers; MainActivity sets it once it observes the two queues.
         */
        var isNavigating = false
    }

    class NavigatorModel(val destinationId: Int, val navController: NavController, val arguments: Bundle?)
}
