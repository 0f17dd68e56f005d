/*
 * Measures frame rendering for one fragment from ON_CREATE to the next ON_RESUME and reports it as
 * a Firebase Performance trace. On create it stores a new FragmentFrameRateTracer in the shared
 * ObjectRef. It then launches a coroutine on the fragment's lifecycle scope that starts a trace
 * named by the tag and attaches a FrameMetricsAggregator to the host activity. On resume, a second
 * coroutine tallies the aggregator's histogram into total, slow and frozen counts, records them on
 * the trace, stops it and stops aggregation. The tracer's Mutex keeps the two coroutines from
 * running their locked blocks at the same time.
 */
package com.aldania.core.utils

import android.app.Activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.firebase.perf.FirebasePerformance
import com.aldania.core.features.BaseFragment

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

import kotlin.jvm.internal.Ref

class FragmentFrameRateTracerObserver(
    private val tracerRef: Ref.ObjectRef<FragmentFrameRateTracer?>,
    private val fragment: BaseFragment,
    private val tag: String
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                tracerRef.element = FragmentFrameRateTracer(fragment.lifecycleScope, tag)
                val tracer = tracerRef.element
                tracer?.let {
                    // The cast requires the fragment's context to be an Activity; a null or
                    // non-Activity context throws.
                    val activity = fragment.context as Activity
                    it.launch {
                        tracer.mutex.withLock {
                            val trace = FirebasePerformance.getInstance().newTrace(tracer.tag)
                            tracer.trace = trace
                            trace?.start()
                            tracer.frameMetricsAggregator.add(activity)
                        }
                    }
                }
            }
            Lifecycle.Event.ON_RESUME -> {
                tracerRef.element?.let { tracer ->
                    tracer.launch {
                        tracer.mutex.withLock {
                            // When metrics is null, counting and trace reporting are skipped, but
                            // the aggregator is still stopped below.
                            tracer.frameMetricsAggregator.metrics?.let { data ->
                                tracer.totalFrames = 0
                                tracer.slowFrames = 0
                                tracer.frozenFrames = 0

                                // keys are frame durations in ms, values are frame counts
                                data[0]?.let { dataTotal ->
                                    for (i in 0 until dataTotal.size()) {
                                        val duration = dataTotal.keyAt(i)
                                        val numFrames = dataTotal.valueAt(i)
                                        tracer.totalFrames += numFrames
                                        // A frame over 16 ms counts as slow and one over 700 ms
                                        // also as frozen, so an 800 ms bucket adds its frames to
                                        // both counts.
                                        if (duration > 16) {
                                            tracer.slowFrames += numFrames
                                        }
                                        if (duration > 700) {
                                            tracer.frozenFrames += numFrames
                                        }
                                    }
                                }
                                // Reset clears the collected data before the trace is stopped and
                                // aggregation ends.
                                tracer.frameMetricsAggregator.reset()
                                tracer.trace?.let { trace ->
                                    trace.putMetric("Slow frames", tracer.slowFrames)
                                    trace.putMetric("Frozen frames", tracer.frozenFrames)
                                    trace.stop()
                                    // Clearing the field ensures a later pass finds no trace to
                                    // stop again.
                                    tracer.trace = null
                                }
                            }
                            tracer.frameMetricsAggregator.stop()
                        }
                    }
                }
                // The reference is cleared at once, while the launched coroutine keeps its own
                // tracer, so only the first resume after a create measures; later resumes find
                // null.
                tracerRef.element = null
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Removing itself on destroy ends observation of this lifecycle.
                fragment.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }
}
