package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the MRDC walkthrough screen. The three icon images go to the constructor but
 * are not kept as fields.
 */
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
        // _localFieldCount is the number of observable slots the subclass tracks.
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
     * Theme and fragment are assigned only through the abstract setters below.
     */
    public com.aldania.themelib.Theme theme;
    public com.aldania.core.features.mrdc.MRDCWalkThroughFragment fragment;

    public static final int layoutId = 0;
    public abstract void setTheme(com.aldania.themelib.Theme Theme);
    public abstract void setFragment(com.aldania.core.features.mrdc.MRDCWalkThroughFragment fragment);

}
