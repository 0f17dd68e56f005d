package app.iam.ui;

import mc.sdk.core.NamedRunnable;

import org.json.JSONObject;

/**
 * Stores a synced in-app message payload on the controller, off the thread the sync arrived on.
 */
public class SyncPayloadTask extends NamedRunnable {
    public final InAppMessageController controller;
    public final JSONObject payload;

    public SyncPayloadTask(InAppMessageController controller, String format, Object[] args, JSONObject payload) {
        super(format, args);
        this.controller = controller;
        this.payload = payload;
    }

    @Override
    public void execute() {
        controller.store(payload);
    }
}
