/* Stand-in for internals of the fraud-telemetry SDK whose readable classes the tree holds (app.sdk, app.client.core,
 * app.sdk.net, fraud.report); the SDK is not served by any registry. Only the members those classes call. */
package app.monitor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.client.core.ClientController;
import fraud.report.ActivityState;

/** Hands each activity lifecycle step of the app to the SDK. */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ClientController.instance.onActivityEvent(ActivityState.ON_CREATED, activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ClientController.instance.onActivityEvent(ActivityState.ON_STARTED, activity, null);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ClientController.instance.onActivityEvent(ActivityState.ON_RESUMED, activity, null);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ClientController.instance.onActivityEvent(ActivityState.ON_PAUSED, activity, null);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ClientController.instance.onActivityEvent(ActivityState.ON_STOPPED, activity, null);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        ClientController.instance.onActivityEvent(ActivityState.ON_SAVE_INSTANCE_STATE, activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ClientController.instance.onActivityEvent(ActivityState.ON_DESTROYED, activity, null);
    }
}
