package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

/**
 * Holds the walkthrough detail views and two variables, a theme and an enabled state. Subclasses
 * must implement both setters. mEnabled is a boxed Boolean, so it can be null until it is set.
 */
public abstract class FragmentAbstractWalkThroughDetailBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;

    public Theme mTheme;
    public Boolean mEnabled;

    public FragmentAbstractWalkThroughDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView iconImage, TextView titleText, TextView subtitleText, TextView bodyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
    }
    public abstract void setTheme(Theme theme);
    public abstract void setEnabled(Boolean enabled);

    public Theme getTheme() {
        return mTheme;
    }

    public Boolean getEnabled() {
        return mEnabled;
    }

    public static FragmentAbstractWalkThroughDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAbstractWalkThroughDetailBinding>inflateInternal(inflater, R.layout.fragment_abstract_walk_through_detail, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAbstractWalkThroughDetailBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentAbstractWalkThroughDetailBinding>inflateInternal(inflater, R.layout.fragment_abstract_walk_through_detail, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAbstractWalkThroughDetailBinding bind(View view) {
        return (FragmentAbstractWalkThroughDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_abstract_walk_through_detail);
    }
}
