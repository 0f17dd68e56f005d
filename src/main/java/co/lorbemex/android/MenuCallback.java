/*
 * Sets the email presenter's menuState to true only when the loaded chat config is valid and its
 * first menu is a leaf. An empty menu array yields false, and errors leave the state unchanged.
 */
package co.lorbemex.android;

import co.lorbemex.android.clean.entity.menu.Menu;

public class MenuCallback implements UseCase.UseCaseCallback {
    public final EmailPresenterImpl owner;

    public MenuCallback(EmailPresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object response) {
        ChatConfigStore.Response configResult = (ChatConfigStore.Response) response;
        Menu[] menus = configResult.menus;
        this.owner.menuState = configResult.valid && menus.length > 0 && menus[0].isLeaf();
    }

    @Override
    public void onError() {
    }
}
