package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.core.features.cashbackrewards.viewmodel.CBRNoPurchaseViewModel;
import com.aldania.themelib.Theme;

/**
 * Base binding for the no-purchase screen. It holds the theme and view model, plus the recycler
 * view that has an id but no expressions.
 */
public abstract class FragmentCbrNoPurchaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // variables
    public Theme mTheme;
    public CBRNoPurchaseViewModel mViewModel;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentCbrNoPurchaseBinding(Object _bindingComponent, View _root, int bindingFlags
            , RecyclerView recyclerView
            ) {
        super(_bindingComponent, _root, bindingFlags);
        this.recyclerView = recyclerView;
    }
    abstract public void setTheme(Theme Theme);
    abstract public void setViewModel(CBRNoPurchaseViewModel ViewModel);
}
