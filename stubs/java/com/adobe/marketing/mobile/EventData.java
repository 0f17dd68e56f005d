/* Stand-in for the Adobe Experience Platform mobile SDK (ACP 1.x, com.adobe.marketing.mobile), which no registry serves.
 * Only the members the app calls. No Adobe server stands behind it: events are kept on the local event hub. */
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EventData {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public EventData putString(String key, String value) {
        values.put(key, value);
        return this;
    }

    public EventData putStringMap(String key, Map<String, String> value) {
        values.put(key, new HashMap<>(value));
        return this;
    }

    public String optString(String key, String fallback) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : fallback;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
