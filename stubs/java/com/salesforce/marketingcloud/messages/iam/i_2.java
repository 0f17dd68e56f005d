/* Stand-in for the in-app messages of the Marketing Cloud push SDK 6.3.4 (com.salesforce.marketingcloud), which no
 * registry serves; the tree holds their readable renderers under app.iam.ui. Only the members those call. */
package com.salesforce.marketingcloud.messages.iam;

/** The close button a message gets when it names none. */
public class i_2 extends InAppMessage.CloseButton {
    public i_2(InAppMessage.a alignment) {
        super(alignment);
    }
}
