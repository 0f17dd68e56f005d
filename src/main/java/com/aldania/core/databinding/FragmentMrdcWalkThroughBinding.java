/*
 * Declares the view fields, the theme and fragment variables, and the inflate and bind factories
 * for the walk-through layout, leaving setTheme and setFragment to a subclass. The factories pass
 * R.layout.fragment_mrdc_walk_through and DataBindingUtil's default component to ViewDataBinding,
 * which builds the binding for that layout.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentMrdcWalkThroughBinding extends ViewDataBinding {
    public FragmentMrdcWalkThroughBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIconAmount
        , android.widget.ImageView ivIconCamera
        , android.widget.ImageView ivIconSign
        , com.aldania.baseuilib.extension.themeButton.ThemeButton actionButton
        , android.widget.TextView titleText
        , android.widget.TextView bodyText
        , android.widget.TextView captionText
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.subtitleText = subtitleText;
    }
    public final com.aldania.baseuilib.extension.themeButton.ThemeButton actionButton;
    public final android.widget.TextView titleText;
    public final android.widget.TextView bodyText;
    public final android.widget.TextView captionText;
    public final android.widget.TextView subtitleText;
    /**
     * theme and fragment start null; the concrete setters write them and the getters return them
     * as they stand.
     */
    protected com.aldania.themelib.Theme theme;
    protected com.aldania.core.features.mrdc.MRDCWalkThroughFragment fragment;

    public static final int layoutId = 0;
    public abstract void setTheme(com.aldania.themelib.Theme Theme);
    public abstract void setFragment(com.aldania.core.features.mrdc.MRDCWalkThroughFragment fragment);

    public com.aldania.themelib.Theme getTheme() {
        return theme;
    }

    public com.aldania.core.features.mrdc.MRDCWalkThroughFragment getFragment() {
        return fragment;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the inflated view is not
     * added to it.
     */
    public static FragmentMrdcWalkThroughBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMrdcWalkThroughBinding>inflateInternal(inflater, R.layout.fragment_mrdc_walk_through, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form with no parent, so the inflated root gets no layout
     * parameters from a container.
     */
    public static FragmentMrdcWalkThroughBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentMrdcWalkThroughBinding>inflateInternal(inflater, R.layout.fragment_mrdc_walk_through, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an already inflated fragment_mrdc_walk_through layout.
     */
    public static FragmentMrdcWalkThroughBinding bind(View view) {
        return (FragmentMrdcWalkThroughBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mrdc_walk_through);
    }
}
