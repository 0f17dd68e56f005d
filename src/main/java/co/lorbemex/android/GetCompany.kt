package co.lorbemex.android

/**
 * The company's support settings from the backend. The first answer is kept for the process;
 * a request with refresh asks the backend again, a cached one answers from what is kept.
 */
class GetCompany(private val apiManager: ApiManager) : UseCase() {

    class RequestValues @JvmOverloads constructor(
        @JvmField val refresh: Boolean,
        @JvmField val cached: Boolean = false
    ) : UseCase.RequestValues

    class Response(@JvmField val company: CompanySettings) : UseCase.ResponseValue

    /** Keeps these settings for the process, as an answer from the backend would be. */
    fun setCompany(settings: CompanySettings) {
        company = settings
    }

    override fun execute(requestValues: UseCase.RequestValues?) {
        val values = requestValues as RequestValues
        val callback = callback
        val kept = company
        if (kept != null && (values.cached || !values.refresh)) {
            callback.onSuccess(Response(kept))
            return
        }
        apiManager.getCompany(object : ApiCallback<CompanySettings> {
            override fun onResponse(request: HttpRequest, response: HttpResponse<CompanySettings>) {
                val body = response.body
                if (body == null) {
                    callback.onError()
                } else {
                    company = body
                    callback.onSuccess(Response(body))
                }
            }

            override fun onFailure(request: HttpRequest, throwable: Throwable) {
                callback.onError()
            }
        })
    }

    companion object {
        @Volatile
        private var company: CompanySettings? = null
    }
}
