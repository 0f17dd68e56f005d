/* Stand-in for the in-app messages of the Marketing Cloud push SDK 6.3.4 (com.salesforce.marketingcloud), which no
 * registry serves; the tree holds their readable renderers under app.iam.ui. Only the members those call. */
package com.salesforce.marketingcloud.messages.iam;

/** Told when a displayed message is closed. */
public interface t {
    void a(InAppMessage message);
}
