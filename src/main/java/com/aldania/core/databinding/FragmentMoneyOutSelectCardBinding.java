/*
 * Declares the view fields and the theme variable for the fragment_money_out_select_card layout.
 * Its static inflate and bind helpers build that layout with the default binding component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentMoneyOutSelectCardBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observed fields the subclass handles in onFieldChange.
     */
    public FragmentMoneyOutSelectCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emphasisTextView
        , TextView bodyTextView
        , RecyclerView recyclerView
        , NestedScrollView scrollVaultRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emphasisTextView = emphasisTextView;
        this.bodyTextView = bodyTextView;
        this.recyclerView = recyclerView;
    }
    public final TextView emphasisTextView;
    public final TextView bodyTextView;
    public final RecyclerView recyclerView;
    /**
     * Written by the subclass's setTheme and returned by getTheme; it may be null.
     */
    @Nullable
    protected Theme theme;

    public abstract void setTheme(@Nullable Theme Theme);

    public static final int sNoneId = 0;

    public Theme getTheme() {
        return theme;
    }

    /**
     * Inflates the layout into root and attaches it only when attachToRoot is true.
     */
    public static FragmentMoneyOutSelectCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMoneyOutSelectCardBinding>inflateInternal(inflater, R.layout.fragment_money_out_select_card, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the root view itself.
     */
    public static FragmentMoneyOutSelectCardBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentMoneyOutSelectCardBinding>inflateInternal(inflater, R.layout.fragment_money_out_select_card, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated; the cast holds only if the view came from
     * fragment_money_out_select_card.
     */
    public static FragmentMoneyOutSelectCardBinding bind(View view) {
        return (FragmentMoneyOutSelectCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_money_out_select_card);
    }
}
