/*
 * Declares the bindable base for the notification inbox layout, exposing its list container, its
 * PullLoadMoreRecyclerView list and two texts along with the theme variable. The static helpers
 * inflate or bind that layout with the default binding component, while the subclass applies the
 * theme to the views.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentNotificationInboxBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Set by the subclass's setTheme and read back by getTheme; it stays null until a theme is
     * assigned.
     */
    public com.aldania.themelib.Theme mTheme;
    public final android.widget.LinearLayout listLayout;
    public final com.aldania.baseuilib.extension.recyclerview.PullLoadMoreRecyclerView inboxList;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The views arrive already cast from the mapped bindings; _localFieldCount tells the base
     * class how many observable fields may be registered.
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
    public abstract void setTheme(com.aldania.themelib.Theme Theme);

    public com.aldania.themelib.Theme getTheme() {
        return mTheme;
    }

    public static FragmentNotificationInboxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentNotificationInboxBinding>inflateInternal(inflater, R.layout.fragment_notification_inbox, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, so the caller must add the root view.
     */
    public static FragmentNotificationInboxBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentNotificationInboxBinding>inflateInternal(inflater, R.layout.fragment_notification_inbox, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding found for a view of this layout that is already inflated.
     */
    public static FragmentNotificationInboxBinding bind(View view) {
        return (FragmentNotificationInboxBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notification_inbox);
    }
}
