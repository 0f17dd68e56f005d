/* Stand-in for the in-app messages of the Marketing Cloud push SDK 6.3.4 (com.salesforce.marketingcloud), which no
 * registry serves; the tree holds their readable renderers under app.iam.ui. Only the members those call. */
package com.salesforce.marketingcloud.messages.iam;

import app.iam.ui.InAppMessageHandler;

/** What a message view binds: the message and the handler that shows it. */
public class u {
    public final InAppMessage a;
    public final InAppMessageHandler b;

    public u(InAppMessage a, InAppMessageHandler b) {
        this.a = a;
        this.b = b;
    }
}
