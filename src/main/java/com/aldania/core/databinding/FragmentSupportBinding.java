package com.aldania.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

/**
 * Base class for the support screen binding. It exposes the root layout and the term list.
 */
public abstract class FragmentSupportBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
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

    /**
     * Implementations mark the theme dirty and request a rebind.
     */
    public abstract void setTheme(@Nullable Theme Theme);
}
