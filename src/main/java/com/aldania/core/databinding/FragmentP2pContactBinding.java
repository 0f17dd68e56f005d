/*
 * Declares the views and variables of the fragment_p2p_contact layout: a search field, a content
 * layout, a contact list and two text views, plus theme and view-model slots whose setters a
 * subclass supplies. The static inflate and bind methods create an instance for that layout
 * through the default binding component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.core.features.p2p.P2PContactFragment;
import com.aldania.core.features.p2p.P2PViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentP2pContactBinding extends ViewDataBinding {

    public final EditText searchField;

    public final LinearLayout contentLayout;

    public final RecyclerView contactList;

    public final TextView titleView;

    public final TextView subtitleView;

    public abstract void setTheme(@Nullable Theme theme);

    // The same views under the names the Impl uses.
    public final LinearLayout rootLayout;

    public FragmentP2pContactBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchField, LinearLayout contentLayout, RecyclerView contactList, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.searchField = searchField;
        this.contentLayout = contentLayout;
        this.contactList = contactList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        // rootLayout and contentLayout hold the same LinearLayout object, so changes made through
        // either name affect one view.
        this.rootLayout = contentLayout;
    }

    public abstract void setFragment(@Nullable P2PContactFragment fragment);
    public abstract void setViewModel(@Nullable P2PViewModel viewModel);
    public static final int DEFAULT_STATE = 0;
    /**
     * mTheme and mViewModel are public and read by the getters; the abstract setters decide
     * whether these fields are updated.
     */
    @Nullable
    public Theme mTheme;
    @Nullable
    public P2PViewModel mViewModel;

    public Theme getTheme() {
        return mTheme;
    }

    public P2PViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentP2pContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root, following the usual
        // inflater rule.
        return ViewDataBinding.<FragmentP2pContactBinding>inflateInternal(inflater, R.layout.fragment_p2p_contact, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentP2pContactBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return ViewDataBinding.<FragmentP2pContactBinding>inflateInternal(inflater, R.layout.fragment_p2p_contact, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentP2pContactBinding bind(View view) {
        // Builds the binding for an already inflated view, using the default component and the
        // fragment_p2p_contact layout id.
        return (FragmentP2pContactBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_p2p_contact);
    }
}
