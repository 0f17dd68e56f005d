package co.lorbemex.android

/** Where the recorded texts (audible messages) of a language come from. */
interface AudibleMessagesSource

/**
 * The audible messages of each language: from the backend, kept in memory once loaded. With
 * [useCache] a load first looks at what is kept, and goes to the backend only when it has nothing.
 */
class AudibleMessagesRepository(apiManager: ApiManager) : AudibleMessagesSource {
    @JvmField var useCache = true
    @JvmField val cache = Cache()
    @JvmField val network = Network(apiManager)

    class Cache {
        private val messages = HashMap<String, AudibleMessages>()

        fun save(language: String, audibleMessages: AudibleMessages) {
            messages[language] = audibleMessages
        }

        fun load(language: String, callback: UseCase.UseCaseCallback<Any>) {
            val kept = messages[language]
            if (kept == null) callback.onError() else callback.onSuccess(kept)
        }
    }

    class Network(private val apiManager: ApiManager) {
        fun load(language: String, callback: UseCase.UseCaseCallback<Any>) {
            apiManager.getAudibleMessages(language, object : ApiCallback<AudibleMessages> {
                override fun onResponse(request: HttpRequest, response: HttpResponse<AudibleMessages>) {
                    val body = response.body
                    if (body == null) callback.onError() else callback.onSuccess(body)
                }

                override fun onFailure(request: HttpRequest, throwable: Throwable) {
                    callback.onError()
                }
            })
        }
    }
}

/** A kept answer is passed on; with none kept, the backend is asked. */
class CachedAudibleMessagesCallback(
    private val repository: AudibleMessagesRepository,
    private val language: String,
    private val callback: UseCase.UseCaseCallback<Any>
) : UseCase.UseCaseCallback<Any> {
    override fun onSuccess(response: Any) = callback.onSuccess(response)

    override fun onError() =
        repository.network.load(language, NetworkAudibleMessagesCallback(repository, callback, language))
}

/** The backend's answer is kept for the language before it is passed on. */
class NetworkAudibleMessagesCallback(
    private val repository: AudibleMessagesRepository,
    private val callback: UseCase.UseCaseCallback<Any>,
    private val language: String
) : UseCase.UseCaseCallback<Any> {
    override fun onSuccess(response: Any) {
        repository.cache.save(language, response as AudibleMessages)
        callback.onSuccess(response)
    }

    override fun onError() = callback.onError()
}
