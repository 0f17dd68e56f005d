/*
 * One grid menu entry; only title is required, and the adapter builds test ids from it.
 */
package com.aldania.core.features.dashboard.model

data class GridMenuModel(
    val lottieFileName: String? = null,
    val imageFileName: String? = null,
    val backgroundFileName: String? = null,
    val title: String
)
