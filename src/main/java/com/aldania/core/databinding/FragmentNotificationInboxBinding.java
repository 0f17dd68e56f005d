package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the inbox layout. The concrete subclass supplies setTheme and the binding
 * logic.
 */
public abstract class FragmentNotificationInboxBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public com.aldania.themelib.Theme mTheme;
    public final android.widget.LinearLayout listLayout;
    public final com.aldania.baseuilib.extension.recyclerview.PullLoadMoreRecyclerView inboxList;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * View references are fixed at construction. _localFieldCount is the number of observables the
     * subclass will register.
     */
    public FragmentNotificationInboxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout listLayout
        , com.aldania.baseuilib.extension.recyclerview.PullLoadMoreRecyclerView inboxList
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
        this.inboxList = inboxList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    /**
     * Implementations store the theme and schedule a rebind.
     */
    public abstract void setTheme(com.aldania.themelib.Theme Theme);
}
