package co.lorbemex.android

/** How the support SDK starts: the menu to open directly and whether to skip the splash screen. */
class UjetStartOptions private constructor(
    val menuKey: String?,
    val isSkipSplashEnabled: Boolean,
) {
    class Builder {
        private var menuKey: String? = null
        private var skipSplashEnabled = false

        fun setMenuKey(menuKey: String?) = apply { this.menuKey = menuKey }

        fun setSkipSplashEnabled(enabled: Boolean) = apply { skipSplashEnabled = enabled }

        fun build() = UjetStartOptions(menuKey, skipSplashEnabled)
    }
}
