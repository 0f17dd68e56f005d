/*
 * Handles the result of looking up the selected menu id for a TimeSlotPresenter. On success it
 * stores the id and fetches time slots; on failure it updates the view.
 */
package co.lorbemex.android;

import kotlin.jvm.internal.Intrinsics;

public final class SessionResponseCallback implements UseCase.UseCaseCallback {
    public final TimeSlotPresenter owner;

    public SessionResponseCallback(TimeSlotPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object obj) {
        GetSelectedMenuId.Response response = (GetSelectedMenuId.Response) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        // menuId is stored before fetchTimeSlots is called, so that fetch runs with the new id.
        owner.menuId = response.menuId;
        owner.fetchTimeSlots();
    }

    @Override
    public void onError() {
        // The error is shown only while the view reports itself active; otherwise it is dropped.
        if (owner.view.isActive()) {
            owner.view.showError();
            owner.view.hideLoading();
        }
    }
}
