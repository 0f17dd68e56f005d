/*
 * Abstract data-binding class for the fragment_eligibility_pre_request layout, exposing its list
 * and message views and a theme variable. The subclass's setTheme stores the theme in mTheme, and
 * getTheme reads it back. The static inflate and bind methods build an instance through
 * ViewDataBinding with the default binding component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentEligibilityPreRequestBinding extends ViewDataBinding {
    public final RecyclerView eligibilityList;

    public final TextView messageText;

    /**
     * Public, assigned by the implementing subclass and returned as is by getTheme, so it reads
     * null until a theme is set.
     */
    public Theme mTheme;

    public FragmentEligibilityPreRequestBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView eligibilityList, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eligibilityList = eligibilityList;
        this.messageText = messageText;
    }

    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return mTheme;
    }

    /**
     * Inflates the layout under root and attaches it only when attachToRoot is true.
     */
    public static FragmentEligibilityPreRequestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentEligibilityPreRequestBinding>inflateInternal(inflater, R.layout.fragment_eligibility_pre_request, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEligibilityPreRequestBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentEligibilityPreRequestBinding>inflateInternal(inflater, R.layout.fragment_eligibility_pre_request, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view already inflated from this layout.
     */
    public static FragmentEligibilityPreRequestBinding bind(View view) {
        return (FragmentEligibilityPreRequestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_eligibility_pre_request);
    }
}
