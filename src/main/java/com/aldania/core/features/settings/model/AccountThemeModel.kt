package com.aldania.core.features.settings.model

import android.content.Context
import c.n.i_2
import c.t.j0
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

class AccountThemeModel(context: Context) : j0() {

    init {
        // Created with a starting value of 0; none of them is kept.
        i_2(0)
        i_2(0)
        i_2(0)
    }

    /**
     * Read once at construction, so a later theme change is not seen by this model.
     */
    val theme: Theme = ThemeProvider.current.value as Theme
}
