/* Stand-in for the region (geofence) of the Marketing Cloud push SDK 6.3.4 (com.salesforce.marketingcloud), which
 * no registry serves. Only the members the tree's analytics call. */
package com.salesforce.marketingcloud.messages;

public final class Region {
    private final String id;

    public Region(String id) {
        this.id = id;
    }

    /** The region's id. */
    public String e() {
        return id;
    }
}
