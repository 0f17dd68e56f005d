/* Stand-in for the Adobe Experience Platform mobile SDK (ACP 1.x, com.adobe.marketing.mobile), which no registry serves.
 * Only the members the app calls. No Adobe server stands behind it: events are kept on the local event hub. */
package com.adobe.marketing.mobile;

public final class Event {
    public final String name;
    public final EventType type;
    public final EventSource source;
    public final long timestamp;
    private EventData data = new EventData();

    private Event(String name, EventType type, EventSource source) {
        this.name = name;
        this.type = type;
        this.source = source;
        this.timestamp = System.currentTimeMillis();
    }

    public EventData getData() {
        return data;
    }

    @Override
    public String toString() {
        return name + " (" + type.getName() + "/" + source.getName() + ") " + data;
    }

    public static final class Builder {
        private Event event;

        public Builder(String name, EventType type, EventSource source) {
            event = new Event(name, type, source);
        }

        public Builder setEventData(EventData data) {
            checkNotBuilt();
            event.data = data == null ? new EventData() : data;
            return this;
        }

        public Event build() {
            checkNotBuilt();
            Event built = event;
            event = null;
            return built;
        }

        private void checkNotBuilt() {
            if (event == null) {
                throw new UnsupportedOperationException("Event.Builder can't be used after build() was called");
            }
        }
    }
}
