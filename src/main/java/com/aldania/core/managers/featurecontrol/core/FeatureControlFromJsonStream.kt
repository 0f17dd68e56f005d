/*
 * Reads feature controls once from a JSON stream on a background coroutine started at
 * construction, and publishes them as a map keyed as in the JSON. Loading is posted true before
 * the read and false after it, whether parsing succeeded or failed. A read or parse error is
 * wrapped in JsonError and posted as a consumable failure, and no controls are posted in that
 * case.
 */
package com.aldania.core.managers.featurecontrol.core

import androidx.lifecycle.LiveData

import androidx.lifecycle.MutableLiveData

import app.money.ConsumableValue

import com.google.gson.Gson
import com.aldania.core.managers.featurecontrol.core.iface.FeatureController
import com.aldania.core.managers.featurecontrol.core.model.FeatureControlItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.InputStream
import java.io.InputStreamReader

/*
    Feature controls read from a JSON stream
 */
internal open class FeatureControlFromJsonStream(
    val inputStream: InputStream
): FeatureController {
    /**
     * Shape of the JSON root: an optional featureControls object whose keys become the map keys.
     */
    internal data class FeatureControlJson(
        val featureControls: Map<String, FeatureControlItem>? = null
    )

    class JsonError(error: Exception): Failure.FeatureFailure()

    private val mutableControls = MutableLiveData< Map<String, FeatureControlItem> >()
    override val featureControls: LiveData<Map<String, FeatureControlItem>> = mutableControls

    private val mutableLoading = MutableLiveData<Boolean>()
    override val loading: LiveData<Boolean> = mutableLoading

    private val mutableFailure = MutableLiveData< ConsumableValue<Failure> >()

    init {
        mutableLoading.postValue(true)
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val gson = Gson()
                // use closes the reader, and with it the stream, even when parsing throws.
                val contents = InputStreamReader(inputStream).use { reader ->
                    gson.fromJson(
                        reader,
                        FeatureControlJson::class.java
                    )
                }
                val m = hashMapOf<String, FeatureControlItem>()
                // A null parse result or a missing featureControls gives an empty map rather than
                // a failure.
                contents?.featureControls?.let { m.putAll(it) }
                mutableControls.postValue(m)
            } catch(ex: Exception) {
                mutableFailure.postValue(
                    ConsumableValue(
                        JsonError(
                            ex
                        )
                    )
                )
            }

            mutableLoading.postValue(false)
        }
    }
}
