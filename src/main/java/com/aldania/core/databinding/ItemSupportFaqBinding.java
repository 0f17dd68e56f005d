/*
 * Base binding for an FAQ row layout. It keeps the container and the question and answer text
 * views, plus the FAQ item and theme fields, which a subclass fills through the abstract setters.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSupportFaqBinding extends ViewDataBinding {
    public final android.widget.LinearLayout container;
    public final android.widget.TextView descriptionView;
    public final android.widget.TextView titleView;
    /**
     * setFaqList writes this field. The field and the setter have different names, so code reading
     * the item must use mFaqItem.
     */
    public com.aldania.networkcorelib.connections.faq.data.FAQResponse.FAQList mFaqItem;

    public com.aldania.themelib.Theme mTheme;

    public ItemSupportFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView descriptionView
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }
    public abstract void setFaqList(com.aldania.networkcorelib.connections.faq.data.FAQResponse.FAQList FaqList);

    public abstract void setTheme(com.aldania.themelib.Theme Theme);

    public com.aldania.themelib.Theme getTheme() {
        return mTheme;
    }
}
