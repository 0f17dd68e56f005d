package co.lorbemex.android

/**
 * The menu of a chat being resumed: once it is loaded the chat is read again from the backend;
 * without it the chat cannot go on and closes without asking for a rating.
 */
class MenuResponseCallback(private val presenter: ChatPresenter) : UseCase.UseCaseCallback<ShowMenuUseCase.MenuResult> {
    override fun onSuccess(response: ShowMenuUseCase.MenuResult) {
        presenter.onRefreshRequested()
    }

    override fun onError() {
        Logger.error("Can't resume chat: can't load the menu")
        presenter.view.showError()
        presenter.finishOrRate(false)
    }
}
