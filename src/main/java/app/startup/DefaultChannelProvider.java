package app.startup;

import android.content.Context;

import com.salesforce.marketingcloud.notifications.NotificationMessage;

public final class DefaultChannelProvider implements e.m.a.z.b_2.b_3 {
    public static final DefaultChannelProvider INSTANCE = new DefaultChannelProvider();

    @Override // e.m.a.z.b_2.b_3
    public final String a(Context context, NotificationMessage notificationMessage) {
        String message = "SFMC message received2: " + notificationMessage;
        e.m.a.z.d.a(context, false);
        // Every notification message gets this same fixed channel id. e.m.a.z.d.a is called with
        // the context before it is returned.
        return "com.salesforce.marketingcloud.DEFAULT_CHANNEL";
    }
}
