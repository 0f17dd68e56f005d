/*
 * Declares the typed binding for an ACH success screen. It exposes the title and body text views,
 * each also under a second name, and a theme variable that a subclass binds through setTheme. Its
 * static inflate and bind methods use R.layout.fragment_ach_common_success with the default
 * binding component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentAchCommonSuccessBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    public final TextView titleText;
    public final TextView bodyText;

    /**
     * getTheme returns this field unchanged; it is null if never assigned.
     */
    protected Theme theme;

    // The same views under the names the Impl uses.
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * Receives both buttons, the icon and the two texts in that order.
     */
    public FragmentAchCommonSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ThemeButton editAchButton, ThemeButton backButton, ImageView iconImage, TextView titleText, TextView bodyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.bodyText = bodyText;
        // primaryText and secondaryText are set to the same objects as titleText and bodyText, so
        // either name reaches the same view.
        this.primaryText = titleText;
        this.secondaryText = bodyText;
    }
    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return theme;
    }

    public static FragmentAchCommonSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAchCommonSuccessBinding>inflateInternal(inflater, R.layout.fragment_ach_common_success, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned view is unattached.
     */
    public static FragmentAchCommonSuccessBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentAchCommonSuccessBinding>inflateInternal(inflater, R.layout.fragment_ach_common_success, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from R.layout.fragment_ach_common_success.
     */
    public static FragmentAchCommonSuccessBinding bind(View view) {
        return (FragmentAchCommonSuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ach_common_success);
    }
}
