/*
 * Publishes tab-selection requests: selectTab wraps a TabType in a ConsumableValue and posts it to
 * LiveData that observers read through the read-only tabSelection.
 */
package com.aldania.core.utils

import androidx.lifecycle.LiveData

import app.money.ConsumableValue

import androidx.lifecycle.MutableLiveData

class AppTabBarSelection {

    private val mutableTabSelection = MutableLiveData<ConsumableValue<TabType>>()
    val tabSelection: LiveData<ConsumableValue<TabType>> = mutableTabSelection

    fun selectTab(tabType: TabType) {
        // postValue may be called from any thread; several posts before the main thread runs leave
        // only the last value.
        mutableTabSelection.postValue(ConsumableValue(tabType))
    }

    enum class TabType {
        AtmReload, Home, Account, Rewards
    }
}
