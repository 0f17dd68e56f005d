package co.lorbemex.android

/** The backend client that request tasks ([SendRequestTask]) send through. */
class ApiClient(@JvmField val api: ApiManager)

/** Hands the backend's answer to a [SendRequestTask] on to its caller. */
class SendRequestCallback(private val task: SendRequestTask) : ApiCallback<String> {
    override fun onResponse(request: HttpRequest, response: HttpResponse<String>) {
        if (response.statusCode < 400) task.callback?.onSuccess(SendRequestTask.SendResult(response.rawBody))
        else task.callback?.onError()
    }

    override fun onFailure(request: HttpRequest, throwable: Throwable) {
        task.callback?.onError()
    }
}

/** Tells the backend which menu the user's in-app voice menu call is for. */
class InformInAppIvrCallMenuId(client: ApiClient) : SendRequestTask(client)
