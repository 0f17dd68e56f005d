/*
 * Holds the title and detail string resource ids for one option row.
 */
package com.aldania.core.features.settings.adapter

import androidx.annotation.StringRes

class ManageCardOptionModel(@StringRes @JvmField val titleResId : Int, @StringRes val detailResId : Int) {

}
