package co.lorbemex.android;

import co.lorbemex.android.clean.entity.menu.Menu;

import java.util.List;

/**
 * The backend's menus, searched by id (MenuFetchListener). A fetch names the menus' language
 * ("category") and menu key, and asks for the menus visible to the user.
 */
public class MenuRepository {
    public final RemoteDataSource remoteDataSource;

    public MenuRepository(ApiManager apiManager) {
        this.remoteDataSource = new RemoteDataSource(apiManager);
    }

    /** The menu of that id among the menus, or null. */
    public Menu findMenu(List<Menu> menus, int menuId) {
        if (menus == null) {
            return null;
        }
        for (Menu menu : menus) {
            if (menu.getId() == menuId) {
                return menu;
            }
        }
        return null;
    }

    public static class RemoteDataSource {
        public final ApiManager apiManager;

        public RemoteDataSource(ApiManager apiManager) {
            this.apiManager = apiManager;
        }

        public void fetchMenu(String category, String key, ApiCallback<ApiManager.MenusResponse> callback) {
            // 2 = visible menus only
            apiManager.getMenus(key, category, 2, callback);
        }
    }

    /** Hands the menu of menuId in the menus it gets to the listener (null when they lack it). */
    public static class FindMenuListener implements MenuListener {
        public final MenuRepository repository;
        public final int menuId;
        public final MenuListener listener;
        public final String key;

        public FindMenuListener(MenuRepository repository, int menuId, MenuListener listener, String key) {
            this.repository = repository;
            this.menuId = menuId;
            this.listener = listener;
            this.key = key;
        }

        @Override
        public void handleResponse(Object response) {
            ApiManager.MenusResponse menus = (ApiManager.MenusResponse) response;
            listener.handleResponse(menus == null ? null : repository.findMenu(menus.menus, menuId));
        }

        @Override
        public void loadMenu() {
            listener.loadMenu();
        }
    }

    /** Passes the backend's menus of category and key on; a failed fetch passes null. */
    public static class RemoteMenuListener implements ApiCallback<ApiManager.MenusResponse> {
        public final MenuRepository repository;
        public final String category;
        public final String key;
        public final MenuListener listener;

        public RemoteMenuListener(MenuRepository repository, String category, String key, MenuListener listener) {
            this.repository = repository;
            this.category = category;
            this.key = key;
            this.listener = listener;
        }

        @Override
        public void onResponse(HttpRequest request, HttpResponse<ApiManager.MenusResponse> response) {
            listener.handleResponse(response.body);
        }

        @Override
        public void onFailure(HttpRequest request, Throwable throwable) {
            listener.handleResponse(null);
        }
    }
}
