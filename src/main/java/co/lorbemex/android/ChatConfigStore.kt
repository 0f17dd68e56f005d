package co.lorbemex.android

import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.data.LocalRepository

/**
 * Gets the menus of a menu key from the backend, in the user's preferred language. The last answer
 * is kept for the process, so a cached request answers from it when it is there.
 */
class ChatConfigStore(
    private val apiManager: ApiManager,
    private val localRepository: LocalRepository
) : UseCase() {

    class RequestValues private constructor(
        @JvmField val menuKey: String?,
        /** Which menus: 2 = only those visible to the user. */
        @JvmField val visibility: Int,
        @JvmField val cached: Boolean
    ) : UseCase.RequestValues {
        companion object {
            @JvmStatic
            fun create(menuKey: String?, visibility: Int) = RequestValues(menuKey, visibility, false)

            @JvmStatic
            fun createCached(menuKey: String?, visibility: Int) = RequestValues(menuKey, visibility, true)
        }
    }

    class Response(
        @JvmField val menus: Array<Menu>,
        @JvmField val deflectionAllowed: Boolean
    ) : UseCase.ResponseValue {
        /** True when the backend offered at least one menu. */
        @JvmField val valid: Boolean = menus.isNotEmpty()
    }

    override fun execute(requestValues: UseCase.RequestValues?) {
        val values = requestValues as RequestValues
        val callback = callback
        if (values.cached) {
            cached[values.menuKey ?: ""]?.let {
                callback.onSuccess(it)
                return
            }
        }
        apiManager.getMenus(values.menuKey, localRepository.getUserPreferredLanguage(), values.visibility,
            object : ApiCallback<ApiManager.MenusResponse> {
                override fun onResponse(request: HttpRequest, response: HttpResponse<ApiManager.MenusResponse>) {
                    val body = response.body
                    if (body == null) {
                        callback.onError()
                        return
                    }
                    val result = Response(body.menus.orEmpty().toTypedArray(), body.deflectionAllowed)
                    cached[values.menuKey ?: ""] = result
                    callback.onSuccess(result)
                }

                override fun onFailure(request: HttpRequest, throwable: Throwable) {
                    callback.onError()
                }
            })
    }

    companion object {
        private val cached = java.util.concurrent.ConcurrentHashMap<String, Response>()

        /** The menu of that id among the menus fetched so far, or null. */
        @JvmStatic
        fun findMenu(menuId: Int): Menu? =
            cached.values.asSequence().flatMap { it.menus.asSequence() }.firstOrNull { it.id == menuId }
    }
}
