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

/**
 * Abstract binding for the all-transactions layout. It holds the views that have ids or bindings
 * and the three bindable variables; the Impl subclass implements their setters.
 */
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
    public Theme theme;

    @Bindable
    public AllTransactionsViewModel viewModel;

    @Bindable
    public AllTransactionsFragment fragment;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The view arguments are positional, and the Impl fills them from its bindings array by index,
     * so the order here and there must match.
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

}
