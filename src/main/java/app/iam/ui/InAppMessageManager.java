/*
 * Holds an optional InAppMessageController and routes id updates, sync payloads and display
 * requests to it, so the in-app message feature can be switched on and off at runtime. The
 * controller exists only after onRefresh sees feature bit 4096 in the previous features, or after
 * applyFeatureFlags receives flags with that bit clear. Every delegating method checks for a null
 * controller first, so calls made while the feature is off do nothing or fall back to constructor
 * values. The sync hub registration for the in-app messages key is added and removed alongside the
 * controller, so payloads arrive only while a controller can take them.
 */
package app.iam.ui;

import android.content.Context;
import android.graphics.Typeface;

import com.salesforce.marketingcloud.messages.iam.InAppMessage;
import com.salesforce.marketingcloud.messages.iam.t;

import mc.sdk.core.BitUtils;
import mc.sdk.core.DisplayConfig;
import mc.sdk.core.Logger2;
import mc.sdk.core.MessagePresenter;
import mc.sdk.core.ModuleLifecycle;
import mc.sdk.core.SettingsStore;
import mc.sdk.core.SyncHub;
import mc.sdk.core.ThreadPools;
import mc.sdk.core.media.MediaLoader;
import mc.sdk.core.SdkStatus.StatusBuilder;
import mc.sdk.core.storage.DatabaseHolder;
import app.trigger.model.IdsConsumer;

import java.util.Collection;

import org.json.JSONObject;

/**
 * The InAppMessageManager creates and releases the in-app message controller according to the enabled features and
 * forwards synced in-app message payloads to it.
 */
public class InAppMessageManager implements IdsConsumer, ModuleLifecycle, SyncHub.SyncListener, MessageCallbacks,
    InAppMessageHandler {

    //region Final Fields
    public final Context context;
    /**
     * These final fields are passed unchanged to each controller this manager creates, so a
     * recreated controller gets the same dependencies.
     */
    public final DatabaseHolder eventDispatcher;
    public final SettingsStore settings;
    public final SyncHub syncHub;
    public final DisplayConfig displayConfig;
    public final MediaLoader mediaLoader;
    //endregion

    //region Dynamic Fields
    public InAppMessageController controller;
    //endregion

    //region Encapsulated Fields
    public MessagePresenter presenter;
    public ThreadPools callbacks;
    //endregion

    //region Constructor
    public InAppMessageManager(Context context, DatabaseHolder eventDispatcher, SettingsStore settings,
            SyncHub syncHub, MessagePresenter presenter, DisplayConfig displayConfig,
            ThreadPools callbacks, MediaLoader mediaLoader) {
        this.context = context;
        this.eventDispatcher = eventDispatcher;
        this.settings = settings;
        this.syncHub = syncHub;
        this.presenter = presenter;
        this.displayConfig = displayConfig;
        this.mediaLoader = mediaLoader;
        this.callbacks = callbacks;
    }
    //endregion

    //region IdsConsumer
    @Override public void accept(Collection<String> ids) {
        // Ids that arrive while there is no controller are dropped, not queued for a later
        // controller.
        if (controller != null) {
            controller.accept(ids);
        }
    }
    //endregion

    //region ModuleLifecycle
    @Override public void disable(boolean clearData) {
        //Ensure the controller has a chance to clean up any resources prior to being RIPd.
        if (controller != null) {
            // The controller is disabled before its reference is cleared so it can release its
            // resources; clearData is passed through unchanged.
            controller.disable(clearData);
            controller = null;
        }
        if (syncHub != null) {
            // Clearing the registration for the in-app messages key stops the sync hub from
            // delivering further payloads to this manager.
            syncHub.listeners.put(SyncHub.SyncKey.inAppMessages, null);
        }
    }
    //endregion

    //region SyncListener
    @Override public void onSync(SyncHub.SyncKey key, JSONObject json) {
        // Payloads for other keys, and any payload that arrives while no controller exists, are
        // ignored.
        if (controller != null && key == SyncHub.SyncKey.inAppMessages) {
            // Only payloads of version 1 are understood
            if (json.optInt("version") != 1) {
                // optInt returns 0 when "version" is missing or not numeric, so those payloads are
                // also logged here and dropped.
                Logger2.i(InAppMessageController.TAG, "Unable to handle sync payload due to version mismatch");
            } else {
                // The controller's single-thread executor keeps storage off the caller's thread
                // and stores successive payloads one at a time, in the order they were submitted.
                controller.threadPools.singleThreadExecutor.execute(
                    new SyncPayloadTask(controller, "store_iam_payload", new Object[0], json));
            }
        }
    }
    //endregion

    //region MessageManager
    @Override public MessagePresenter getPresenter() {
        // When there is no controller, the presenter given to the constructor is returned instead.
        return controller != null ? controller.presenter : presenter;
    }

    @Override public DisplayConfig getDisplayConfig() {
        return controller != null ? controller.displayConfig : displayConfig;
    }

    @Override public int getPriority() {
        // This handler always reports priority 0.
        return 0;
    }

    @Override public Typeface getTypeface() {
        // Returning null means this handler supplies no custom typeface.
        return null;
    }

    @Override public boolean canShow(InAppMessage message) {
        // Reports false whenever no controller exists.
        return controller != null && controller.canShow(message);
    }

    @Override public void display(InAppMessage message, t callback) {
        // With no controller the message is dropped and the callback is not invoked here.
        if (controller != null) {
            controller.display(message, callback);
        }
    }

    //endregion

    //region ModuleLifecyle

    // 4096 is the in-app messages feature bit
    @Override public void onRefresh(StatusBuilder refresh, int previousFeatures) {
        // Runs only when bit 4096 is set in previousFeatures: it registers for syncs and assigns a
        // new controller, replacing any earlier reference without disabling it first.
        if (BitUtils.hasFlag(previousFeatures, 4096)) {
            syncHub.listeners.put(SyncHub.SyncKey.inAppMessages, this);
            controller = new InAppMessageController(
                context,
                eventDispatcher,
                settings,
                presenter,
                displayConfig,
                callbacks,
                mediaLoader
            );
        }
    }

    @Override public void applyFeatureFlags(int featureFlags) {
        // A set bit tears the feature down. For example, flags containing 4096 unregister the sync
        // listener and disable the controller, using getFlagValue(featureFlags, 4096) as its
        // clearData argument.
        if (BitUtils.isFlagSet(featureFlags, 4096)) {
            syncHub.listeners.put(SyncHub.SyncKey.inAppMessages, null);
            if (controller != null) {
                controller.disable(BitUtils.getFlagValue(featureFlags, 4096));
                controller = null;
            }
        } else {
            // A controller is created only when none exists, so repeated calls with the bit clear
            // keep the current controller and its state.
            if (controller == null) {
                controller = new InAppMessageController(
                    context,
                    eventDispatcher,
                    settings,
                    presenter,
                    displayConfig,
                    callbacks,
                    mediaLoader
                );
            }
            // Registration happens on every call with the bit clear, including calls where the
            // controller already existed.
            syncHub.listeners.put(SyncHub.SyncKey.inAppMessages, this);
        }
    }

    @Override public String getName() {
        // Fixed name reported to the module lifecycle.
        return "InAppMessageManager";
    }
    //endregion
}
