package co.lorbemex.android

import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.data.LocalRepository

/**
 * The menu the user is in: the one saved as selected when it belongs to the menu key, else the
 * first menu the backend offers for that key.
 */
class GetSelectedMenu(
    private val getMenus: ChatConfigStore,
    private val localRepository: LocalRepository
) : UseCase() {

    class RequestValues(@JvmField val menuKey: String?) : UseCase.RequestValues

    class Response(@JvmField val menu: Menu?) : UseCase.ResponseValue

    override fun execute(requestValues: UseCase.RequestValues?) {
        val values = requestValues as RequestValues
        val callback = callback
        getMenus.callback = object : UseCase.UseCaseCallback<ChatConfigStore.Response> {
            override fun onSuccess(response: ChatConfigStore.Response) {
                val savedId = localRepository.getSelectedMenuId()
                val menu = response.menus.firstOrNull { it.id == savedId } ?: response.menus.firstOrNull()
                if (menu == null) callback.onError() else callback.onSuccess(Response(menu))
            }

            override fun onError() {
                callback.onError()
            }
        }
        getMenus.execute(ChatConfigStore.RequestValues.createCached(values.menuKey, 2))
    }
}
