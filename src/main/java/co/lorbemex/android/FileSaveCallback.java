/*
 * Receives the result of saving a recording file for an AudibleMessageController. It sets the
 * controller's recordingState, and on success also its recordingFilePath, before calling
 * startRecording again.
 */
package co.lorbemex.android;

import co.lorbemex.android.common.TaskCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Internal Use Only
 *
 * A {@link co.lorbemex.android.common.TaskCallback} to notify the file saving result.
 */
public final class FileSaveCallback implements TaskCallback<String> {
    public final AudibleMessageController owner;

    public FileSaveCallback(AudibleMessageController owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskFailure() {
        // The failure state 4 is set before startRecording runs, so that call sees it.
        this.owner.recordingState = 4;
        this.owner.startRecording();
    }

    @Override
    public void onTaskSuccess(String obj) {
        String fileName = (String) obj;
        // Kotlin's check throws a NullPointerException on a null file name, before any controller
        // state changes.
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        AudibleMessageController audibleMessageController = this.owner;
        audibleMessageController.recordingFilePath = fileName;
        // The path is stored before the state moves to 3, so both are in place when startRecording
        // is called.
        audibleMessageController.recordingState = 3;
        this.owner.startRecording();
    }
}
