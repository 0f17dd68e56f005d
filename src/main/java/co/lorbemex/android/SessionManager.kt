package co.lorbemex.android

/** Which support sessions ("chat", "call") are running now, by key: started and stopped in pairs. */
class SessionManager private constructor() {
    private val running = mutableSetOf<String>()

    fun start(key: String) {
        synchronized(running) { running.add(key) }
    }

    fun stop(key: String) {
        synchronized(running) { running.remove(key) }
    }

    companion object {
        private val instance = SessionManager()

        @JvmStatic
        fun getInstance(): SessionManager = instance
    }
}
