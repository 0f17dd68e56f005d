/*
 * Bundles an optional four-argument swipe-menu click callback, an optional FragmentManager and a
 * dialog title.
 */
package com.aldania.core.features.dashboard.model

import androidx.fragment.app.FragmentManager

data class SwipeMenuModel(
    val onSwipeMenuClick: ((Int, String, Int, String?) -> Unit)? = null,
    val fragmentManger: FragmentManager? = null,
    val dialogTitle: String = "",
)
