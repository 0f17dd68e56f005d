package co.lorbemex.android

import co.lorbemex.android.data.LocalRepository

/** The backend's recorded texts (after-hours header and message) in the user's language. */
class AudibleMessagesUseCase(
    private val apiManager: ApiManager,
    private val localRepository: LocalRepository
) : UseCase() {

    /** Where a newly chosen language's messages are loaded from (LanguageSelectionHandler). */
    @JvmField val source: AudibleMessagesSource = AudibleMessagesRepository(apiManager)

    class Request(@JvmField val refresh: Boolean) : UseCase.RequestValues

    class Response(@JvmField val audibleMessages: AudibleMessages) : UseCase.ResponseValue

    override fun execute(requestValues: UseCase.RequestValues?) {
        val callback = callback
        apiManager.getAudibleMessages(localRepository.getUserPreferredLanguage(), object : ApiCallback<AudibleMessages> {
            override fun onResponse(request: HttpRequest, response: HttpResponse<AudibleMessages>) {
                val body = response.body
                if (body == null) callback.onError() else callback.onSuccess(Response(body))
            }

            override fun onFailure(request: HttpRequest, throwable: Throwable) {
                callback.onError()
            }
        })
    }
}
