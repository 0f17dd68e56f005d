/*
 * Observer for a nullable Boolean loading flag from the wallet view model; null values are
 * skipped.
 */
package com.aldania.core.features.rewards.wallet

import androidx.lifecycle.Observer

class LoadingObserver : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        value?.let { isLoading ->
            isLoading == true
        }
    }
}
