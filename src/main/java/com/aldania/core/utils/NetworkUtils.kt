/*
 * Exposes one process-wide mutable LiveData of String as a static field.
 */
package com.aldania.core.utils

import androidx.lifecycle.MutableLiveData

object NetworkUtils {

    @JvmField var stringData: MutableLiveData<String> = MutableLiveData()

}
