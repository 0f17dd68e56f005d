/*
 * Declares the abstract binding for a shop detail layout that has no variables, so
 * LOCAL_FIELD_COUNT is 0. It offers static inflate and bind factories, each using the default
 * binding component. The constructor takes five views, including a progress spinner, but passes
 * only the shared arguments to the base class.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentQuavoVikDetailBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public FragmentQuavoVikDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnConfirmation
        , com.aldania.baseuilib.extension.GDProgressSpinner gdpsBalanceCheckSpinner
        , android.widget.ScrollView scrollViewGbsShopDetail
        , android.widget.TextView textViewDetailNonSar
        , android.widget.TextView textViewDetailSar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates into the given parent; attachToRoot decides whether the new view is added to that
     * parent.
     */
    public static FragmentQuavoVikDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentQuavoVikDetailBinding>inflateInternal(inflater, R.layout.fragment_go_bank_shop_detail, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the view to a parent
     * later.
     */
    public static FragmentQuavoVikDetailBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentQuavoVikDetailBinding>inflateInternal(inflater, R.layout.fragment_go_bank_shop_detail, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from this layout; the result is cast to this type.
     */
    public static FragmentQuavoVikDetailBinding bind(View view) {
        return (FragmentQuavoVikDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_go_bank_shop_detail);
    }
}
