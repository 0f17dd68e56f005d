/*
 * Loads the app themes off the main thread and reports completion through LiveData. The returned
 * value is posted false at once, then true after ThemeProvider.setThemes returns with a
 * FlexStyleTheme built from the given context. Each call starts a separate load.
 */
package com.aldania.core.provider

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.aldania.core.theme.FlexStyleTheme
import com.aldania.theme.ui.lib.ThemesApplicationProvider
import com.aldania.themelib.ThemeProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FlexThemesApplicationProvider : ThemesApplicationProvider() {
    override fun loadThemes(context: Context): LiveData<Boolean> {
        val loadedMutable = MutableLiveData<Boolean>()
        loadedMutable.postValue(false)
        CoroutineScope(Dispatchers.Default).launch {
            ThemeProvider.setThemes(FlexStyleTheme(context))
            loadedMutable.postValue(true)
        }
        return loadedMutable
    }

}
