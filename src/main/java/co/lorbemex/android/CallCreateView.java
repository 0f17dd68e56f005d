package co.lorbemex.android;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The screen that collects what a call needs (the callback number) before it is created.
 */
public interface CallCreateView {
    boolean isAttached();

    void finish();

    void setCountryCode(String code);

    void setPhoneNumberHint(String hint);

    void showRegionCodePicker();

    void setDisclaimerVisible(boolean isVisible);

    void setPhoneNumber(String phoneNumber);

    void setNextEnabled(boolean isEnabled);

    void navigateBack();

    /** Keeps what the user answered about call recording. */
    void handleRecordingPermission(String recordingPermission);

    void showRecordingConfirmation();

    /** Shows an error with an optional title; the handler runs when the user dismisses it. */
    void showError(String title, String message, Function0<Unit> onDismiss);

    /** Tells the user the call was scheduled. */
    void showScheduleConfirm(int channelId, String callDeflectionType);
}
