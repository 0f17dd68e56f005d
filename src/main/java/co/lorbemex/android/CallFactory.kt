/*
 * Creates calls through ApiManager. fetchVoipProviders sends a GET to calls/voip_providers and
 * gives the result to a VoipProviderListener, whose implementations build a CallCreateRequest and
 * pass it to createCall, which POSTs it to calls. withLanguage supplies the call language, either
 * from the cached language field or by running the ChooseLanguage use case. Both requests are
 * enqueued, so their results arrive later through callbacks rather than as return values.
 */
package co.lorbemex.android

import android.content.Context
import co.lorbemex.android.data.LocalRepository
import java.net.HttpURLConnection

class CallFactory(
    val context: Context,
    val ujetContext: UjetContext,
    val apiManager: ApiManager,
    val chooseLanguage: ChooseLanguage,
    val useCaseHandler: UseCaseHandler,
    val localRepository: LocalRepository
) {
    /**
     * When non-null, withLanguage answers with this value directly instead of running the
     * ChooseLanguage use case.
     */
    var language: String? = null

    fun fetchVoipProviders(listener: VoipProviderListener) {
        val callback = VoipProvidersCallback(listener)
        val request = HttpRequest.ApiRequestBuilder(apiManager.baseUrl, "calls/voip_providers", HttpMethod.Get)
            .build()
        apiManager.httpClient.enqueue(request, Array<String>::class.java, callback)
    }

    class VoipProvidersCallback(
        val listener: VoipProviderListener
    ) : ApiCallback<Array<String>> {

        /**
         * Ends in exactly one listener call. A 200 body with an available provider calls
         * onProvider, a 200 body without one calls onNoProvider, and a null body or any other
         * status, such as 404, calls onError.
         */
        override fun onResponse(httpRequest: HttpRequest, response: HttpResponse<Array<String>>) {
            if (response.statusCode == HttpURLConnection.HTTP_OK) {
                val voipList = response.body
                if (voipList != null) {
                    val voipProvider = VoipProvider.findAvailable(voipList)
                    if (voipProvider != null) {
                        listener.onProvider(voipProvider)
                    } else {
                        Logger.warn("No VoIP provider available")
                        listener.onNoProvider()
                    }
                } else {
                    Logger.warn("Failed to parse VoIP list body")
                    listener.onError()
                }
            } else {
                Logger.warn("Couldn't get enabled VoIP providers")
                listener.onError()
            }
        }

        /**
         * Network failures end the same way as bad responses, so listeners cannot tell the two
         * apart.
         */
        override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
            listener.onError()
        }
    }

    interface VoipProviderListener {
        fun onProvider(provider: VoipProvider?)

        fun onNoProvider()

        fun onError()
    }

    interface CallCreateListener {
        fun onSuccess(callInfo: CallInfo)

        fun onFailure(code: Int, message: String?)

        fun onSkipped()
    }

    companion object {

        @JvmStatic
        fun createCall(manager: CallFactory, callCreateRequest: CallCreateRequest, listener: CallCreateListener) {
            Logger.debug("Creating call with [%s]", callCreateRequest)
            val apiManager = manager.apiManager
            val responseHandler = CallResponseHandler(manager, listener)
            val request = HttpRequest.ApiRequestBuilder(apiManager.baseUrl, "calls", HttpMethod.Post)
                .body(apiManager.serializer.toJson(callCreateRequest))
                .build()
            apiManager.httpClient.enqueue(
                request,
                CallInfo::class.java,
                CreateCallResponseCallback(apiManager, callCreateRequest, responseHandler)
            )
        }

        @JvmStatic
        fun withLanguage(manager: CallFactory, callback: StringCallback) {
            // Read once into a local so that the null check and the callback see the same value.
            val language = manager.language
            if (language != null) {
                callback.onResult(language)
            } else {
                manager.useCaseHandler.execute(
                    manager.chooseLanguage,
                    ChooseLanguage.RequestValues(),
                    LanguageCallback(manager, callback)
                )
            }
        }
    }
}
