/*
 * Declares typed handles for six views of the all-transactions layout and three bindable
 * variables. It builds instances by inflating that layout or by binding an already inflated root
 * through the data binding library. The constructor only stores the views it receives. The
 * concrete subclass implements the three setters, which record the value and schedule a rebind.
 * The getters return whatever was last set, or null before any setter runs.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.baseuilib.extension.GDSearchView;
import com.aldania.core.features.transactions.transationtab.AllTransactionsFragment;
import com.aldania.core.features.transactions.viewmodel.AllTransactionsViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentAllTransationsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final GDSearchView searchView;

    @NonNull
    public final TextView firstTabButton;

    @NonNull
    public final TextView countText;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final RecyclerView transactionsList;

    @Bindable
    protected Theme theme;

    @Bindable
    protected AllTransactionsViewModel viewModel;

    @Bindable
    protected AllTransactionsFragment fragment;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * _localFieldCount is the number of observable fields the base class keeps listener slots for;
     * the subclass passes 3.
     */
    public FragmentAllTransationsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, GDSearchView searchView, TextView firstTabButton, TextView countText, LinearLayout headerLayout, RecyclerView transactionsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.searchView = searchView;
        this.firstTabButton = firstTabButton;
        this.countText = countText;
        this.headerLayout = headerLayout;
        this.transactionsList = transactionsList;
    }

    public abstract void setTheme(@Nullable Theme theme);

    public abstract void setViewModel(@Nullable AllTransactionsViewModel viewModel);

    public abstract void setFragment(@Nullable AllTransactionsFragment fragment);

    public Theme getTheme() {
        return theme;
    }

    public AllTransactionsViewModel getViewModel() {
        return viewModel;
    }

    public AllTransactionsFragment getFragment() {
        return fragment;
    }

    /**
     * With attachToRoot false, root is used only for the inflated view's layout params; the layout
     * id tells the library which binding to build.
     */
    public static FragmentAllTransationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAllTransationsBinding>inflateInternal(inflater, R.layout.fragment_all_transations, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the layout_ attributes of the layout's root element are not
     * applied.
     */
    public static FragmentAllTransationsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentAllTransationsBinding>inflateInternal(inflater, R.layout.fragment_all_transations, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated fragment_all_transations layout for the cast to hold.
     */
    public static FragmentAllTransationsBinding bind(View view) {
        return (FragmentAllTransationsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_all_transations);
    }
}
