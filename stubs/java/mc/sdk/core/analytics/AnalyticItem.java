/* Stand-in for the analytics of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable tasks under app.analytics. Only the members those call. No marketing server stands behind it. */
package mc.sdk.core.analytics;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/** One analytic the SDK records: a product type, an analytic type, the ids it is about. */
public class AnalyticItem {
    /** The analytic types the SDK keeps apart from the others; the stand-in names none. */
    public static final List<Integer> FILTERED_TYPES = Collections.emptyList();

    public int id;
    public Date eventDate;
    public int productType;
    public int analyticType;
    public List<String> objectIds;
    public String requestId;
    public int value;
    public boolean readyToSend;

    public static AnalyticItem create(Date eventDate, int productType, int analyticType, List<String> objectIds,
            String requestId, boolean readyToSend) {
        AnalyticItem item = new AnalyticItem();
        item.eventDate = eventDate;
        item.productType = productType;
        item.analyticType = analyticType;
        item.objectIds = objectIds;
        item.requestId = requestId;
        item.readyToSend = readyToSend;
        return item;
    }
}
