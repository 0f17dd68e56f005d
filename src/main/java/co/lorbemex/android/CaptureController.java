package co.lorbemex.android;

/** The capture activity's state and settings that its capture fragment reads and changes. */
public interface CaptureController {
    long getRecordingStart();

    long getRecordingEnd();

    void setRecordingStart(long start);

    void setDidRecord(boolean didRecord);

    int getCurrentCameraPosition();

    void toggleCameraPosition();

    Object getFrontCameraId();

    Object getBackCameraId();

    boolean useStillshot();

    long getAutoRecordDelay();

    boolean hasLengthLimit();

    long getLengthLimit();

    boolean countdownImmediately();

    boolean shouldHideFlash();

    boolean shouldHideCameraFacing();

    int getFlashMode();

    void toggleFlashMode();

    int getFlashOnIcon();

    int getFlashAutoIcon();

    int getFlashOffIcon();

    int getFrontCameraIcon();

    int getBackCameraIcon();

    int getRecordIcon();

    int getStopIcon();

    int getStillshotIcon();
}
