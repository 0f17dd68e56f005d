/*
 * Runs a deferred step that continues call setup for an OngoingCallController, but only if the
 * controller still matches the captured request id and cameraId. When it matches, the controller's
 * CallFactory fetches VoIP providers. It is passed an InstantCallListener that carries the ids,
 * the recording permission and a StartRecordingCallback bound back to the controller.
 */
package co.lorbemex.android;

public final class StartRecordingTask implements Runnable {
    public final String cameraId;
    public final String recordingPermission;
    public final OngoingCallController recorder;
    public final int requestId;

    @Override
    public final void run() {
        // A mismatch means the controller has moved on to another request, so the task does
        // nothing.
        if (this.recorder.matchesCall(this.requestId, this.cameraId)) {
            OngoingCallController ongoingCallController = this.recorder;
            int requestId = this.requestId;
            String cameraId = this.cameraId;
            String recordingPermission = this.recordingPermission;
            CallFactory callCreator = ongoingCallController.callFactory;
            StartRecordingCallback callback = new StartRecordingCallback(ongoingCallController, requestId, cameraId);
            callCreator.fetchVoipProviders(new InstantCallListener(callCreator, cameraId, requestId, recordingPermission, callback));
        }
    }

    public StartRecordingTask(OngoingCallController recorder, int requestId, String cameraId, String recordingPermission) {
        this.recorder = recorder;
        this.requestId = requestId;
        this.cameraId = cameraId;
        this.recordingPermission = recordingPermission;
    }
}
