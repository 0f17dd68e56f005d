/*
 * Enables or disables recording in a ChannelPresenter's view from the selected menu's recording
 * option and the user's stored consent; an error disables it.
 */
package co.lorbemex.android;

import android.text.TextUtils;

import co.lorbemex.android.clean.entity.menu.Menu;

public final class RecordingPermissionCallback implements UseCase.UseCaseCallback {
    public final ChannelPresenter screen;

    public RecordingPermissionCallback(ChannelPresenter screen) {
        this.screen = screen;
    }

    @Override
    public void onError() {
        if (!screen.view.isActive()) {
            return;
        }

        screen.view.setRecordingEnabled(false);
    }

    @Override
    public void onSuccess(Object obj) {
        GetSelectedMenu.Response response = (GetSelectedMenu.Response) obj;

        Menu menu = response.menu;

        // Stays false when the option is null or empty.
        boolean enabled = false;
        String recordingMode = menu.recordingOption;

        if (!TextUtils.isEmpty(recordingMode)) {
            String userConsent = screen.view.getRecordingPermission();

            // && binds tighter than ||, so this reads "record_always" or ("record_ask_user" and
            // consent granted); for example, "record_ask_user" with any other consent value gives
            // false.
            boolean shouldRecord = "record_always".equals(recordingMode)
                    || "record_ask_user".equals(recordingMode)
                    && "recording_permission_granted"
                    .equals(userConsent);

            enabled = shouldRecord;
        }

        if (!screen.view.isActive()) {
            return;
        }

        screen.view.setRecordingEnabled(enabled);
    }
}
