/* Stand-in for the core of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable pieces under mc.sdk.core. Only the members the app and those pieces call. No marketing server stands
 * behind it: pushes that reach the app are shown, nothing registers remotely. */
package mc.sdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import app.iam.ui.InAppMessageManager;
import mc.sdk.core.media.MediaLoader;
import mc.sdk.core.notification.NotificationSettings;
import mc.sdk.core.notification.PushMessageManager;
import mc.sdk.core.storage.DatabaseHolder;

/**
 * The running SDK: started once on its init thread, then handed to every listener posted to it. Listeners
 * posted before the start completes wait for it.
 */
public final class EventBus {
    public static final String TAG = Logger2.tag("MarketingCloudSdk");
    /** Guards the start flags and the instance. */
    public static final Object LOCK = new Object();

    public static volatile EventBus instance;
    public static volatile boolean initialized;
    public static volatile boolean initializing;
    public static volatile boolean initRequested;
    public static volatile Context context;
    public static volatile SdkStatus currentStatus;

    private static final List<WhenReadyListener> pending = new ArrayList<>();

    public final MarketingCloudConfigBase config;
    public volatile SdkStatus status;
    public final NotificationSettings notificationSettings;
    public final PushMessageManager pushMessageManager;
    public final RegistrationManager registrationManager;
    /** Payloads the marketing server syncs, by key; in-app messages and their triggers. */
    public final SyncHub syncHub = new SyncHub();
    public final InAppMessageManager inAppMessageManager;
    public final TriggerManager triggerManager;

    private EventBus(Context context, MarketingCloudConfigBase config) {
        this.config = config;
        this.notificationSettings = new NotificationSettings(context);
        this.pushMessageManager = new PushMessageManager(context, config, notificationSettings);
        this.registrationManager = new RegistrationManager(context);
        this.inAppMessageManager = new InAppMessageManager(context, new DatabaseHolder(), new SettingsStore(context),
                syncHub, new MessagePresenter(), null, new ThreadPools(), new MediaLoader());
        this.triggerManager = new TriggerManager(syncHub, inAppMessageManager);
        triggerManager.trackAppOpens((android.app.Application) context.getApplicationContext());
    }

    public interface InitCallback {
        void complete(SdkStatus status);
    }

    public interface WhenReadyListener {
        void ready(EventBus sdk);
    }

    public interface StatusListener {
        void onStatusChanged(SdkStatus status);
    }

    /** Hands its listener the status each time a message reaches it on its looper. */
    public abstract static class SdkHandler extends Handler {
        public final StatusListener listener;

        public SdkHandler(Looper looper, StatusListener listener) {
            super(looper);
            this.listener = listener;
        }

        public abstract void handle(StatusListener statusListener);

        @Override
        public void handleMessage(Message msg) {
            handle(listener);
        }
    }

    public static boolean isReady() {
        return initialized && instance != null;
    }

    /** Builds the SDK for the configuration, reports the status, then runs the listeners that waited. */
    public static void initialize(MarketingCloudConfigBase config, InitCallback callback) {
        SdkStatus.StatusBuilder builder = SdkStatus.defaultStatus();
        EventBus sdk = null;
        Context appContext = context;
        if (appContext == null) {
            builder.setError(new IllegalStateException("No application context"));
        } else {
            try {
                sdk = new EventBus(appContext, config);
                builder.componentNames = new ArrayList<>();
                builder.componentNames.add("PushMessageManager");
                builder.componentNames.add("RegistrationManager");
                // In-app messages (feature bit 4096) are on: the app's configuration turns no feature off.
                sdk.inAppMessageManager.onRefresh(builder, 4096);
                builder.componentNames.add(sdk.inAppMessageManager.getName());
            } catch (RuntimeException e) {
                builder.setError(e);
            }
        }
        SdkStatus status = builder.build();
        List<WhenReadyListener> ready;
        synchronized (LOCK) {
            if (sdk != null) {
                sdk.status = status;
            }
            instance = sdk;
            currentStatus = status;
            initializing = false;
            initialized = instance != null;
            ready = new ArrayList<>(pending);
            pending.clear();
        }
        Logger2.info(TAG, "MarketingCloudSdk init finished with status %s", status.getStatus());
        if (callback != null) {
            callback.complete(status);
        }
        if (instance != null) {
            for (WhenReadyListener listener : ready) {
                listener.ready(instance);
            }
        }
    }

    /** Runs the listener with the SDK now if it is ready, else once it is. */
    public static void post(WhenReadyListener listener) {
        EventBus sdk;
        synchronized (LOCK) {
            sdk = isReady() ? instance : null;
            if (sdk == null) {
                pending.add(listener);
            }
        }
        if (sdk != null) {
            listener.ready(sdk);
        }
    }
}
