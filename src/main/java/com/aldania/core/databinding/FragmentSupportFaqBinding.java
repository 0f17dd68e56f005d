/*
 * Declares the FAQ support layout binding, with a Theme variable and the inflate and bind entry
 * points; the concrete binding implements setTheme.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentSupportFaqBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Holds the last Theme given to setTheme; getTheme returns it, and it is null until set.
     */
    public Theme mTheme;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentSupportFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView termList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTheme(@Nullable Theme Theme);

    public Theme getTheme() {
        return mTheme;
    }

    /**
     * Both inflate forms use fragment_support_faq and the default binding component. The
     * one-argument form has no parent and does not attach the view.
     */
    public static FragmentSupportFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSupportFaqBinding>inflateInternal(inflater, R.layout.fragment_support_faq, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSupportFaqBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentSupportFaqBinding>inflateInternal(inflater, R.layout.fragment_support_faq, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated fragment_support_faq layout.
     */
    public static FragmentSupportFaqBinding bind(View view) {
        return (FragmentSupportFaqBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_support_faq);
    }
}
