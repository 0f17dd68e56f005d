/*
 * Holds a card option's title and description as bindable fields, both starting empty.
 */
package com.aldania.core.features.settings

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class ManageCardOptionViewModel : ViewModel() {
    var title = ObservableField("")
    var description = ObservableField("")
}
