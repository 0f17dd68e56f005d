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

public class Sdk {
    public static final Sdk INSTANCE = new Sdk();
    public static final ClientController controller = ClientController.instance;
    public static final ActivityTracker activityTracker = new ActivityTracker();

    public void init(Application application, SessionConfig config) {
        try {
            controller.updateState(ClientController.ClientState.STARTING);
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

    public boolean setAttribute(AccountIdType accountIdType, String value) {
        boolean accepted;
        if (controller.isDisabled()) {
            accepted = false;
        } else {
            controller.executor.execute(new AttributeTask(controller, accountIdType, value));
            accepted = true;
        }
        return accepted;
    }

    public boolean trackNavigation(PageCategory category, String pageId, String pageTitle, String pageCategory, String other) {
        ExecutorService executor = DeviceInfoCollector.executor;
        NavigationEvent event = new NavigationEvent();
        event.category = DeviceUtils.normalizeName(category.toString());
        event.pageId = pageId;
        event.pageTitle = null;
        event.pageCategory = null;
        event.other = other;
        return controller.sendNavigation(event);
    }
}
