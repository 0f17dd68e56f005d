package co.lorbemex.android

/** The backend services the e-mail form sends through, one per process. */
class ServiceLocator(@JvmField val apiManager: ApiManager) {
    companion object {
        @JvmField
        var instance: ServiceLocator? = null
    }
}
