/*
 * Holds what CommonEndPageFragment displays and is passed to it as a Serializable argument. Only
 * iconRes and titleString are required. A null button string hides that button, and a non-empty
 * label turns on up navigation.
 */
package com.aldania.core.features.common

import android.widget.TextView

import androidx.annotation.DrawableRes

import java.io.Serializable

data class CommonEndPageParam(
    @DrawableRes val iconRes: Int,
    val titleString: String,
    val contentString: String = DEFAULT_STRING,
    val buttonString: String? = null,
    val onButtonClick: ((CommonEndPageFragment) -> Unit)? = null,
    val handlerDetail: ((TextView) -> Unit)? = null,
    val secondaryButtonString: String? = null,
    val onSecondaryButtonClick: ((CommonEndPageFragment) -> Unit)? = null,
    val label: String? = null
) : Serializable {
    private companion object {
        const val DEFAULT_STRING = ""
    }
}
