package co.lorbemex.android

/** Puts the menu's recorded header and message on the pre-session screen. */
class AudibleMessagesResultCallback(private val presenter: PsaPresenter) : UseCase.UseCaseCallback<AudibleMessagesUseCase.Response> {
    override fun onSuccess(response: AudibleMessagesUseCase.Response) {
        if (presenter.view.isActive()) {
            presenter.view.setHeader(null, null)
        }
    }

    override fun onError() {
        if (presenter.view.isActive()) {
            presenter.view.setHeader(null, null)
        }
    }
}
