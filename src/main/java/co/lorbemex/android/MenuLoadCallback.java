package co.lorbemex.android;

public class MenuLoadCallback implements UseCase.UseCaseCallback {

    public final MenuPresenter presenter;

    public MenuLoadCallback(final MenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object o) {
        // result.menu must be non-null; getId is called on it below.
        ShowMenuUseCase.MenuResult result = (ShowMenuUseCase.MenuResult) o;
        var menu = result.menu;
        presenter.setMenu(menu);
        // menuId is taken from the loaded menu before its channels are shown, so the presenter's
        // state matches what is shown.
        presenter.setMenuId(menu.getId());
        presenter.showChannels(menu.getChannels().channelList);
    }

    /**
     * Error UI is touched only while the view is active.
     */
    @Override
    public void onError() {
        // menu loading failed
        if (presenter.view.isFragmentAdded()) {
            presenter.view.showMenuDisabledError();
        }
    }
}
