/*
 * Carries the themeId navigation argument to and from a Bundle under the "themeId" key, using
 * "flex_style" when no value is given.
 */
package com.aldania.theme.ui.viewer.globalstyle

import android.os.Bundle

data class ThemeGlobalPropertyFragmentArgs(
    val themeId: String = "flex_style"
) {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("themeId", this.themeId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThemeGlobalPropertyFragmentArgs {
            bundle.setClassLoader(ThemeGlobalPropertyFragmentArgs::class.java.classLoader)
            val __themeId : String
            if (bundle.containsKey("themeId")) {
                // A key that is present but holds null is rejected. Only a missing key falls back
                // to "flex_style".
                __themeId = bundle.getString("themeId") ?: throw IllegalArgumentException("Argument \"themeId\" is marked as non-null but was passed a null value.")
            } else {
                __themeId = "flex_style"
            }
            return ThemeGlobalPropertyFragmentArgs(__themeId)
        }
    }
}
