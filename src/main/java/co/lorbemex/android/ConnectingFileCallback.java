package co.lorbemex.android;

import co.lorbemex.android.common.TaskCallback;

/** Tells the AudibleMessageController the outcome of the connecting audio download (as FileSaveCallback for the recording one). */
public final class ConnectingFileCallback implements TaskCallback<String> {
    public final AudibleMessageController owner;

    public ConnectingFileCallback(AudibleMessageController owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskFailure() {
        this.owner.connectingState = 4;
        this.owner.startConnecting();
    }

    @Override
    public void onTaskSuccess(String fileName) {
        this.owner.connectingFilePath = fileName;
        this.owner.connectingState = 3;
        this.owner.startConnecting();
    }
}
