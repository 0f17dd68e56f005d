package com.aldania.theme.ui.viewer.globalstyle

import android.os.Bundle
import androidx.navigation.NavDirections
import com.aldania.theme.ui.R

class ThemeGlobalPropertyFragmentDirections private constructor() {
    data class ActionThemeGlobalPropertySelf(
        val themeId: String = "spacetrader_dark"
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_theme_global_property_self

        /**
         * The key "themeId" must match the one ThemeGlobalPropertyFragmentArgs.fromBundle reads.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("themeId", this.themeId)
            return result
        }
    }

    companion object {
        fun actionThemeGlobalPropertySelf(themeId: String = "spacetrader_dark"): NavDirections =
                ActionThemeGlobalPropertySelf(themeId)
    }
}
