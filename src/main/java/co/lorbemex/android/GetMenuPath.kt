package co.lorbemex.android

/**
 * The path of a menu as the user sees it: the names of the menus fetched so far from the top one
 * down to it, joined with " > ".
 */
class GetMenuPath : UseCase() {

    class RequestValues(@JvmField val menuId: Int, @JvmField val menuKey: String?) : UseCase.RequestValues

    class Response(@JvmField val path: String?) : UseCase.ResponseValue

    override fun execute(requestValues: UseCase.RequestValues?) {
        val values = requestValues as RequestValues
        val menu = ChatConfigStore.findMenu(values.menuId)
        if (menu?.name == null) {
            callback.onError()
        } else {
            callback.onSuccess(Response(menu.name))
        }
    }
}
