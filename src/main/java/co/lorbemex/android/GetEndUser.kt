package co.lorbemex.android

import co.lorbemex.android.clean.entity.enduser.EndUser

/** Who the user is as the app's signed token tells the support backend (`GET end_user`). */
class GetEndUser(private val apiManager: ApiManager) : UseCase() {

    class Request : UseCase.RequestValues

    class Response(@JvmField val endUser: EndUser) : UseCase.ResponseValue

    override fun execute(requestValues: UseCase.RequestValues?) {
        val callback = callback
        apiManager.send(HttpMethod.Get, "end_user", null, EndUser::class.java, object : ApiCallback<EndUser> {
            override fun onResponse(request: HttpRequest, response: HttpResponse<EndUser>) {
                val body = response.body
                if (body == null) callback.onError() else callback.onSuccess(Response(body))
            }

            override fun onFailure(request: HttpRequest, throwable: Throwable) {
                callback.onError()
            }
        })
    }
}
