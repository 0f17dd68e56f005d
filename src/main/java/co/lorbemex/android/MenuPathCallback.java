/*
 * Delivers the result of a GetMenuPath use case to the presenter's view. On success it shows the
 * resolved path; on error it falls back to the menu's own name. Both cases skip the view when it
 * is not active.
 */
package co.lorbemex.android;

import co.lorbemex.android.clean.entity.menu.Menu;

public class MenuPathCallback implements UseCase.UseCaseCallback {

    public final MenuPathPresenter presenter;
    public final String channelId;
    public final String label;
    public final Menu menu;

    public MenuPathCallback(MenuPathPresenter presenter, String channelId, String label, Menu menu) {
        this.presenter = presenter;
        this.channelId = channelId;
        this.label = label;
        this.menu = menu;
    }

    @Override
    public void onError() {
        if (this.presenter.view.isActive()) {
            this.presenter.view.showMenuPath(this.channelId, this.menu.name, this.label);
        }

    }

    @Override
    public void onSuccess(Object obj) {
        // Assumes the use case always hands over a GetMenuPath.Response; any other type throws
        // ClassCastException.
        GetMenuPath.Response result = (GetMenuPath.Response) obj;
        if (this.presenter.view.isActive()) {
            this.presenter.view.showMenuPath(this.channelId, result.path, this.label);
        }

    }
}
