/*
 * Declares the bindable base for the notification email detail layout. It holds the theme variable
 * and the five themed views, and its static helpers inflate or bind that layout through the
 * default binding component. Applying the theme is left to the concrete subclass's setTheme.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentNotificationEmailDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Written by the subclass's setTheme and returned unchanged by getTheme; it stays null until a
     * theme is set.
     */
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
     * The views arrive already cast from the layout's mapped bindings. _localFieldCount is the
     * number of observable fields the subclass may register.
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
    public abstract void setTheme(com.aldania.themelib.Theme Theme);

    public com.aldania.themelib.Theme getTheme() {
        return mTheme;
    }

    public static FragmentNotificationEmailDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentNotificationEmailDetailBinding>inflateInternal(inflater, R.layout.fragment_notification_email_detail, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view
     * itself.
     */
    public static FragmentNotificationEmailDetailBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentNotificationEmailDetailBinding>inflateInternal(inflater, R.layout.fragment_notification_email_detail, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view of this layout that is already inflated, and casts the result to this type.
     */
    public static FragmentNotificationEmailDetailBinding bind(View view) {
        return (FragmentNotificationEmailDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notification_email_detail);
    }
}
