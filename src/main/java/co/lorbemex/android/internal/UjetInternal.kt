package co.lorbemex.android.internal

import co.lorbemex.android.UjetEventListener

/** SDK state the screens share but the app does not see: the app's event listener, if it set one. */
object UjetInternal {
    @Volatile
    private var eventListener: UjetEventListener? = null

    @JvmStatic
    fun getUjetEventListener(): UjetEventListener? = eventListener

    @JvmStatic
    fun setUjetEventListener(listener: UjetEventListener?) {
        eventListener = listener
    }

    /** Opens the channel menu again, as the last [co.lorbemex.android.Ujet.start] did. */
    @JvmStatic
    fun startUjetActivity() {
        co.lorbemex.android.Ujet.startOptions?.let { co.lorbemex.android.Ujet.start(it) }
    }
}
