/* Stand-in for the in-app messages of the Marketing Cloud push SDK 6.3.4 (com.salesforce.marketingcloud), which no
 * registry serves; the tree holds their readable renderers under app.iam.ui. Only the members those call. */
package com.salesforce.marketingcloud.messages.iam;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The message container, which keeps its corner radius (a) and border width (b). */
public class ClippingConstraintLayout extends ConstraintLayout {
    public float a;
    public float b;

    public ClippingConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
