/*
 * Declares the binding for the statements layout: it exposes the server-error sub-binding, the
 * statements RecyclerView and two text views, keeps a theme that a subclass sets, and offers
 * static inflate and bind helpers that all use the fragment_manage_statements layout and the
 * default binding component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentManageStatementsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Written by the subclass's setTheme and returned by getTheme; null until a theme is set.
     */
    protected Theme theme;
    public final FragmentServerErrorBinding serverErrorBinding;
    public final RecyclerView statementsList;
    public final TextView titleText;
    public final TextView balanceText;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentManageStatementsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentLayout
        , FragmentServerErrorBinding serverErrorBinding
        , RecyclerView statementsList
        , TextView titleText
        , TextView balanceText
    ) {
        // _localFieldCount is handed to ViewDataBinding as the number of observer slots the
        // subclass will use.
        super(_bindingComponent, _root, _localFieldCount);
        this.serverErrorBinding = serverErrorBinding;
        this.statementsList = statementsList;
        this.titleText = titleText;
        this.balanceText = balanceText;
    }
    public abstract void setTheme(com.aldania.themelib.Theme Theme);

    public Theme getTheme() {
        return theme;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static FragmentManageStatementsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentManageStatementsBinding>inflateInternal(inflater, R.layout.fragment_manage_statements, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentManageStatementsBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated view is left detached for the caller to
        // place.
        return ViewDataBinding.<FragmentManageStatementsBinding>inflateInternal(inflater, R.layout.fragment_manage_statements, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentManageStatementsBinding bind(View view) {
        // Wraps a view hierarchy already inflated from fragment_manage_statements with the default
        // component, instead of inflating a new one.
        return (FragmentManageStatementsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_manage_statements);
    }
}
