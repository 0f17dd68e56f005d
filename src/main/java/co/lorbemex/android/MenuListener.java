package co.lorbemex.android;

/** Gets menus, or a menu, as MenuRepository finds them (MenuFetchListener). */
public interface MenuListener {
    /** The menus (ApiManager.MenusResponse) or the menu found; null when none was found. */
    void handleResponse(Object response);

    /** Asks for the menu again. */
    void loadMenu();
}
