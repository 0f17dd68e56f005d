/* Stand-in for the Adobe Experience Platform mobile SDK (ACP 1.x, com.adobe.marketing.mobile), which no registry serves.
 * Only the members the app calls. No Adobe server stands behind it: events are kept on the local event hub. */
package com.adobe.marketing.mobile;

public enum EventType {
    CONFIGURATION("com.adobe.eventType.configuration"),
    GENERIC_TRACK("com.adobe.eventType.generic.track"),
    GENERIC_LIFECYCLE("com.adobe.eventType.generic.lifecycle");

    private final String name;

    EventType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
