package c.t

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Observes the lifecycle if it is at least initialized, otherwise cancels the launched coroutine.
 */
internal fun LifecycleCoroutineScopeImpl.register() {
    launch {
        // DESTROYED ranks below INITIALIZED, so a destroyed lifecycle cancels the scope instead of
        // being observed.
        if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            lifecycle.addObserver(this@register)
        } else {
            coroutineContext.cancel()
        }
    }
}
