package co.lorbemex.android

import java.util.Date

/**
 * The menu's free time slots (`GET menus/{id}/time_slots`): shown as local times, the first one
 * picked; none left or a failure shows the error state.
 */
class TimeSlotsCallback(private val presenter: TimeSlotPresenter) : ApiCallback<Array<String>> {
    override fun onResponse(request: HttpRequest, response: HttpResponse<Array<String>>) {
        val slots = response.body
        val view = presenter.view
        if (slots.isNullOrEmpty()) {
            if (view.isActive()) view.showError()
            return
        }
        presenter.timeSlots = slots
        presenter.selectedIndex = 0
        if (view.isActive()) {
            view.showItems(slots.map { DateFormatter.format(DateFormatter.parse(it) ?: Date(0)) }.toTypedArray(), 0)
            view.enableNextButton()
        }
    }

    override fun onFailure(request: HttpRequest, throwable: Throwable) {
        if (presenter.view.isActive()) presenter.view.showError()
    }
}

/** Keeps the id of the menu whose time slots are asked for; without a menu there are none. */
class SelectedMenuIdCallback(private val presenter: TimeSlotPresenter) : UseCase.UseCaseCallback<GetSelectedMenuId.Response> {
    override fun onSuccess(response: GetSelectedMenuId.Response) {
        presenter.menuId = response.menuId
        presenter.fetchTimeSlots()
    }

    override fun onError() {
        if (presenter.view.isActive()) presenter.view.showError()
    }
}

/**
 * The time slots are asked for in the language the user chose; for calls, the call factory keeps
 * the language and hands it to the callback.
 */
class LanguageCallback private constructor(
    private val presenter: TimeSlotPresenter?,
    private val manager: CallFactory?,
    private val callback: StringCallback?
) : UseCase.UseCaseCallback<ChooseLanguage.ResponseValue> {
    constructor(presenter: TimeSlotPresenter) : this(presenter, null, null)
    constructor(manager: CallFactory, callback: StringCallback) : this(null, manager, callback)

    override fun onSuccess(response: ChooseLanguage.ResponseValue) {
        deliver(response.language)
    }

    override fun onError() {
        deliver(java.util.Locale.getDefault().language)
    }

    private fun deliver(language: String) {
        if (presenter != null) {
            presenter.language = language
            presenter.fetchTimeSlots()
        } else {
            manager!!.language = language
            callback!!.onResult(language)
        }
    }
}

/** Hears a text result, such as the language calls are made in. */
interface StringCallback {
    fun onResult(value: Any?): Any?
}
