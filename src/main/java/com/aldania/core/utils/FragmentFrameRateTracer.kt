package com.aldania.core.utils

import androidx.core.app.FrameMetricsAggregator
import androidx.lifecycle.LifecycleCoroutineScope

import com.google.firebase.perf.metrics.Trace

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import com.aldania.core.features.BaseFragment

/**
 * The counters and the trace are guarded by mutex. Its coroutines run in the fragment's lifecycle
 * scope and are cancelled with it.
 */
class FragmentFrameRateTracer(
    val lifecycleScope: LifecycleCoroutineScope,
    val tag: String
) : CoroutineScope {
    var trace: Trace? = null
    val mutex = Mutex()
    var totalFrames: Long = 0
    var slowFrames: Long = 0
    var frozenFrames: Long = 0
    val frameMetricsAggregator = FrameMetricsAggregator()

    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext
}

/**
 * Traces this fragment's frame rate from create to its first resume, under the fragment's class
 * name; FragmentFrameRateTracerObserver does the work on the lifecycle events.
 */
fun BaseFragment.registerTracer() {
    lifecycle.addObserver(
        FragmentFrameRateTracerObserver(Ref.ObjectRef(), this, javaClass.simpleName)
    )
}
