package co.lorbemex.android;

public class MenuLoadCallback implements UseCase.UseCaseCallback {

    public final MenuLoadPresenter presenter;

    public MenuLoadCallback(final MenuLoadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        // result.menu must be non-null; getId is called on it below.
        ShowMenuUseCase.MenuResult result = (ShowMenuUseCase.MenuResult) o;
        var menu = result.menu;
        presenter.menu = menu;
        // menuId is taken from the loaded menu before showMenu runs, so the presenter's state
        // matches what is shown.
        presenter.menuId = menu.getId();
        presenter.showMenu();
    }

    /**
     * Error UI is touched only while the view is active.
     */
    @Override
    public void onError() {
        // menu loading failed
        if (presenter.view.isActive()) {
            presenter.view.hideLoading();
            presenter.view.showError();
        }
    }
}
