/*
 * Declares the support-screen layout binding. It exposes the root LinearLayout and the term list
 * RecyclerView as final fields, plus a Theme variable whose setter the concrete binding
 * implements.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentSupportBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Holds the last Theme given to setTheme and is returned by getTheme; null until set.
     */
    public Theme mTheme;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView termList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.termList = termList;
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView termList;

    public abstract void setTheme(@Nullable Theme Theme);

    public Theme getTheme() {
        return mTheme;
    }

    /**
     * Inflates fragment_support with the default binding component. The one-argument form uses no
     * parent and does not attach the view.
     */
    public static FragmentSupportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSupportBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated fragment_support layout.
     */
    public static FragmentSupportBinding bind(View view) {
        return (FragmentSupportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_support);
    }
}
