package com.aldania.core.features.settings.model

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

class AccountThemeModel(context: Context) : ViewModel() {

    init {
        // Created with a starting value of 0; none of them is kept.
        ObservableField(0)
        ObservableField(0)
        ObservableField(0)
    }

    /**
     * Read once at construction, so a later theme change is not seen by this model.
     */
    val theme: Theme = ThemeProvider.current.value as Theme
}
