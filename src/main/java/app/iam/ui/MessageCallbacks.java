package app.iam.ui;

/**
 * The SDK module that in-app message views report to; its members are those of
 * {@link InAppMessageHandler}.
 */
public interface MessageCallbacks {
}
