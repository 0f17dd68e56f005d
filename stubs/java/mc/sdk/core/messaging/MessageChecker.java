/* Stand-in for the core of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable pieces under mc.sdk.core. Only the members the app and those pieces call. No marketing server stands
 * behind it: pushes that reach the app are shown, nothing registers remotely. */
package mc.sdk.core.messaging;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public final class MessageChecker {
    private MessageChecker() {
    }

    /** A marketing push names the SDK as its sender in its data. */
    public static boolean isSdkMessage(RemoteMessage message) {
        if (message == null) {
            return false;
        }
        Map<String, String> data = message.getData();
        return data != null && "SFMC".equals(data.get("_sid"));
    }
}
