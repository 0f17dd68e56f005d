/* Stand-in for the Marketing Cloud push SDK's notification message (com.salesforce.marketingcloud), which no
 * registry serves: what a marketing push carries. */
package com.salesforce.marketingcloud.notifications;

import com.salesforce.marketingcloud.messages.Region;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NotificationMessage {
    public static final String EXTRA_URL = "com.salesforce.marketingcloud.notifications.EXTRA_URL";

    public final String id;
    public final String title;
    public final String alert;
    public final String url;
    public final int requestId;
    public final Map<String, String> payload;

    private NotificationMessage(String id, String title, String alert, String url, Map<String, String> payload) {
        this.id = id;
        this.title = title;
        this.alert = alert;
        this.url = url;
        this.requestId = id == null ? 0 : id.hashCode();
        this.payload = Collections.unmodifiableMap(new HashMap<>(payload));
    }

    public static NotificationMessage fromData(Map<String, String> data) {
        return new NotificationMessage(data.get("_m"), data.get("title"), data.get("alert"), data.get("_od"), data);
    }

    /** The region a location push was sent for; pushes read from their data carry none. */
    public Region m() {
        return null;
    }

    /** The request id the marketing server gave the push. */
    public String d() {
        return payload.get("_r");
    }

    @Override
    public String toString() {
        return "NotificationMessage{id=" + id + ", title=" + title + ", alert=" + alert + ", url=" + url + "}";
    }
}
