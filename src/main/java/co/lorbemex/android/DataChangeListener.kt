package co.lorbemex.android

/** Told when a chat's message list changed. */
interface DataChangeListener {
    fun onDataChanged()
}
