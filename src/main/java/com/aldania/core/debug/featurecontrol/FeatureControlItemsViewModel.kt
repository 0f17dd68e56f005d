/*
 * Merges the default feature controls, read from a JSON asset, with the debug overrides into rows
 * sorted by id for the list. Each of the two LiveData sources stores its latest map in a field and
 * calls updateFeatures, which publishes the rows to items. No rows appear until both sources have
 * emitted at least once.
 */
package com.aldania.core.debug.featurecontrol

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.aldania.core.managers.featurecontrol.core.FeatureControlDebug
import com.aldania.core.managers.featurecontrol.core.FeatureControlFromJsonStream
import com.aldania.core.managers.featurecontrol.core.iface.FeatureController
import com.aldania.core.managers.featurecontrol.core.model.FeatureControlItem
import com.aldania.core.managers.featurecontrol.core.model.FeatureControlStatus

internal class FeatureControlItemsViewModel(
    context: Context,
    featureControlDefault: FeatureController = FeatureControlFromJsonStream(
        context.assets.open("FeatureControlDefault.json")
    ),
    private val featureControlDebug: FeatureControlDebug = FeatureControlDebug.instance
) : ViewModel() {

    /**
     * Latest map from the defaults source; it stays null until that source first emits, and while
     * null updateFeatures builds nothing.
     */
    @JvmField
    var featureItems: Map<String, FeatureControlItem>? = null
    @JvmField
    var debugItems: Map<String, FeatureControlItem>? = null

    val items: LiveData<List<FeatureControlItemsData>>
    private val mutableItems = MediatorLiveData<List<FeatureControlItemsData>>()

    init {
        items = mutableItems
        this.mutableItems.addSource(featureControlDefault.featureControls) {
            featureItems = it
            updateFeatures()
        }
        this.mutableItems.addSource(this.featureControlDebug.featureControls) {
            debugItems = it
            updateFeatures()
        }
    }

    fun updateFeatures() {
        // Returns without publishing until both maps are known, so the list never shows defaults
        // without their overrides.
        val featureItems = featureItems ?: return
        val debugItems = debugItems ?: return

        val items =
            mutableListOf<FeatureControlItemsData>()

        // Rows come only from the defaults, so a debug entry whose id has no default is not shown.
        featureItems.forEach { (_, control) ->
            val featureId = control.id
            val debugItem = debugItems[featureId]

            // Only features whose default is Agnostic can be edited; the adapter disables the
            // spinner for all others.
            val isFeatureAgnostic = control.status == FeatureControlStatus.Agnostic

            items.add(
                FeatureControlItemsData(
                    featureId,
                    debugItem?.status,
                    isFeatureAgnostic
                )
            )
        }
        mutableItems.value = items
            .sortedBy { it.id }
    }
}
