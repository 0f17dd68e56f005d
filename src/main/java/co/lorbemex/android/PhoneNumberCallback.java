/*
 * Handles the end-user lookup for a PhoneNumberPresenter. Either outcome marks the number as
 * loaded so that phone number validation can go ahead; a successful lookup also supplies the
 * default number first.
 */
package co.lorbemex.android;

import co.lorbemex.android.clean.entity.enduser.EndUser;
import kotlin.jvm.internal.Intrinsics;

/**
 * Internal Use Only
 *
 * Callback to notify the end user's information retrieval status.
 */
public final class PhoneNumberCallback implements UseCase.UseCaseCallback {
    public final PhoneNumberPresenter owner;

    public PhoneNumberCallback(PhoneNumberPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object obj) {
        GetEndUser.Response response = (GetEndUser.Response) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        EndUser endUser = response.endUser;
        Intrinsics.checkNotNullExpressionValue(endUser, "response.endUser");
        // The default number is stored before the loaded flag is set and before validateIfReady is
        // called, so any validation sees it.
        owner.defaultPhoneNumber = endUser.phoneNumber;
        owner.isNumberLoaded = true;
        PhoneNumberPresenter.validateIfReady(owner);
    }

    @Override
    public void onError() {
        PhoneNumberPresenter phoneNumberPresenter = owner;
        // A failed lookup still sets the loaded flag, so validation runs without a default number,
        // and only if the view is already ready.
        phoneNumberPresenter.isNumberLoaded = true;
        if (phoneNumberPresenter.isViewReady) {
            phoneNumberPresenter.validatePhoneNumber();
        }
    }
}
