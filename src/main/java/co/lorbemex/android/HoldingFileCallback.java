package co.lorbemex.android;

import co.lorbemex.android.common.TaskCallback;

/** Tells the AudibleMessageController the outcome of the holding audio download (as FileSaveCallback for the recording one). */
public final class HoldingFileCallback implements TaskCallback<String> {
    public final AudibleMessageController owner;

    public HoldingFileCallback(AudibleMessageController owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskFailure() {
        this.owner.holdingState = 4;
        this.owner.startHolding();
    }

    @Override
    public void onTaskSuccess(String fileName) {
        this.owner.holdingFilePath = fileName;
        this.owner.holdingState = 3;
        this.owner.startHolding();
    }
}
