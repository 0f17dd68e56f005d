/*
 * Extends NetworkCallViewModel with a theme snapshot and two empty LiveData holders, one for a
 * pending count and one for an error code.
 */
package com.aldania.core.features.contacts

import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

class ContactListViewModel : NetworkCallViewModel() {
    /**
     * Read once at construction; the cast throws if the current theme value is null or not a
     * Theme.
     */
    val theme = ThemeProvider.current.value as Theme

    val pendingCount = MutableLiveData<Int>()
    val errorCode = MutableLiveData<Int>()
}
