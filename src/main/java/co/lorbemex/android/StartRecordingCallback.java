package co.lorbemex.android;

/**
 * Hears the creation of the call that StartRecordingTask asked for and reports it to the same
 * controller: a created call is followed only while the controller still waits for a call of that
 * menu and voicemail reason; a failed or skipped creation is reported as a call error.
 */
public final class StartRecordingCallback implements CallFactory.CallCreateListener {
    private final OngoingCallController controller;
    private final int menuId;
    private final String voicemailReason;

    public StartRecordingCallback(OngoingCallController controller, int menuId, String voicemailReason) {
        this.controller = controller;
        this.menuId = menuId;
        this.voicemailReason = voicemailReason;
    }

    @Override
    public void onSuccess(CallInfo callInfo) {
        if (controller.matchesCall(menuId, voicemailReason)) {
            controller.validateCall(callInfo.id);
        }
    }

    @Override
    public void onFailure(int code, String message) {
        OngoingCallController.CallListener listener = controller.getListener();
        if (listener != null) {
            listener.onCallError("Failed to create the call", code, message);
        }
    }

    @Override
    public void onSkipped() {
        OngoingCallController.CallListener listener = controller.getListener();
        if (listener != null) {
            listener.onCallError("No VoIP provider available", 0, null);
        }
    }
}
