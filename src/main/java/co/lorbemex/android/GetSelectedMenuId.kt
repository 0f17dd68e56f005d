package co.lorbemex.android

/** The id of the menu the user is in ([GetSelectedMenu]'s menu), or an error without one. */
class GetSelectedMenuId(private val getSelectedMenu: GetSelectedMenu) : UseCase() {

    class RequestValues(@JvmField val menuKey: String?) : UseCase.RequestValues

    class Response(@JvmField val menuId: Int) : UseCase.ResponseValue

    override fun execute(requestValues: UseCase.RequestValues?) {
        val values = requestValues as RequestValues
        val callback = callback
        getSelectedMenu.callback = object : UseCase.UseCaseCallback<GetSelectedMenu.Response> {
            override fun onSuccess(response: GetSelectedMenu.Response) {
                val menu = response.menu
                if (menu == null) callback.onError() else callback.onSuccess(Response(menu.id))
            }

            override fun onError() {
                callback.onError()
            }
        }
        getSelectedMenu.execute(GetSelectedMenu.RequestValues(values.menuKey))
    }
}
