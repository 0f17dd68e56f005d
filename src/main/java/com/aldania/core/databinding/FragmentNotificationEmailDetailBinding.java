package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the email detail layout. The concrete subclass supplies setTheme and the
 * binding logic.
 */
public abstract class FragmentNotificationEmailDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public com.aldania.themelib.Theme mTheme;
    public final android.widget.ImageView icon;
    public final android.widget.TextView subjectText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView bodyText;
    public final android.widget.TextView senderText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * View references are fixed at construction. _localFieldCount is the number of observables the
     * subclass will register.
     */
    public FragmentNotificationEmailDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView subjectText
        , android.widget.TextView dateText
        , android.widget.TextView bodyText
        , android.widget.TextView senderText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.subjectText = subjectText;
        this.dateText = dateText;
        this.bodyText = bodyText;
        this.senderText = senderText;
    }
    /**
     * Implementations store the theme and schedule a rebind.
     */
    public abstract void setTheme(com.aldania.themelib.Theme Theme);
}
