/*
 * Resolves a single menu by menuId for a MenuListener. A fetched menus response is searched first.
 * When the menu is missing, the menus for category and key are fetched from the remote source,
 * using a chain of listeners that delivers to the same listener.
 */
package co.lorbemex.android;

import co.lorbemex.android.clean.entity.menu.Menu;

public class MenuFetchListener implements MenuListener {

    public final MenuRepository repository;
    public final int menuId;
    public final MenuListener listener;
    public final String category;
    public final String key;

    public MenuFetchListener(MenuRepository repository, int menuId, MenuListener listener, String category, String key) {
        this.repository = repository;
        this.menuId = menuId;
        this.listener = listener;
        this.category = category;
        this.key = key;
    }

    @Override
    public void handleResponse(Object response) {
        ApiManager.MenusResponse menuRoot = (ApiManager.MenusResponse) response;
        // findMenu looks for menuId among the returned menus. A non-null result goes straight to
        // the listener with no further fetch.
        Menu menu = repository.findMenu(menuRoot.menus, menuId);
        if (menu != null) {
            listener.handleResponse(menu);
        } else {
            // In the chain, the RemoteMenuListener receives the remote result for category and key
            // and passes it to a FindMenuListener built for the same menuId, listener and key.
            MenuRepository.FindMenuListener findMenuListener =
                    new MenuRepository.FindMenuListener(repository, menuId, listener, key);
            repository.remoteDataSource.fetchMenu(category, key,
                    new MenuRepository.RemoteMenuListener(repository, category, key, findMenuListener));
        }
    }

    @Override
    public void loadMenu() {
        MenuRepository.FindMenuListener findMenuListener =
                new MenuRepository.FindMenuListener(repository, menuId, listener, key);
        repository.remoteDataSource.fetchMenu(category, key,
                new MenuRepository.RemoteMenuListener(repository, category, key, findMenuListener));
    }
}
