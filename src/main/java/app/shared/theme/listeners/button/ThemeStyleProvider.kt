package app.shared.theme.listeners.button

/**
 * Supplies the themed button looks that ThemeButton applies; the application installs one as
 * ThemeButton.service.
 */
interface ThemeStyleProvider {
    fun getRectangleButtonStyle(): ButtonThemeStyle
    fun getTransparentRoundButtonStyle(): ButtonThemeStyle
    fun getRectangleSecondaryButtonStyle(): ButtonThemeStyle
    fun getRoundButtonStyle(): ButtonThemeStyle
    fun getRoundSecondaryButtonStyle(): ButtonThemeStyle
}
