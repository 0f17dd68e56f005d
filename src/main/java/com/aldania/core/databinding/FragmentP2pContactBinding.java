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

/**
 * Holds the views of the contact layout and the bound variables. A concrete subclass applies these
 * variables to the views.
 */
public abstract class FragmentP2pContactBinding extends ViewDataBinding {

    public final EditText searchField;

    public final LinearLayout contentLayout;

    public final RecyclerView contactList;

    public final TextView titleView;

    public final TextView subtitleView;

    public abstract void setTheme(@Nullable Theme theme);

    /**
     * The view references are fixed at construction; the theme and view model fields are assigned
     * later and may stay null.
     */
    public FragmentP2pContactBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchField, LinearLayout contentLayout, RecyclerView contactList, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.searchField = searchField;
        this.contentLayout = contentLayout;
        this.contactList = contactList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setFragment(@Nullable P2PContactFragment fragment);
    public abstract void setViewModel(@Nullable P2PViewModel viewModel);
    public static final int DEFAULT_STATE = 0;
    @Nullable
    public Theme theme;
    @Nullable
    public P2PViewModel viewModel;
}
