package co.lorbemex.android

import co.lorbemex.android.common.TaskCallback

/** Keeps the company settings on the presenter, then hands them to the waiting task. */
internal class CompanyTaskCallback(
    private val presenter: MenuPresenter,
    private val callback: TaskCallback<CompanySettings>
) : UseCase.UseCaseCallback<GetCompany.Response> {
    override fun onSuccess(response: GetCompany.Response) {
        presenter.cachedCompany = response.company
        callback.onTaskSuccess(response.company)
    }

    override fun onError() {
        callback.onTaskFailure()
    }
}

/** The company settings at the menu's start: whether a poor network falls back to the phone. */
internal class StartCompanyCallback(private val presenter: MenuPresenter) : UseCase.UseCaseCallback<GetCompany.Response> {
    override fun onSuccess(response: GetCompany.Response) {
        presenter.cachedCompany = response.company
        presenter.pstnFallbackEnabled = response.company.isPstnFallbackEnabled
    }

    override fun onError() {
        Logger.warn("The company settings could not be loaded")
    }
}

/**
 * The menu the user is in. The channel menu shows its channels (without one the menu is not
 * available); the phone number screen learns whether the user is asked before calls are recorded.
 */
internal class SelectedMenuCallback private constructor(
    private val presenter: MenuPresenter?,
    private val phonePresenter: PhoneNumberPresenter?
) : UseCase.UseCaseCallback<GetSelectedMenu.Response> {
    constructor(presenter: MenuPresenter) : this(presenter, null)
    constructor(presenter: PhoneNumberPresenter) : this(null, presenter)

    override fun onSuccess(response: GetSelectedMenu.Response) {
        val menu = response.menu
        if (menu == null) {
            onError()
            return
        }
        phonePresenter?.isRecordingAllowed = menu.recordingOption == "record_ask_user"
        val presenter = presenter ?: return
        presenter.menu = menu
        presenter.ready = true
        presenter.showChannels(menu.channels.channelList)
    }

    override fun onError() {
        phonePresenter?.isRecordingAllowed = false
        val presenter = presenter ?: return
        if (presenter.view.isFragmentAdded()) {
            presenter.view.showMenuDisabledError()
        }
    }
}

/**
 * The menus as the backend has them now: whether links may replace a conversation, and the
 * loading screen of a channel gets them too. A menu that changed since it was shown is shown again.
 */
internal class MenusCallback(private val presenter: MenuPresenter) : UseCase.UseCaseCallback<ChatConfigStore.Response> {
    override fun onSuccess(response: ChatConfigStore.Response) {
        presenter.deflectionAllowed = response.deflectionAllowed
        presenter.loadingStateInteractor.handleLoadingResponse(response)
        val shown = presenter.menu ?: return
        val current = response.menus.firstOrNull { it.id == shown.id } ?: return
        if (current !== shown) {
            presenter.menu = current
            presenter.showChannels(current.channels.channelList)
        }
    }

    override fun onError() {
        Logger.warn("The menus could not be refreshed")
    }
}
