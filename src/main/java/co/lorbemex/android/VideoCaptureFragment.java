/*
 * Base fragment for a video or still capture screen whose host activity serves as
 * CaptureController. It wires the video, still-shot, facing and flash buttons, and starts
 * recording on tap or after an auto-record delay. While recording it locks screen orientation and
 * runs a once-per-second duration label that counts up, or down when a recording end time is set.
 * Subclasses supply the camera work: preview restart, release, readiness, still shots and control
 * updates. onPause cancels any pending delayed start and stops recording; onResume restarts both
 * the countdown and the timer.
 */
package co.lorbemex.android;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;

public abstract class VideoCaptureFragment extends Fragment implements OutputUriProvider, View.OnClickListener {

    /**
     * The host activity, cast in onAttach. It is null before attach and after onDestroyView or
     * onDetach, and many methods use it without a check, so they need an attached fragment.
     */
    public CaptureController controller;

    public Uri outputUri;
    public MediaRecorder mediaRecorder;
    public Handler timerHandler;
    /**
     * Lets startCountdown run only once. onPause clears it when it cancels a pending start.
     */
    public boolean countdownStarted = false;
    public Handler delayHandler;
    /**
     * Set when onPause cancels a pending delayed start; onResume consumes it to start the
     * countdown again from the full delay.
     */
    public boolean countdownPaused;
    /**
     * Whole seconds left in the visible countdown; -1 until such a countdown begins.
     */
    public int countdownSeconds = -1;
    public boolean recording;

    public ImageButton videoButton;
    public ImageButton stillShotButton;
    public ImageButton facingButton;
    public ImageButton flashButton;
    public TextView recordDuration;
    public TextView delayStartCountdown;
    /**
     * Tint for icons and the duration text, chosen in onViewCreated to contrast with the primary
     * colour.
     */
    public int themeColor;

    /**
     * Reads the start and end times from the controller, where -1 means unset. When an end time is
     * set it shows the remaining time with a leading minus, for example "-" plus the duration of
     * 30000 ms when 30 s remain. Otherwise it shows the elapsed time. It reposts itself every 1000
     * ms for as long as timerHandler exists.
     */
    public final Runnable durationTicker = new Runnable() {
        @Override
        public void run() {
            if (controller == null || recordDuration == null) {
                return;
            }

            long startTime = controller.getRecordingStart();
            long endTime = controller.getRecordingEnd();
            // Returns without reposting, so the ticker stays stopped until startDurationTimer is
            // called again.
            if (startTime == -1 && endTime == -1) {
                return;
            }

            long currentTimeMillis = System.currentTimeMillis();
            if (endTime != -1) {
                if (currentTimeMillis >= endTime) {
                    // Once the end time has passed, the label is no longer updated. The ticker
                    // keeps reposting and calls unlockOrientation(true) each second until
                    // stopDurationTimer runs.
                    unlockOrientation(true);
                } else {
                    recordDuration.setText(String.format("-%s", CameraUtil.getDurationString(endTime - currentTimeMillis)));
                }
            } else {
                recordDuration.setText(CameraUtil.getDurationString(currentTimeMillis - startTime));
            }

            if (timerHandler != null) {
                timerHandler.postDelayed(this, 1000);
            }
        }
    };

    public abstract void restartPreview();

    public abstract void updateControls();

    public abstract void releaseCamera();

    public abstract boolean isCaptureReady();

    public abstract void takeStillShot();

    /**
     * Accepts either a Class or an instance; the log tag is the class's simple name.
     */
    public static void logDebug(Object object, String message) {
        Class clazz = (object instanceof Class ? (Class) object : object.getClass());
        Log.d(clazz.getSimpleName(), message);
    }

    /**
     * Order: release the camera, then stop the recorder, then stop the timer.
     */
    public void resetCapture() {
        releaseCamera();
        stopRecording();
        stopDurationTimer();
    }

    public final int getCaptureMode() {
        // Position 2 selects the back camera id, anything else the front one. The returned id
        // objects are cast to Integer and unboxed, so the controller and both ids must be
        // non-null.
        return controller.getCurrentCameraPosition() == 2 ? (Integer) controller.getBackCameraId() : (Integer) controller.getFrontCameraId();
    }

    public final int getControllerState() {
        // 0 when no controller is attached.
        return controller == null ? 0 : controller.getCurrentCameraPosition();
    }

