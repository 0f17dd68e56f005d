/*
 * Builds the action that navigates the global property screen to itself. It packs themeId under
 * the same "themeId" key that ThemeGlobalPropertyFragmentArgs reads back.
 */
package com.aldania.theme.ui.viewer.globalstyle

import android.os.Bundle
import androidx.navigation.NavDirections
import com.aldania.theme.ui.R

class ThemeGlobalPropertyFragmentDirections private constructor() {
    data class ActionThemeGlobalPropertySelf(
        val themeId: String = "flex_style"
    ) : NavDirections {
        override val actionId: Int = R.id.action_theme_global_property_self

        /**
         * Builds a new Bundle on every read, so a caller that changes one Bundle does not change
         * the action.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("themeId", this.themeId)
            return result
        }
    }

    companion object {
        fun actionThemeGlobalPropertySelf(themeId: String = "flex_style"): NavDirections =
                ActionThemeGlobalPropertySelf(themeId)
    }
}
