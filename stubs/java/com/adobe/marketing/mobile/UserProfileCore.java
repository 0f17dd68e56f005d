/* Stand-in for the Adobe Experience Platform mobile SDK (ACP 1.x, com.adobe.marketing.mobile), which no registry serves.
 * Only the members the app calls. No Adobe server stands behind it: events are kept on the local event hub. */
package com.adobe.marketing.mobile;

/** Registers the Userprofile module with the event hub. */
public final class UserProfileCore {
    public final UserprofileModuleDetails details;

    public UserProfileCore(EventHub eventHub, UserprofileModuleDetails details) {
        this.details = details;
        eventHub.register(this);
    }
}
