package co.lorbemex.android

import co.lorbemex.android.common.TaskCallback

/** An [ApiCallback] that hands a task callback the parsed body of a good answer, else a failure. */
fun <T> ApiCallback(callback: TaskCallback<in T>): ApiCallback<T> = object : ApiCallback<T> {
    override fun onResponse(request: HttpRequest, response: HttpResponse<T>) {
        val body = response.body
        if (response.statusCode < 400 && body != null) callback.onTaskSuccess(body) else callback.onTaskFailure()
    }

    override fun onFailure(request: HttpRequest, throwable: Throwable) = callback.onTaskFailure()
}
