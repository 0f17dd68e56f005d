/*
 * Declares the binding contract for the vaults action dialog layout. It exposes the title view and
 * holds the fragment and theme that subclasses store in their setters. Instances are built through
 * the data binding library's inflate and bind helpers with the default component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.vaults.dialog.VaultsActionDialogFragment;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentDialogVaultsActionBinding extends ViewDataBinding {

    public static final int DEFAULT_VIEW_INDEX = 0;

    public final TextView titleView;

    /**
     * Read by the implementation's click callback and set only through setFragment.
     */
    protected VaultsActionDialogFragment fragment;

    protected Theme theme;

    // Constructor
    public FragmentDialogVaultsActionBinding(Object obj, View view, int viewIndex, TextView titleView) {
        super(obj, view, viewIndex);
        this.titleView = titleView;
    }

    // setters
    public abstract void setFragment(VaultsActionDialogFragment fragment);
    public abstract void setTheme(Theme theme);

    public VaultsActionDialogFragment getFragment() {
        return fragment;
    }

    public Theme getTheme() {
        return theme;
    }

    /**
     * Inflates fragment_dialog_vaults_action under root, attaching it only when attachToRoot is
     * true.
     */
    public static FragmentDialogVaultsActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDialogVaultsActionBinding>inflateInternal(inflater, R.layout.fragment_dialog_vaults_action, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    public static FragmentDialogVaultsActionBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentDialogVaultsActionBinding>inflateInternal(inflater, R.layout.fragment_dialog_vaults_action, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view, which must come from fragment_dialog_vaults_action.
     */
    public static FragmentDialogVaultsActionBinding bind(View view) {
        return (FragmentDialogVaultsActionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dialog_vaults_action);
    }
}
