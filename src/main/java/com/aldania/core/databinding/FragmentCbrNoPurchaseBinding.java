/*
 * Declares the binding for the no-purchase cashback layout: a reference to its recycler view, plus
 * theme and view-model variables whose setters the implementing class supplies. The static inflate
 * and bind helpers resolve the layout through the default binding component.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.core.features.cashbackrewards.viewmodel.CBRNoPurchaseViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentCbrNoPurchaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // variables
    public Theme mTheme;
    public CBRNoPurchaseViewModel mViewModel;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * bindingFlags is passed to the superclass as the number of observed local fields.
     */
    public FragmentCbrNoPurchaseBinding(Object _bindingComponent, View _root, int bindingFlags
            , RecyclerView recyclerView
            ) {
        super(_bindingComponent, _root, bindingFlags);
        this.recyclerView = recyclerView;
    }
    abstract public void setTheme(Theme Theme);
    abstract public void setViewModel(CBRNoPurchaseViewModel ViewModel);

    public Theme getTheme() {
        return mTheme;
    }

    public CBRNoPurchaseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With a parent and attachToRoot false, the parent is used only to build the root view's
     * layout parameters.
     */
    public static FragmentCbrNoPurchaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCbrNoPurchaseBinding>inflateInternal(inflater, R.layout.fragment_cbr_no_purchase, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form with no parent and no attachment, so the root view gets no
     * layout parameters from a container.
     */
    public static FragmentCbrNoPurchaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentCbrNoPurchaseBinding>inflateInternal(inflater, R.layout.fragment_cbr_no_purchase, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCbrNoPurchaseBinding bind(View view) {
        return (FragmentCbrNoPurchaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_cbr_no_purchase);
    }
}
