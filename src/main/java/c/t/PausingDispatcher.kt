/*
 * Runs a block on the main thread inside a PausingDispatcher whose queue a LifecycleController
 * drives by comparing the lifecycle's state with minState. The controller is finished afterwards
 * whether the block returns or throws.
 */
package c.t

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.PausingDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Runs [block] on the main thread under a [LifecycleController] bound to [minState].
 */
suspend fun <T> Lifecycle.whenStateAtLeast(
    minState: Lifecycle.State,
    block: suspend CoroutineScope.() -> T
): T = withContext(Dispatchers.Main.immediate) {
    // The controller is handed this job, so the call fails fast when there is no parent job.
    val currentJob = checkNotNull(coroutineContext[Job]) {
        "when[State] methods should have a parent job"
    }
    val dispatcher = PausingDispatcher()
    val controller = LifecycleController(this@whenStateAtLeast, minState, dispatcher.dispatchQueue, currentJob)
    try {
        withContext(dispatcher, block)
    } finally {
        // Runs in finally so that the controller is also finished on cancellation or exception.
        controller.finish()
    }
}
