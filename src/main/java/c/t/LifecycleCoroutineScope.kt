package c.t

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches and runs the given block when the [Lifecycle] controlling this
 * [LifecycleCoroutineScope] is at least in [Lifecycle.State.RESUMED] state.
 */
fun LifecycleCoroutineScope.launchWhenResumed(
    block: suspend CoroutineScope.() -> Unit
): Job = launch {
    // The block is suspended while below RESUMED and is cancelled once the lifecycle is destroyed.
    lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED, block)
}
