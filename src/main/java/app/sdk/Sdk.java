/*
 * Static entry point that forwards host-app calls to the shared ClientController. init queues an
 * InitTask on the controller's executor, trackEvent queues an AttributeTask, and submitReport and
 * EventTracker.track pass events straight to submitEvent. Sdk keeps no state of its own beyond
 * these static references.
 */
package app.sdk;

import android.app.Application;

import app.client.core.AttributeTask;
import app.client.core.ClientController;
import app.client.core.InitTask;
import app.events.dispatch.DeviceUtils;
import app.monitor.ActivityTracker;
import app.monitor.DeviceInfoCollector;
import fraud.report.AccountIdType;
import fraud.report.InitStatus;
import fraud.report.NavigationEvent;
import fraud.report.PageCategory;
import fraud.report.SessionConfig;

import java.util.concurrent.ExecutorService;

import sdk.event.Event;

public class Sdk {
    public static final Sdk INSTANCE = new Sdk();
    public static final ClientController controller = ClientController.instance;
    public static final ActivityTracker activityTracker = new ActivityTracker();
    public static final EventTracker eventTracker = new EventTracker();

    /** Hands events the screens report to the controller, which queues them for sending. */
    public static final class EventTracker {
        public boolean track(Event event) {
            return controller.submitEvent(event);
        }
    }

    /**
     * Any exception is swallowed, so init never throws to the host app. State moves to STARTING
     * before the context check.
     */
    public void init(Application application, SessionConfig config) {
        try {
            controller.updateState(ClientController.ClientState.STARTING);
            // Without an application and its context, init fails at once: state becomes
            // INVALID_CONF and the result callback gets INIT_FAILURE with no detail.
            if (application != null && application.getApplicationContext() != null) {
                controller.executor.execute(new InitTask(controller, config, application));
            } else {
                controller.updateState(ClientController.ClientState.INVALID_CONF);
                controller.onResult(InitStatus.INIT_FAILURE, null);
            }
            String.format("[ForterSDK] Version %s (%s)", "1.11.0", Integer.valueOf(48));
        } catch (Exception e) {
        }
    }

    public static boolean trackEvent(AccountIdType accountIdType, String value) {
        boolean accepted;
        // Once the controller is terminated the attribute is dropped and false is returned.
        // Otherwise true only means the task was queued, not that it has run.
        if (controller.isTerminated()) {
            accepted = false;
        } else {
            controller.executor.execute(new AttributeTask(controller, accountIdType, value));
            accepted = true;
        }
        return accepted;
    }

    public static boolean submitReport(PageCategory category, String pageId, String pageTitle, String pageCategory, String other) {
        ExecutorService executor = DeviceInfoCollector.executor;
        NavigationEvent event = new NavigationEvent();
        // The category enum's name goes through DeviceUtils.normalizeName before it becomes the
        // navigation type. The four strings are copied as given, nulls included.
        event.navType = DeviceUtils.normalizeName(category.toString());
        event.pageId = pageId;
        event.pageTitle = pageTitle;
        event.pageCategory = pageCategory;
        event.other = other;
        return controller.submitEvent(event);
    }
}
