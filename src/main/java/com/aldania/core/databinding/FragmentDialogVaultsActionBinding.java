package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.vaults.dialog.VaultsActionDialogFragment;
import com.aldania.themelib.Theme;

/**
 * Binding for the vaults action dialog. It holds a title view plus the fragment and theme
 * variables, which the Impl turns into click handling and styling.
 */
public abstract class FragmentDialogVaultsActionBinding extends ViewDataBinding {

    public static final int DEFAULT_VIEW_INDEX = 0;

    public final TextView titleView;

    public VaultsActionDialogFragment fragment;

    public Theme theme;

    // Constructor
    public FragmentDialogVaultsActionBinding(Object obj, View view, int viewIndex, TextView titleView) {
        super(obj, view, viewIndex);
        this.titleView = titleView;
    }

    // setters
    public abstract void setFragment(VaultsActionDialogFragment fragment);
    public abstract void setTheme(Theme theme);
}
