/* Stand-in for the analytics of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable tasks under app.analytics. Only the members those call. No marketing server stands behind it. */
package mc.sdk.core.analytics;

import mc.sdk.core.Logger2;

public final class AnalyticsTags {
    public static final String TAG = Logger2.tag("Analytics");

    private AnalyticsTags() {
    }
}
