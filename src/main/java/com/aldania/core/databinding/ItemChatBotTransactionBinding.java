/*
 * Base binding for a chat bot transaction row; the constructor receives eleven views, from the
 * amount layout and header image to the date text, but keeps only the root LinearLayout as a field
 * and passes component, root and observed-field count to ViewDataBinding.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatBotTransactionBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public ItemChatBotTransactionBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            LinearLayout amountLayout, ImageView header, ImageView imgType,
            LinearLayout layoutMain, ConstraintLayout layoutTop, LinearLayout rootLayout,
            TextView txtAmount, TextView txtCurrentBalance, TextView txtDescription,
            TextView txtHeaderTitle, TextView txtTransactionDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
