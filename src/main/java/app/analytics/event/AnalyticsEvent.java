/*
 * Holds one analytics event as public mutable fields; create builds one whose remoteId is null.
 */
package app.analytics.event;

import java.util.Date;

public class AnalyticsEvent {
    public AnalyticsEvent(Integer id, int eventId, Date createdAt, EventPayload payload, boolean finalized) {
        remoteId = id;
        this.eventId = eventId;
        this.createdAt = createdAt;
        this.payload = payload;
        this.finalized = finalized;
    }

    /**
     * Passes null as remoteId, so the event has no remote id yet.
     */
    public static AnalyticsEvent create(int eventId, Date createdAt, EventPayload payload, boolean finalized) {
        return new AnalyticsEvent(null, eventId, createdAt, payload, finalized);
    }

    //region members
    public Integer remoteId;
    public int eventId;
    public Date createdAt;
    public EventPayload payload;
    public boolean finalized;
    //endregion
}
