package co.lorbemex.android

import android.content.SharedPreferences

/** Where the user's callback number is kept between calls. */
interface PhoneNumberStore

/** Keeps the callback number as JSON in the SDK's preferences ([PhoneNumberUseCase], [GetPhoneNumber]). */
class LocalPhoneNumberStore(
    @JvmField val preferences: SharedPreferences,
    @JvmField val serializer: Serializer
) : PhoneNumberStore

/** The callback number kept from an earlier call, or an error when there is none. */
class GetPhoneNumber(private val store: LocalPhoneNumberStore) : UseCase() {

    class Request : UseCase.RequestValues

    class Response(@JvmField val phoneNumber: co.lorbemex.android.clean.entity.device.PhoneNumber) : UseCase.ResponseValue

    override fun execute(requestValues: UseCase.RequestValues?) {
        val json = store.preferences.getString("phone_number", null)
        val number = (store.serializer as Uson).fromJson(json, co.lorbemex.android.clean.entity.device.PhoneNumber::class.java)
        if (number == null || !number.isValid()) callback.onError() else callback.onSuccess(Response(number))
    }
}

/** The kept number becomes the one the screen starts from. */
internal class GetPhoneNumberCallback(private val presenter: PhoneNumberPresenter) : UseCase.UseCaseCallback<GetPhoneNumber.Response> {
    override fun onSuccess(response: GetPhoneNumber.Response) {
        presenter.parsedPhoneNumber = response.phoneNumber
        presenter.isViewReady = true
        PhoneNumberPresenter.validateIfReady(presenter)
    }

    override fun onError() {
        presenter.isViewReady = true
        PhoneNumberPresenter.validateIfReady(presenter)
    }
}
