package com.aldania.core.features.vaults.viewmodel

import c.t.j0
import c.t.x

/**
 * Holds the title both as a resource id and as a string.
 */
class VaultsTransferItemDialogViewModel : j0() {
    @JvmField
    var titleResId = x<Int>()
    @JvmField
    var title = x<String>()
}
