package co.lorbemex.android;

import co.lorbemex.android.clean.entity.menu.Menu;

/**
 * Once the language is settled (LanguageManager), gets the menus of the request's menu key in it
 * and reports the one with the request's id to the ShowMenuUseCase's callback; a menu the backend
 * doesn't offer is an error.
 */
public class MenuLoadTask implements LanguageManager.LanguageChangeListener {
    public final ShowMenuUseCase useCase;
    public final ShowMenuUseCase.MenuRequest request;

    public MenuLoadTask(ShowMenuUseCase useCase, ShowMenuUseCase.MenuRequest request) {
        this.useCase = useCase;
        this.request = request;
    }

    @Override
    public void onLanguageChanged(String language) {
        ChatConfigStore menus = useCase.repository;
        menus.callback = new UseCase.UseCaseCallback<ChatConfigStore.Response>() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(ChatConfigStore.Response response) {
                for (Menu menu : response.menus) {
                    if (menu.getId() == request.menuId) {
                        useCase.callback.onSuccess(new ShowMenuUseCase.MenuResult(menu));
                        return;
                    }
                }
                useCase.callback.onError();
            }

            @Override
            public void onError() {
                useCase.callback.onError();
            }
        };
        // menuTitle is the menu key, sortOrder the menus' visibility; an enabled request may be
        // answered from the menus fetched before.
        menus.execute(request.isEnabled
                ? ChatConfigStore.RequestValues.createCached(request.menuTitle, request.sortOrder)
                : ChatConfigStore.RequestValues.create(request.menuTitle, request.sortOrder));
    }
}