    public void startCountdown() {
        // No countdown runs if one has already started, there is no controller, still-shot mode is
        // on, the delay is negative, or there is no activity. In each of these cases the label is
        // hidden.
        if (countdownStarted || controller == null || controller.useStillshot() || controller.getAutoRecordDelay() < 0 || getActivity() == null) {
            delayStartCountdown.setVisibility(View.GONE);
            delayHandler = null;
            return;
        }

        countdownStarted = true;
        // The facing toggle is hidden once a countdown begins, including for a zero delay.
        facingButton.setVisibility(View.GONE);

        // A delay of 0 starts recording at once.
        if (controller.getAutoRecordDelay() == 0) {
            delayStartCountdown.setVisibility(View.GONE);
            recording = startRecording();
            delayHandler = null;
            return;
        }

        delayHandler = new Handler();
        // Disabled while waiting so a tap cannot start a second recording; the delayed start
        // enables it again.
        videoButton.setEnabled(false);

        // Delays under 1000 ms, for example 500, use a single delayed start with no visible
        // countdown.
        if (controller.getAutoRecordDelay() < 1000) {
            delayStartCountdown.setVisibility(View.GONE);
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // If the fragment is detached or recording has already started, it returns
                    // without enabling the button again.
                    if (!isAdded() || getActivity() == null || recording) {
                        return;
                    }
                    videoButton.setEnabled(true);
                    recording = startRecording();
                    delayHandler = null;
                }
            };
            delayHandler.postDelayed(runnable, controller.getAutoRecordDelay());
        } else {
            delayStartCountdown.setVisibility(View.VISIBLE);
            // The long delay is cast to int before the division, which drops the remainder. For
            // example, 2500 gives 2, so recording starts about 2000 ms later.
            countdownSeconds = (int) controller.getAutoRecordDelay() / 1000;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (!isAdded() || getActivity() == null || recording) {
                        return;
                    }
                    // Pre-decrement: starting from 3 the label shows 2 and then 1, and at 0 the
                    // label is hidden and recording starts, 3 s in total.
                    delayStartCountdown.setText(Integer.toString(--countdownSeconds));
                    if (countdownSeconds == 0) {
                        delayStartCountdown.setVisibility(View.GONE);
                        videoButton.setEnabled(true);
                        recording = startRecording();
                        delayHandler = null;
                    } else {
                        delayHandler.postDelayed(this, 1000);
                    }
                }
            };
            delayHandler.postDelayed(runnable, 1000);
        }
    }

    public void refreshControls() {
        // Position 1 skips the refresh; any other value redraws the flash icon and then the
        // subclass controls.
        if (getControllerState() != 1) {
            updateFlashIcon();
            updateControls();
        }
    }

    /**
     * Acts only when a recorder exists, and calls stop() only while recording. Reset and release
     * then always run, and the recorder is dropped.
     */
    public final void stopRecording() {
        if (mediaRecorder != null) {
            if (recording) {
                try {
                    mediaRecorder.stop();
                } catch (Throwable t) {
                    // MediaRecorder.stop throws if no valid data was recorded. The partial output
                    // file at outputUri, which must be non-null here, is then deleted.
                    File file = new File(outputUri.getPath());
                    //noinspection ResultOfMethodCallIgnored
                    file.delete();
                    t.printStackTrace();
                }
                recording = false;
            }

            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    public void setButtonIcon(ImageView imageView, int drawable) {
        if (imageView.getBackground() instanceof RippleDrawable) {
            RippleDrawable rippleDrawable = (RippleDrawable) imageView.getBackground();
            // Create the color with alpha
            final float ALPHA = 0.3f;// 30%
            // Ripple alpha is 30% of the theme alpha: for an opaque 255 that gives round(76.5) =
            // 77.
            int color = Color.argb(Math.round(Color.alpha(this.themeColor) * ALPHA),
                    Color.red(themeColor),
                    Color.green(themeColor),
                    Color.blue(themeColor));
            ColorStateList colorStateList = ColorStateList.valueOf(color);
            rippleDrawable.setColor(colorStateList);
        }
        // mutate() keeps the tint from spreading to other users of the same drawable resource,
        // which share state by default.
        Drawable d = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), drawable).mutate();
        d.setTint(this.themeColor);
        imageView.setImageDrawable(d);
    }

    public final void updateFlashIcon() {

        // A hidden flash button gets no icon.
        if (controller.shouldHideFlash()) {
            flashButton.setVisibility(View.GONE);
            return;
        }

        flashButton.setVisibility(View.VISIBLE);

        int iconId;
        // Mode 1 uses the "on" icon, mode 2 the "auto" icon, and any other value the "off" icon.
        switch (controller.getFlashMode()) {
            case 1:
                iconId = controller.getFlashOnIcon();
                break;
            case 2:
                iconId = controller.getFlashAutoIcon();
                break;
            default:
                iconId = controller.getFlashOffIcon();
                break;
        }

        setButtonIcon(flashButton, iconId);
    }

    public final void startDurationTimer() {
        // Reusing the handler and removing the queued ticker keeps only one ticker pending, so the
        // label never updates twice per second.
        if (timerHandler == null) {
            timerHandler = new Handler();
        } else {
            timerHandler.removeCallbacks(durationTicker);
        }

        timerHandler.post(durationTicker);
    }

    public void unlockOrientation(boolean timeElapsed) {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public boolean startRecording() {
        // The timer starts here only with a length limit and when countdownImmediately is false;
        // the immediate case starts in onResume. An existing start time is kept, so a resumed
        // recording keeps its original start.
        if (controller != null && controller.hasLengthLimit() && !controller.countdownImmediately()) {
            if (controller.getRecordingStart() == -1) {
                controller.setRecordingStart(System.currentTimeMillis());
            }

            startDurationTimer();
        }

        // Lock the screen to its current orientation while recording
        int degrees = CameraUtil.getDisplayRotation(getActivity());
        int requestedOrientation;
        // Maps display rotation to a fixed orientation: 90 gives landscape and 270 reverse
        // landscape. 360 is treated as 0, and any other value is logged and falls back to
        // portrait.
        if (degrees == 0) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (degrees == 90) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else if (degrees == 180) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
        } else if (degrees == 270) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else if (degrees == 360) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            Log.e("Degrees", "Unknown screen orientation. Defaulting to portrait.");
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }

        getActivity().setRequestedOrientation(requestedOrientation);
        // Always reports success. onViewCreated clears didRecord again when the view is rebuilt
        // without an active recording.
        controller.setDidRecord(true);
        return true;
    }

    public final void stopDurationTimer() {
        // Nulling the handler also stops durationTicker from reposting, since it only reposts
        // while timerHandler is set.
        if (timerHandler != null) {
            timerHandler.removeCallbacks(durationTicker);
            timerHandler = null;
        }
    }

    @Override
    public final Uri getOutputUri() {
        return outputUri;
    }

    public final void finishWithError(Exception e) {
        Activity act = getActivity();
        if (act != null) {
            // The exception travels as a Serializable extra under "mcam_error", with a cancelled
            // result.
            act.setResult(Activity.RESULT_CANCELED, new Intent().putExtra("mcam_error", e));
            act.finish();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement CaptureController, or attaching throws
        // ClassCastException.
        controller = (CaptureController) activity;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Ignored until capture is ready, and also while video is recording; in still-shot mode
        // the toggle still works.
        if (id == R.id.facing) {
            if (!isCaptureReady()) {
                return;
            }

            if (!controller.useStillshot() && recording) {
                return;
            }

            // After toggling, the icon follows the new position. The camera is released before the
            // preview restarts, and the flash icon is redrawn for the new camera.
            controller.toggleCameraPosition();
            int iconIdRes = controller.getCurrentCameraPosition() == 2 ? controller.getBackCameraIcon() : controller.getFrontCameraIcon();
            setButtonIcon(facingButton, iconIdRes);
            releaseCamera();
            restartPreview();

            updateFlashIcon();
        } else if (id == R.id.video) {
            // A second tap stops the recorder and the duration timer, unlocks orientation and
            // clears the flag.
            if (recording) {
                stopRecording();
                stopDurationTimer();
                unlockOrientation(false);
                recording = false;
            } else {
                // A first tap starts recording immediately, without any countdown.
                recording = startRecording();
            }
        } else if (id == R.id.stillshot) {
            if (isCaptureReady()) {
                takeStillShot();
            }
        } else if (id == R.id.flash) {
            // The controller advances the flash mode, then the icon and the subclass controls are
            // redrawn.
            controller.toggleFlashMode();
            updateFlashIcon();
            updateControls();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself.
        return inflater.inflate(R.layout.ujet_mcam_fragment_videocapture, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        videoButton = null;
        stillShotButton = null;
        facingButton = null;
        flashButton = null;
        recordDuration = null;
        delayStartCountdown = null;
        // The controller is cleared before resetCapture, so the subclass releaseCamera sees a null
        // controller on this path.
        controller = null;

        if (recording) {
            stopRecording();
            unlockOrientation(false);
            recording = false;
        }

        resetCapture();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        controller = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pending delayed start is dropped here and started again in onResume. onPause always
        // comes before onDestroyView.
        if (delayHandler != null) {
            // Passing null removes every pending countdown runnable on this handler.
            delayHandler.removeCallbacksAndMessages(null);
            delayHandler = null;
            // Clearing the flag lets startCountdown pass its guard again. The restart recomputes
            // the seconds from the full delay.
            countdownStarted = false;
            countdownPaused = true;
        }
        // Recording stops before the camera is released in resetCapture.
        if (recording) {
            stopRecording();
            unlockOrientation(false);
            recording = false;
        }

        resetCapture();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (countdownPaused) {
            countdownPaused = false;
            startCountdown();
        }
        if (controller != null && controller.hasLengthLimit()) {
            // With a length limit, the ticker runs if counting starts immediately or a start time
            // already exists; the start is set to now if unset. Otherwise the label shows the full
            // limit as a countdown, for example "-" plus the duration of 30000 ms.
            if (controller.countdownImmediately() || controller.getRecordingStart() > -1) {
                if (controller.getRecordingStart() == -1) {
                    controller.setRecordingStart(System.currentTimeMillis());
                }

                startDurationTimer();
            } else {
                recordDuration.setText(String.format("-%s", CameraUtil.getDurationString(controller.getLengthLimit())));
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onViewCreated from savedInstanceState.
        outState.putParcelable("output_uri", outputUri);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        delayStartCountdown = (TextView) view.findViewById(R.id.delayStartCountdown);
        videoButton = (ImageButton) view.findViewById(R.id.video);
        stillShotButton = (ImageButton) view.findViewById(R.id.stillshot);
        recordDuration = (TextView) view.findViewById(R.id.recordDuration);

        facingButton = (ImageButton) view.findViewById(R.id.facing);
        // Hidden when the controller asks for it or the toggle is disabled. Otherwise the icon
        // matches the current camera position.
        if (controller.shouldHideCameraFacing() || CameraUtil.isFacingToggleDisabled()) {
            facingButton.setVisibility(View.GONE);
        } else {
            int iconIdRes = controller.getCurrentCameraPosition() == 2 ? controller.getBackCameraIcon() : controller.getFrontCameraIcon();
            setButtonIcon(facingButton, iconIdRes);
        }
        flashButton = (ImageButton) view.findViewById(R.id.flash);
        updateFlashIcon();

        videoButton.setOnClickListener(this);
        stillShotButton.setOnClickListener(this);
        facingButton.setOnClickListener(this);
        flashButton.setOnClickListener(this);

        // Bundle.getInt returns 0 when "primary_color" is missing. A dark primary gets the light
        // theme colour and a darkened background; any other primary gets the dark theme colour and
        // keeps its value.
        int primaryColor = getArguments().getInt("primary_color");
        if (CameraUtil.isColorDark(primaryColor)) {
            themeColor = androidx.core.content.ContextCompat.getColor(getActivity(), R.color.ujet_mcam_color_light);
            primaryColor = CameraUtil.darkenColor(primaryColor);
        } else {
            themeColor = androidx.core.content.ContextCompat.getColor(getActivity(), R.color.ujet_mcam_color_dark);
        }

        view.findViewById(R.id.controlsFrame).setBackgroundColor(primaryColor);
        recordDuration.setTextColor(themeColor);

        // The stop icon appears only when a recorder exists and is recording. Otherwise the record
        // icon is shown and didRecord is reset.
        if (mediaRecorder != null && recording) {
            setButtonIcon(videoButton, controller.getStopIcon());
        } else {
            setButtonIcon(videoButton, controller.getRecordIcon());
            controller.setDidRecord(false);
        }

        if (savedInstanceState != null) {
            outputUri = savedInstanceState.getParcelable("output_uri");
        }

        // Still-shot mode hides the video button and the duration label and shows the still and
        // flash buttons.
        if (controller.useStillshot()) {
            videoButton.setVisibility(View.GONE);
            recordDuration.setVisibility(View.GONE);
            stillShotButton.setVisibility(View.VISIBLE);
            setButtonIcon(stillShotButton, controller.getStillshotIcon());
            flashButton.setVisibility(View.VISIBLE);
        }

        // Delays under 1000 ms show no label. Longer ones show whole seconds, for example 3000
        // shows "3", which the first countdown tick replaces with "2".
        if (controller.getAutoRecordDelay() < 1000) {
            delayStartCountdown.setVisibility(View.GONE);
        } else {
            delayStartCountdown.setText(Long.toString(controller.getAutoRecordDelay() / 1000));
        }
    }
}
