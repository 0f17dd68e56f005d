/*
 * Sets PsaPresenter's permissionAsked flag from the selected menu's recording option: true only
 * for "record_ask_user", false for any other value, a missing menu or an error.
 */
package co.lorbemex.android;

import android.text.TextUtils;

public final class RecordingModeCallback implements UseCase.UseCaseCallback {

    public final PsaPresenter owner;

    public RecordingModeCallback(PsaPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onError() {
        owner.permissionAsked = false;
    }

    @Override
    public void onSuccess(Object obj) {
        GetSelectedMenu.Response response = (GetSelectedMenu.Response) obj;

        String comparison = null;

        if (response != null && response.menu != null) {
            comparison = response.menu.recordingOption;
        }

        boolean askForConsent = false;

        // A null or empty option leaves askForConsent false, the same result equals would give.
        if (!TextUtils.isEmpty(comparison)) {
            askForConsent = "record_ask_user".equals(comparison);
        }

        owner.permissionAsked = askForConsent;
    }
}
