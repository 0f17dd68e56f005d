/*
 * Declares the notification screen's binding. It holds the root, a list container, a RecyclerView,
 * a title and a check box as final fields, plus theme and view-model variables, with abstract
 * setters for the concrete binding to implement. The inflate and bind factories hand
 * R.layout.fragment_notification and DataBindingUtil's default component to ViewDataBinding, which
 * creates the binding for that layout.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
    public FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.LinearLayout listContainer
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleText
        , android.widget.CheckBox checkBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.checkBox = checkBox;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout listContainer;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleText;
    public final android.widget.CheckBox checkBox;
    /**
     * mTheme and mViewModel start null and are returned as they stand by the getters; being
     * public, they can also be read or assigned directly.
     */
    public com.aldania.themelib.Theme mTheme;
    public com.aldania.core.features.settings.NotificationViewModel mViewModel;

    public static final int layoutId = 0;
    public abstract void setViewModel(com.aldania.core.features.settings.NotificationViewModel ViewModel);
    public abstract void setTheme(com.aldania.themelib.Theme Theme);

    public com.aldania.themelib.Theme getTheme() {
        return mTheme;
    }

    public com.aldania.core.features.settings.NotificationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    public static FragmentNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNotificationBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an already inflated fragment_notification layout.
     */
    public static FragmentNotificationBinding bind(View view) {
        return (FragmentNotificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notification);
    }
}
