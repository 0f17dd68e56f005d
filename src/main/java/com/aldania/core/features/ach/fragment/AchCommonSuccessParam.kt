package com.aldania.core.features.ach.fragment

import android.widget.TextView
import androidx.annotation.DrawableRes
import java.io.Serializable

/**
 * Travels in fragment arguments as Serializable, so whatever the lambdas capture must also be
 * serializable whenever the arguments are saved.
 */
data class AchCommonSuccessParam(
    @get:DrawableRes val iconRes: Int, // icon to show
    val titleString: String, // title to show
    val contentString: String, // main text/message to show
    val buttonString: String, // label for the sole/primary button
    val onButtonClick: ((fragment: AchCommonSuccessFragment) -> Unit)? = null, // action upon prmary button tap
    val handlerDetail: ((textView: TextView) -> Unit)? = null, // customises the content text view
    val secondaryButtonString: String? = null, // label for secondary button
    val onSecondaryButtonClick: ((fragment: AchCommonSuccessFragment) -> Unit)? = null, // action upon seocndary button tap
) : Serializable
